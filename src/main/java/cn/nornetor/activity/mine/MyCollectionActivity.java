/*
 * Shows the user's collected goods as a list with pull-to-refresh and load-more. The page and
 * limit values drive each getCollection request. onUpdateView replaces the list for page 1 and
 * appends for later pages, and it shows the empty box only when the first page is empty. Tapping
 * an item either cancels that collection, which reloads from page 1, or opens the goods detail
 * page with the key its type needs. mData is shared with the adapter and changed only in place.
 */
package cn.nornetor.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.nornetor.R;
import cn.nornetor.activity.home.GoodsDetailsActivity;
import cn.nornetor.adapter.mine.MyCollectionAdapter;
import cn.nornetor.entity.mine.CollectionBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.YySavePreference;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏（收藏宝贝）：分页列表，可取消收藏、打开商品
 */
public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.yyrefreshlayout)
    SmartRefreshLayout yyrefreshlayout;
    @BindView(R.id.common_recyclerview)
    RecyclerView commonRecyclerview;
    @BindView(R.id.ll_nodatabox)
    LinearLayout llNodatabox;

    // 取消收藏的请求码，与商品详情里取消收藏相同
    private static final int CANCEL_COLLECTION = RequestCons.del;

    /**
     * Page numbers start at 1; refresh resets to 1 and load more increments before requesting.
     */
    private int page = 1;
    /**
     * The page size sent with every request; it is not changed anywhere here.
     */
    private int limit = 10;

    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<CollectionBean.RecordsBean> mData;
    private MyCollectionAdapter adapter;

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_mycollection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.mycollection_title));
        // The adapter must exist before the first reply arrives, so the list is set up before
        // getData runs.
        initdata();
        getData();
        yyrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        yyrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances before the reply comes; after pages 1 and 2, a load more asks for
                // page 3 even if that page turns out empty.
                page++;
                getData();
            }
        });
    }

    private void getData() {
        // Presenter.getCollection 的两个字符串参数就是 limit 和 page
        presenter.getCollection(String.valueOf(limit), String.valueOf(page), RequestCons.getCollection);
    }

    private void initdata() {
        mData = new ArrayList<>();
        // The stored uid goes to the adapter; an empty string is passed when none is stored.
        adapter = new MyCollectionAdapter(mContext, mData, R.layout.adapter_mycollection, YySavePreference.getString("uid", ""));
        commonRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        commonRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, tag) -> {
            // position indexes mData directly, which matches the rows because the adapter shares
            // this list.
            CollectionBean.RecordsBean item = mData.get(position);
            if (tag == 1) {
                //取消收藏
                presenter.del(item.getVal(), String.valueOf(item.getType()), CANCEL_COLLECTION);
            } else if (tag == 2 || tag == 3) {
                //打开商品：账号买卖、租号用 val，代练用 tid
                Bundle bundle = new Bundle();
                // Type 3 goods are opened by "tid" and all others by "val"; "classKind" carries
                // the type either way.
                if (item.getType() == 3) {
                    bundle.putString("tid", item.getVal());
                } else {
                    bundle.putString("val", item.getVal());
                }
                bundle.putInt("classKind", item.getType());
                startActivity(GoodsDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void onUpdateView(int code, Object result) {
        super.onUpdateView(code, result);
        switch (code) {
            case RequestCons.getCollection:
                BaseResponse response = (BaseResponse) result;
                CollectionBean collectionBean = (CollectionBean) response.data;
                // Both indicators are stopped on every reply, whichever one started the request.
                yyrefreshlayout.finishRefresh();
                yyrefreshlayout.finishLoadMore();
                // Null data or null records count as an empty page.
                List<CollectionBean.RecordsBean> records = collectionBean == null || collectionBean.getRecords() == null
                        ? new ArrayList<>() : collectionBean.getRecords();
                // On a first page with 0 records, for example, the list is cleared and the empty
                // box is shown.
                if (page == 1) {
                    mData.clear();
                    mData.addAll(records);
                    adapter.setData(mData);
                    llNodatabox.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // An empty later page marks the end, and the layout stops offering load-more;
                    // the list itself is left unchanged.
                    if (records.size() != 0) {
                        mData.addAll(records);
                        adapter.setData(mData);
                    } else {
                        yyrefreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }
                break;
            case CANCEL_COLLECTION:
                showToast(getString(R.string.mycollection_cancelsuccess));
                // 重新从第一页加载
                page = 1;
                // Reloading page 1 replaces the whole list, so the cancelled item disappears and
                // paging starts over.
                getData();
                break;
        }
    }
}
