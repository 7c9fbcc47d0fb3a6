// Stand-in for the Tencent QQ SDK's UserInfo: answers a nickname made from the openid and, as for a QQ user
// without a 100x100 avatar, no figureurl_qq_2.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (!token.isSessionValid()) {
            listener.onError(new UiError(100030, "session invalid", null));
            return;
        }
        String openId = token.getOpenId();
        try {
            JSONObject answer = new JSONObject();
            answer.put("ret", 0);
            answer.put("nickname", "QQ用户" + openId.substring(openId.length() - 4));
            listener.onComplete(answer);
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
    }
}
