package cn.nornetor.entity;

/**
 * The WeChat user's open id and head image url, looked up from a login code.
 */
public class WechatLoginToGetUserImg {
    private String openid;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
