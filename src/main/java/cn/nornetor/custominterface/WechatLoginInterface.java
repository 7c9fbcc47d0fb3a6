/*
 * Callback that hands a WchatAuthResponse object to its implementer.
 */
package cn.nornetor.custominterface;

import cn.nornetor.entity.WchatAuthResponse;

/**
 * 微信登陆后返回信息
 */
public interface WechatLoginInterface {

    void getWechatLoginCode(WchatAuthResponse wechatAuthResponse);
}
