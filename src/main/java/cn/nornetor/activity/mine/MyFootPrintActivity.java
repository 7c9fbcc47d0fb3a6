/*
 * Shows the user's browsing footprints in two lists, today's and earlier ones, loaded from the
 * server page by page. initData sets up both lists and the refresh and load-more listeners, then
 * asks for page 1. Each reply arrives in onUpdateView, which sorts the records by comparing each
 * record's day with the current day and hands the two lists to their adapters. The page field is
 * shared state: refresh and a successful delete reset it to 1, which rebuilds both lists, while
 * load-more raises it and appends. Tapping a row opens GoodsDetailsActivity, and the delete action
 * sends a delete request and then reloads from page 1.
 */
package cn.nornetor.activity.mine;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.nornetor.R;
import cn.nornetor.activity.home.GoodsDetailsActivity;
import cn.nornetor.adapter.mine.MyFootPrintPassAdapter;
import cn.nornetor.adapter.mine.MyFootPrintTodayAdapter;
import cn.nornetor.entity.mine.FootprintBean;
import cn.nornetor.entity.mine.FootprintRecordsBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.PsqUtil;
import cn.nornetor.utils.SlideRecyclerView;
import cn.nornetor.utils.YyUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * @function 我的足迹
 */
public class MyFootPrintActivity extends BaseActivity {

    @BindView(R.id.recyclerviewTody)
    SlideRecyclerView recyclerviewTody;
    @BindView(R.id.recyclerviewPass)
    SlideRecyclerView recyclerviewPass;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.tv_pass)
    TextView tv_pass;
    /**
     * Adapters for the two lists; onUpdateView gives them their data through setDatas, and the
     * click listeners report taps back into this activity.
     */
    MyFootPrintTodayAdapter myFootPrintTodayAdapter;
    MyFootPrintPassAdapter myFootPrintPassAdapter;
    /**
     * Backing lists for the two adapters. They are filled in onUpdateView and read by position in
     * the click listeners, so a position from an adapter must match the same index here.
     */
    List<FootprintRecordsBean> myFootPrintTodayData = new ArrayList<>();
    List<FootprintRecordsBean> myFootPrintPassData = new ArrayList<>();
    /**
     * Day stamps returned by PsqUtil.dateTimeStamp, kept as strings and parsed to int only for the
     * today check; listTime is overwritten for each record in the loop.
     */
    private String toDayTime;
    /**
     * Page size and current page sent with every footprint request. page starts at 1 and only
     * load-more raises it; for example, two load-mores after the first load ask for page 3 with a
     * limit of 10.
     */
    private int limit = 10, page = 1;
    /**
     * Shared by both click listeners; a new Bundle is created on each tap before it is filled.
     */
    Bundle bundle;
    private String listTime;

    @Override
    public void initData(Bundle bundle) {
        tvTitle.setText(getString(R.string.minefootprint));
        // First request, for page 1; the reply is handled in onUpdateView under
        // RequestCons.footprint.
        presenter.footprint(String.valueOf(limit), String.valueOf(page), RequestCons.footprint);
        myFootPrintTodayList();
        myFootPrintPassList();
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes onUpdateView clear both lists, so the reply replaces
                // them instead of appending to them.
                page = 1;
                footprintList();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so that footprintList sends the next page number.
                page++;
                footprintList();
            }
        });
    }

    /**
     * Resends the footprint request with the current limit and page; refresh, load-more and a
     * successful delete all use it.
     */
    private void footprintList() {
        presenter.footprint(String.valueOf(limit), String.valueOf(page), RequestCons.footprint);
    }

    /**
     * @function 我的足迹今日列表
     */
    private void myFootPrintTodayList() {
        myFootPrintTodayAdapter = new MyFootPrintTodayAdapter(mActivity);
        recyclerviewTody.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerviewTody.setAdapter(myFootPrintTodayAdapter);
        // Adds 2 px above and below each row, so neighbouring rows are 4 px apart.
        recyclerviewTody.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 2;
                outRect.bottom = 2;
            }
        });
        myFootPrintTodayAdapter.setOnItemClickListener(new MyFootPrintTodayAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int action) {
                if (action == 1) {// 点击进中项
                    bundle = new Bundle();
                    // Types 1 and 2 pass the record's val under the key "val", and type 3 passes
                    // it under "tid"; classKind carries the type number to the details screen.
                    if (myFootPrintTodayData.get(position).getType() == 1) {
                        bundle.putString("val", myFootPrintTodayData.get(position).getVal());
                        bundle.putInt("classKind", 1);
                    } else if (myFootPrintTodayData.get(position).getType() == 2) {
                        bundle.putString("val", myFootPrintTodayData.get(position).getVal());
                        bundle.putInt("classKind", 2);
                    } else if (myFootPrintTodayData.get(position).getType() == 3) {
                        bundle.putString("tid", myFootPrintTodayData.get(position).getVal());
                        bundle.putInt("classKind", 3);
                    }
                    startActivity(GoodsDetailsActivity.class, bundle);
                } else if (action == 2) {// 点击删除项
                    // The delete request names the record by its val and type. The local list is
                    // not changed here; it is rebuilt by the reload that follows a delete answered
                    // with code 200.
                    Map<String, Object> map = new HashMap<>();
                    map.put("val", myFootPrintTodayData.get(position).getVal());
                    map.put("type", myFootPrintTodayData.get(position).getType());
                    presenter.footprintDel(YyUtils.changeParametersToBody(map), RequestCons.footprintDel);
                }
            }
        });
        // When a row in this list starts sliding, the delete menu in the other list is closed, so
        // a menu there does not stay open while this one moves.
        recyclerviewTody.setMoveInterface(new SlideRecyclerView.moveInterface() {
            @Override
            public void isMove() {
                recyclerviewPass.closeMenu();
                recyclerviewPass.closeMenuNow();
            }
        });
        //禁止滑动
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Replaces the manager set at the start of this method, so only this non-scrolling one is
        // used and the list does not scroll on its own.
        recyclerviewTody.setLayoutManager(layoutManager);
    }

    /**
     * @function 之前的足迹列表
     */
    private void myFootPrintPassList() {
        // Set up the same way as the today list, but bound to myFootPrintPassData and the
        // earlier-footprints adapter.
        myFootPrintPassAdapter = new MyFootPrintPassAdapter(mActivity);
        recyclerviewPass.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerviewPass.setAdapter(myFootPrintPassAdapter);
        recyclerviewPass.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = 2;
                outRect.bottom = 2;
            }
        });
        myFootPrintPassAdapter.setOnItemClickListener(new MyFootPrintPassAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int action) {
                if (action == 1) {
                    bundle = new Bundle();
                    if (myFootPrintPassData.get(position).getType() == 1) {
                        bundle.putString("val", myFootPrintPassData.get(position).getVal());
                        bundle.putInt("classKind", 1);
                    } else if (myFootPrintPassData.get(position).getType() == 2) {
                        bundle.putString("val", myFootPrintPassData.get(position).getVal());
                        bundle.putInt("classKind", 2);
                    } else if (myFootPrintPassData.get(position).getType() == 3) {
                        bundle.putString("tid", myFootPrintPassData.get(position).getVal());
                        bundle.putInt("classKind", 3);
                    }
                    startActivity(GoodsDetailsActivity.class, bundle);
                } else if (action == 2) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("val", myFootPrintPassData.get(position).getVal());
                    map.put("type", myFootPrintPassData.get(position).getType());
                    presenter.footprintDel(YyUtils.changeParametersToBody(map), RequestCons.footprintDel);
                }
            }
        });
        // Mirrors the today list's hook: sliding here closes the menu in the today list.
        recyclerviewPass.setMoveInterface(new SlideRecyclerView.moveInterface() {
            @Override
            public void isMove() {
                recyclerviewTody.closeMenu();
                recyclerviewTody.closeMenuNow();
            }
        });
        //禁止滑动
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerviewPass.setLayoutManager(layoutManager);
    }

    @Override
    public void onUpdateView(int what, Object info) {
        super.onUpdateView(what, info);
        switch (what) {
            case RequestCons.footprint:
                BaseResponse fotprintResponse = (BaseResponse) info;
                FootprintBean footprint = (FootprintBean) fotprintResponse.data;
                // Both indicators are stopped before the code is checked, so they also stop when
                // the server returns a code other than 200.
                smartrefresh.finishRefresh();
                smartrefresh.finishLoadMore();
                if (fotprintResponse.code == 200) {
                    // Page 1 rebuilds both lists from scratch; later pages add to what is already
                    // there.
                    if (page == 1) {
                        if (footprint.getRecords().size() != 0) {
                            // lin and scroll are always switched in opposite ways: records hide
                            // lin and show scroll, and an empty first page does the reverse.
                            lin.setVisibility(View.GONE);
                            scroll.setVisibility(View.VISIBLE);
                            myFootPrintTodayData.clear();
                            myFootPrintPassData.clear();
                            //获取当前日期
                            toDayTime = PsqUtil.dateTimeStamp(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())), "yyyy-MM-dd");//获取当前时间并转为时间戳 年月日
                            for (int i = 0; i < footprint.getRecords().size(); i++) {
                                //list的创建时间
                                listTime = PsqUtil.dateTimeStamp(footprint.getRecords().get(i).getCreateTime(), "yyyy-MM-dd");//时间戳
                                // A record counts as today's when its day stamp equals today's.
                                // For example, if 3 of 10 records were created today, 3 go to the
                                // today list and 7 to the earlier list.
                                if (Integer.parseInt(listTime) == Integer.parseInt(toDayTime)) {// 今日足迹
                                    // A new FootprintRecordsBean is built from the record's fields
                                    // rather than adding the record object itself.
                                    myFootPrintTodayData.add(new FootprintRecordsBean(footprint.getRecords().get(i).getVal(),
                                            footprint.getRecords().get(i).getUid(), footprint.getRecords().get(i).getCreateTime(), footprint.getRecords().get(i).getPrice(),
                                            footprint.getRecords().get(i).getAvatar(), footprint.getRecords().get(i).getType(), footprint.getRecords().get(i).getTitle()));
                                } else {// 之前足迹
                                    myFootPrintPassData.add(new FootprintRecordsBean(footprint.getRecords().get(i).getVal(),
                                            footprint.getRecords().get(i).getUid(), footprint.getRecords().get(i).getCreateTime(), footprint.getRecords().get(i).getPrice(),
                                            footprint.getRecords().get(i).getAvatar(), footprint.getRecords().get(i).getType(), footprint.getRecords().get(i).getTitle()));
                                }
                            }
                            // A list with no entries hides both its title and its RecyclerView, so
                            // an empty section leaves no heading behind.
                            if (myFootPrintTodayData.size() != 0) {// 今日足迹非空操作
                                tv_today.setVisibility(View.VISIBLE);
                                myFootPrintTodayAdapter.setDatas(myFootPrintTodayData);
                                recyclerviewTody.setVisibility(View.VISIBLE);
                            } else {
                                tv_today.setVisibility(View.GONE);
                                recyclerviewTody.setVisibility(View.GONE);
                            }
                            if (myFootPrintPassData.size() != 0) {// 之前足迹非空操作
                                tv_pass.setVisibility(View.VISIBLE);
                                myFootPrintPassAdapter.setDatas(myFootPrintPassData);
                                recyclerviewPass.setVisibility(View.VISIBLE);
                            } else {
                                tv_pass.setVisibility(View.GONE);
                                recyclerviewPass.setVisibility(View.GONE);
                            }
                        } else {
                            lin.setVisibility(View.VISIBLE);
                            scroll.setVisibility(View.GONE);
                        }
                    } else {
                        // Later pages do not clear anything, so records are appended. For example,
                        // page 2 with 4 of today's records and 6 earlier ones adds to the existing
                        // counts, and the adapters are given the longer lists again.
                        if (footprint.getRecords().size() != 0) {
                            lin.setVisibility(View.GONE);
                            scroll.setVisibility(View.VISIBLE);
                            //获取当前日期
                            toDayTime = PsqUtil.dateTimeStamp(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())), "yyyy-MM-dd");//获取当前时间并转为时间戳 年月日
                            for (int i = 0; i < footprint.getRecords().size(); i++) {
                                //list的创建时间
                                listTime = PsqUtil.dateTimeStamp(footprint.getRecords().get(i).getCreateTime(), "yyyy-MM-dd");//时间戳
                                if (Integer.parseInt(listTime) == Integer.parseInt(toDayTime)) {// 今日足迹
                                    myFootPrintTodayData.add(new FootprintRecordsBean(footprint.getRecords().get(i).getVal(),
                                            footprint.getRecords().get(i).getUid(), footprint.getRecords().get(i).getCreateTime(), footprint.getRecords().get(i).getPrice(),
                                            footprint.getRecords().get(i).getAvatar(), footprint.getRecords().get(i).getType(), footprint.getRecords().get(i).getTitle()));
                                } else {// 之前足迹
                                    myFootPrintPassData.add(new FootprintRecordsBean(footprint.getRecords().get(i).getVal(),
                                            footprint.getRecords().get(i).getUid(), footprint.getRecords().get(i).getCreateTime(), footprint.getRecords().get(i).getPrice(),
                                            footprint.getRecords().get(i).getAvatar(), footprint.getRecords().get(i).getType(), footprint.getRecords().get(i).getTitle()));
                                }
                            }
                            if (myFootPrintTodayData.size() != 0) {// 今日足迹非空操作
                                tv_today.setVisibility(View.VISIBLE);
                                myFootPrintTodayAdapter.setDatas(myFootPrintTodayData);
                                recyclerviewTody.setVisibility(View.VISIBLE);
                            } else {
                                tv_today.setVisibility(View.GONE);
                                recyclerviewTody.setVisibility(View.GONE);
                            }
                            if (myFootPrintPassData.size() != 0) {// 之前足迹非空操作
                                tv_pass.setVisibility(View.VISIBLE);
                                myFootPrintPassAdapter.setDatas(myFootPrintPassData);
                                recyclerviewPass.setVisibility(View.VISIBLE);
                            } else {
                                tv_pass.setVisibility(View.GONE);
                                recyclerviewPass.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty later page marks the end of the data for the load-more
                            // footer and leaves the lists and views as they were.
                            smartrefresh.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
                break;
            // Delete result. On code 200 the footprint list is loaded again from page 1, as a
            // refresh does.
            case RequestCons.footprintDel:
                BaseResponse deleteResponse = (BaseResponse) info;
                if (deleteResponse.code == 200) {
                    page = 1;
                    // Clears an earlier no-more-data state, so load-more works again on the
                    // reloaded list.
                    smartrefresh.setNoMoreData(false);
                    footprintList();
                    // Shown as soon as the reload is requested, before its reply arrives.
                    showToast("删除成功");
                }
                break;
        }
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_myfootprint;
    }
}
