/*
 * Shows the wallet screen. It fills the balance and income figures from the presenter's wallet
 * request, and it shows a paged list of income records from the incomeDetails request. Both
 * replies come back through onUpdateView, which switches on the request code sent with each call.
 * The page field is shared state: a refresh resets it to 1 and a load-more adds 1 before
 * getIncomeDetails sends it. onUpdateView reads it again to decide whether a reply replaces the
 * list or is added to it.
 */
package cn.nornetor.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.mine.wallet.ViewRevenueDetailsActivity;
import cn.nornetor.activity.mine.wallet.WithdrawalActivity;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.mine.ViewRevenueDetailsAdapter;
import cn.nornetor.entity.mine.IncomeDetailsBean;
import cn.nornetor.entity.mine.WalletBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseActivity {
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.tv_tmIncome)
    TextView tv_tmIncome;
    @BindView(R.id.tv_tmInvNum)
    TextView tv_tmInvNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    ViewRevenueDetailsAdapter viewRevenueDetailsAdapter;
    private Bundle bundle;
    /**
     * Page number sent with the next income request. A value of 1 is also what onUpdateView treats
     * as a first page that replaces the shown records.
     */
    private int page = 1;
    /**
     * Records shown by the adapter. The adapter gets this list when it is created, and again
     * through setData after each reply.
     */
    private List<IncomeDetailsBean.RecordsBean> mData;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first so that the list, the adapter and the refresh listeners exist before any
        // income reply reaches onUpdateView.
        initView();
        tvTitle.setText(getString(R.string.wallet));
        tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
        imgLeft.setImageResource(R.mipmap.back);
        setToolBarColor(Color.parseColor("#3F77FF"));
        // The wallet request is sent again from onResume, so the figures are fetched each time the
        // screen returns to the front.
        presenter.wallet(RequestCons.wallet);//钱包
        getIncomeDetails();

    }

    private void initView() {
        mData = new ArrayList<>();
        viewRevenueDetailsAdapter = new ViewRevenueDetailsAdapter(mContext, mData, R.layout.item_viewrevenuedetails);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(viewRevenueDetailsAdapter);
        viewRevenueDetailsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int type) {
                Log.i("", "");
            }
        });

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page back to 1 makes the reply replace the current records instead of
                // being added to them.
                page = 1;
                getIncomeDetails();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after the first page, a load-more sends page 2 and its reply is added
                // to the list. An empty reply then stops further load-more events.
                page = page + 1;
                getIncomeDetails();
            }
        });
    }

    /**
     * Builds the same bundle as the details button in onClick, and also stops any running refresh
     * or load-more indicator.
     */
    public void gotoDetailsActivity() {
        bundle = new Bundle();
        // Income and balance are passed as the text now shown, so they hold whatever the last
        // wallet reply set, or the views' existing text if no reply has arrived yet.
        bundle.putString("income", tv_income.getText().toString());
        bundle.putString("balance", tv_balance.getText().toString());
        startActivity(ViewRevenueDetailsActivity.class, bundle);
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
    }

    @OnClick({R.id.tv_viewRevenueDetails, R.id.tv_withdrawal})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_viewRevenueDetails:
                bundle = new Bundle();
                bundle.putString("income", tv_income.getText().toString());
                bundle.putString("balance", tv_balance.getText().toString());
                startActivity(ViewRevenueDetailsActivity.class, bundle);
                break;
            // The withdrawal screen receives only the balance, not the income.
            case R.id.tv_withdrawal:
                bundle = new Bundle();
                bundle.putString("balance", tv_balance.getText().toString());
                startActivity(WithdrawalActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the balance figures again whenever the screen resumes, for example after coming
        // back from the withdrawal screen.
        presenter.wallet(RequestCons.wallet);//钱包
    }

    @Override
    public void onUpdateView(int code, Object data) {
        super.onUpdateView(code, data);
        // code is the request code handed to the presenter, so each case must use the
        // same number as the matching request.
        switch (code) {
            case RequestCons.wallet://钱包
                BaseResponse<WalletBean> mbean = (BaseResponse) data;
                WalletBean bodyBean = mbean.data;
                // The views change only on code 200. Any other code leaves the previous figures on
                // screen.
                if (mbean.code == 200) {
                    tv_balance.setText(bodyBean.getBalance());
                    tv_income.setText(bodyBean.getIncome());
                    tv_tmIncome.setText(bodyBean.getTmIncome());
                    tv_tmInvNum.setText(bodyBean.getTmInvNum());
                }
                break;
            case RequestCons.incomeDetails://收益明细
                BaseResponse<IncomeDetailsBean> bean = (BaseResponse) data;
                IncomeDetailsBean infoBean = bean.data;
                List<IncomeDetailsBean.RecordsBean> list = infoBean.getRecords();
                // Both indicators are stopped here because the reply cannot tell whether a refresh
                // or a load-more started it.
                smartrefresh.finishRefresh();//刷新完成
                smartrefresh.finishLoadMore();//加载完成
                // Page 1 means the first load or a pull-to-refresh. An empty first page hides the
                // list instead of showing it empty.
                if (page == 1) {
                    if (mData.size() != 0) {
                        mData.clear();
                    }

                    if (list.size() != 0) {
                        mData = list;
                        recyclerView.setVisibility(View.VISIBLE);
                        viewRevenueDetailsAdapter.setData(mData);
                        viewRevenueDetailsAdapter.notifyDataSetChanged();
                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }

                } else {
                    // Later pages are added to the list. An empty later page marks the end of the
                    // data.
                    if (list.size() != 0) {
                        mData.addAll(list);
                        viewRevenueDetailsAdapter.setData(mData);
                        viewRevenueDetailsAdapter.notifyDataSetChanged();
                    } else {
                        smartrefresh.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    }
                }
                break;
        }
    }

    /**
     * 收益明细
     */
    public void getIncomeDetails() {
        // Every request sends status -1 and a page size of 10 as strings. Only the page number
        // changes, taken from the shared page field.
        String status = "-1", pageSize = "10";
        presenter.incomeDetails(status, pageSize, String.valueOf(page), RequestCons.incomeDetails);
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_wallet;
    }

}
