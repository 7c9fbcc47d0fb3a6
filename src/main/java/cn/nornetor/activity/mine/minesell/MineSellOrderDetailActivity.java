/*
 * Shows one order from the seller's side, either a training order when the launching intent
 * carries a tid or otherwise a buy or rent order, and offers the actions that fit its current
 * state. initData reads the order keys from the intent extras and sends a detail request and a
 * consumer request. onUpdateView switches on the same RequestCons codes those requests pass, fills
 * the views and picks which of the eight action buttons in mViews to show. Button taps send
 * further requests whose replies either refresh the detail through getdata or close the screen.
 * For training orders in progress, a CountDownTimer may run for up to five minutes, and onDestroy
 * cancels it.
 */
package cn.nornetor.activity.mine.minesell;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import cn.nornetor.activity.mine.minebuy.ApplyForRefundActivity;
import cn.nornetor.customerservice.ChatActivity;
import cn.nornetor.custominterface.ContainsCancelAndConfirm;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.SaveGoodsInfoBean;
import cn.nornetor.entity.mine.MineDataResponse;
import cn.nornetor.entity.mine.OrderDetailForBuyResponse;
import cn.nornetor.entity.mine.TrainingDetail;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.GlideUtil;
import cn.nornetor.utils.YyDialogUtils;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//我卖出的
public class MineSellOrderDetailActivity extends BaseActivity implements ContainsCancelAndConfirm {
    /**
     * Label that the training detail reply changes to 佣金; buy and rent orders keep the layout's
     * text.
     */
    @BindView(R.id.txt)
    TextView txt;
    /**
     * Holds the minute and second countdown views; it is shown only while a training order is
     * inside its five-minute window after creation.
     */
    @BindView(R.id.lin_time)
    LinearLayout lin_time;
    @BindView(R.id.tet_minter)
    TextView tet_minter;
    @BindView(R.id.tet_second)
    TextView tet_second;
    /**
     * Created only in the training state 1 branch when time is left in the window, and cancelled
     * and cleared in onDestroy.
     */
    CountDownTimer countDownTimer;
    @BindView(R.id.txt_hint)
    TextView txtHint;
    @BindView(R.id.txt_userid)
    TextView txtUserid;
    @BindView(R.id.txt_statehint)
    TextView txtStatehint;
    @BindView(R.id.txt_orderstate)
    TextView txtOrderstate;
    @BindView(R.id.txt_type)
    TextView txtType;
    @BindView(R.id.txt_gamename)
    TextView txtGamename;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_yuanmodel)
    TextView txtYuanmodel;
    @BindView(R.id.txt_goodtotalprice)
    TextView txtGoodtotalprice;
    @BindView(R.id.txt_tobepaidprice)
    TextView txtTobepaidprice;
    @BindView(R.id.txt_ordernum)
    TextView txtOrdernum;
    @BindView(R.id.txt_ordertime)
    TextView txtOrdertime;
    @BindView(R.id.img_headimg)
    ImageView imgHeadimg;
    @BindView(R.id.txt_appeal)
    TextView txt_appeal;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.ll_gamenumbox)
    RelativeLayout llGamenumbox;
    @BindView(R.id.ll_btnbox)
    LinearLayout llBtnbox;
    @BindView(R.id.ll_shoprecommendbox)
    RelativeLayout llShoprecommendbox;
    @BindView(R.id.txt_contactseller)
    YyCustomBorderAndRadiusView txtContactseller;
    /**
     * onUpdateView refers to these buttons by index, so this order must stay fixed: 0 deliver, 1
     * agree refund, 2 refuse refund, 3 customer service, 4 delete, 5 appeal, 6 confirm finished, 7
     * cancel appeal. Reordering the ids shows the wrong buttons for each state.
     */
    @BindViews({R.id.txt_agreeddelivery, R.id.txt_agreedrefund, R.id.txt_refuserefund, R.id.txt_contactcustomservice,
            R.id.txt_delete, R.id.txt_appeal, R.id.txt_sureFinish, R.id.txt_cancelappeal,})
    List<YyCustomBorderAndRadiusView> mViews;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.txt_ordertime1)
    TextView txtOrdertime1;
    @BindView(R.id.rl_timeLimitDeposit1)
    RelativeLayout rl_timeLimitDeposit1;
    @BindView(R.id.tv_timeLimitDeposit1)
    TextView tv_timeLimitDeposit1;
    @BindView(R.id.rl_trainingtimelimits)
    RelativeLayout rl_trainingtimelimits;
    @BindView(R.id.tv_trainingtimelimits)
    TextView tv_trainingtimelimits;
    @BindView(R.id.rl_renttime)
    RelativeLayout rl_renttime;
    @BindView(R.id.tv_renttime)
    TextView tv_renttime;
    @BindView(R.id.tv_rentType)
    TextView tv_rentType;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.txt_handlingFee)
    TextView txt_handlingFee;
    @BindView(R.id.tv_handlingFee)
    TextView tv_handlingFee;

    /**
     * Buy or rent detail from the OrderForBuyOrRentdetail reply; it stays null until that reply
     * arrives.
     */
    private OrderDetailForBuyResponse bean;
    /**
     * Training detail from the trainingDetail reply; it stays null until that reply arrives and is
     * only requested when tid is non-null.
     */
    private TrainingDetail trainingDetailBean;

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_mineselldetail;
    }

    /**
     * Order id sent with every detail, refund, delivery, deletion, appeal and confirm request.
     */
    private String oid;
    private String buyerId;
    private String goodsId;
    /**
     * Starts from the intent extra and is overwritten by the state in each detail reply, so after
     * a reply the server value decides which buttons show.
     */
    private int state;
    private String amount;
    private int refundState;
    /**
     * Any non-null value, even an empty one, selects the training path for requests, chat and
     * deletion.
     */
    private String tid;
    private int serviceState;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The launching intent must carry extras, because the reads below dereference the bundle
        // directly. getInt returns 0 and getString returns null for any missing key.
        Bundle extras = getIntent().getExtras();
        state = extras.getInt("state");
        goodsId = extras.getString("goodsId");
        oid = extras.getString("oid");
        amount = extras.getString("amount");
        tid = extras.getString("tid");

        YyLogUtil.i("我卖出的卖号订单goodsId=" + goodsId);
        // Sends the detail request and the consumer request, then hides every action button, so
        // that no button is visible until a detail reply chooses which ones apply.
        getdata();
        presenter.consumer(RequestCons.Consumer);
        hideView();
    }

    //隐藏按钮
    private void hideView() {

        // Only hides the buttons; the caller then shows the subset it wants and sets llBtnbox
        // visibility itself.
        for (View v : mViews) {
            v.setVisibility(View.GONE);
        }


    }

    /**
     * Called on start and again after refund and delivery replies, so that the screen redraws from
     * the server's new state.
     */
    private void getdata() {
        if (tid != null) {
            presenter.trainingDetail(oid, RequestCons.trainingDetail);
        } else {
            presenter.OrderForBuyOrRentdetail(oid, RequestCons.OrderForBuyOrRentdetail);
        }

    }

    //点击
    @OnClick({R.id.txt_cancelappeal, R.id.txt_agreeddelivery, R.id.txt_agreedrefund, R.id.txt_refuserefund, R.id.txt_contactcustomservice,
            R.id.txt_sureFinish, R.id.txt_delete, R.id.txt_appeal, R.id.txt_contactseller, R.id.txt_copy,R.id.tv_handlingFee,})
    public void onViewClicked(View view) {
        // Most branches only send a request; the visible result is handled later in onUpdateView
        // under the matching request code.
        switch (view.getId()) {
            //撤销申诉代练
            case R.id.txt_cancelappeal:
                // Unlike the null check in getdata, this branch also requires a non-empty tid
                // before it sends the request.
                if (tid != null && !tid.isEmpty()) {
                    presenter.cancelAppeal(oid,RequestCons.cancelAppeal);
                }


                break;
            case R.id.tv_handlingFee:
                // The handling fee dialog is given a null listener, so confirming it never reaches
                // this activity's clickConfirm.
                YyDialogUtils.containCancelAndConfirmDialog2(MineSellOrderDetailActivity.this, mContext, getString(R.string.servicecharge),
                        getString(R.string.tips17), 1, 199, null);
                break;

            //发货
            case R.id.txt_agreeddelivery:
                // The activity is passed as the ContainsCancelAndConfirm listener, and its
                // clickConfirm sends the deliver request, so delivery happens only after the user
                // confirms the service charge dialog.
                YyDialogUtils.containCancelAndConfirmDialog1(MineSellOrderDetailActivity.this, mContext, getString(R.string.servicecharge),
                        getString(R.string.servicechargehint), 1, 199, this);
                break;

            //代练 确认完成
            case R.id.txt_sureFinish:
                // The confirm request takes a body built from a map that holds only the order id.
                Map<String, Object> map = new HashMap<>();
                map.put("oid", oid);
                presenter.confirm(YyUtils.changeParametersToBody(map), RequestCons.confirm);


                break;
            //同意退款
            case R.id.txt_agreedrefund:
                //1同意退款
                agreeOrRefuse = 1;
                // The choice is stored in the field as well as sent, because the OperaRefund
                // branch of onUpdateView reads it to pick its toast.
                presenter.operaRefund(oid,agreeOrRefuse,RequestCons.OperaRefund);
                break;


            case R.id.txt_refuserefund:
                //0拒绝退款
                agreeOrRefuse = 0;
                // 0 asks the server to refuse the refund; the reply refreshes the detail in the
                // same way as an agreement does.
                presenter.operaRefund(oid,agreeOrRefuse,RequestCons.OperaRefund);

                break;
            //和买家交流
            case R.id.txt_contactseller:
                // Before the detail reply there is nothing to send yet, so the tap does nothing.
                if (tid != null ? trainingDetailBean == null : bean == null) {
                    break;
                }
                // A training order is saved with its tid and a fixed type of "3". A buy or rent
                // order passes an empty id and its own type. Both also record the order's uid,
                // sellerUid and oid.
                if (tid != null) {
                    SaveGoodsInfoBean goodsInfo = new SaveGoodsInfoBean(trainingDetailBean.getTrainingAvatar(),
                            trainingDetailBean.getTrainingContent(),
                            String.valueOf(trainingDetailBean.getAmount()),
                            trainingDetailBean.getTid(),
                            "3",2);
                    goodsInfo.setUid(trainingDetailBean.getUid());
                    goodsInfo.setUid2(trainingDetailBean.getSellerUid());
                    goodsInfo.setOid(trainingDetailBean.getOid());
                    // Saving comes first; the chat screen opens only when the Save reply reaches
                    // onUpdateView, and that step reads the same detail bean.
                    presenter.save(goodsInfo,RequestCons.Save);
                } else {
                    SaveGoodsInfoBean goodsInfo = new SaveGoodsInfoBean(bean.getGoodsAvatar(), bean.getGoodsTitle(), String.valueOf(bean.getAmount()), "", String.valueOf(bean.getType()),2);
                    goodsInfo.setUid(bean.getUid());
                    goodsInfo.setUid2(bean.getSellerUid());
                    goodsInfo.setOid(bean.getOid());
                    presenter.save(goodsInfo,RequestCons.Save);
                }

                break;
            case R.id.txt_contactcustomservice:
                // When a chat session already exists, the customer service chat opens at once
                // without logging in.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    Intent intent = new IntentBuilder(MineSellOrderDetailActivity.this).setTargetClass(ChatActivity.class).setServiceIMNumber("test").setTitleName("在线客服").setShowUserNick(false).build();
                    startActivity(intent);
                    YyLogUtil.i("已经登录");
                } else {
                    // The lowercased uid and the stored chat password sign in. The chat is
                    // started only after a successful login confirms the session.
                    ChatClient.getInstance().login(YySavePreference.getString("uid").toLowerCase(), YySavePreference.getString("chatPassword"), new Callback() {
                        @Override
                        public void onSuccess() {
                            // Login state is checked again inside onSuccess before the chat opens.
                            if (ChatClient.getInstance().isLoggedInBefore()) {
                                Intent intent = new IntentBuilder(MineSellOrderDetailActivity.this).setTargetClass(ChatActivity.class).setTitleName("在线客服").setServiceIMNumber("test").build();
                                startActivity(intent);
                            }

                        }

                        @Override
                        public void onError(int i, String s) {
                            // The failure toast is posted through runOnUiThread, so it runs on the
                            // main thread whichever thread delivers the callback.
                            runOnUiThread(() -> showToast(getString(R.string.loginfail)));
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });

                }

                break;

            case R.id.txt_delete:
                //用户删除订单
                if (tid != null) {
                    presenter.delTraining(oid, RequestCons.delTraining);
                } else {
                    presenter.delforseller(oid , RequestCons.Delforseller);
                }
                break;
            case R.id.txt_appeal:

                // Opens the appeal screen for this order with type "1"; nothing here waits for a
                // result from it.
                Bundle bundle = new Bundle();
                bundle.putString("oid", oid);
                bundle.putString("type", "1");
                startActivity(ApplyForRefundActivity.class, bundle);
                break;
            //复制订单号
            case R.id.txt_copy:
                // Copies whatever the order number view shows, so it holds the oid only after a
                // detail reply has filled that view.
                YyUtils.copy(txtOrdernum.getText().toString().trim(), mContext);
                break;
        }
    }

    /**
     * Dispatches each reply by its request code. Detail replies rebuild the views, and action
     * replies either refresh through getdata or finish the activity.
     */
    @Override
    public void onUpdateView(int requestCode, Object object) {
        // The base handling runs first, before any branch here reads the reply.
        super.onUpdateView(requestCode, object);
        switch (requestCode) {
            // Finishes without checking the reply code, unlike the confirm and delTraining
            // branches.
            case RequestCons.Delforseller:
                finish();
                showToast("删除订单成功");
                break;
            //同意/拒绝退款
            case RequestCons.OperaRefund:
                // Re-fetches the detail so that the buttons match the refund state the server now
                // holds.
                getdata();
                if(agreeOrRefuse == 1){
                    showToast("同意退款成功");
                }else {
                    showToast("拒绝退款成功");
                }

                break;


            //等待买家收货
            case RequestCons.Deliver:
                // Re-fetches the detail, so the new state normally replaces the deliver button.
                getdata();
                showToast("发货成功");
                break;
            //确认完成
            case RequestCons.confirm:
                // On any code other than 200 the screen stays open and no toast is shown.
                if(((BaseResponse) object).code == 200){
                    showToast("确认完成");
                    finish();
                }
                break;
            case RequestCons.delTraining:
                if (((BaseResponse) object).code == 200) {
                    showToast("删除成功");
                    finish();
                }
                break;
            //用户聊天
            case RequestCons.Save:
                // Builds the extras for the app's own emchat ChatActivity. userId is the
                // lowercased uid and title is the raw uid. Training chats send TAG 1, type 3 and
                // tid as goodsId; other orders send TAG 2 and their own type, with no goodsId.
                Bundle bundle = new Bundle();
                if (tid != null) {
                    bundle.putString("userId", trainingDetailBean.getUid().toLowerCase());
                    bundle.putString("title", trainingDetailBean.getUid());
                    bundle.putString("goodsUrl", trainingDetailBean.getTrainingAvatar());
                    bundle.putString("goodsTitle", trainingDetailBean.getTrainingContent());
                    bundle.putString("goodsPrice", String.valueOf(trainingDetailBean.getAmount()));
                    bundle.putString("oid", trainingDetailBean.getOid());
                    bundle.putString("goodsId", tid);
                    bundle.putInt("type", 3);
                    bundle.putInt("TAG", 1);
                    super.startActivity(cn.nornetor.emchat.ChatActivity.class, bundle);
                } else {
                    bundle.putString("userId", bean.getUid().toLowerCase());
                    bundle.putString("title", bean.getUid());
                    bundle.putString("goodsUrl", bean.getGoodsAvatar());
                    bundle.putString("goodsTitle", bean.getGoodsTitle());
                    bundle.putString("goodsPrice", String.valueOf(bean.getAmount()));
                    bundle.putString("oid", bean.getOid());
                    bundle.putInt("type", bean.getType());
                    bundle.putInt("TAG", 2);
                    super.startActivity(cn.nornetor.emchat.ChatActivity.class, bundle);
                }

                break;
            case RequestCons.Consumer:
                // Stores only the uid from the consumer data; nothing on screen changes.
                MineDataResponse mineDataBean = ((MineDataResponse) ((BaseResponse) object).data);
                buyerId = mineDataBean.getUid();
                break;
            //卖号订单详情
            case RequestCons.OrderForBuyOrRentdetail:
                // The data is cast with no check on the reply code, so a reply without
                // OrderDetailForBuyResponse data fails here.
                bean = ((OrderDetailForBuyResponse) ((BaseResponse) object).data);
                if (!TextUtils.isEmpty(bean.getAvatar())) {
                    GlideUtil.loadImgCircularOrRoundedCorners(mContext, bean.getAvatar(), 0, true, true, 0, imgHeadimg);
                }
                txtUserid.setText(bean.getUid());
                // The handling fee row is shown for every buy or rent order, and the rent branch
                // sets it again.
                rl1.setVisibility(View.VISIBLE);
                txt_handlingFee.setText("¥" + bean.getHandlingFee());
                //设置游戏名字
                txtGamename.setText(bean.getGoodsTitle());
                txtOrdernum.setText(bean.getOid());
                txtOrdertime.setText(bean.getCreateTime());
                state = bean.getState();
                refundState = bean.getRefundState();
                //标题图片
                if (!TextUtils.isEmpty(bean.getGoodsAvatar())) {
                    GlideUtil.loadImgCircularOrRoundedCorners(mContext, bean.getGoodsAvatar(), 0, true, false, 6, img);
                }
                //商品原价
                txtGoodtotalprice.setText("¥" + bean.getAmount());
                //实际收款

                DecimalFormat df1 = new DecimalFormat("0.00");
                // The amount received is the amount minus the handling fee, which must parse as a
                // decimal string. For example, amount 100 and fee "5.5" give ¥94.50, and the 0.00
                // pattern always keeps two decimals.
                txtTobepaidprice.setText("¥" + df1.format((bean.getAmount()-Double.valueOf(bean.getHandlingFee()))));
                // trainType 1 is an account sale, 2 is rental with an hourly price and the rent
                // rows shown, and 3 is training. Any other value leaves the type and price views
                // unchanged.
                if (bean.getTrainType() == 1) {
                    txtType.setText("游戏账号");
                    txtPrice.setText(String.valueOf(bean.getAmount()));
                } else if (bean.getTrainType() == 2) {
                    txtType.setText("租号玩");
                    txtPrice.setText(String.valueOf(bean.getAmount()) + "/小时");
                    rl1.setVisibility(View.VISIBLE);
                    txt_handlingFee.setText("¥" + bean.getHandlingFee());
                    rl_renttime.setVisibility(View.VISIBLE);
                    txtHint.setText("已收款：");
                    // durationType 1 shows goodsNum as the rental length, and types 2 to 5 show
                    // fixed period labels. Other values leave the rent time view as the layout set
                    // it.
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
                    txtType.setText("找代练");
                    txtPrice.setText(String.valueOf(bean.getAmount()));
                }
                //用户信用等级
                if (bean.getSellerGrade() == 0) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradeone, txtUserid);
                } else if (bean.getSellerGrade() == 1) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradetwo, txtUserid);
                } else if (bean.getSellerGrade() == 2) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradethree, txtUserid);
                } else if (bean.getSellerGrade() == 3) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradefour, txtUserid);
                } else if (bean.getSellerGrade() == 4) {
                    YyUtils.setDrawableRight(mContext, R.mipmap.gradefive, txtUserid);
                }

                //1:待发货   2:待收货  3：交易成功
                if (state == 1) {
                    hideView();
                    llBtnbox.setVisibility(View.VISIBLE);
                    // Index 0 is the deliver button.
                    mViews.get(0).setVisibility(View.VISIBLE);
                    txtOrderstate.setText("订单状态： 待发货");
                    txtStatehint.setText("请尽快发货");
                } else if (state == 2) {
                    // State 2 only hides the whole button bar and does not call hideView, so any
                    // earlier button visibility stays hidden behind it.
                    if (bean.getTrainType() == 2) {
                        txtOrderstate.setText("订单状态： " + "进行中");
                        txtStatehint.setText("等待使用时间结束");
                        llBtnbox.setVisibility(View.GONE);
                    } else {
                        txtOrderstate.setText("订单状态： " + "待对方收货");
                        txtStatehint.setText("请耐心等待");
                        llBtnbox.setVisibility(View.GONE);
                    }
                } else if (state == 3) {
                    hideView();
                    txtOrderstate.setText("订单状态： " + "交易成功");
                    txtStatehint.setText("期待您发布新的商品");
                    // Index 4 is the delete button, the only action left once the trade succeeds.
                    mViews.get(4).setVisibility(View.VISIBLE);
                    llBtnbox.setVisibility(View.VISIBLE);
                }
                //1:待处理    2：拒绝退款   3：同意退款
                if (refundState == 1) {
                    hideView();
                    txtOrderstate.setText("订单状态： 待处理");
                    txtStatehint.setText("请耐心等待");
                    // Indexes 1 and 2 are the agree-refund and refuse-refund buttons, which are
                    // shown while the request awaits the seller.
                    mViews.get(1).setVisibility(View.VISIBLE);
                    mViews.get(2).setVisibility(View.VISIBLE);
                    llBtnbox.setVisibility(View.VISIBLE);
                } else if (refundState == 2) {
                    hideView();
                    txtOrderstate.setText("订单状态： 拒绝退款");
                    txtStatehint.setText("请等待买家进行处理");
                    // After a refusal the seller can delete the order (4) or contact customer
                    // service (3).
                    mViews.get(4).setVisibility(View.VISIBLE);
                    mViews.get(3).setVisibility(View.VISIBLE);
                    llBtnbox.setVisibility(View.VISIBLE);
                } else if (refundState == 3) {
                    hideView();
                    txtOrderstate.setText("订单状态： 同意退款");
                    txtStatehint.setText("平台会尽快处理此订单");
                    mViews.get(4).setVisibility(View.VISIBLE);
                    llBtnbox.setVisibility(View.VISIBLE);
                }

                break;

            //代练订单详情
            case RequestCons.trainingDetail:
                // The data is assigned before the code is checked, so on a failed reply the field
                // may hold whatever the reply carried, while the views stay untouched.
                BaseResponse trainingResponse = ((BaseResponse) object);
                trainingDetailBean = (TrainingDetail) trainingResponse.data;

                if (trainingResponse.code == 200) {
                    if (!TextUtils.isEmpty(trainingDetailBean.getTrainingAvatar())) {
                        GlideUtil.loadImgCircularOrRoundedCorners(mContext, trainingDetailBean.getTrainingAvatar(), 0, true, true, 0, imgHeadimg);
                    }
                    txtUserid.setText(trainingDetailBean.getUid());
                    // Training orders relabel this field as commission.
                    txt.setText("佣金");


                    if (trainingDetailBean.getSellerGrade() == 0) {
                        YyUtils.setDrawableRight(mContext, R.mipmap.gradeone, txtUserid);
                    } else if (trainingDetailBean.getSellerGrade() == 1) {
                        YyUtils.setDrawableRight(mContext, R.mipmap.gradetwo, txtUserid);
                    } else if (trainingDetailBean.getSellerGrade() == 2) {
                        YyUtils.setDrawableRight(mContext, R.mipmap.gradethree, txtUserid);
                    } else if (trainingDetailBean.getSellerGrade() == 3) {
                        YyUtils.setDrawableRight(mContext, R.mipmap.gradefour, txtUserid);
                    } else if (trainingDetailBean.getSellerGrade() == 4) {
                        YyUtils.setDrawableRight(mContext, R.mipmap.gradefive, txtUserid);
                    }

                    //标题图片

                    if (!TextUtils.isEmpty(trainingDetailBean.getTrainingAvatar())) {
                        GlideUtil.loadImgCircularOrRoundedCorners(mContext, trainingDetailBean.getTrainingAvatar(), 0, true, false, 6, img);
                    }
                    //设置游戏名字
                    txtGamename.setText(trainingDetailBean.getTrainingContent());
                    // The single training amount fills the price, total and paid views; no fee is
                    // subtracted on this path.
                    txtPrice.setText(String.valueOf(trainingDetailBean.getAmount()));
                    txtGoodtotalprice.setText("¥ " + String.valueOf(trainingDetailBean.getAmount()));
                    txtTobepaidprice.setText("¥ " + trainingDetailBean.getAmount());
                    txtOrdernum.setText(trainingDetailBean.getOid());
                    txtOrdertime.setText(trainingDetailBean.getCreateTime());
                    txtOrdertime1.setText("下单时间");
                    llGamenumbox.setVisibility(View.VISIBLE);
                    txtType.setText("游戏代练");
                    // The deposit and time limit rows appear only for training orders; the limit
                    // is shown in days.
                    rl_timeLimitDeposit1.setVisibility(View.VISIBLE);
                    rl_trainingtimelimits.setVisibility(View.VISIBLE);
                    tv_timeLimitDeposit1.setText(trainingDetailBean.getTrainingDeposit() + "元");
                    tv_trainingtimelimits.setText(trainingDetailBean.getTrainingLimitation() + "天");

                    serviceState = trainingDetailBean.getServiceState();
                    state = trainingDetailBean.getState();
                    // Training state 0 shows buttons 0 and 1 and hides the hint text entirely.
                    if (state == 0) {

                        hideView();

                        txtOrderstate.setText("订单状态： " + "待付款");
                        txtStatehint.setVisibility(View.INVISIBLE);
                        mViews.get(0).setVisibility(View.VISIBLE);
                        mViews.get(1).setVisibility(View.VISIBLE);
                        llBtnbox.setVisibility(View.VISIBLE);


                    } else if (state == 1) {
                        hideView();
                        // Converts the limit from days to milliseconds. For example, 3 days give 3
                        // × 86,400,000 = 259,200,000 ms.
                        long limitationMillis = Long.valueOf(trainingDetailBean.getTrainingLimitation()) * 1000 * 60 * 60 * 24;
                        // The creation time is turned into a millisecond stamp, so creation plus
                        // the limit is the end time written to the hint below.
                        long time = Long.valueOf(YyUtils.dateToStamp(trainingDetailBean.getCreateTime()));
                        YyLogUtil.e("time=======" + limitationMillis + "---------" + time);

                        mViews.get(3).setVisibility(View.VISIBLE);
                        llBtnbox.setVisibility(View.VISIBLE);

                        // The end time is written here, but the hint is hidden just below. It
                        // becomes visible only when the countdown finishes or when no countdown is
                        // needed.
                        txtStatehint.setText("结束时间" + YyUtils.timeStampToDate(limitationMillis + time, "yyyy-MM-dd HH:mm:ss"));

                        txtHint.setText("已付款：");
                        lin_time.setVisibility(View.VISIBLE);
                        txtStatehint.setVisibility(View.GONE);
                        String s = YyUtils.getNowTime();
                        // 下单后 5 分钟内显示对方上号倒计时
                        long timer = (Long.valueOf(YyUtils.dateToStamp(trainingDetailBean.getCreateTime())) + 300000) - Long.valueOf(YyUtils.dateToStamp(s));
                        if (timer > 0) {
                            txtOrderstate.setText("订单状态:  对方上号倒计时");

                            // Ticks once a second for the time left.
                            countDownTimer = new CountDownTimer(timer, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    if (millisUntilFinished > 0 || millisUntilFinished == 0) {
                                        // Removes whole days and then whole hours, so only the
                                        // sub-hour remainder feeds the minute display; inside the
                                        // five-minute window both are zero.
                                        long longTemp = millisUntilFinished - millisUntilFinished / (1000 * 60 * 60 * 24) * 1000 * 60 * 60 * 24;
                                        longTemp = longTemp - longTemp / (1000 * 60 * 60) * 1000 * 60 * 60;
                                        // Adding 500 ms rounds the minute in the same way the
                                        // seconds are rounded. For example, 119,600 ms gives
                                        // 120,100 / 60,000 = 2 minutes.
                                        long minter = (longTemp + 500) / (1000 * 60);//分钟

                                        // Seconds are rounded, not truncated, so 149600 ms shows
                                        // 02:30 rather than 02:29, and minutes round with them, so
                                        // 119600 ms shows 02:00 rather than 01:60.
                                        long s = Math.round((float) (millisUntilFinished % (1000 * 60)) / 1000) % 60;
                                        // The null checks keep a tick from throwing if a bound
                                        // view field is null when it fires.
                                        if (tet_minter != null) {
                                            // Values below 10 are padded with a leading zero, so 2
                                            // minutes and 5 seconds show as 02:05.
                                            if (minter >= 10) {
                                                tet_minter.setText(minter + ":");
                                            } else {
                                                tet_minter.setText("0" + minter + ":");
                                            }
                                        }


                                        if (tet_second != null) {
                                            if (s >= 10) {
                                                tet_second.setText("" + s);
                                            } else {
                                                tet_second.setText("0" + s);
                                            }
                                        }
                                    }

                                }

                                @Override
                                public void onFinish() {
                                    txtOrderstate.setText("订单状态:  进行中");
                                    lin_time.setVisibility(View.GONE);
                                    txtStatehint.setVisibility(View.VISIBLE);
                                }
                            }.start();
                        } else {
                            // The window has already passed, so the in-progress display is used at
                            // once and no timer is created.
                            txtOrderstate.setText("订单状态:  进行中");
                            lin_time.setVisibility(View.GONE);
                            txtStatehint.setVisibility(View.VISIBLE);
                        }

                    } else if (state == 2) {
                        hideView();
                        //申诉中，等待处理
                        if (trainingDetailBean.getTlist() != null) {
                            if (trainingDetailBean.getTlist().getRefund_state() == 1) {
                                //申诉中
                                txtOrderstate.setText("订单状态:  申诉中");
                                txtStatehint.setText("请耐心等待结果");
                                mViews.get(3).setVisibility(View.VISIBLE);
                                mViews.get(7).setVisibility(View.VISIBLE);
                            } else if (trainingDetailBean.getTlist().getRefund_state() == 2) {

                                //申诉失败
                                txtOrderstate.setText("订单状态:  申诉失败");
                                txtStatehint.setText(trainingDetailBean.getTlist().getRefund_content());
                                mViews.get(4).setVisibility(View.VISIBLE);
                                mViews.get(3).setVisibility(View.VISIBLE);
                            } else if (trainingDetailBean.getTlist().getRefund_state() == 3) {
                                //申诉成功
                                txtOrderstate.setText("订单状态:  申诉成功");
                                txtStatehint.setText("扣除对方的保证金作为补偿");
                                mViews.get(4).setVisibility(View.VISIBLE);


                            }

                        } else {
                            txtOrderstate.setText("订单状态:  待确认");
                            txtStatehint.setText("待您确认订单完成");
                            mViews.get(6).setVisibility(View.VISIBLE);
                            mViews.get(5).setVisibility(View.VISIBLE);
                        }
                        txtHint.setText("已付款：");
                        llBtnbox.setVisibility(View.VISIBLE);

                    } else if (state == 3) {
                        hideView();

                        // In state 3, refund_state 3, 4 or 5 means the seller's deposit was
                        // deducted. Any other value, or no appeal record at all, means the deposit
                        // was returned. Both cases put the deposit amount in the paid view.
                        if (trainingDetailBean.getTlist() != null) {
                            txtOrderstate.setText("订单状态:  已完成");
                            if (trainingDetailBean.getTlist().getRefund_state() == 3
                                    || trainingDetailBean.getTlist().getRefund_state() == 4
                                    || trainingDetailBean.getTlist().getRefund_state() == 5) {
                                txtStatehint.setText("扣除您的保证金作为补偿");
                                mViews.get(4).setVisibility(View.VISIBLE);
                                txtHint.setText("扣除保证金：");
                                txtTobepaidprice.setText("" + trainingDetailBean.getTrainingDeposit());
                            } else {
                                txtOrderstate.setText("订单状态:  已完成");
                                txtStatehint.setText("保证金已原路返还对方");
                                mViews.get(4).setVisibility(View.VISIBLE);
                                txtHint.setText("返还保证金：");
                                txtTobepaidprice.setText("" + trainingDetailBean.getTrainingDeposit());
                            }

                        } else {
                            txtOrderstate.setText("订单状态:  已完成");
                            txtStatehint.setText("保证金已原路返还对方");
                            mViews.get(4).setVisibility(View.VISIBLE);
                            txtHint.setText("返还保证金：");
                            txtTobepaidprice.setText("" + trainingDetailBean.getTrainingDeposit());
                        }
                        llBtnbox.setVisibility(View.VISIBLE);


                    } else if (state == 4) {
                        // A cancelled order shows no action buttons and leaves the button bar
                        // visibility as it was.
                        hideView();
                        txtOrderstate.setText("订单状态:  取消订单");
                        txtStatehint.setText("期待您继续购买新的商品");


                    }

                }

                break;
            //撤销申诉代练
            case RequestCons.cancelAppeal:
                BaseResponse cancelAppealBaseResponse = ((BaseResponse) object);
                // On success the screen closes; otherwise the server's message is shown and the
                // screen stays open.
                if (cancelAppealBaseResponse.code == 200){
                    showToast("取消申诉代练成功");
                    finish();
                }else {
                    showToast(cancelAppealBaseResponse.message);
                }
                break;
        }
    }

    /**
     * Sent as the refund decision and read back when the reply arrives; it starts at 0 until a
     * refund button is tapped.
     */
    private Integer agreeOrRefuse = 0;   //1.同意退款，0.拒绝退款

    @Override
    public void clickConfirm(Integer type) {
        //请求发货接口
        presenter.deliver(oid,RequestCons.Deliver);
    }


    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from writing to views after the activity is gone, and
        // clearing the field lets it be collected.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }
}
