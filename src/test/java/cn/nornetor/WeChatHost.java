package cn.nornetor;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plays the WeChat app, which isn't here: the real SDK's API object is replaced by one that keeps
 * the requests the app sends to WeChat (a test then answers through WXEntryActivity/WXPayEntryActivity
 * onResp, as WeChat would). Use with @Config(shadows = WeChatHost.class).
 */
@Implements(WXAPIFactory.class)
public class WeChatHost {
    public static final List<BaseReq> sent = new ArrayList<>();

    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) {
                sent.add((BaseReq) args[0]);
            }
            Class<?> type = method.getReturnType();
            return type == boolean.class ? !method.getName().equals("handleIntent") : type == int.class ? 0 : null;
        });
    }
}
