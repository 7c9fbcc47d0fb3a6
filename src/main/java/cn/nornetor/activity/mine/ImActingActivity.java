/*
 * Shows the user's in-progress deposit amount above a paged list of deposit records, with the base
 * toolbar and status view hidden. Requests go through the presenter with a RequestCons token, and
 * each result comes back to onUpdateView keyed by that token. The page and limit fields are
 * shared: the refresh, load-more and onResume paths set page, and onUpdateView reads it to decide
 * whether to replace the list or append to it. Tapping a record opens its order details. The
 * transfer and payment buttons pass the amount currently shown on screen.
 */
package cn.nornetor.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.mine.imacting.PaymentActivity;
import cn.nornetor.activity.mine.imacting.TransferOutActivity;
import cn.nornetor.activity.mine.minebuy.MineBuyForBuyOrderDetailActivity;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.mine.ImActingAdapter;
import cn.nornetor.entity.mine.TrainingDeposit;
import cn.nornetor.entity.mine.TrainingDepositMineBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:
 * 进行中的待交易保证金
 */

public class ImActingActivity extends BaseActivity {

    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Page size sent with every list request; pages are numbered from 1.
     */
    private int limit = 10;
    private int page = 1;
    ImActingAdapter imActingAdapter;
    private String uid;
    /**
     * After the first page arrives this is the same list object the adapter holds, so both always
     * see the same records.
     */
    private List<TrainingDeposit.RecordsBean> mData;
    private Bundle bundle;


    @Override
    public void initData(Bundle savedInstanceState) {
        framToolBar.setVisibility(View.GONE);
        statusview.setVisibility(View.GONE);

        // trainingDepositList() must have run before any trainingDeposit result reaches
        // onUpdateView, because that handler reads mData and imActingAdapter.
        presenter.trainingDepositMine(RequestCons.trainingDepositMine);
        presenter.trainingDeposit(String.valueOf(limit), String.valueOf(page), RequestCons.trainingDeposit);

        trainingDepositList();
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onUpdateView replace the list instead of appending to it.
                page = 1;
                getTrainingDeposit();
            }
        });

        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request. If that page comes back empty, load-more is
                // closed and page stays at the raised value until the next reset.
                page++;
                getTrainingDeposit();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1, as a refresh does: a later page asked again would be appended twice.
        page = 1;
        // Reopens load-more in case an earlier empty page had closed it with
        // finishLoadMoreWithNoMoreData.
        smartrefresh.setNoMoreData(false);
        getTrainingDeposit();
    }

    /**
     * Sends whatever page currently holds, so callers set page first.
     */
    public void getTrainingDeposit() {
        presenter.trainingDeposit(String.valueOf(limit), String.valueOf(page), RequestCons.trainingDeposit);
    }


    public void trainingDepositList() {
        // Starts empty; the adapter shows nothing until the first list result arrives.
        mData = new ArrayList<>();
        imActingAdapter = new ImActingAdapter(mContext, mData, R.layout.item_trainingdeposit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(imActingAdapter);
        imActingAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int tag) {
                bundle = new Bundle();
                // position indexes mData, which stays in step with the adapter because both share
                // one list.
                bundle.putString("oid", mData.get(position).getTrainingOid());
                bundle.putString("tid", "填写值则执行代练订单请求");
                startActivity(MineBuyForBuyOrderDetailActivity.class, bundle);

            }

        });
    }

    @OnClick({R.id.back, R.id.tv_toBeWalletBalance, R.id.btn_payment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_toBeWalletBalance: //转入钱包余额
                bundle = new Bundle();
                // The amount is passed as the displayed text. Before the amount result arrives,
                // that is whatever the layout shows initially.
                bundle.putString("amount", tv_amount.getText().toString());
                startActivity(TransferOutActivity.class, bundle);
                break;
            case R.id.btn_payment: //支付
                bundle = new Bundle();
                bundle.putString("amount", tv_amount.getText().toString());
                startActivity(PaymentActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    @Override
    public void onUpdateView(int token, Object data) {
        switch (token) {
            case RequestCons.trainingDepositMine: //进行中的待交易保证金
                BaseResponse trainingDepositMine = (BaseResponse) data;
                // The cast happens before the code check; the amount is shown only for code 200.
                TrainingDepositMineBean trainingDepositMineBean = (TrainingDepositMineBean) trainingDepositMine.data;
                if (trainingDepositMine.code == 200) {
                    tv_amount.setText(trainingDepositMineBean.getAmount());

                }
                break;

            case RequestCons.trainingDeposit: //待交易保证金列表
                BaseResponse response = (BaseResponse) data;
                TrainingDeposit trainingDeposit = (TrainingDeposit) response.data;
                List<TrainingDeposit.RecordsBean> records = trainingDeposit.getRecords();
                // Both indicators are stopped before the code check, so they end even when the
                // request fails.
                smartrefresh.finishRefresh();
                smartrefresh.finishLoadMore();
                if (response.code == 200) {
                    if(page == 1) {
                        // Clearing first empties the shared list. If the new page is empty, the
                        // list simply stays empty, with no separate empty-state view here.
                        if (mData.size() != 0) {
                            mData.clear();
                            imActingAdapter.notifyDataSetChanged();
                        }
                        if(records.size() != 0){
                            // mData becomes the response's own list. For example, a refresh that
                            // returns 10 records makes mData and the adapter's data that list of
                            // 10.
                            mData = records;
                            imActingAdapter.setData(records);
                            imActingAdapter.notifyDataSetChanged();
                        }

                    }else {
                        // A later page is appended. For example, page 2 with 10 records grows a
                        // 10-item list to 20, while an empty page ends paging.
                        if (records.size() != 0) {
                            mData.addAll(records);
                            imActingAdapter.setData(mData);
                            imActingAdapter.notifyDataSetChanged();
                        } else {
                            smartrefresh.finishLoadMoreWithNoMoreData();
                        }

                    }
                    break;
                }

        }
    }

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_imacting;
    }
}
