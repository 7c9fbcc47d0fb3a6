/*
 * Receives WeChat SDK callbacks for this app's app id and forwards a successful authorization code
 * to the rest of the app over RxBus. Each launch intent or new intent is handed to the SDK, which
 * calls back onReq or onResp on this activity. Every branch of onResp closes the activity.
 */
package cn.nornetor.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.nornetor.entity.WchatAuthResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.mvpandrequest.util.RxBus;
import cn.nornetor.mvpandrequest.util.RxDataEvent;
import cn.nornetor.utils.ConstantsUtil;
import cn.nornetor.utils.YyLogUtil;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信授权回调界面
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ConstantsUtil.WX_LOGIN_APP_ID, true);
        api.registerApp(ConstantsUtil.WX_LOGIN_APP_ID);

        try {
            // When the SDK does not recognise the intent, the activity closes at once. If
            // handleIntent throws, the exception is only printed and the activity stays open.
            boolean result = api.handleIntent(getIntent(), this);
            if (!result) {
                YyLogUtil.d("参数不合法，未被SDK处理，退出");
                this.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        api.handleIntent(data, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery before the SDK reads it. The
        // activity finishes right after handing the intent over.
        setIntent(intent);
        api.handleIntent(intent, this);
        this.finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        YyLogUtil.d("baseReq:" + new Gson().toJson(baseReq));
    }

    @Override
    public void onResp(BaseResp resp) {
        YyLogUtil.d(resp.errStr + "," + resp.openId + "," + resp.transaction + "," + resp.errCode);
        // Round-tripping through Gson JSON maps any response subclass onto WchatAuthResponse
        // without a cast. Fields the response does not have, such as code, stay null.
        String respJson = new Gson().toJson(resp);
        WchatAuthResponse wchatAuthResponse = new Gson().fromJson(respJson, WchatAuthResponse.class);
        YyLogUtil.i("TAG", "");
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                this.finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                this.finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (wchatAuthResponse.code != null) {
                    YyLogUtil.i("TAG", "**********");
                    // Only ERR_OK with a non-null code posts the code, keyed by
                    // RequestCons.getWechatLoginCode. Cancel, denial and every other code just
                    // close the screen.
                    RxBus.getInstance().send(new RxDataEvent(RequestCons.getWechatLoginCode, wchatAuthResponse.code));
                }
                this.finish();
                break;
            default:
                this.finish();
                break;
        }
    }

}
