/*
 * Shows the seller's own orders as a two-level tab bar above a paged, pull-to-refresh list. The
 * first-level tab picks the order kind, and with it which presenter endpoint getData calls. The
 * second-level tab sets the state filter sent with that call. Tab taps, refresh, load-more,
 * onResume and successful row actions all reset or advance page and call getData. Replies come
 * back to onUpdateView keyed by request tag, which replaces or extends mData, and row buttons
 * report a tag that picks detail, refund, delete, confirm, appeal, chat or a confirm dialog
 * answered through clickConfirm.
 */
package cn.nornetor.activity.mine.minesell;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.nornetor.R;
import cn.nornetor.activity.mine.minebuy.ApplyForRefundActivity;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.mine.MineSellListAdapter;
import cn.nornetor.adapter.mine.OnceNavListAdapter;
import cn.nornetor.adapter.mine.TwiceNavListAdapter;
import cn.nornetor.customerservice.ChatActivity;
import cn.nornetor.custominterface.ContainsCancelAndConfirm;
import cn.nornetor.entity.mine.MineSellResponse;
import cn.nornetor.entity.mine.NavTextBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.Navigation;
import cn.nornetor.utils.YyDialogUtils;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineSellForOrderActivity extends BaseActivity implements ContainsCancelAndConfirm {

    @BindView(R.id.common_recyclerview)
    RecyclerView commonRecyclerview;

    @BindView(R.id.llCommonRecyclerview)
    LinearLayout llCommonRecyclerview;
    @BindView(R.id.llCommonSmartRefreshLayout)
    LinearLayout llCommonSmartRefreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_nodatabox)
    LinearLayout llNodatabox;
    @BindView(R.id.ll_nodatalayout)
    LinearLayout llNodatalayout;

    @BindView(R.id.recyclerview_once)
    RecyclerView recyclerviewOnce;
    @BindView(R.id.recyclerview_twice)
    RecyclerView recyclerviewTwice;

    @BindView(R.id.yyrefreshlayout)
    SmartRefreshLayout yyrefreshlayout;


    private MineSellListAdapter adapter;
    /**
     * Rows shown by adapter. A page-1 reply replaces this reference with the returned list, so
     * adapter.setData must follow every replacement or the adapter keeps drawing the old list.
     */
    private List<MineSellResponse.RecordsBean> mData;

    /**
     * Set from the tapped row on every item click, before the button tag is handled. clickConfirm
     * reads oid later, so the confirm dialog acts on whichever row was tapped last.
     */
    private String oid;
    private String goodsId;


    /**
     * Backing beans for the two tab bars. twiceNavData is cleared and refilled in place when the
     * first-level tab changes, so its adapter keeps the same list.
     */
    private List<NavTextBean> onceNavData;
    private List<NavTextBean> twiceNavData;
    //车租和账号
    private String[] oncenavData = {"卖号订单", "租号订单"};
    //账号销售的订单分类
    private String[] twicenavData = {"待发货", "待收货", "退款处理","交易完成"};
    //车租的订单分类
    private String[] rentTwicenavData = {"待发货", "待收货", "退款","客服处理","交易完成"};
    //代练的订单分类
    private String[] trainingTwicenavData = {"进行中", "待确认","申诉订单", "已完成"};

    private OnceNavListAdapter onceNavListAdapter;
    private TwiceNavListAdapter twiceNavListAdapter;

    /**
     * page starts at 1 and each request asks for limit rows, 10 here. state is the 1-based index
     * of the selected second-level tab.
     */
    private int page = 1;
    private int limit = 10;
    private int state = 1;
    /**
     * 0, 1 or 2 selects the sell, rent or training endpoint in getData; any other value makes
     * getData send no request.
     */
    private int OnceTagClick = 0; //一级区间点击状态
    /**
     * Remembered when a refund request is sent, so the OperaRefund reply can choose between the
     * agree and refuse toasts.
     */
    private Integer agreeOrRefuse = 0; //是否同意退款

    /**
     * Holds the activity so the anonymous row listener can pass it as the dialog callback; inside
     * that listener plain this would be the listener.
     */
    private ContainsCancelAndConfirm containsCancelAndConfirm;

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // The training tab is appended only when Navigation.dailian is set. toArray then
            // returns a new three-entry array, since the two-entry original is too small;
            // otherwise it refills the original array.
            List<String> arrayList = new ArrayList<>(Arrays.asList(oncenavData));
            if (Navigation.dailian) {
                arrayList.add("代练订单");
            }

            oncenavData = arrayList.toArray(oncenavData);
        } catch (Exception e) {
            YyLogUtil.e("SOLVER", e.toString());
        }
        // The reply is handled under RequestCons.getremind in onUpdateView, which stores the
        // returned map in preferences.
        presenter.getRemind(RequestCons.getremind); //获取提醒

        setToolBarTitle(getString(R.string.minesell));
        // initNavData runs before getData because it creates mData and adapter, which the list
        // reply writes into.
        initNavData();
        getData();
        containsCancelAndConfirm = this;

        yyrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the reply replaces the list instead of
                // appending to it.
                page = 1;
                getData();
            }
        });

        yyrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page. An empty reply for any page after the first
                // marks the list as having no more data.
                page++;
                getData();
            }
        });

    }

    /**
     * The last argument is the request tag that onUpdateView receives as requestCode. Each
     * first-level tab has its own endpoint and tag: 64 sell, 65 rent, 709 training.
     */
    private void getData() {
        // limit, page and state are sent as strings. The state value means a different sub-tab
        // list per endpoint, because each first-level tab has its own labels.
        if (OnceTagClick == 0) {
            presenter.sellAccount(String.valueOf(limit), String.valueOf(page), String.valueOf(state), RequestCons.SellAccount);
        } else if (OnceTagClick == 1) {
            presenter.sellerRentAccount(String.valueOf(limit), String.valueOf(page), String.valueOf(state), RequestCons.SellerRentAccount);
        } else if (OnceTagClick == 2) {
            presenter.getSellerTraining(String.valueOf(limit), String.valueOf(page), String.valueOf(state), RequestCons.getSellerTraining);
        }
    }

    private void initNavData() {
        onceNavData = new ArrayList<>();
        twiceNavData = new ArrayList<>();
        // The first entry starts checked. The third constructor argument is 1 for first-level
        // entries and 2 for second-level ones.
        for (int i = 0; i < oncenavData.length; i++) {
            if (i == 0) {
                onceNavData.add(new NavTextBean(oncenavData[i], true, 1));
            } else {
                onceNavData.add(new NavTextBean(oncenavData[i], false, 1));
            }
        }

        for (int i = 0; i < twicenavData.length; i++) {
            if (i == 0) {
                twiceNavData.add(new NavTextBean(twicenavData[i], true, 2));
            } else {
                twiceNavData.add(new NavTextBean(twicenavData[i], false, 2));
            }
        }
        onceNavListAdapter = new OnceNavListAdapter(mContext, onceNavData, R.layout.adadpter_oncenav, 3);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewOnce.setLayoutManager(layoutManager);
        recyclerviewOnce.setAdapter(onceNavListAdapter);

        onceNavListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view_item, int position, int tag) {
                // The second-level adapter already exists at this point because twiceList runs at
                // the end of initNavData, before any tap can happen.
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

                // Moves the check to the first second-level entry and hands the adapter the tapped
                // first-level index as its tag, before the labels are rebuilt below.
                for (int i = 0; i < twiceNavData.size(); i++) {
                    if (i == 0) {
                        twiceNavData.get(i).setIschecked(true);
                    } else {
                        twiceNavData.get(i).setIschecked(false);
                    }
                }
                twiceNavListAdapter.setData(twiceNavData);
                twiceNavListAdapter.setTag(position);
                twiceNavListAdapter.notifyDataSetChanged();

                // Rebuilds the second-level labels for the chosen kind. The grid span count
                // matches the label count: 4 for sell, 5 for rent, 4 for training, so each set
                // fits on one row.
                if (position == 0) { //账号
                    twiceNavData.clear();
                    for (int i = 0; i < twicenavData.length; i++) {
                        if (i == 0) {
                            twiceNavData.add(new NavTextBean(twicenavData[i], true, 2));
                        } else {
                            twiceNavData.add(new NavTextBean(twicenavData[i], false, 2));
                        }
                    }
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
                    recyclerviewTwice.setLayoutManager(layoutManager);
                } else if (position == 1) { //租号
                    twiceNavData.clear();
                    for (int i = 0; i < rentTwicenavData.length; i++) {
                        if (i == 0) {
                            twiceNavData.add(new NavTextBean(rentTwicenavData[i], true, 2));
                        } else {
                            twiceNavData.add(new NavTextBean(rentTwicenavData[i], false, 2));
                        }
                    }
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
                    recyclerviewTwice.setLayoutManager(layoutManager);
                } else if (position == 2) { //代练
                    twiceNavData.clear();
                    for (int i = 0; i < trainingTwicenavData.length; i++) {
                        if (i == 0) {
                            twiceNavData.add(new NavTextBean(trainingTwicenavData[i], true, 2));
                        } else {
                            twiceNavData.add(new NavTextBean(trainingTwicenavData[i], false, 2));
                        }
                    }
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
                    recyclerviewTwice.setLayoutManager(layoutManager);
                }
                twiceNavListAdapter.setData(twiceNavData);
                twiceNavListAdapter.notifyDataSetChanged();

                // A kind change always starts from the first sub-tab and page 1. For example,
                // tapping rent while on sell's third sub-tab sends state 1, page 1 to
                // sellerRentAccount.
                OnceTagClick = position;
                state = 1;
                page = 1;
                getData();
            }
        });

        // Four spans match the four sell labels, which are the ones shown first.
        twiceList(4);
    }

    private void twiceList(int spancount) {
        // Besides the second-level tab bar, this also creates mData and the order list adapter, so
        // it must run once before any list reply arrives.
        twiceNavListAdapter = new TwiceNavListAdapter(mContext, twiceNavData, R.layout.adapter_twicenav, 3);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spancount);
        recyclerviewTwice.setLayoutManager(gridLayoutManager);
        recyclerviewTwice.setAdapter(twiceNavListAdapter);
        twiceNavListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view_item, int position, int tag) {
                for (int i = 0; i < twiceNavData.size(); i++) {
                    if (position == i) {
                        twiceNavData.get(i).setIschecked(true);
                    } else {
                        twiceNavData.get(i).setIschecked(false);
                    }
                }
                twiceNavListAdapter.setData(twiceNavData);
                twiceNavListAdapter.notifyDataSetChanged();

                page = 1;
                // Sub-tab positions are 0-based and state is 1-based. Tapping the third label, at
                // position 2, sends state 3.
                state = position + 1;
                getData();
            }
        });


        mData = new ArrayList<>();
        adapter = new MineSellListAdapter(mContext, mData, R.layout.adapter_minesellitem);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        commonRecyclerview.setLayoutManager(layoutManager);
        commonRecyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view_item, int position, int tag) {
                // Captured for every tag, including detail, delete and the dialog, before the
                // switch reads them.
                goodsId = mData.get(position).getGoodsid();
                oid = mData.get(position).getOid();

                // tag names the button pressed inside the row, as reported by MineSellListAdapter.
                // 0 means the row itself, and opens the detail screen.
                switch (tag) {
                    case 0: //进入详情
                        int orderState = mData.get(position).getState();
                        int refundState = mData.get(position).getRefundState();

                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId", goodsId);
                        bundle.putInt("state", orderState);
                        bundle.putInt("refundState", refundState);
                        bundle.putString("oid", mData.get(position).getOid());
                        bundle.putString("amount", String.valueOf(mData.get(position).getAmount()));
                        bundle.putString("tid", mData.get(position).getTid());

                        startActivity(MineSellOrderDetailActivity.class, bundle);
                        break;

                    case 1: //收手续费
                        // The confirm button of this dialog calls clickConfirm, which delivers the
                        // oid stored above.
                        YyDialogUtils.containCancelAndConfirmDialog1(MineSellForOrderActivity.this, mContext, getString(R.string.servicecharge), getString(R.string.servicechargehint), 1, 199, containsCancelAndConfirm);

                        break;

                    case 2: //同意退款
                        // Agree sends 1 and refuse sends 0. The value is also kept in the field
                        // for the reply toast.
                        agreeOrRefuse = 1;
                        presenter.operaRefund(mData.get(position).getOid(), agreeOrRefuse, RequestCons.OperaRefund);

                        break;
                    case 3: //拒绝退款
                        agreeOrRefuse = 0;
                        presenter.operaRefund(mData.get(position).getOid(), agreeOrRefuse, RequestCons.OperaRefund);

                        break;
                    case 4: //联系客服
                        // An existing chat login opens the chat at once; otherwise the code logs
                        // in first and opens the chat from the success callback.
                        if (ChatClient.getInstance().isLoggedInBefore()) {//登录过，则直接进入会话
                            Intent intent1 = new IntentBuilder(MineSellForOrderActivity.this)
                                    .setTargetClass(ChatActivity.class)
                                    .setServiceIMNumber("test")
                                    .setTitleName("在线客服")
                                    .setShowUserNick(false)
                                    .build();
                            startActivity(intent1);
                            YyLogUtil.i("已经登录");
                        } else {//未登录则先登录后进入会话
                            // The stored uid, lowercased, and the stored chat password sign in.
                            // A failed login opens no chat and shows a toast; progress is ignored.
                            ChatClient.getInstance().login(YySavePreference.getString("uid").toLowerCase(), YySavePreference.getString("chatPassword"), new Callback() {
                                @Override
                                public void onSuccess() {
                                    if (ChatClient.getInstance().isLoggedInBefore()) {//登录成功
                                        Intent intent = new IntentBuilder(MineSellForOrderActivity.this)
                                                .setTargetClass(ChatActivity.class)
                                                .setTitleName("在线客服")
                                                .setServiceIMNumber("test")
                                                .build();
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onError(int i, String s) {
                                    runOnUiThread(() -> showToast(getString(R.string.loginfail)));
                                }

                                @Override
                                public void onProgress(int i, String s) {
                                }
                            });

                        }
                        break;

                    case 5: //删除订单
                        // Types "1" and "2" go to the seller delete endpoint; any other type is
                        // deleted as a training order. Both replies reload page 1.
                        if (mData.get(position).getType().equals("1") || mData.get(position).getType().equals("2")) { //车租
                            presenter.delforseller(oid, RequestCons.Delforseller);
                        } else { //代练
                            presenter.delTraining(oid, RequestCons.delTraining);  //删除代练订单
                        }
                        break;
                    case 6: //申请退款
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("oid", mData.get(position).getOid());
                        // The refund screen receives the row's oid and a type of "1".
                        bundle1.putString("type", "1");
                        startActivity(ApplyForRefundActivity.class, bundle1);
                        break;

                    case 7: //确认交易
                        // The oid is wrapped in a map and turned into a request body by
                        // YyUtils.changeParametersToBody. A reply with code 200 reloads page 1.
                        Map<String, Object> map = new HashMap<>();
                        map.put("oid", mData.get(position).getOid());
                        presenter.confirm(YyUtils.changeParametersToBody(map), RequestCons.confirm);
                        break;
                    case 8: //取消申诉
                        // 通过tid的有无来判断当前是否有申诉订单
                        String uoid = mData.get(position).getOid();
                        String tid = mData.get(position).getTid();
                        // Null or empty tid sends nothing, so the tap does nothing.
                        if (tid != null && !tid.isEmpty()) {
                            presenter.cancelAppeal(uoid, RequestCons.cancelAppeal); //取消申诉订单
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_minesell;
    }

    /**
     * 刷新
     */
    @Override
    protected void onResume() {
        // Reloads with the current tab and state from page 1 whenever the screen comes back, for
        // example after the detail or refund screens.
        super.onResume();
        page = 1;
        getData();
    }


    /**
     * Dispatches each presenter reply by its request tag. The three list tags share one paging
     * rule, and the action tags show a toast and reload page 1 under the current tab and state.
     */
    @Override
    public void onUpdateView(int requestCode, Object data) {
        super.onUpdateView(requestCode, data);
        List<MineSellResponse.RecordsBean> records;
        switch (requestCode) {
            case RequestCons.getremind: //获取提醒
                try {
                    // The reply data is expected to be a map. A failed cast is caught and logged,
                    // so a bad reply stores nothing and does not crash.
                    Map resultMap = (Map) ((BaseResponse) data).data;
                    if (resultMap != null) {
                        YySavePreference.putHashMapData("remindMap", resultMap);
                    }

                } catch (Exception e) {
                    YyLogUtil.e("SOLVER", e.toString());
                }

                break;

            case RequestCons.SellAccount: //卖号接口
                // On page 1 the returned list replaces mData, or the no-data box replaces the list
                // when it is empty. On later pages rows are appended. For example, page 1 with 10
                // rows shows 10; page 2 with 0 rows stops load-more.
                records = ((MineSellResponse) ((BaseResponse) data).data).getRecords();
                // Both indicators are finished whichever gesture started the request, so neither
                // spinner keeps running.
                yyrefreshlayout.finishRefresh();
                yyrefreshlayout.finishLoadMore();

                if (page == 1) {
                    if (mData.size() != 0) {
                        mData.clear();
                    }
                    if (records.size() != 0) {
                        mData = records;
                        adapter.setData(mData);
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

            case RequestCons.SellerRentAccount: //租号接口
                // Same paging rule as the sell reply, for the rent endpoint.
                records = ((MineSellResponse) ((BaseResponse) data).data).getRecords();
                yyrefreshlayout.finishRefresh();
                yyrefreshlayout.finishLoadMore();

                if (page == 1) {
                    if (mData.size() != 0) {
                        mData.clear();
                    }
                    if (records.size() != 0) {
                        mData = records;
                        adapter.setData(mData);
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
            case RequestCons.getSellerTraining: //代练
                // Same paging rule as the sell reply, for the training endpoint.
                records = ((MineSellResponse) ((BaseResponse) data).data).getRecords();
                yyrefreshlayout.finishRefresh();
                yyrefreshlayout.finishLoadMore();

                if (page == 1) {
                    if (mData.size() != 0) {
                        mData.clear();
                    }
                    if (records.size() != 0) {
                        mData = records;
                        adapter.setData(mData);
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
            case RequestCons.Delforseller: //卖号订单 删除订单
                // After a delete succeeds the list reloads from page 1, so the removed order
                // disappears.
                showToast("删除成功");
                page = 1;
                getData();
                break;
            case RequestCons.delTraining: //删除代练订单
                showToast("删除订单成功");
                page = 1;
                getData();
                break;
            case RequestCons.OperaRefund: //确认退款
                // Chooses the toast from the field set when the request was sent.
                if (agreeOrRefuse == 1) {
                    showToast("同意退款成功");
                } else {
                    showToast("拒绝退款成功");
                }
                page = 1;
                getData();
                break;
            case RequestCons.Deliver: //发货成功
                // Deliver is sent from clickConfirm. On success the list reloads so the order
                // leaves its current sub-tab.
                showToast("发货成功");
                page = 1;
                getData();
                break;
            case RequestCons.confirm: //确认交易
                // Only a reply code of 200 shows the toast and reloads; other codes leave the list
                // unchanged.
                if (((BaseResponse) data).code == 200) {
                    showToast("确认代练完成");
                    page = 1;
                    getData();
                }
                break;
            case RequestCons.cancelAppeal: //取消申诉
                // Like confirm, only a reply code of 200 reloads the list.
                if (((BaseResponse) data).code == 200) { //取消申诉成功
                    showToast("取消申诉代练成功");
                    page = 1;
                    getData();
                }

                break;
        }
    }

    /**
     * Called when the row dialog is confirmed. It delivers the order whose oid was stored by the
     * last row tap, and the Deliver reply reloads page 1.
     */
    @Override
    public void clickConfirm(Integer type) {
        //发货
        presenter.deliver(oid, RequestCons.Deliver);

    }
}
