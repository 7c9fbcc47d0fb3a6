/*
 * Shows the income and balance passed in the launching intent's extras, plus a paged list of
 * detail records for one of three categories. The tabs tv_profit, tv_withdrawal and tv_pay pick
 * the category, with type "1", "2" and "3". Each request goes through presenter.incomeDetails with
 * the current type, limit and page, and its reply is handled in onUpdateView under
 * RequestCons.incomeDetails. Pull-to-refresh and tab clicks set page to 1, load-more raises it,
 * and onUpdateView reads page to choose between replacing the list and appending to it. Because
 * type and page are shared by the listeners, the tab clicks and the reply handler, each caller
 * sets them before sending its request.
 */
package cn.nornetor.activity.mine.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.mine.ViewRevenueDetailsAdapter;
import cn.nornetor.entity.mine.IncomeDetailsBean;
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
 * 查看收益页面
 */
public class ViewRevenueDetailsActivity extends BaseActivity {
    /**
     * Panel holding the three category tabs; a click on lin_detail toggles it, and choosing a tab
     * hides it.
     */
    @BindView(R.id.lin_detail_box)
    LinearLayout lin_detail_box;
    @BindView(R.id.tv_profit)
    TextView tv_profit;
    @BindView(R.id.tv_withdrawal)
    TextView tv_withdrawal;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    /**
     * Shows the name of the selected category.
     */
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    ViewRevenueDetailsAdapter viewRevenueDetailsAdapter;
    private String income, balance;
    /**
     * Page size sent with every request, as the string "10".
     */
    private int limit = 10;
    /**
     * 1-based page number asked for next; onUpdateView reads it when a reply arrives to decide
     * whether to replace the list or append to it.
     */
    private int page = 1;
    /**
     * Category code of the selected tab, re-sent by the refresh and load-more listeners so they
     * stay in that category.
     */
    private String type = "1";
    /**
     * Backing list of the adapter: replaced by the records of a page-1 reply and extended by later
     * pages.
     */
    private List<IncomeDetailsBean.RecordsBean> mData;

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_viewrevenuedetails;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.viewDetails));
        // The launching intent must carry extras with "income" and "balance"; getExtras() returns
        // null when there are none, and this call would then throw.
        income = getIntent().getExtras().getString("income");
        balance = getIntent().getExtras().getString("balance");
        tv_income.setText(income);
        tv_balance.setText(balance);
        //下拉刷新
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so onUpdateView replaces the list instead of appending.
                page = 1;
                getIncomeDetails(type);

            }
        });
        //上拉加载
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so after the first load (page 1) the first load-more
                // asks for page 2 and its reply is appended.
                page++;
                getIncomeDetails(type);

            }
        });
        // Creates mData and the adapter before the first request, so they exist when its reply is
        // handled.
        initView();
        // The first load uses category "1", the same as the initial value of type.
        getIncomeDetails("1");
    }

    /**
     * 获取收入明细列表
     */
    public void getIncomeDetails(String types) {
        // limit and page go as strings; for example, the third page is sent as "10" and "3".
        presenter.incomeDetails(types, String.valueOf(limit), String.valueOf(page), RequestCons.incomeDetails);
    }

    /**
     * Sets up an empty list with a vertical layout; the item click listener does nothing.
     */
    private void initView() {
        mData = new ArrayList<>();
        viewRevenueDetailsAdapter = new ViewRevenueDetailsAdapter(mContext, mData, R.layout.item_viewrevenuedetails);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(viewRevenueDetailsAdapter);
        viewRevenueDetailsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int tag) {
            }
        });
    }
    /**
     * lin_detail shows or hides the tab panel. Each tab sets its own colour to blue and the other
     * two to grey, sets the category label, resets paging, asks for page 1 of its category and
     * hides the panel.
     */
    @OnClick({R.id.tv_profit,R.id.tv_pay,R.id.tv_withdrawal,R.id.lin_detail})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.lin_detail:
                // Switches only between VISIBLE and GONE; an INVISIBLE panel matches neither
                // branch and stays as it is.
                if (lin_detail_box.getVisibility() == View.VISIBLE) {
                    lin_detail_box.setVisibility(View.GONE);
                } else if (lin_detail_box.getVisibility() == View.GONE) {
                    lin_detail_box.setVisibility(View.VISIBLE);
                    // makeInAnimation with false slides the panel in from the right.
                    lin_detail_box.setAnimation(AnimationUtils.makeInAnimation(mContext, false));
                }
                break;
            case R.id.tv_profit:
                tv_profit.setTextColor(Color.parseColor("#3F77FF"));
                tv_withdrawal.setTextColor(Color.parseColor("#282828"));
                tv_pay.setTextColor(Color.parseColor("#282828"));
                tv_profit.setBackgroundResource(R.drawable.color3f77for14);
                tv_withdrawal.setBackgroundResource(R.drawable.colorf5f5for14);
                tv_pay.setBackgroundResource(R.drawable.colorf5f5for14);
                tv_detail.setText(getString(R.string.profit));
                // type and page are set, and the previous category's no-more-data state cleared,
                // before the request, so a later load-more continues this category from page 2.
                type = "1";
                page = 1;
                smartrefresh.setNoMoreData(false);
                getIncomeDetails("1");
                lin_detail_box.setVisibility(View.GONE);
                break;
            case R.id.tv_withdrawal:
                tv_profit.setTextColor(Color.parseColor("#282828"));
                tv_withdrawal.setTextColor(Color.parseColor("#3F77FF"));
                tv_pay.setTextColor(Color.parseColor("#282828"));
                tv_profit.setBackgroundResource(R.drawable.colorf5f5for14);
                tv_withdrawal.setBackgroundResource(R.drawable.color3f77for14);
                tv_pay.setBackgroundResource(R.drawable.colorf5f5for14);
                tv_detail.setText(getString(R.string.withdrawal));
                // Same steps as the profit tab, for category "2".
                type = "2";
                page = 1;
                smartrefresh.setNoMoreData(false);
                getIncomeDetails("2");
                lin_detail_box.setVisibility(View.GONE);
                break;
            case R.id.tv_pay:
                tv_profit.setTextColor(Color.parseColor("#282828"));
                tv_withdrawal.setTextColor(Color.parseColor("#282828"));
                tv_pay.setTextColor(Color.parseColor("#3F77FF"));
                tv_profit.setBackgroundResource(R.drawable.colorf5f5for14);
                tv_withdrawal.setBackgroundResource(R.drawable.colorf5f5for14);
                tv_pay.setBackgroundResource(R.drawable.color3f77for14);
                tv_detail.setText(getString(R.string.pay));
                // Same steps again, for category "3".
                type = "3";
                page = 1;
                smartrefresh.setNoMoreData(false);
                getIncomeDetails("3");
                lin_detail_box.setVisibility(View.GONE);
                break;
        }
    }

    //收益明细弹框关闭
    public void hidedialog(View view) {
        hideView("#282828",R.drawable.colorf5f5for14);
    }

    /**
     * Gives all three tabs one colour and background so none looks selected, then hides the panel;
     * hidedialog passes the unselected grey.
     */
    public void hideView(String colorStr,int backgroundId){
        tv_profit.setTextColor(Color.parseColor(colorStr));
        tv_withdrawal.setTextColor(Color.parseColor(colorStr));
        tv_pay.setTextColor(Color.parseColor(colorStr));
        tv_profit.setBackgroundResource(backgroundId);
        tv_withdrawal.setBackgroundResource(backgroundId);
        tv_pay.setBackgroundResource(backgroundId);
        lin_detail_box.setVisibility(View.GONE);
    }
    @Override
    public void onUpdateView(int requestCode, Object model) {
        super.onUpdateView(requestCode, model);
        if (requestCode == RequestCons.incomeDetails) {
            BaseResponse response = (BaseResponse) model;
            // Expects response.data to be an IncomeDetailsBean whose records list is non-null,
            // since size() is called on it.
            IncomeDetailsBean incomeDetailsBean = (IncomeDetailsBean) response.data;
            List<IncomeDetailsBean.RecordsBean> records = incomeDetailsBean.getRecords();
            // Both indicators are finished whichever gesture started the request, so the active
            // one always stops.
            smartrefresh.finishRefresh();
            smartrefresh.finishLoadMore();
            if (page == 1) {
                if (mData.size() != 0){
                    mData.clear();
                }
                if (records.size() != 0) {
                    // mData now refers to the reply's own list, so later pages are appended to
                    // that list, which is also handed to the adapter.
                    mData = records;
                    recyclerView.setVisibility(View.VISIBLE);
                    viewRevenueDetailsAdapter.setData(mData);
                    viewRevenueDetailsAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page hides the list instead of showing an empty one.
                    recyclerView.setVisibility(View.GONE);
                }
            } else {
                // Later pages are appended; for example, two full pages of 10 give 20 rows.
                if (records.size() != 0) {
                    mData.addAll(records);
                    viewRevenueDetailsAdapter.setData(mData);
                    viewRevenueDetailsAdapter.notifyDataSetChanged();
                } else {
                    // An empty later page marks the end, so load-more stops until a tab click
                    // clears the flag with setNoMoreData(false).
                    smartrefresh.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }
}
