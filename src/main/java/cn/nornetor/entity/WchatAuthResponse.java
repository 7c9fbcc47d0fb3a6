package cn.nornetor.entity;

/**
 * The WeChat SDK's auth response read back through Gson; code is the login code, null for other responses.
 */
public class WchatAuthResponse {
    public String code;
}
