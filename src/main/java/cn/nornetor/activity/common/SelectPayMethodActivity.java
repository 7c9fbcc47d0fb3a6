/*
 * Lets the user pay for either a partner upgrade (TAG 1) or a training-order commission (TAG 3) by
 * wallet, WeChat Pay or Alipay. initData reads the order details from the intent extras, asks the
 * presenter for the wallet balance, and hides or preselects payment rows from the flags in
 * Navigation. The confirm tap sends one of two presenter requests carrying the chosen payMethod.
 * onUpdateView then matches the request code and either runs the Alipay SDK on a worker thread,
 * sends a WeChat PayReq, or moves on for wallet payment. Alipay results come back to the main
 * thread through handler, which reads resultStatus and acts on it.
 */
package cn.nornetor.activity.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.mine.minerelease.MineReleaseForOrderActivity;
import cn.nornetor.activity.mine.partner.IampartnerActivity;
import cn.nornetor.activity.mine.partner.UpdatePartnerActivity;
import cn.nornetor.entity.AppWxPay;
import cn.nornetor.entity.mine.WalletBean;
import cn.nornetor.entity.release.SelectPhotoBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.utils.ConstantsUtil;
import cn.nornetor.utils.Navigation;
import cn.nornetor.utils.YyActivityManger;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPayMethodActivity extends BaseActivity {

    @BindView(R.id.img_walletpay)
    ImageView imgWalletpay;
    @BindView(R.id.rel_paymethodone)
    RelativeLayout relPaymethodone;
    @BindView(R.id.img_wechatpay)
    ImageView imgWechatpay;
    @BindView(R.id.rel_paymethodtwo)
    RelativeLayout relPaymethodtwo;
    @BindView(R.id.img_alipypay)
    ImageView imgAlipypay;
    @BindView(R.id.rel_paymethodthree)
    RelativeLayout relPaymethodthree;
    /**
     * Sent to the server on confirm, and read again in onUpdateView to pick the payment flow. The
     * callback uses the value this field holds when the response arrives, not the value that went
     * out with the request.
     */
    private int payMethod = 1;//1 钱包支付 2 微信支付  3 支付宝支付

    /**
     * Comes from the intent extra. 1 selects the partner upgrade and 3 the training order; any
     * other value fills in nothing, and confirm then sends no request.
     */
    private int TAG;
    private int gradeid;
    /**
     * Created only when a WeChat reply arrives in onUpdateView, so wechatPay must not run before
     * that.
     */
    private IWXAPI api;

    @BindView(R.id.txt_price)
    TextView txtPrice;
    private String price;//支付金额
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_balance)
    TextView tv_balance;

    private String gid;//代练id
    private String content;//派单描述
    private String imgs;//派单图片
    private String limitation;//派单限時
    private String deposit;//保證金

    /**
     * Static handle to the live instance, set in initData and cleared in onDestroy, so the Alipay
     * success path in handler can remove this screen from YyActivityManger.
     */
    public static SelectPayMethodActivity selectPayMethodActivity;
    /**
     * Holds one bean per image path split from imgs; on confirm it is joined back into a comma
     * string.
     */
    private ArrayList<SelectPhotoBean> mData;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Request code 775 routes the balance reply to the matching case in onUpdateView.
        presenter.wallet(775);
        setToolBarTitle("选择支付方式");
        // getExtras is used without a null check, so the launching intent must carry extras
        // including TAG.
        Bundle bundle = getIntent().getExtras();
        TAG = bundle.getInt("TAG");
        if (TAG == 1) {
            tv_type.setText("支付升级合伙人");
            gradeid = bundle.getInt("gradeid");
            price = bundle.getString("price");
            txtPrice.setText(price + "  元");
        } else if (TAG == 3) {
            tv_type.setText("支付代练佣金");
            gid = bundle.getString("gid");
            content = bundle.getString("content");
            imgs = bundle.getString("imgs");
            limitation = bundle.getString("limitation");
            deposit = bundle.getString("deposit");
            price = bundle.getString("price");
            txtPrice.setText(price + " 元");
            YyLogUtil.e("imgs", new Gson().toJson(imgs));
        }
        selectPayMethodActivity = this;
        mData = new ArrayList<>();
        // imgs is set only for TAG 3; for TAG 1 it stays null and mData stays empty. Example:
        // "a.jpg,b.jpg" gives two beans, and "a.jpg" gives one.
        if (!TextUtils.isEmpty(imgs)) {
            if (imgs.contains(",")) {
                for (String s : imgs.split(",")) {
                    mData.add(new SelectPhotoBean(s));
                }
            } else {
                mData.add(new SelectPhotoBean(imgs));
            }
        }


        // 支付方式跟随服务器配置变化
        try {
            // Each flag that is false hides its row. payMethod keeps its preset 1 unless defultpay
            // below names another method.
            if (!Navigation.qianbaopay) {
                //   relPaymethodone 钱包支付
                relPaymethodone.setVisibility(View.GONE);
            }
            if (!Navigation.weixinpay) {
                //   relPaymethodtwo 微信支付
                relPaymethodtwo.setVisibility(View.GONE);
            }
            if (!Navigation.alipay) {
                //   relPaymethodthree 支付宝支付
                relPaymethodthree.setVisibility(View.GONE);
            }


            // defultpay picks the preselected row; a value that matches none leaves payMethod at 1
            // with no icon changed here. If defultpay is null, equals throws and the catch logs
            // it, while rows hidden above stay hidden.
            if (Navigation.defultpay.equals("alipay")) {
                clearSelect();
                imgAlipypay.setImageResource(R.mipmap.circularselected);
                payMethod = 3;
            } else if (Navigation.defultpay.equals("weixinpay")) {
                clearSelect();
                imgWechatpay.setImageResource(R.mipmap.circularselected);
                payMethod = 2;
            } else if (Navigation.defultpay.equals("qianbaopay")) {
                clearSelect();
                imgWalletpay.setImageResource(R.mipmap.circularselected);
                payMethod = 1;
            }

        } catch (Exception e) {
            YyLogUtil.e("SOLVER支付跟随服务器配置变化异常", e);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectPayMethodActivity = null;
    }


    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_selectpaymethod;
    }

    /**
     * Taps on the three rows only record the choice; nothing is sent to the server until
     * txt_confirmpay is tapped.
     */
    @OnClick({R.id.rel_paymethodone, R.id.rel_paymethodtwo, R.id.rel_paymethodthree, R.id.txt_confirmpay})
    public void onViewClicked(View view) {
        /**
         * TAG: 1 合伙人 3 代练佣金
         */
        switch (view.getId()) {
            case R.id.rel_paymethodone:/*钱包*/
                clearSelect();
                imgWalletpay.setImageResource(R.mipmap.circularselected);
                payMethod = 1;
                break;
            case R.id.rel_paymethodtwo:/*微信*/
                clearSelect();
                imgWechatpay.setImageResource(R.mipmap.circularselected);
                payMethod = 2;
                break;
            case R.id.rel_paymethodthree:/*支付宝*/
                clearSelect();
                imgAlipypay.setImageResource(R.mipmap.circularselected);
                payMethod = 3;
                break;
            case R.id.txt_confirmpay:/*确认支付*/
                // Request code 576 routes the reply to the partner-upgrade case of onUpdateView.
                if (TAG == 1) {
                    presenter.gradebuy(this.gradeid, payMethod, 576);
                    YyLogUtil.e("payMethod==" + payMethod);
                } else if (TAG == 3) {
                    // Passing mData through Gson and back gives a new list of SelectPhotoBean with
                    // the same imgPath values, which the loop below joins with commas.
                    Gson gson = new Gson();
                    String json1 = gson.toJson(mData);
                    List<SelectPhotoBean> selectPhotoList = gson.fromJson(json1, new TypeToken<List<SelectPhotoBean>>() {
                    }.getType());
                    StringBuilder sb = new StringBuilder();

                    for (SelectPhotoBean bean : selectPhotoList) {
                        // A comma is added only once the builder holds text, so paths "a" and "b"
                        // give "a,b" with no leading comma. An empty list gives an empty string.
                        if (!TextUtils.isEmpty(sb.toString().trim())) {
                            sb.append(",");
                        }
                        sb.append(bean.imgPath);
                    }
                    String imgStr = sb.toString().trim();
                    Map<String, Object> params = new HashMap<>();
                    params.put("gid", gid);
                    params.put("content", content);
                    params.put("imgs", imgStr);
                    params.put("limitation", limitation);
                    // Double.valueOf throws NumberFormatException if price or deposit is not
                    // numeric, so for TAG 3 both extras must hold numeric strings.
                    params.put("price", Double.valueOf(price));//派单价格
                    params.put("deposit", Double.valueOf(deposit));
                    params.put("payMethod", payMethod);
                    // Request code 835 routes the reply to the training-order case of
                    // onUpdateView.
                    presenter.trainingAdd(YyUtils.changeParametersToBody(params), 835);
                }
                break;
        }
    }

    /**
     * 重置选择框
     */
    private void clearSelect() {
        // Every selection path calls this before marking its own icon, so exactly one icon shows
        // as selected afterwards.
        imgWalletpay.setImageResource(R.mipmap.circularnormal);
        imgWechatpay.setImageResource(R.mipmap.circularnormal);
        imgAlipypay.setImageResource(R.mipmap.circularnormal);
    }

    /**
     * 请求回调
     */
    @Override
    public void onUpdateView(int requestCode, Object obj) {
        super.onUpdateView(requestCode, obj);
        // The request codes 576, 775 and 835 match the codes passed with the presenter calls in
        // initData and onViewClicked.
        switch (requestCode) {
            case 576:
                //升级合伙人
                final BaseResponse response = (BaseResponse) obj;
                if (payMethod == 3) {//支付宝
                    // payV2 blocks while the Alipay screen is open, so it runs on a new thread and
                    // posts the result map to handler with what 1.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(SelectPayMethodActivity.this);
                            // response.data must be the order string returned by the server for
                            // Alipay.
                            Map<String, String> result = alipay.payV2((String) response.data, true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (payMethod == 2) {//微信
                    // Records which flow started the WeChat payment: 1 here, and 2 in the training
                    // case.
                    YySavePreference.putInteger("otherwechapay", 1);
                    api = WXAPIFactory.createWXAPI(mContext, ConstantsUtil.WX_LOGIN_APP_ID, true);
                    // For WeChat the reply's data must be an AppWxPay, whose fields are copied
                    // into the PayReq.
                    AppWxPay appNewwSubmitParent = (AppWxPay) response.data;
                    wechatPay(appNewwSubmitParent.getAppid(), appNewwSubmitParent.getPartnerid(), appNewwSubmitParent.getPrepayid(),
                        appNewwSubmitParent.getNoncestr(), appNewwSubmitParent.getTimestamp(), appNewwSubmitParent.getPackage1(), appNewwSubmitParent.getSign());

                } else if (payMethod == 1) {//钱包
                    // Wallet payment needs no SDK step, so this reply leads straight to the
                    // partner screen.
                    showToast("钱包支付成功");
                    startActivity(IampartnerActivity.class, null);
                }

                break;
            case 775:
                //获取余额
                BaseResponse response1 = (BaseResponse) obj;
                WalletBean bean = (WalletBean) response1.data;
                // The balance text is updated only when the reply code is 200.
                if (response1.code == 200)
                    tv_balance.setText("余额 ￥" + bean.getBalance());
                break;
            case 835:
                //代练
                final BaseResponse response2 = (BaseResponse) obj;
                // In this case the payment flow starts only when the reply code is 200.
                if (response2.code == 200) {
                    if (payMethod == 3) {//支付宝
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(SelectPayMethodActivity.this);
                                Map<String, String> result = alipay.payV2((String) response2.data, true);
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = result;
                                handler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else if (payMethod == 2) {//微信
                        YySavePreference.putInteger("otherwechapay", 2);
                        api = WXAPIFactory.createWXAPI(mContext, ConstantsUtil.WX_LOGIN_APP_ID, true);
                        AppWxPay submitParent = (AppWxPay) response2.data;
                        wechatPay(submitParent.getAppid(), submitParent.getPartnerid(), submitParent.getPrepayid(),
                            submitParent.getNoncestr(), submitParent.getTimestamp(), submitParent.getPackage1(), submitParent.getSign());
                    } else if (payMethod == 1) {//钱包
                        // For wallet payment this screen closes and the order list opens.
                        finish();
                        startActivity(MineReleaseForOrderActivity.class, null);
                    }
                }

                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://支付宝回调
                    YyLogUtil.i(msg.obj);
                    Map<String, String> payInfoMap = (Map<String, String>) msg.obj;
                    String state = payInfoMap.get("resultStatus");
                    YyLogUtil.i("支付状态码为:" + state);
                    // Integer.valueOf throws if resultStatus is missing or not numeric.
                    int resultStatus = Integer.valueOf(state);
                    // Status codes other than those listed are ignored.
                    switch (resultStatus) {
                        case 9000:
                            //支付成功
                            showToast("支付成功");
                            // Both the partner and training flows end here on success: this screen
                            // and the partner-update screen are removed from YyActivityManger,
                            // then the order list opens.
                            YyActivityManger.getActivityManager().remove(selectPayMethodActivity);
                            YyActivityManger.getActivityManager().remove(UpdatePartnerActivity.updatePartnerActivityInstance);
                            startActivity(MineReleaseForOrderActivity.class, null);
                            break;
                        case 8000:
                            //正在处理中，支付结果未知
                            YyLogUtil.i("正在处理中，支付结果未知");
                            break;
                        case 4000:

                            //支付失败
                            showToast("支付失败");
                            break;
                        case 6001:
                            //用户中途取消
                            YyLogUtil.i("用户中途取消");
                            showToast("用户中途取消");
                            break;
                        case 6002:
                            //网络连接出错
                            YyLogUtil.i(" 网络连接出错");
                            break;
                        case 6004:
                            //支付结果未知
                            YyLogUtil.i("支付结果未知");
                            break;
                        case 5000:
                            //重复请求
                            YyLogUtil.i("重复请求");
                            break;
                    }
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Copies the server's prepay fields into a PayReq and hands it to api, which must already
     * exist. The call returns without waiting for the payment result.
     */
    protected void wechatPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String packageValue, String sign) {
        PayReq request = new PayReq();
        request.appId = appId;//应用id
        request.partnerId = partnerId;//商戶號
        request.prepayId = prepayId;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.packageValue = packageValue;
        request.sign = sign;
        api.sendReq(request);
    }
}
