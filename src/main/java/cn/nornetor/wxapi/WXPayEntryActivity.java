package cn.nornetor.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.nornetor.R;
import cn.nornetor.activity.common.ConfirmOrderActivity;
import cn.nornetor.activity.common.PayResultActivity;
import cn.nornetor.activity.common.SelectPayMethodActivity;
import cn.nornetor.activity.home.GoodsDetailsActivity;
import cn.nornetor.activity.mine.ImActingActivity;
import cn.nornetor.activity.mine.partner.UpdatePartnerActivity;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.utils.ConstantsUtil;
import cn.nornetor.utils.YyActivityManger;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Handles WeChat Pay results returned to this app and routes the user by the outcome and by a
 * stored otherwechapay flag. initData creates the SDK handle and passes it the launch intent, and
 * onNewIntent passes later intents, so onNewIntent depends on initData having run first. For each
 * payment response, onResp shows a toast where the code is handled. It then opens a follow-up
 * screen or removes registered activities from YyActivityManger, and closes this screen.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;
    /**
     * Read from preferences on every response, defaulting to 0 when unset. The branches treat 1
     * and 3 specially and handle every other value the same way.
     */
    private int otherwechapay;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        YyLogUtil.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        otherwechapay = YySavePreference.getInteger("otherwechapay", 0);
        // 5 为支付回调类型
        if (resp.getType() == 5) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    showToast("支付成功");
                    // Value 3 opens ImActingActivity and leaves the stored flag unchanged. Value
                    // 1, by contrast, is reset to 0, so later payments take the default route.
                    if (otherwechapay == 3) {
                        startActivity(ImActingActivity.class, null);
                    } else if (otherwechapay == 1) {
                        YySavePreference.putInteger("otherwechapay", 0);
                        YyActivityManger.getActivityManager().remove(SelectPayMethodActivity.selectPayMethodActivity);
                        YyActivityManger.getActivityManager().remove(UpdatePartnerActivity.updatePartnerActivityInstance);
                    } else {
                        // The TAG extra tells PayResultActivity the outcome: 1 here for success,
                        // and 3 for cancel and 2 for failure in the branches below.
                        Bundle bundle = new Bundle();
                        bundle.putInt("TAG", 1);
                        startActivity(PayResultActivity.class, bundle);
                        YyActivityManger.getActivityManager().remove(GoodsDetailsActivity.goodsDetailsActivityinStance);
                        YyActivityManger.getActivityManager().remove(ConfirmOrderActivity.confirmOrderActivityInstance);
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    YyLogUtil.d(TAG, "onResp: resp.errCode = -2  用户取消");
                    showToast("取消付款");
                    if (otherwechapay == 1) {
                        YySavePreference.putInteger("otherwechapay", 0);
                        YyActivityManger.getActivityManager().remove(SelectPayMethodActivity.selectPayMethodActivity);
                        YyActivityManger.getActivityManager().remove(UpdatePartnerActivity.updatePartnerActivityInstance);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("TAG", 3);
                        startActivity(PayResultActivity.class, bundle);
                        finish();
                    }
                    break;
                // Error -1 is matched by its literal value. Any other non-zero code matches no
                // case, so it shows no toast and only reaches the finish below.
                case -1:
                    showToast("支付失败");
                    YyLogUtil.d(TAG, "onResp: resp.errCode = -1  支付错误");
                    YyLogUtil.i(resp.errStr);
                    if (otherwechapay == 1) {
                        YySavePreference.putInteger("otherwechapay", 0);
                        YyActivityManger.getActivityManager().remove(SelectPayMethodActivity.selectPayMethodActivity);
                        YyActivityManger.getActivityManager().remove(UpdatePartnerActivity.updatePartnerActivityInstance);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("TAG", 2);
                        startActivity(PayResultActivity.class, bundle);
                        finish();
                    }
                    break;
            }
            // Responses whose type is not 5 skip this whole block, so the activity is not finished
            // for them.
            finish();

        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Unlike WXEntryActivity, the handle is created with the two-argument form and is not
        // registered with the app id here.
        api = WXAPIFactory.createWXAPI(this, ConstantsUtil.WX_LOGIN_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.common_recyclerview;
    }

}
