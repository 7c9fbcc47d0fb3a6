/*
 * Lets the user pay a compensation amount by wallet, WeChat or Alipay, and handles each reply.
 * initData asks for the wallet balance under tag 775, shows the amount passed in the intent,
 * limits the input field, and applies the payment switches and default method held in Navigation.
 * The confirm click sends payMethod and the typed amount under tag 838. onUpdateView then branches
 * on orderPayMethod: it starts an Alipay task on a background thread, sends a WeChat PayReq
 * through api, or opens ImActingActivity for the wallet. Alipay results come back through handler,
 * which closes the screen only on status 9000.
 */
package cn.nornetor.activity.mine.imacting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.mine.ImActingActivity;
import cn.nornetor.entity.AppWxPay;
import cn.nornetor.entity.mine.WalletBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.utils.ConstantsUtil;
import cn.nornetor.utils.DecimalDigitsInputFilter;
import cn.nornetor.utils.Navigation;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付补偿金
 */
public class PaymentActivity extends BaseActivity {


    @BindView(R.id.tv_amount)
    TextView tv_amount;     //需支付补偿金额

    @BindView(R.id.edt_money)
    EditText edt_money;      //请输入补偿金

    @BindView(R.id.img_walletpay)
    ImageView img_walletpay; //钱包支付按钮

    @BindView(R.id.img_wechatpay)
    ImageView img_wechatpay; //微信支付按钮

    @BindView(R.id.img_alipypay)
    ImageView img_alipypay; //支付宝支付按钮

    @BindView(R.id.tv_balance)
    TextView tv_balance; //钱包余额

    @BindView(R.id.rel_paymethodone)
    RelativeLayout relPaymethodone; //钱包支付

    @BindView(R.id.rel_paymethodtwo)
    RelativeLayout relPaymethodtwo; //微信支付

    @BindView(R.id.rel_paymethodthree)
    RelativeLayout relPaymethodthree; //支付宝支付

    /**
     * Starts at 1, and every click or default assignment in this class sets it to 1, 2 or 3; the
     * request body carries it unchanged.
     */
    private int payMethod = 1;  //支付方式(1、钱包 2、微信 3、支付宝)
    /**
     * Zero until the first confirm, so a 838 reply arriving before then matches no branch.
     */
    private int orderPayMethod; //确定支付时的支付方式，838 的回复按它处理
    private String money;   //补偿金额
    private String amount;  //需补偿金额
    /**
     * Null until a 838 reply with orderPayMethod 2 creates it; wechatPay sends through it, so it
     * must run after that assignment.
     */
    private IWXAPI api;

    @Override
    public void initData(Bundle bundle) {
        // The reply comes back through onUpdateView under the same tag 775, so the balance appears
        // only after the round trip, and only when its code is 200.
        presenter.wallet(775);
        tvTitle.setText(getString(R.string.payment));
        // The intent must carry the extra "amount"; here it is only shown and never parsed, so the
        // typed amount is not compared with it.
        amount = getIntent().getExtras().getString("amount");
        tv_amount.setText(amount);
        // Only digits and dots can be typed, and LengthFilter(8) caps the text at eight
        // characters, e.g. "12345.67".
        edt_money.setKeyListener(DigitsKeyListener.getInstance("1234567890."));
        edt_money.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(8)}); // 最大位数

        // An exception while reading the Navigation switches is logged and ends this block, so
        // rows and payMethod keep whatever was already applied; a defultpay value matching none of
        // the three names leaves payMethod at 1.
        try {
            if (!Navigation.qianbaopay) {
                relPaymethodone.setVisibility(View.GONE);
            }
            if (!Navigation.weixinpay) {
                relPaymethodtwo.setVisibility(View.GONE);
            }
            if (!Navigation.alipay) {
                relPaymethodthree.setVisibility(View.GONE);
            }

            if (Navigation.defultpay.equals("alipay")) {
                clearSelect();
                img_alipypay.setImageResource(R.mipmap.circularselected);
                payMethod = 3;
            } else if (Navigation.defultpay.equals("weixinpay")) {
                clearSelect();
                img_wechatpay.setImageResource(R.mipmap.circularselected);
                payMethod = 2;
            } else if (Navigation.defultpay.equals("qianbaopay")) {
                clearSelect();
                img_walletpay.setImageResource(R.mipmap.circularselected);
                payMethod = 1;
            }
        } catch (Exception e) {
            YyLogUtil.e("SOLVER支付跟随服务器配置变化异常", e);
        }
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_payment;
    }

    /**
     * The three icons and the confirm button share this handler; an icon tap only moves the
     * selection, and only the confirm button sends a request.
     */
    @OnClick({R.id.img_walletpay, R.id.img_wechatpay, R.id.img_alipypay, R.id.tv_surePayment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_walletpay:  //钱包支付
                clearSelect();
                img_walletpay.setImageResource(R.mipmap.circularselected);
                payMethod = 1;

                break;
            case R.id.img_wechatpay:  //微信支付
                clearSelect();
                img_wechatpay.setImageResource(R.mipmap.circularselected);
                payMethod = 2;

                break;
            case R.id.img_alipypay:  //支付宝支付
                clearSelect();
                img_alipypay.setImageResource(R.mipmap.circularselected);
                payMethod = 3;
                break;
            case R.id.tv_surePayment:  //确定支付
                money = edt_money.getText().toString();
                // Empty text, or a lone dot, only shows a toast. Otherwise the amount goes out as a
                // Double, and payMethod as an int from 1 to 3.
                if (!money.equals("") && !money.equals(".")) {
                    if (payMethod != 0) {
                        orderPayMethod = payMethod;
                        Map<String, Object> map = new HashMap<>();
                        map.put("payMethod", payMethod);
                        // Double.valueOf("12.") gives 12.0 and ".5" gives 0.5, so among dot-only
                        // inputs just the bare "." checked above would fail to parse.
                        map.put("amount", Double.valueOf(money));
                        // The map is turned into a body by YyUtils.changeParametersToBody and
                        // tagged 838, the tag onUpdateView matches to start the chosen payment.
                        presenter.trainingDepositBuy(YyUtils.changeParametersToBody(map), 838);
                    } else {
                        showToast("请选择支付方式");
                    }
                } else {
                    showToast("请填写补偿金额");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets all three icons to the unselected image; every caller then marks the chosen one, so
     * one icon shows as selected.
     */
    private void clearSelect() {
        img_walletpay.setImageResource(R.mipmap.circularnormal);
        img_wechatpay.setImageResource(R.mipmap.circularnormal);
        img_alipypay.setImageResource(R.mipmap.circularnormal);
    }

    @Override
    public void onUpdateView(int what, Object obj) {
        super.onUpdateView(what, obj);
        switch (what) {
            case 775:  //钱包
                BaseResponse response = (BaseResponse) obj;
                WalletBean walletBean = (WalletBean) response.data;
                // Other codes leave tv_balance as it was; the cast to WalletBean above happens
                // before this check.
                if (response.code == 200) {
                    tv_balance.setText("余额 ￥" + walletBean.getBalance());
                }
                break;
            case 838: // 购买保证金
                final BaseResponse bs = (BaseResponse) obj;
                // The branch reads the method as it was when confirm was pressed, not payMethod as
                // it is when the reply arrives.
                if (orderPayMethod == 3) {   //支付宝支付
                    // bs.data is taken as the Alipay order string. payV2 runs on a new thread, and
                    // its result map is posted to handler as message 1, so the toasts and screen
                    // changes run on the thread that owns handler.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PaymentActivity.this);
                            Map<String, String> result = alipay.payV2((String) bs.data, true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (orderPayMethod == 2) {
                    //微信支付
                    YySavePreference.putInteger("otherwechapay", 3);
                    // bs.data is cast to AppWxPay, and its seven fields fill the PayReq sent by
                    // wechatPay through this api.
                    api = WXAPIFactory.createWXAPI(mContext, ConstantsUtil.WX_LOGIN_APP_ID, true);
                    AppWxPay appWxPay = (AppWxPay) bs.data;
                    wechatPay(appWxPay.getAppid(), appWxPay.getPartnerid(), appWxPay.getPrepayid(), appWxPay.getNoncestr(),
                            appWxPay.getTimestamp(), appWxPay.getPackage1(), appWxPay.getSign());
                } else if (orderPayMethod == 1) {
                    //钱包支付
                    startActivity(ImActingActivity.class, null);
                }
                break;
        }
    }

    /**
     * Built with the no-argument constructor during activity construction, so handleMessage runs
     * on that thread's looper; only message 1 is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // 支付宝支付回调
                    YyLogUtil.i(msg.obj);
                    @SuppressWarnings("unchecked")
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    YyLogUtil.i("支付状态码为:" + resultMap.get("resultStatus"));
                    // resultStatus is parsed as an int. Only 9000 closes this screen and opens
                    // ImActingActivity, 4000 and 6001 show a toast, and the other listed codes are
                    // only logged.
                    switch (Integer.valueOf(resultMap.get("resultStatus"))) {
                        case 9000:
                            // 交易成功
                            showToast("支付成功");
                            // finish comes before startActivity, so the payment screen is not
                            // returned to from ImActingActivity.
                            finish();
                            startActivity(ImActingActivity.class, null);
                            break;
                        case 8000:
                            YyLogUtil.i("正在处理中，支付结果未知");
                            break;
                        case 5000:
                            YyLogUtil.i("重复请求");
                            break;
                        case 4000:
                            showToast("支付失败");
                            break;
                        case 6001:
                            YyLogUtil.i("用户中途取消");
                            showToast("用户中途取消");
                            break;
                        case 6002:
                            YyLogUtil.i(" 网络连接出错");
                            break;
                        case 6004:
                            // 支付结果未知
                            YyLogUtil.i("支付结果未知");
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 微信支付
     *
     * @param appId     应用ID
     * @param partnerId 商户号
     * @param prepayId  预支付交易会话ID
     * @param nonceStr  随机字符串
     * @param timeStamp 时间戳
     * @param sign      签名
     */
    protected void wechatPay(String appId, String partnerId, String prepayId, String nonceStr,
                             String timeStamp, String packageValue, String sign) {
        // Copies each argument into the matching PayReq field and hands the request to api; the
        // caller passes getPackage1() as packageValue.
        PayReq payReq = new PayReq();
        payReq.appId = appId;
        payReq.partnerId = partnerId;
        payReq.prepayId = prepayId;
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        payReq.packageValue = packageValue;
        payReq.sign = sign;
        api.sendReq(payReq);
    }

}
