/*
 * Shows the detail of an order the signed-in user bought: either a goods order (buying or renting
 * an account) or a training order, picked by whether a "tid" extra is present. Opening the screen,
 * and every resume, requests the matching detail. onUpdateView then fills the labels, picks which
 * action buttons in mViews to show from the order, refund and service states, and may start a
 * five-minute countdown. Button taps go back through the presenter, and each reply returns to
 * onUpdateView under its request code. That reply then reloads the detail, closes the screen,
 * opens a chat, or starts an Alipay or WeChat payment. The fields bean, trainingDetailBean, state,
 * payMethod, sellerUid, buyerId and countDownTimer hold what the latest reply set, and the click
 * handlers read them.
 */
package cn.nornetor.activity.mine.minebuy;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.custominterface.ContainsCancelAndConfirm;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.emchat.ChatActivity;
import cn.nornetor.entity.AppWxPay;
import cn.nornetor.entity.SaveGoodsInfoBean;
import cn.nornetor.entity.mine.MineDataResponse;
import cn.nornetor.entity.mine.OrderDetailForBuyResponse;
import cn.nornetor.entity.mine.TrainingDetail;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.ConstantsUtil;
import cn.nornetor.utils.GlideUtil;
import cn.nornetor.utils.YyDialogUtils;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import com.alipay.sdk.app.PayTask;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Implements ContainsCancelAndConfirm so the cancel-order dialog can pass this activity as its
 * listener; confirming that dialog lands in clickConfirm.
 */
public class MineBuyForBuyOrderDetailActivity extends BaseActivity implements ContainsCancelAndConfirm {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ll_gamenumbox)
    LinearLayout llGamenumbox;
    @BindView(R.id.img_headimg)
    ImageView imgHeadimg;
    @BindView(R.id.txt_hint)
    TextView txtHint;
    @BindView(R.id.txt_orderstate)
    TextView txtOrderstate;
    @BindView(R.id.txt_gamename)
    TextView txtGamename;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_goodstype)
    TextView txtGoodstype;
    @BindView(R.id.txt_userid)
    TextView txtUserid;
    @BindView(R.id.txt_contactseller)
    YyCustomBorderAndRadiusView txtContactseller;
    @BindView(R.id.txt_goodtotalprice)
    TextView txtGoodtotalprice;
    @BindView(R.id.txt_tobepaidprice)
    TextView txtTobepaidprice;
    @BindView(R.id.txt_ordernum)
    TextView txtOrdernum;
    @BindView(R.id.txt_copy)
    TextView txtCopy;
    @BindView(R.id.txt_ordertime)
    TextView txtOrdertime;
    @BindView(R.id.ll_btnbox)
    LinearLayout llBtnbox;
    @BindView(R.id.txt_gamenum)
    TextView txtGamenum;
    @BindView(R.id.txt_gamenum1)
    TextView txtGamenum1;
    @BindView(R.id.lin_time)
    LinearLayout lin_time;
    @BindView(R.id.txt_statehint)
    TextView txtStatehint;
    @BindView(R.id.lin_time1)
    LinearLayout lin_time1;
    @BindView(R.id.tet_minter)
    TextView tet_minter;
    @BindView(R.id.tet_second)
    TextView tet_second;

    @BindView(R.id.tv_trainingtimelimits)
    TextView tv_trainingtimelimits;
    @BindView(R.id.tv_timeLimitDeposit1)
    TextView tv_timeLimitDeposit1;
    @BindView(R.id.rl_timeLimitDeposit1)
    RelativeLayout rl_timeLimitDeposit1;
    @BindView(R.id.rl_trainingtimelimits)
    RelativeLayout rl_trainingtimelimits;
    @BindView(R.id.tv_rentType)
    TextView tv_rentType;
    @BindView(R.id.tv_renttime)
    TextView tv_renttime;
    @BindView(R.id.rl_renttime)
    RelativeLayout rl_renttime;

    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.txt_ordertime1)
    TextView txtOrdertime1;
    @BindView(R.id.ll_shoprecommendbox)
    RelativeLayout llShoprecommendbox;
    @BindView(R.id.tet_minter1)
    TextView tet_minter1;
    @BindView(R.id.tet_second1)
    TextView tet_second1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.txt_handlingFee)
    TextView txt_handlingFee;
    @BindView(R.id.tv_handlingFee)
    TextView tv_handlingFee;
    @BindView(R.id.txt_yuanmodel)
    TextView txtYuanmodel;



    private String amount;

    /**
     * Payment channel taken from the latest detail reply; it is sent with the pay request and
     * picks the branch in the pay reply. In that branch 1 only shows a success toast, 2 launches
     * WeChat Pay and 3 launches Alipay. The pay button is only shown in the state-0 layout, which
     * runs after this field has been set.
     */
    private Integer payMethod;
    /**
     * One timer serves both detail kinds and both countdowns; every detail reply cancels it before
     * a new one may start, and onDestroy cancels it too.
     */
    CountDownTimer countDownTimer;
    private int refundState = 0;//退款状态，1.待处理，2.拒绝退款，3.同意退款，4.退款失败，5.退款成功
    /**
     * Order state from the latest detail reply. Goods orders use 0 to 3; training orders use 0 to
     * 4, with 4 meaning cancelled.
     */
    private int state = 0;
    /**
     * After-sales state; 1 overrides every other goods layout, leaving only the customer-service
     * button.
     */
    private int serviceState;

    /**
     * Order id from the launching intent; every request on this screen is keyed by it.
     */
    private String oid;
    /**
     * Seller uid from the latest detail reply; its lowercase form is the chat user id when the
     * Save reply opens the chat.
     */
    private String sellerUid;
    /**
     * Filled by the Consumer reply, and also by a training detail reply. Both requests start in
     * initData, so for training orders it ends up holding whichever of the two replies arrived
     * last.
     */
    private String buyerId;
    private String sellerphone;

    private String myBuy;

    /**
     * Goods order detail; it stays null until the first Minebuyfordetail reply and is never set in
     * training mode.
     */
    private OrderDetailForBuyResponse bean;


    /**
     * Training order detail; it is set by every trainingDetail reply, even one whose code is not
     * 200.
     */
    private TrainingDetail trainingDetailBean;


    private String tlist;
    /**
     * Presence of this extra switches the whole screen to training mode: it changes the detail
     * endpoint, the chat payload, and whether the cancel-appeal click is honoured.
     */
    private String tid;
    private IWXAPI api;

    /**
     * Receives the Alipay result map from the payment thread as message what = 1. The handler is
     * created with the activity, so its messages run on the thread that built it, which is where
     * the toasts are shown.
     */
    private Handler handler= new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    YyLogUtil.i(msg.obj);
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    YyLogUtil.i("支付状态码为:" + result.get("resultStatus"));
                    // The status arrives as text in the result map and is parsed here before the
                    // switch.
                    Integer resultStatus = Integer.valueOf(result.get("resultStatus"));
                    // Only 9000, 4000 and 6001 give the user a toast; the other listed codes are
                    // only logged, and unknown codes are ignored.
                    switch (resultStatus) {
                        case 9000:
                            showToast(getString(R.string.orderpaysuccess));
                            break;
                        case 8000:
                            YyLogUtil.i("正在处理中，支付结果未知");
                            break;
                        case 4000:
                            showToast("支付失败");
                            break;
                        case 6002:
                            YyLogUtil.i(" 网络连接出错");
                            break;
                        case 6004:
                            YyLogUtil.i("支付结果未知");
                            break;
                        case 5000:
                            YyLogUtil.i("重复请求");
                            break;
                        case 6001:
                            YyLogUtil.i("用户中途取消");
                            showToast("取消付款");
                            break;
                        default:
                            break;
                    }

                    break;
                }
            }

        }
    };




    /**
     * Reloads the detail whenever the screen comes back, for example from the refund or
     * intervention screens, so the buttons match the order's new state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getdata();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads oid, amount and the optional tid from the launching intent; tid left null means a
        // goods order.
        Bundle bundle = getIntent().getExtras();
        oid = bundle.getString("oid");
        amount = bundle.getString("amount");
        tid = bundle.getString("tid");

        YyLogUtil.i("我购买的商品详情oid=" + oid);
        getdata();
        // Asks for the current user's profile; its reply only fills buyerId, which the
        // contact-seller payload needs.
        presenter.consumer(RequestCons.Consumer);
        // Hides all nine action buttons until a detail reply decides which ones apply.
        hideView();
    }

    /**
     * Picks the endpoint by order kind; the reply comes back to onUpdateView under the same
     * request code.
     */
    private void getdata() {

        if (tid != null) {
            presenter.trainingDetail(oid, RequestCons.trainingDetail);
        } else {
            presenter.minebuyfordetail(oid, RequestCons.Minebuyfordetail);
        }

    }

    /**
     * Single entry for every presenter reply. The request code picks the case, and object is
     * expected to be a BaseResponse whose data type depends on that code.
     */
    @Override
    public void onUpdateView(int what, Object object) {
        super.onUpdateView(what, object);
        switch (what) {
            case RequestCons.Consumer:
                // The profile's uid is the buyer id used when saving goods info for the seller
                // chat.
                MineDataResponse data = (MineDataResponse) ((BaseResponse) object).data;
                buyerId = data.getUid();
                break;
            case RequestCons.Minebuyfordetail:
                // Each detail reply starts its own countdown (or none), so the running one stops here.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                bean = (OrderDetailForBuyResponse) ((BaseResponse) object).data;
                payMethod = bean.getPayMethod();
                // If the seller avatar fails to load, that is logged and the rest of the detail
                // still renders.
                try {
                    if (!TextUtils.isEmpty(bean.getSellAvatar())) {
                        GlideUtil.loadImgCircularOrRoundedCorners(mContext, bean.getSellAvatar(), 0, true, true, 0, imgHeadimg);
                    }

                } catch (Exception e) {
                    YyLogUtil.e("SOLVER","获取卖家头像异常");
                }

                txtUserid.setText(bean.getSellerUid());

                txtContactseller.setText("联系卖家");


                // Grades 0 to 4 map to five badge drawables placed right of the uid; any other
                // grade leaves whatever drawable the view already had.
                if (bean.getGrade() == 0) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradeone, txtUserid);
                } else if (bean.getGrade() == 1) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradetwo, txtUserid);
                } else if (bean.getGrade() == 2) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradethree, txtUserid);
                } else if (bean.getGrade() == 3) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradefour, txtUserid);
                } else if (bean.getGrade() == 4) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradefive, txtUserid);
                }


                if (!TextUtils.isEmpty(bean.getGoodsAvatar())) {
                    // The goods image uses corner radius 6, unlike the round avatar above.
                    GlideUtil.loadImgCircularOrRoundedCorners(mContext, bean.getGoodsAvatar(), 0, true, false, 6, img);
                }

                txtGamename.setText(bean.getGoodsTitle());
                //设置单价显示
                if (bean.getType() == 2) {
                    // Type 2 goods are priced per hour, so the unit is appended; other types show
                    // the bare amount.
                    txtPrice.setText(String.valueOf(bean.getAmount()) + "/小时");
                } else {
                    txtPrice.setText(String.valueOf(bean.getAmount()));
                }

                //总价格
                txtGoodtotalprice.setText(String.valueOf(bean.getGoodsPrice()));
                // Paid amount is the order amount, while the total above is the goods price; the
                // two can differ.
                txtTobepaidprice.setText("¥ " + bean.getAmount());
                txtOrdernum.setText(bean.getOid());
                txtOrdertime.setText(bean.getCreateTime());
                sellerphone = bean.getPhone();
                sellerUid = bean.getSellerUid();
                // The account box starts hidden on every reply and is shown again below only for
                // the listed states.
                llGamenumbox.setVisibility(View.GONE);
                //退款状态，1.待处理，2.拒绝退款，3.同意退款，4.退款失败，5.退款成功
                refundState = bean.getRefundState();
                state = bean.getState();
                // Label for the amount row; state 3 keeps whatever text it had before unless the
                // block below changes it.
                if (state == 0) {
                    txtHint.setText("待付款：");
                } else if (state == 1) {
                    txtHint.setText("已付款：");
                } else if (state == 2) {
                    txtHint.setText("已付款：");
                }

                //以下状态显示账号和密码
                if (refundState == 1 || refundState == 2 || refundState == 4 || refundState == 5 || state == 3 || state == 2) {
                    // For example, state 1 with refundState 2 still reveals the account and
                    // password, because a refused refund means the goods were delivered.
                    txtHint.setText("已付款：");
                    llGamenumbox.setVisibility(View.VISIBLE);
                    txtGamenum.setText(bean.getAccount());
                    txtGamenum1.setText(bean.getPwd());
                }

                //商品的类型
                if (bean.getTrainType() == 1) {
                    txtGoodstype.setText("账号买卖");
                } else if (bean.getTrainType() == 2) {
                    txtGoodstype.setText("租号玩");
                    // Only rentals show the handling-fee row and the rental-duration row.
                    rl1.setVisibility(View.VISIBLE);
                    txt_handlingFee.setText("¥" + bean.getHandlingFee());
                    rl_renttime.setVisibility(View.VISIBLE);
                    // Duration type 1 shows the ordered quantity as the duration; types 2 to 5
                    // show fixed rental labels.
                    if (bean.getDurationType() == 1) {
                        tv_rentType.setText("租号时长");
                        tv_renttime.setText(bean.getGoodsNum());
                    } else if (bean.getDurationType() == 2) {
                        tv_rentType.setText("租期类型");
                        tv_renttime.setText("10小时");
                    } else if (bean.getDurationType() == 3) {
                        tv_rentType.setText("租期类型");
                        tv_renttime.setText("包夜");
                    } else if (bean.getDurationType() == 4) {
                        tv_rentType.setText("租期类型");
                        tv_renttime.setText("日租");
                    } else if (bean.getDurationType() == 5) {
                        tv_rentType.setText("租期类型");
                        tv_renttime.setText("周租");
                    }

                } else if (bean.getTrainType() == 3) {
                    txtGoodstype.setText("找代练");
                }


                //售后状态，1为待介入
                serviceState = bean.getServiceState();

                // Order-state layouts. Each one starts from hideView and then shows a set of
                // mViews by index, using the index order documented on mViews.
                if (state == 0) {
                    hideView();
                    txtOrderstate.setText("订单状态： 待付款");

                    txtStatehint.setVisibility(View.INVISIBLE);
                    mViews.get(0).setVisibility(View.VISIBLE);
                    mViews.get(1).setVisibility(View.VISIBLE);
                    llBtnbox.setVisibility(View.VISIBLE);
                    lin_time1.setVisibility(View.VISIBLE);
                    // Payment window ends five minutes after creation. Created 10:00:00 and now
                    // 10:03:20 gives 300000 - 200000 = 100000 ms, so a 100-second countdown
                    // starts.
                    String stamp = YyUtils.getNowTime();
                    long various = (Long.valueOf(YyUtils.dateToStamp(bean.getCreateTime())) + 5 * 60 * 1000) - Long.valueOf(YyUtils.dateToStamp(stamp));

                    if (various > 0) {
                         // Ticks once a second and writes the remaining minutes and seconds into
                         // the pending-payment timer row.
                         countDownTimer  = new CountDownTimer(various, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (millisUntilFinished > 0 || millisUntilFinished == 0) {
                                    // Minutes add 500 ms before dividing and seconds are rounded,
                                    // with % 60 wrapping 60 to 0. At 99600 ms this gives 1 minute
                                    // and 40 seconds, shown as 01:40. At 59700 ms it gives 1 and
                                    // round(59.7) = 60, which becomes 0, shown as 01:00 instead of
                                    // 00:60.
                                    long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                                    long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                                    long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) + 500) / (1000 * 60);
                                    int Sencond = Math.round(millisUntilFinished % (1000 * 60) / 1000.0F) % 60;
                                    // The null checks let a late tick skip the update instead of
                                    // throwing on a cleared view.
                                    if (tet_minter1 != null) {
                                        if (minutes >= 10) {
                                            tet_minter1.setText("剩余时间" + minutes + ":");
                                        } else {
                                            tet_minter1.setText("剩余时间" + 0 + minutes + ":");
                                        }
                                    }

                                    if (tet_second1 != null) {
                                        if (Sencond >= 10) {
                                            tet_second1.setText("" + Sencond);
                                        } else {
                                            tet_second1.setText("0" + Sencond);
                                        }
                                    }


                                }
                            }

                            @Override
                            public void onFinish() {

                                // When the payment window runs out the unpaid order can no longer
                                // be paid here, so the screen closes.
                                lin_time1.setVisibility(View.GONE);
                                finish();

                            }
                        }.start();
                    } else {
                        // A window already past, or exactly at zero, closes the screen at once
                        // without starting a timer.
                        lin_time1.setVisibility(View.GONE);
                        finish();
                    }

                } else if (state == 1) {
                    hideView();
                    txtOrderstate.setText("订单状态:  待对方发货");
                    txtStatehint.setText("卖家如不发货，请联系客服");
                    mViews.get(2).setVisibility(View.VISIBLE);
                    llBtnbox.setVisibility(View.VISIBLE);

                } else if (state == 2) {
                    hideView();
                    txtOrderstate.setText("订单状态:  待收货");
                    txtStatehint.setText("请耐心等待");
                    mViews.get(2).setVisibility(View.VISIBLE);
                    mViews.get(3).setVisibility(View.VISIBLE);
                    mViews.get(4).setVisibility(View.VISIBLE);
                    llBtnbox.setVisibility(View.VISIBLE);
                } else if (state == 3) {
                    hideView();
                    txtOrderstate.setText("订单状态:  交易成功");
                    txtStatehint.setText("期待您继续购买新的商品");
                    mViews.get(8).setVisibility(View.VISIBLE);
                    llBtnbox.setVisibility(View.VISIBLE);
                }


                // Runs after the order-state block, so a refund state replaces both the buttons
                // and the status text chosen there.
                switch (refundState) {
                    case 1:
                        hideView();
                        mViews.get(5).setVisibility(View.VISIBLE);
                        mViews.get(7).setVisibility(View.VISIBLE);
                        txtOrderstate.setText("订单状态:  待处理");
                        txtStatehint.setText("请耐心等待");
                        llBtnbox.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        hideView();
                        txtOrderstate.setText("订单状态:  拒绝退款");

                        txtStatehint.setText("卖家拒绝退款，请重新申请或客服介入订单");
                        mViews.get(7).setVisibility(View.VISIBLE);
                        mViews.get(6).setVisibility(View.VISIBLE);
                        llBtnbox.setVisibility(View.VISIBLE);
                        break;
                    // Refund agreed: every action button stays hidden; the button bar keeps the
                    // visibility the state block gave it.
                    case 3:
                        hideView();
                        txtOrderstate.setText("订单状态:  已同意退款");

                        txtStatehint.setText("订单金额将原路退回");
                        break;
                    case 4:
                        hideView();
                        mViews.get(7).setVisibility(View.VISIBLE);
                        txtOrderstate.setText("订单状态:  退款失败");
                        txtStatehint.setText("请申请客服介入订单");
                        llBtnbox.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        hideView();
                        // Refund finished: the whole button bar is hidden, not only the buttons.
                        llBtnbox.setVisibility(View.GONE);
                        txtOrderstate.setText("订单状态:  退款成功");
                        txtStatehint.setText("订单金额将原路退回");
                        break;
                }
                // Pending intervention takes priority over both blocks above and leaves only the
                // customer-service button.
                if (serviceState == 1) {
                    hideView();
                    mViews.get(3).setVisibility(View.VISIBLE);
                    txtOrderstate.setText("订单状态:  待介入");
                    llBtnbox.setVisibility(View.VISIBLE);
                }
                // Runs last so that, when the viewer is the seller, it can hide everything the
                // state blocks just showed.
                checkIsSeller(bean);
                break;
            // Delete and cancel end the order for this screen, so it closes; receipt and
            // cancel-refund change the state, so the detail is reloaded.
            case RequestCons.Del:
                showToast("删除成功");
                finish();
                break;
            case RequestCons.Receive:
                showToast("收货成功");
                getdata();
                break;
            case RequestCons.Cancel:
                showToast("取消订单成功");
                finish();
                break;
            case RequestCons.OperaRefund:
                showToast("取消退款成功");
                getdata();
                break;
            // Reply to the contact-seller save. The chat opens with the lowercased seller uid as
            // user id and the raw uid as title. Training orders send TAG 1, type 3 and the tid;
            // goods orders send TAG 2 and the goods type.
            case RequestCons.Save:
                Bundle bundle = new Bundle();
                if (tid != null) {
                    bundle.putString("userId", sellerUid.toLowerCase());
                    bundle.putString("title", sellerUid);
                    bundle.putString("goodsUrl", trainingDetailBean.getTrainingAvatar());
                    bundle.putString("goodsTitle", trainingDetailBean.getTrainingContent());
                    bundle.putString("goodsPrice", String.valueOf(trainingDetailBean.getAmount()));
                    bundle.putString("oid", trainingDetailBean.getOid());
                    bundle.putString("goodsId", tid);
                    bundle.putInt("type", 3);
                    bundle.putInt("TAG", 1);
                    startActivity(ChatActivity.class, bundle);

                } else {
                    bundle.putString("userId", sellerUid.toLowerCase());
                    bundle.putString("title", sellerUid);
                    bundle.putString("goodsUrl", bean.getGoodsAvatar());
                    bundle.putString("goodsTitle", bean.getGoodsTitle());
                    bundle.putString("goodsPrice", String.valueOf(bean.getAmount()));
                    bundle.putString("oid", bean.getOid());
                    bundle.putInt("type", bean.getType());
                    bundle.putInt("TAG", 2);
                    startActivity(ChatActivity.class, bundle);
                }
                break;
            case RequestCons.trainingDetail:
                // Same timer reset as the goods branch, because this reply may start its own
                // countdown.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                BaseResponse baseResponse = (BaseResponse) object;
                trainingDetailBean = (TrainingDetail) baseResponse.data;

                // Only a 200 reply is rendered; any other code leaves the previous screen content,
                // although trainingDetailBean has already been replaced.
                if (baseResponse.code == 200) {
                    if (!TextUtils.isEmpty(trainingDetailBean.getTrainingAvatar())) {
                        GlideUtil.loadImgCircularOrRoundedCorners(mContext, trainingDetailBean.getTrainingAvatar(), 0, true, true, 0, imgHeadimg);
                    }

                    txtUserid.setText(trainingDetailBean.getSellerUid());

                    // The price row is relabelled as commission for training orders.
                    txt.setText("佣金");

                    payMethod = trainingDetailBean.getPayMethod();

                    if (trainingDetailBean.getGrade() == 0) {
                        YyUtils.setDrawableRight(mContext, R.mipmap.gradeone, txtUserid);
                    } else if (trainingDetailBean.getGrade() == 1) {
                        YyUtils.setDrawableRight(mContext, R.mipmap.gradetwo, txtUserid);
                    } else if (trainingDetailBean.getGrade() == 2) {
                        YyUtils.setDrawableRight(mContext, R.mipmap.gradethree, txtUserid);
                    } else if (trainingDetailBean.getGrade() == 3) {
                        YyUtils.setDrawableRight(mContext, R.mipmap.gradefour, txtUserid);
                    } else if (trainingDetailBean.getGrade() == 4) {
                        YyUtils.setDrawableRight(mContext, R.mipmap.gradefive, txtUserid);
                    }


                    if (!TextUtils.isEmpty(trainingDetailBean.getTrainingAvatar())) {
                        GlideUtil.loadImgCircularOrRoundedCorners(mContext, trainingDetailBean.getTrainingAvatar(), 0, true, false, 6, img);
                    }

                    txtGamename.setText(trainingDetailBean.getTrainingContent());
                    //设置单价显示

                    txtPrice.setText(String.valueOf(trainingDetailBean.getAmount()));

                    txtGoodtotalprice.setText("¥ " + String.valueOf(trainingDetailBean.getAmount()));
                    //实付款
                    txtTobepaidprice.setText("¥ " + trainingDetailBean.getAmount());

                    txtOrdernum.setText(trainingDetailBean.getOid());
                    txtOrdertime.setText(trainingDetailBean.getCreateTime());
                    txtOrdertime1.setText("下单时间");
                    llGamenumbox.setVisibility(View.GONE);

                    //代练类型
                    txtGoodstype.setText("游戏代练");


                    // Deposit and time-limit rows exist only for training orders; the deposit is
                    // shown in yuan and the limit in days.
                    rl_timeLimitDeposit1.setVisibility(View.VISIBLE);
                    rl_trainingtimelimits.setVisibility(View.VISIBLE);
                    tv_timeLimitDeposit1.setText(trainingDetailBean.getTrainingDeposit() + "元");
                    tv_trainingtimelimits.setText(trainingDetailBean.getTrainingLimitation() + "天");

                    // The training reply carries the buyer uid itself and overwrites the value
                    // from the Consumer reply.
                    buyerId = trainingDetailBean.getUid();

                    sellerUid = trainingDetailBean.getSellerUid();

                    serviceState = trainingDetailBean.getServiceState();


                    state = trainingDetailBean.getState();
                    // Unpaid training order: same buttons and same five-minute payment countdown
                    // as an unpaid goods order, closing the screen when it ends.
                    if (state == 0) {
                        hideView();
                        txtOrderstate.setText("订单状态： 待付款");
                        txtStatehint.setVisibility(View.INVISIBLE);
                        mViews.get(0).setVisibility(View.VISIBLE);
                        mViews.get(1).setVisibility(View.VISIBLE);
                        llBtnbox.setVisibility(View.VISIBLE);
                        lin_time1.setVisibility(View.VISIBLE);
                        String stamp = YyUtils.getNowTime();
                        long various = (Long.valueOf(YyUtils.dateToStamp(trainingDetailBean.getCreateTime())) + 5 * 60 * 1000) - Long.valueOf(YyUtils.dateToStamp(stamp));

                        if (various > 0) {
                               countDownTimer = new CountDownTimer(various, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    if (millisUntilFinished > 0 || millisUntilFinished == 0) {
                                        long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                                        long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                                        long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) + 500) / (1000 * 60);
                                        int Sencond = Math.round(millisUntilFinished % (1000 * 60) / 1000.0F) % 60;
                                        if (tet_minter1 != null) {
                                            if (minutes >= 10) {
                                                tet_minter1.setText("剩余时间" + minutes + ":");
                                            } else {
                                                tet_minter1.setText("剩余时间" + 0 + minutes + ":");
                                            }
                                        }

                                        if (tet_second1 != null) {
                                            if (Sencond >= 10) {
                                                tet_second1.setText("" + Sencond);
                                            } else {
                                                tet_second1.setText("0" + Sencond);
                                            }
                                        }


                                    }
                                }

                                @Override
                                public void onFinish() {

                                    lin_time1.setVisibility(View.GONE);
                                    finish();

                                }
                            }.start();
                        } else {
                            lin_time1.setVisibility(View.GONE);
                            finish();
                        }
                    } else if (state == 1) {
                        hideView();
                        long time = Long.valueOf(trainingDetailBean.getTrainingLimitation()) * 1000L * 60L * 60L * 24L;
                        long stamp = Long.valueOf(YyUtils.dateToStamp(trainingDetailBean.getCreateTime()));
                        YyLogUtil.e("time=======" + time + "---------" + stamp);
                        // The end-time text is written, then hidden two lines later; it becomes
                        // visible again when the countdown finishes or if the window has already
                        // passed.
                        txtStatehint.setText("结束时间" + YyUtils.timeStampToDate(time + stamp, "yyyy-MM-dd HH:mm:ss"));
                        mViews.get(3).setVisibility(View.VISIBLE);
                        llBtnbox.setVisibility(View.VISIBLE);
                        txtHint.setText("佣金：");
                        lin_time.setVisibility(View.VISIBLE);
                        txtStatehint.setVisibility(View.GONE);
                        String stamp2 = YyUtils.getNowTime();
                        // Reuses the five-minute window from creation as the log-in countdown. It
                        // shows plain mm:ss in the second timer row, without the remaining-time
                        // prefix.
                        long various = (Long.valueOf(YyUtils.dateToStamp(trainingDetailBean.getCreateTime())) + 5 * 60 * 1000) - Long.valueOf(YyUtils.dateToStamp(stamp2));
                        if (various > 0) {
                            txtOrderstate.setText("订单状态:  上号倒计时");
                            countDownTimer = new CountDownTimer(various, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {


                                    if (millisUntilFinished > 0 || millisUntilFinished == 0) {
                                        long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                                        long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                                        long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) + 500) / (1000 * 60);
                                        int Sencond = Math.round(millisUntilFinished % (1000 * 60) / 1000.0F) % 60;
                                        if (tet_minter != null) {
                                            if (minutes >= 10) {
                                                tet_minter.setText(minutes + ":");
                                            } else {
                                                tet_minter.setText("0" + minutes + ":");
                                            }
                                        }

                                        if (tet_second != null) {
                                            if (Sencond >= 10) {
                                                tet_second.setText("" + Sencond);
                                            } else {
                                                tet_second.setText("0" + Sencond);
                                            }
                                        }


                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // Switches the status to in progress once the log-in countdown
                                    // ends; the views are null-checked and any exception during
                                    // this update is ignored.
                                    try {
                                        if (txtOrderstate != null) {
                                            txtOrderstate.setText("订单状态:  进行中");
                                        }
                                        if (lin_time != null) {
                                            lin_time.setVisibility(View.GONE);
                                        }
                                        if (txtStatehint != null) {
                                            txtStatehint.setVisibility(View.VISIBLE);
                                        }


                                    } catch (Exception e) {

                                    }
                                }
                            }.start();
                        } else {
                            // The log-in window is already over, so the in-progress layout is
                            // shown straight away.
                            txtOrderstate.setText("订单状态:  进行中");
                            lin_time.setVisibility(View.GONE);
                            txtStatehint.setVisibility(View.VISIBLE);
                        }
                    } else if (state == 2) {
                        hideView();
                        // A present tlist means an appeal exists. Its refund_state picks the
                        // wording: 1 means under appeal, 2 means the appeal failed and the deposit
                        // is returned, 3 means it succeeded and the deposit is deducted. In every
                        // case the deposit replaces the paid amount.
                        if (trainingDetailBean.getTlist() != null) {
                            tlist = "1";
                            if (trainingDetailBean.getTlist().getRefund_state() == 1) {
                                txtOrderstate.setText("订单状态:  对方申诉中");
                                txtStatehint.setText("请耐心等待结果");
                                txtHint.setText("已抵押保证金：");
                                txtTobepaidprice.setText(trainingDetailBean.getTrainingDeposit() + "");
                                mViews.get(3).setVisibility(View.VISIBLE);
                            } else if (trainingDetailBean.getTlist().getRefund_state() == 2) {
                                txtOrderstate.setText("订单状态:  对方申诉失败");
                                txtStatehint.setText("已原路返回给您，可在(我的-我是代练-明细)查看");
                                txtHint.setText("返回保证金：");
                                txtTobepaidprice.setText(trainingDetailBean.getTrainingDeposit() + "");
                                mViews.get(3).setVisibility(View.VISIBLE);
                                // Only a settled appeal (2 or 3) adds the delete button next to
                                // customer service.
                                mViews.get(8).setVisibility(View.VISIBLE);
                            } else if (trainingDetailBean.getTlist().getRefund_state() == 3) {
                                txtOrderstate.setText("订单状态:  对方申诉成功");
                                txtStatehint.setText("扣除您的保证金作为补偿");
                                txtHint.setText("扣除保证金：");
                                txtTobepaidprice.setText(trainingDetailBean.getTrainingDeposit() + "");
                                mViews.get(3).setVisibility(View.VISIBLE);
                                mViews.get(8).setVisibility(View.VISIBLE);
                            }
                        } else {
                            // No appeal yet: the order waits for the other side to confirm, and
                            // the deposit is shown as pledged.
                            txtOrderstate.setText("订单状态:  待对方确认中");
                            txtStatehint.setText("请耐心等待");
                            txtHint.setText("已抵押保证金：");
                            txtTobepaidprice.setText(trainingDetailBean.getTrainingDeposit() + "");
                            mViews.get(3).setVisibility(View.VISIBLE);
                        }
                        llBtnbox.setVisibility(View.VISIBLE);

                    } else if (state == 3) {
                        hideView();
                        if (trainingDetailBean.getTlist() != null) {
                            txtOrderstate.setText("订单状态:  已完成");
                            // Finished with appeal refund_state 3, 4 or 5 means the deposit was
                            // deducted; any other value, or no appeal at all, means it was
                            // returned.
                            if (trainingDetailBean.getTlist().getRefund_state() == 3 || trainingDetailBean.getTlist().getRefund_state() == 4 || trainingDetailBean.getTlist().getRefund_state() == 5) {
                                txtStatehint.setText("扣除您的保证金作为补偿");
                                mViews.get(3).setVisibility(View.VISIBLE);
                                mViews.get(8).setVisibility(View.VISIBLE);
                                txtHint.setText("扣除保证金：");
                                txtTobepaidprice.setText(trainingDetailBean.getTrainingDeposit() + "");
                            } else {
                                txtOrderstate.setText("订单状态:  已完成");
                                txtStatehint.setText("保证金已原路返还给您,可在(我的-我是代练-明细)查看");
                                mViews.get(3).setVisibility(View.VISIBLE);
                                mViews.get(8).setVisibility(View.VISIBLE);
                                txtHint.setText("返还保证金：");
                                txtTobepaidprice.setText(trainingDetailBean.getTrainingDeposit() + "");
                            }

                        } else {
                            txtOrderstate.setText("订单状态:  已完成");
                            txtStatehint.setText("保证金已原路返还给您,可在(我的-我是代练-明细)查看");
                            mViews.get(3).setVisibility(View.VISIBLE);
                            mViews.get(8).setVisibility(View.VISIBLE);
                            txtHint.setText("返还保证金：");
                            txtTobepaidprice.setText(trainingDetailBean.getTrainingDeposit() + "");
                        }
                        llBtnbox.setVisibility(View.VISIBLE);

                    } else if (state == 4) {
                        hideView();
                        txtOrderstate.setText("订单状态:  取消订单");
                        txtStatehint.setText("期待您继续购买新的商品");
                    }


                }
                break;
            case RequestCons.buyerDelTraining:
                showToast("删除成功");
                finish();
                break;
            case RequestCons.cancelAppeal:

                // A withdrawn appeal changes the order, so the detail is reloaded.
                showToast("取消申诉代练成功");
                getdata();
                break;
            // Reply to the pay request, which the confirm-pay click sends with request code 646.
            case 646:
                BaseResponse dateBean = (BaseResponse) object;

                if (payMethod == 3) {

                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread
                    // and passes its result map to the handler.
                    final Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(MineBuyForBuyOrderDetailActivity.this);

                            Map<String, String> result = alipay.payV2((String) dateBean.data, true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            handler.sendMessage(msg);

                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                } else if (payMethod == 2) {
                    // Saves a WeChat-pay marker in preferences before the WeChat client opens,
                    // then builds the API with the app id and passes the server's prepay fields to
                    // wechatPay.
                    YySavePreference.putInteger("otherwechapay", 1);
                    api = WXAPIFactory.createWXAPI(mContext, ConstantsUtil.WX_LOGIN_APP_ID, true);
                    AppWxPay appWxPay = (AppWxPay) dateBean.data;
                    wechatPay(appWxPay.getAppid(), appWxPay.getPartnerid(), appWxPay.getPrepayid(),
                            appWxPay.getNoncestr(), appWxPay.getTimestamp(), appWxPay.getPackage1(),
                            appWxPay.getSign());
                } else if (payMethod == 1) {
                    showToast(getString(R.string.orderpaysuccess));
                }
                break;
        }
    }


    /**
     * Single handler for every bound button; one bundle is created per tap and only the navigation
     * cases fill it.
     */
    @OnClick({R.id.txt_cancleorder, R.id.txt_confirmpay, R.id.txt_applyforrefund, R.id.txt_contactcustomservice, R.id.txt_confirmreceipt,
            R.id.txt_canclerefund, R.id.txt_copy1, R.id.txt_copy2, R.id.txt_customerserviceintervention, R.id.txt_delete, R.id.txt_copy, R.id.txt_againapplyfor, R.id.txt_contactseller,R.id.tv_handlingFee})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_handlingFee:
                // Opens a tips dialog explaining the handling fee; it passes no confirm listener.
                YyDialogUtils.containCancelAndConfirmDialog2(this, mContext, getString(R.string.servicecharge), getString(R.string.tips17), 1, 199, null);
                break;
            case R.id.txt_copy:
                YyUtils.copy(txtOrdernum.getText().toString().trim(), mContext);
                break;
            case R.id.txt_cancleorder:
                // Asks for confirmation first; confirming calls clickConfirm, which sends the
                // cancel request.
                YyDialogUtils.containCancelAndConfirmDialog(this, mContext, getString(R.string.tips), getString(R.string.issurecancelorder), 1, this);//取消订单
                break;

            case R.id.txt_confirmpay:
                // The pay request carries the payment channel and order id; the reply arrives as
                // request code 646.
                Map<String, Object> payParamter = new HashMap<>();
                payParamter.put("payMethod", payMethod);
                payParamter.put("oid", oid);
                RequestBody body = YyUtils.changeParametersToBody(payParamter);
                presenter.pay(body, 646);
                break;
            // Both the first refund request and a repeated one open the same refund screen for
            // this order.
            case R.id.txt_applyforrefund:
                bundle.putString("oid", oid);
                startActivity(ApplyForRefundActivity.class, bundle);
                break;
            case R.id.txt_againapplyfor:
                bundle.putString("oid", oid);
                startActivity(ApplyForRefundActivity.class, bundle);
                break;
            case R.id.txt_contactcustomservice:
                // The helpdesk chat opens directly if the chat client already has a session.
                // Otherwise the client first logs in with the stored uid, lowercased, and the
                // stored chat password, then opens the chat on success.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    Intent intent = new IntentBuilder(this)
                            .setTargetClass(cn.nornetor.customerservice.ChatActivity.class)
                            .setServiceIMNumber("test")    // 默认技能组
                            .setTitleName("在线客服")
                            .setShowUserNick(false)
                            .build();
                    startActivity(intent);
                    YyLogUtil.i("已经登录");
                } else {

                    ChatClient.getInstance().login(YySavePreference.getString("uid").toLowerCase(), YySavePreference.getString("chatPassword"), new com.hyphenate.helpdesk.callback.Callback() {
                        @Override
                        public void onSuccess() {
                            if (ChatClient.getInstance().isLoggedInBefore()) {
                                Intent intent = new IntentBuilder(MineBuyForBuyOrderDetailActivity.this)
                                        .setTargetClass(cn.nornetor.customerservice.ChatActivity.class)
                                        //设置会话的标题
                                        .setTitleName("在线客服")
                                        // 默认技能组
                                        .setServiceIMNumber("test")
                                        .build();
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onError(int i, String s) {
                            // The login callback may arrive off the main thread, so the failure
                            // toast goes through runOnUiThread.
                            runOnUiThread(() -> showToast(getString(R.string.loginfail)));
                        }

                        @Override
                        public void onProgress(int i, String s) {
                        }
                    });
                }
                break;
            case R.id.txt_confirmreceipt:
                // Both replies reload the detail, so the buttons follow the new state.
                presenter.receive(oid, RequestCons.Receive);
                break;
            case R.id.txt_canclerefund:
                presenter.operaRefund(oid, 2, RequestCons.OperaRefund);
                break;
            case R.id.txt_copy1:
                YyUtils.copy(txtGamenum.getText().toString().trim(), mContext);
                break;
            case R.id.txt_copy2:
                YyUtils.copy(txtGamenum1.getText().toString().trim(), mContext);
                break;
            case R.id.txt_customerserviceintervention:
                bundle.putString("oid", oid);
                startActivity(CustomerserviceinterventionActivity.class, bundle);
                break;
            case R.id.txt_cancelappeal:

                // Withdrawing an appeal only applies to training orders.
                if (tid != null && tid != "") {
                    presenter.cancelAppeal(oid, RequestCons.cancelAppeal);
                }
                break;
            case R.id.txt_delete:
                // A training order that has an appeal record uses the training delete endpoint;
                // goods orders and training orders without one use the generic delete.
                if (trainingDetailBean != null && trainingDetailBean.getTlist() != null) {
                    presenter.buyerDelTraining(oid, RequestCons.buyerDelTraining);
                } else {
                    presenter.dell(oid, RequestCons.Del);
                }

                break;
            case R.id.txt_contactseller:
                // Before the detail reply there is nothing to send yet, so the tap does nothing.
                if (tid != null ? trainingDetailBean == null : bean == null) {
                    break;
                }
                // Saves what the chat should show. Training orders send the tid and type "3";
                // goods orders send an empty goods id and their own type. Both set seller and
                // buyer ids, and the Save reply then opens the chat.
                if (tid != null) {
                    SaveGoodsInfoBean goodsInfo = new SaveGoodsInfoBean(trainingDetailBean.getTrainingAvatar(), trainingDetailBean.getTrainingContent(),
                            String.valueOf(trainingDetailBean.getAmount()), trainingDetailBean.getTid(), "3", 2);
                    goodsInfo.setUid(sellerUid);
                    goodsInfo.setUid2(buyerId);
                    goodsInfo.setOid(trainingDetailBean.getOid());
                    presenter.save(goodsInfo, RequestCons.Save);
                } else {
                    SaveGoodsInfoBean goodsInfo = new SaveGoodsInfoBean(bean.getGoodsAvatar(), bean.getGoodsTitle(),
                            String.valueOf(bean.getAmount()), "", String.valueOf(bean.getType()), 2);
                    goodsInfo.setUid(sellerUid);
                    goodsInfo.setUid2(buyerId);
                    goodsInfo.setOid(bean.getOid());
                    presenter.save(goodsInfo, RequestCons.Save);
                }
                break;
        }

    }

    /**
     * Hides all nine action buttons; every layout branch calls this first, then shows only the
     * buttons it needs.
     */
    private void hideView() {
        for (View view : mViews) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Index order used throughout: 0 cancel order, 1 confirm pay, 2 apply for refund, 3 contact
     * customer service, 4 confirm receipt, 5 cancel refund, 6 apply again, 7 customer-service
     * intervention, 8 delete.
     */
    @BindViews({R.id.txt_cancleorder, R.id.txt_confirmpay, R.id.txt_applyforrefund, R.id.txt_contactcustomservice,
            R.id.txt_confirmreceipt, R.id.txt_canclerefund, R.id.txt_againapplyfor, R.id.txt_customerserviceintervention
            , R.id.txt_delete})
    List<YyCustomBorderAndRadiusView> mViews;

    /**
     * 调起微信支付的方法
     **/
    protected void wechatPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String packageValue, String sign) {
        // Copies the server-signed prepay fields into a WeChat PayReq. api must already have been
        // created, which the pay reply does just before calling this.
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.packageValue = packageValue;
        request.sign = sign;
        api.sendReq(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its tick or finish callbacks do not run after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_minebuyforbuy;
    }

    @Override
    public void clickConfirm(Integer type) {
        presenter.cancel(oid, RequestCons.Cancel);
    }

    private void checkIsSeller(OrderDetailForBuyResponse orderDetailForBuyResponse) {
        // Compares the stored uid with the order's seller uid. If the viewer is the seller, all
        // action buttons and the contact-seller button are hidden; only goods replies call this.
        if (YySavePreference.getString("uid").equals(orderDetailForBuyResponse.getSellerUid())) {
            hideView();
            txtContactseller.setVisibility(View.GONE);
        }
    }
}
