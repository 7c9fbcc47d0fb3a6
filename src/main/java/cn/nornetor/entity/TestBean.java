package cn.nornetor.entity;

/**
 * The answer of the demo request getTopNews; nothing reads its content.
 */
public class TestBean {
}
