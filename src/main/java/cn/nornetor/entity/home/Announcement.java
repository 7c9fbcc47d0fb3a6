package cn.nornetor.entity.home;

/**
 * The notice the announcement request returns; nothing reads its content yet.
 */
public class Announcement {
}
