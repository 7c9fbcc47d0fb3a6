package cn.nornetor.entity.home;

/**
 * One business (sale, rent, training) that a game offers; the code reads the fields directly.
 */
public class GameBusinessResponse {
    public String name;
    public String business;
    public String bcid;
}
