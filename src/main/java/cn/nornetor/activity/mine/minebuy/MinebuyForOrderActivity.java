/*
 * Runs the buyer's order center: a top row of order kinds, a second row of status tabs and a
 * paged, pull-to-refresh order list. Taps on either tab row set OnceTagClick and state, reset page
 * to 1 and call getData, which picks one of three presenter requests. The replies reach
 * onUpdateView, which replaces or extends mData and switches between the list and the empty-state
 * box. Buttons in each list row are dispatched by key to cancel, pay, refund, chat, receive,
 * delete, detail and call actions. Payment replies start either an Alipay task on a worker thread,
 * whose result comes back through handler, or a WeChat PayReq. Confirm dialogs call back into
 * clickConfirm, which acts on the oid saved when the dialog was opened.
 */
package cn.nornetor.activity.mine.minebuy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.mine.MineBuyListAdapter;
import cn.nornetor.adapter.mine.OnceNavListAdapter;
import cn.nornetor.adapter.mine.TwiceNavListAdapter;
import cn.nornetor.customerservice.ChatActivity;
import cn.nornetor.custominterface.ContainsCancelAndConfirm;
import cn.nornetor.entity.AppWxPay;
import cn.nornetor.entity.mine.MineBuyResponse;
import cn.nornetor.entity.mine.NavTextBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.ConstantsUtil;
import cn.nornetor.utils.Navigation;
import cn.nornetor.utils.YyDialogUtils;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import com.alipay.sdk.app.PayTask;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 我是买家的订单中心
 */
public class MinebuyForOrderActivity extends BaseActivity implements ContainsCancelAndConfirm {


    /**
     * Top row of order-kind tabs; its adapter is built in initNavData.
     */
    @BindView(R.id.recyclerview_once)
    RecyclerView recyclerviewOnce;
    /**
     * Status tab row, shown as a horizontal list for the first two top tabs and as a four-column
     * grid for the third.
     */
    @BindView(R.id.recyclerview_twice)
    RecyclerView recyclerviewTwice;

    /**
     * Top tab labels. initData may swap this array for a longer copy, so its length decides how
     * many top tabs are built. Index 0, 1 and 2 match the OnceTagClick values that getData tests.
     */
    private String[] oncenavData = {//一级导航栏
            "买号订单",
            "租号订单"

    };

    /**
     * Status labels for the buy and rent tabs; the tapped index becomes state and is sent to the
     * server unchanged, so "退款" at index 3 is sent as "3".
     */
    private String[] twicenavData = {//二级导航栏
            "待付款",
            "待发货",
            "待收货",
            "退款",
            "客服介入",
            "交易成功"
    };

    /**
     * Status labels for the third top tab. getData sends state + 1 for this tab, so "进行中" at index
     * 0 goes out as "1" and "已完成" at index 3 goes out as "4".
     */
    private String[] trainingTwicenavData = {//二级导航栏
            "进行中",
            "待确认",
            "申诉订单",
            "已完成",
    };

    /**
     * Backing items for the tab rows. twiceNavData is handed to twiceNavListAdapter and is cleared
     * and refilled in place whenever the top tab changes.
     */
    private List<NavTextBean> onceNavData;
    private List<NavTextBean> twiceNavData;
    private OnceNavListAdapter onceNavListAdapter;
    private TwiceNavListAdapter twiceNavListAdapter;
    private MineBuyListAdapter adapter;
    /**
     * Rows on screen, read by position in the row click handler. A first-page reply makes this
     * field point to the reply's own list; later pages are appended to it.
     */
    private List<MineBuyResponse.RecordsBean> mData;
    /**
     * One-based page number. Every tab change, refresh, resume and successful order action resets
     * it to 1; only load-more raises it.
     */
    private int page = 1;
    private int limit = 10;
    @BindView(R.id.common_recyclerview)
    RecyclerView commonRecyclerview;
    @BindView(R.id.llCommonRecyclerview)
    LinearLayout llCommonRecyclerview;
    @BindView(R.id.yyrefreshlayout)
    SmartRefreshLayout yyrefreshlayout;
    @BindView(R.id.llCommonSmartRefreshLayout)
    LinearLayout llCommonSmartRefreshLayout;
    /**
     * Index of the selected status tab, sent as the status filter; it falls back to 0 whenever the
     * top tab changes.
     */
    private int state = 0;
    /**
     * Order id saved when a cancel or receive dialog opens and read later in clickConfirm; opening
     * a newer dialog overwrites it.
     */
    private String oid;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_nodatabox)
    LinearLayout llNodatabox;
    @BindView(R.id.ll_nodatalayout)
    LinearLayout llNodatalayout;
    /**
     * Selected top tab: 0 buy, 1 rent, 2 the extra tab. getData sends no request for any other
     * value.
     */
    private int OnceTagClick = 0;
    /**
     * Pay method of the row whose pay button was tapped, kept so the reply with id 646 knows which
     * payment path to take.
     */
    private Integer payMethod;
    private IWXAPI api;
    private int spndCount = 6;
    /**
     * Set to this activity in initData and passed to the receipt dialog so its confirm returns to
     * clickConfirm.
     */
    private ContainsCancelAndConfirm containsCancelAndConfirm;


    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_minebuy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //导航栏展示
        try {
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList first;
            // otherwise add would throw.
            List<String> oncenavDataList = new ArrayList<String>(Arrays.asList(oncenavData));
            if (Navigation.dailian) {
                oncenavDataList.add("代练订单");
            }
            // When the list has grown, toArray allocates a new, longer array; otherwise it fills
            // the existing one. This must run before initNavData, which reads oncenavData.length.
            oncenavData = oncenavDataList.toArray(oncenavData);
        } catch (Exception e) {
            YyLogUtil.e("SOLVER", e.toString());
        }
        // The reply is saved to preferences under "remindMap" in onUpdateView.
        presenter.getRemind(RequestCons.getremind);

        containsCancelAndConfirm = this;

        setToolBarTitle(getString(R.string.minebuy));
        initNavData();
        getData();


        yyrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 so that the reply replaces the list instead of
                // extending it.
                page = 1;
                getData();
            }
        });
        yyrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page. onUpdateView appends a non-empty reply, and an
                // empty reply marks the list as having no more data.
                page = page + 1;
                getData();
            }
        });


    }

    /**
     * Sends limit, page and state as strings to the request that matches the top tab. For example,
     * top tab 2 with "待确认" (index 1) selected sends limit "10", page "1" and state "2".
     */
    private void getData() {
        //根据一级导航请求订单列表
        if (OnceTagClick == 0) {
            presenter.buyAccount(String.valueOf(limit), String.valueOf(page), String.valueOf(state), RequestCons.BuyAccount);
        } else if (OnceTagClick == 1) {
            presenter.buyerRentAccount(String.valueOf(limit), String.valueOf(page), String.valueOf(state), RequestCons.BuyerRentAccount);
        } else if (OnceTagClick == 2) {
            presenter.getBuyerTraining(String.valueOf(limit), String.valueOf(page), String.valueOf(state + 1), RequestCons.getBuyerTraining);
        }

    }

    /**
     * Builds both tab rows with their first item checked. It ends by calling twiceList, which also
     * sets up the order list.
     */
    private void initNavData() {
        onceNavData = new ArrayList<NavTextBean>();
        twiceNavData = new ArrayList<NavTextBean>();

        for (int i = 0; i < oncenavData.length; i++) {
            if (i == 0) {
                onceNavData.add(new NavTextBean(oncenavData[i], true, 1));
            } else {
                onceNavData.add(new NavTextBean(oncenavData[i], false, 1));
            }
        }

        for (int i = 0; i < twicenavData.length; i++) {
            if (i == 0) {
                twiceNavData.add(new NavTextBean(twicenavData[i], true, 1));
            } else {
                twiceNavData.add(new NavTextBean(twicenavData[i], false, 1));
            }
        }

        onceNavListAdapter = new OnceNavListAdapter(mContext, onceNavData, R.layout.adadpter_oncenav, 2);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewOnce.setLayoutManager(manager);
        recyclerviewOnce.setAdapter(onceNavListAdapter);
        // A top tab tap checks only that tab, resets the status row to its first item, rebuilds
        // the status labels for the new kind, and reloads from page 1 with state 0.
        onceNavListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int key) {
                // Clears badges on the status row before its labels are swapped.
                twiceNavListAdapter.clearBadgeView();
                for (int i = 0; i < onceNavData.size(); i++) {
                    if (position == i) {
                        onceNavData.get(i).setIschecked(true);
                    } else {
                        onceNavData.get(i).setIschecked(false);
                    }
                }
                onceNavListAdapter.setData(onceNavData);
                onceNavListAdapter.notifyDataSetChanged();

                for (int i = 0; i < twiceNavData.size(); i++) {
                    if (i == 0) {
                        twiceNavData.get(i).setIschecked(true);
                    } else {
                        twiceNavData.get(i).setIschecked(false);
                    }
                }
                twiceNavListAdapter.setData(twiceNavData);
                // Tells the status adapter which top tab is now active.
                twiceNavListAdapter.setTag(position);
                twiceNavListAdapter.notifyDataSetChanged();
                // The third top tab gets the four training labels in a four-column grid. Any other
                // tab gets the six order labels in a horizontal list with a 21dp left inset.
                if (position == 2) {
                    twiceNavData.clear();
                    for (int i = 0; i < trainingTwicenavData.length; i++) {
                        if (i == 0) {
                            twiceNavData.add(new NavTextBean(trainingTwicenavData[i], true, 2));
                        } else {
                            twiceNavData.add(new NavTextBean(trainingTwicenavData[i], false, 2));
                        }
                    }
                    GridLayoutManager manager = new GridLayoutManager(mContext, 4);
                    recyclerviewTwice.setLayoutManager(manager);
                } else {
                    twiceNavData.clear();
                    for (int i = 0; i < twicenavData.length; i++) {
                        if (i == 0) {
                            twiceNavData.add(new NavTextBean(twicenavData[i], true, 1));
                        } else {
                            twiceNavData.add(new NavTextBean(twicenavData[i], false, 1));
                        }
                    }
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerviewTwice.setPadding(DensityUtil.dp2px(21), 0, 0, 0);
                    recyclerviewTwice.setLayoutManager(manager);
                }
                // The new tab is stored before getData runs, because getData chooses its request
                // from OnceTagClick.
                OnceTagClick = position;
                YyLogUtil.i("OnceTagClick=" + OnceTagClick);
                page = 1;
                state = 0;
                getData();
            }
        });

        twiceList();
    }

    /**
     * Builds the status row with a layout that matches the current OnceTagClick (0 at startup, so
     * a horizontal list). It then creates mData and the order adapter and routes row button taps.
     */
    private void twiceList() {


        twiceNavListAdapter = new TwiceNavListAdapter(mContext, twiceNavData, R.layout.adapter_twicenav1, 2);
        if (OnceTagClick == 0 || OnceTagClick == 1) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerviewTwice.setPadding(DensityUtil.dp2px(21), 0, 0, 0);
            recyclerviewTwice.setLayoutManager(manager);
        } else {
            GridLayoutManager manager = new GridLayoutManager(mContext, 4);
            recyclerviewTwice.setLayoutManager(manager);
        }

        recyclerviewTwice.setAdapter(twiceNavListAdapter);

        twiceNavListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {

            @Override
            public void onItemClickListener(View view, int position, int key) {
                // Checks only the tapped status, then reloads page 1 filtered by that status
                // index.
                for (int i = 0; i < twiceNavData.size(); i++) {
                    if (position == i) {
                        twiceNavData.get(i).setIschecked(true);
                    } else {
                        twiceNavData.get(i).setIschecked(false);
                    }
                }
                twiceNavListAdapter.setData(twiceNavData);
                twiceNavListAdapter.notifyDataSetChanged();

                state = position;
                page = 1;
                //按二级导航栏选中的状态重新加载列表
                getData();
            }
        });


        // mData starts empty here; onUpdateView later points it to reply lists and passes the same
        // list to the adapter.
        mData = new ArrayList<>();
        adapter = new MineBuyListAdapter(mContext, mData, R.layout.adapter_minebuyitem);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        commonRecyclerview.setLayoutManager(manager1);
        commonRecyclerview.setAdapter(adapter);
        // key tells which button in a row was tapped and position selects the order in mData; keys
        // outside 0 to 10 do nothing.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int key) {
                Bundle bundle;
                switch (key) {
                    case 0:
                        //取消订单
                        oid = mData.get(position).getOid();
                        YyDialogUtils.containCancelAndConfirmDialog(MinebuyForOrderActivity.this, mContext,
                                getString(R.string.tips), getString(R.string.issurecancelorder), 1, MinebuyForOrderActivity.this);
                        break;
                    case 1:
                        //付款
                        payMethod = mData.get(position).getPayMethod();
                        Map<String, Object> payParams = new HashMap<>();
                        payParams.put("payMethod", payMethod);
                        payParams.put("oid", mData.get(position).getOid());
                        RequestBody body = YyUtils.changeParametersToBody(payParams);
                        presenter.pay(body, 646);
                        break;
                    case 2:
                        //申请退款
                        bundle = new Bundle();
                        bundle.putString("oid", mData.get(position).getOid());
                        startActivity(ApplyForRefundActivity.class, bundle);
                        break;
                    case 3:
                        //在线客服，未登录时先登录
                        if (ChatClient.getInstance().isLoggedInBefore()) {
                            // Already logged in to the chat client, so the chat screen opens at
                            // once.
                            Intent intent = new IntentBuilder(MinebuyForOrderActivity.this)
                                    .setTargetClass(ChatActivity.class)
                                    .setServiceIMNumber("test")
                                    .setTitleName("在线客服")
                                    .setShowUserNick(false)
                                    .build();
                            startActivity(intent);
                            YyLogUtil.i("已经登录");
                        } else {
                            // The stored uid, lowercased, is the user name; the password is the stored chat password.
                            // The chat screen opens only if the login succeeds.
                            ChatClient.getInstance().login(YySavePreference.getString("uid").toLowerCase(), YySavePreference.getString("chatPassword"), new com.hyphenate.helpdesk.callback.Callback() {
                                @Override
                                public void onSuccess() {

                                    if (ChatClient.getInstance().isLoggedInBefore()) {
                                        Intent intent = new IntentBuilder(MinebuyForOrderActivity.this)
                                                .setTargetClass(ChatActivity.class)
                                                .setTitleName("在线客服")
                                                .setServiceIMNumber("test")
                                                .build();
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onError(int i, String s) {
                                    // The toast is posted with runOnUiThread so it shows on the
                                    // main thread whichever thread runs the callback.
                                    runOnUiThread(() -> showToast(getString(R.string.loginfail)));
                                }

                                @Override
                                public void onProgress(int i, String s) {

                                }
                            });
                        }
                        break;
                    case 4:
                        // Confirm-receipt dialog with request code 2; its confirm reaches
                        // clickConfirm through containsCancelAndConfirm, which then sends a
                        // receive request for this oid.
                        oid = mData.get(position).getOid();
                        YyDialogUtils.containCancelAndConfirmDialog1(MinebuyForOrderActivity.this.mActivity, mContext,
                                getString(R.string.tips), getString(R.string.receivingtips), 2, 205, containsCancelAndConfirm);

                        break;
                    case 5:
                        //取消退款
                        presenter.operaRefund(mData.get(position).getOid(), 2, RequestCons.OperaRefund);
                        break;
                    case 6:
                        //修改申请退款
                        bundle = new Bundle();
                        bundle.putString("oid", mData.get(position).getOid());
                        startActivity(ApplyForRefundActivity.class, bundle);
                        break;
                    case 7:
                        //客服介入
                        bundle = new Bundle();
                        bundle.putString("oid", mData.get(position).getOid());
                        startActivity(CustomerserviceinterventionActivity.class, bundle);
                        break;
                    case 8:
                        //删除订单
                        //判断tlist是否为null
                        if (mData.get(position).getTlist() != null) {
                            presenter.buyerDelTraining(mData.get(position).getOid(), RequestCons.buyerDelTraining);
                        } else {
                            presenter.dell(mData.get(position).getOid(), RequestCons.Dell);
                        }
                        break;
                    case 9:
                        //点击跳转购买租号详情界面
                        bundle = new Bundle();
                        bundle.putString("oid", mData.get(position).getOid());
                        bundle.putInt("refundState", mData.get(position).getRefundState());
                        bundle.putInt("serviceState", mData.get(position).getServiceState());
                        bundle.putInt("state", mData.get(position).getState());
                        bundle.putString("amount", String.valueOf(mData.get(position).getAmount()));
                        bundle.putString("tid", mData.get(position).getTid());
                        bundle.putString("myBuy", "1");
                        startActivity(MineBuyForBuyOrderDetailActivity.class, bundle);
                        break;
                    case 10:
                        //拨打卖家电话
                        String sellPhone = mData.get(position).getSellPhone();
                        // Hands the seller's phone number to a call dialog.
                        YyUtils.CallPhoneDialog(mActivity, R.string.sellerphone, sellPhone);
                        break;

                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getData();
    }

    @Override
    public void onUpdateView(int requestId, Object obj) {
        super.onUpdateView(requestId, obj);

        switch (requestId) {
            case RequestCons.BuyAccount:
                List<MineBuyResponse.RecordsBean> records = ((BaseResponse<MineBuyResponse>) obj).data.getRecords();
                // Both finish calls run so that whichever spinner started, refresh or load-more,
                // stops.
                yyrefreshlayout.finishRefresh();
                yyrefreshlayout.finishLoadMore();
                if (page == 1) {
                    if (mData.size() != 0) {
                        mData.clear();
                    }

                    if (records.size() != 0) {
                        mData = records;
                        adapter.setData(records);
                        adapter.notifyDataSetChanged();
                        llNodatabox.setVisibility(View.GONE);
                        llCommonSmartRefreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        llNodatabox.setVisibility(View.VISIBLE);
                        llCommonSmartRefreshLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (records.size() != 0) {
                        mData.addAll(records);
                        adapter.setData(mData);
                        adapter.notifyDataSetChanged();
                    } else {
                        yyrefreshlayout.finishLoadMoreWithNoMoreData();

                    }
                }
                break;
            case RequestCons.getBuyerTraining:
                List<MineBuyResponse.RecordsBean> trainingRecords = ((BaseResponse<MineBuyResponse>) obj).data.getRecords();
                yyrefreshlayout.finishRefresh();
                yyrefreshlayout.finishLoadMore();
                if (page == 1) {
                    if (mData.size() != 0) {
                        mData.clear();
                    }

                    if (trainingRecords.size() != 0) {
                        mData = trainingRecords;
                        adapter.setData(trainingRecords);
                        adapter.notifyDataSetChanged();
                        llNodatabox.setVisibility(View.GONE);
                        llCommonSmartRefreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        llNodatabox.setVisibility(View.VISIBLE);
                        llCommonSmartRefreshLayout.setVisibility(View.GONE);
                    }

                } else {
                    if (trainingRecords.size() != 0) {
                        mData.addAll(trainingRecords);
                        adapter.setData(mData);
                        adapter.notifyDataSetChanged();
                    } else {
                        yyrefreshlayout.finishLoadMoreWithNoMoreData();

                    }
                }
                break;
            case RequestCons.BuyerRentAccount:
                List<MineBuyResponse.RecordsBean> rentRecords = ((BaseResponse<MineBuyResponse>) obj).data.getRecords();
                yyrefreshlayout.finishRefresh();
                yyrefreshlayout.finishLoadMore();
                if (page == 1) {
                    if (mData.size() != 0) {
                        mData.clear();
                    }

                    if (rentRecords.size() != 0) {
                        mData = rentRecords;
                        adapter.setData(rentRecords);
                        adapter.notifyDataSetChanged();
                        llNodatabox.setVisibility(View.GONE);
                        llCommonSmartRefreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        llNodatabox.setVisibility(View.VISIBLE);
                        llCommonSmartRefreshLayout.setVisibility(View.GONE);
                    }

                } else {
                    if (rentRecords.size() != 0) {
                        mData.addAll(rentRecords);
                        adapter.setData(mData);
                        adapter.notifyDataSetChanged();
                    } else {
                        yyrefreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }
                break;
            // Each successful order action shows a toast and reloads page 1 so the order appears
            // under its new status.
            case RequestCons.OperaRefund:
                showToast("取消退款成功");
                page = 1;
                getData();
                break;
            case RequestCons.Cancel:
                showToast("取消订单成功");
                page = 1;
                getData();
                break;
            case RequestCons.Receive:
                showToast("收货成功");
                page = 1;
                getData();
                break;
            case RequestCons.Dell:
                showToast("删除成功");
                page = 1;
                getData();
                break;
            // Payment reply. Method 3 treats data as an Alipay order string, method 2 treats data
            // as an AppWxPay, and method 1 only shows the success toast; any other value does
            // nothing.
            case 646:
                final BaseResponse baseResponse = (BaseResponse) obj;
                if (payMethod == 3) {
                    // payV2 waits until the pay screen finishes, so it runs on its own thread and
                    // posts its result map to handler with what set to 1.
                    Runnable payRunnable = new Runnable() {  //这里注意要放在子线程
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(MinebuyForOrderActivity.this);

                            Map<String, String> result = alipay.payV2((String) baseResponse.data, true);

                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (payMethod == 2) {
                    YySavePreference.putInteger("otherwechapay", 1);

                    // api is created here, before wechatPay runs, because wechatPay sends through
                    // it.
                    api = WXAPIFactory.createWXAPI(mContext, ConstantsUtil.WX_LOGIN_APP_ID, true);
                    AppWxPay weChatPay = (AppWxPay) baseResponse.data;

                    String appId = weChatPay.getAppid();//应用ID
                    String partnerId = weChatPay.getPartnerid();//商户号
                    String prepayId = weChatPay.getPrepayid();//预支付交易会话ID
                    String nonceStr = weChatPay.getNoncestr();//随机字符串
                    String timeStamp = weChatPay.getTimestamp();//时间戳
                    String packageValue = weChatPay.getPackage1();//扩展字段
                    String sign = weChatPay.getSign();//签名

                    wechatPay(appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign);
                } else if (payMethod == 1) {
                    showToast(getString(R.string.orderpaysuccess));
                }
                break;
            case RequestCons.getremind:
                try {
                    // The reminder map is saved only when it is non-null; a failed cast is logged
                    // and skipped.
                    Map resultMap = (Map) ((BaseResponse) obj).data;
                    if (resultMap != null) {
                        YySavePreference.putHashMapData("remindMap", resultMap);
                    }
                } catch (Exception e) {
                    YyLogUtil.e("SOLVER", e.toString());
                }
                break;
            case RequestCons.buyerDelTraining:
                showToast("删除成功");
                page = 1;
                getData();
                break;

        }

    }

    /**
     * Created while the activity is built, so it runs on the main thread's looper and can show
     * toasts for the Alipay result.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                YyLogUtil.i(msg.obj);
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultStatus = result.get("resultStatus");
                YyLogUtil.i("支付状态码为:" + resultStatus);
                // resultStatus is parsed as an integer; codes not listed here are ignored.
                switch (Integer.valueOf(resultStatus)) {
                    case 9000:
                        //订单支付成功
                        showToast(getString(R.string.orderpaysuccess));
                        break;
                    case 8000:
                        //正在处理中，支付结果未知
                        YyLogUtil.i("正在处理中，支付结果未知");
                        break;
                    case 4000:
                        //订单支付失败
                        showToast("支付失败");
                        break;
                    case 5000:
                        //重复请求
                        YyLogUtil.i("重复请求");
                        break;
                    case 6001:
                        //用户中途取消
                        YyLogUtil.i("用户中途取消");
                        showToast("取消付款");
                        break;
                    case 6002:
                        //网络连接出错
                        YyLogUtil.i(" 网络连接出错");
                        break;
                    case 6004:
                        //支付结果未知
                        YyLogUtil.i("支付结果未知");
                        break;
                }

            }

        }

    };

    /**
     * Copies the server-signed fields one by one into a PayReq and sends it through api, which the
     * 646 branch must have created first.
     */
    protected void wechatPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String packageValue, String sign) {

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

    private void text() {
    }

    @Override
    public void clickConfirm(Integer requestCode) {
        if (requestCode == 1) {
            presenter.cancel(oid, RequestCons.Cancel);
        } else if (requestCode == 2) {
            presenter.receive(oid, RequestCons.Receive);
        }
    }
}
