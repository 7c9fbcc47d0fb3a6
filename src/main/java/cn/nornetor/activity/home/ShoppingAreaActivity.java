/*
 * Shows a paged list of sale records with pull-to-refresh and load-more, and opens either a chat
 * with a record's user or a screen for releasing a new sale. initData sends the first request,
 * reads the stored uid and builds the list and its adapter. Refresh resets page to 1 and load-more
 * increments it before getData asks presenter.sale for that page. onUpdateView reads the shared
 * page field to decide whether the response replaces the list, which also toggles an empty-state
 * layout, or is appended to it.
 */
package cn.nornetor.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.home.ShoppingAreaAdapter;
import cn.nornetor.emchat.ChatActivity;
import cn.nornetor.entity.home.SaleBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.utils.YySavePreference;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发售区/
 */
public class ShoppingAreaActivity extends BaseActivity {
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Rows shown by shoppingAreaAdapter. On page 1 it is replaced by the response list, and later
     * pages are appended into it.
     */
    List<SaleBean.RecordsBean> mDatas;
    ShoppingAreaAdapter shoppingAreaAdapter;
    /**
     * Current user's id from preferences, handed to the adapter. It is read before saleList runs,
     * so the adapter receives the stored value.
     */
    private String uid;
    private Integer page = 1;
    /**
     * Page size; limit and page are both sent as decimal strings, for example "10" and "1".
     */
    private Integer limit = 10;

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_shoppingarea;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.shoppingarea));
        getData();
        uid = YySavePreference.getString("uid");
        saleList();
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
    }

    private void getData() {
        // limit is passed before page. The response returns through onUpdateView with code
        // RequestCons.sale.
        presenter.sale(String.valueOf(limit), String.valueOf(page), RequestCons.sale);
    }

    @OnClick(R.id.img_releasesale)
    public void OnClick(View v) {
        // Only img_releasesale is bound to this handler. It opens ReleaseSaleActivity with an
        // empty Bundle.
        switch (v.getId()) {
            case R.id.img_releasesale:
                Bundle bundle = new Bundle();
                startActivity(ReleaseSaleActivity.class, bundle);
                break;
        }
    }


    private void saleList() {
        mDatas = new ArrayList<>();
        shoppingAreaAdapter = new ShoppingAreaAdapter(mActivity, mDatas, R.layout.item_shoppingarea,uid);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(shoppingAreaAdapter);
        shoppingAreaAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int clickItemType) {
                // Only click type 1 does anything. It opens a chat using the record's uid,
                // lowercased, both as userId and as the title.
                if (clickItemType == 1) {
                    Bundle bundle = new Bundle();

                    bundle.putString("userId", mDatas.get(position).getUid().toLowerCase());

                    bundle.putString("title", mDatas.get(position).getUid().toLowerCase());

                    startActivity(ChatActivity.class, bundle);

                }

            }
        });
    }


    @Override
    public void onUpdateView(int requestCode, Object obj) {
        super.onUpdateView(requestCode, obj);
        if (requestCode == RequestCons.sale) {
            BaseResponse<SaleBean> saleBeanBaseResponse = (BaseResponse<SaleBean>) obj;
            SaleBean data = saleBeanBaseResponse.data;
            smartrefresh.finishRefresh();
            smartrefresh.finishLoadMore();
            // Example: 10 records on page 1 replace the list. 3 on page 2 are appended for 13
            // rows, and an empty page 3 marks that there is no more data.
            List<SaleBean.RecordsBean> records = data.getRecords();
            if (page == 1) {
                if (mDatas.size() != 0) {
                    mDatas.clear();
                }
                // mDatas now refers to the response list itself. When it is empty, lin is shown in
                // place of the recycler view.
                mDatas = records;

                if (mDatas.size() == 0) {
                    lin.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    lin.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                    shoppingAreaAdapter.setData(mDatas);
                    shoppingAreaAdapter.notifyDataSetChanged();
                }
            } else {
                if (records.size() != 0) {
                    mDatas.addAll(records);
                    shoppingAreaAdapter.setData(mDatas);
                    shoppingAreaAdapter.notifyDataSetChanged();
                } else {
                    smartrefresh.finishLoadMoreWithNoMoreData();
                }

            }
        }
    }
}
