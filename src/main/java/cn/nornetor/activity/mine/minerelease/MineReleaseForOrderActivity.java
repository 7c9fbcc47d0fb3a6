/*
 * Shows the user's published listings under two rows of tabs: the top row picks a category and the
 * bottom row a status filter. The chosen category (OnceTagClick), status code (state) and page
 * number decide which presenter request getData sends. onUpdateView receives the reply and
 * replaces the list on page 1 or appends to it on later pages. A tap on a row copies that record's
 * ids into fields, and clickConfirm reads them when a delete or delist dialog is confirmed, so a
 * row tap must come before the confirmation. Status and delete replies show a toast and reload
 * from page 1.
 */
package cn.nornetor.activity.mine.minerelease;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.nornetor.R;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.home.ReleaseSaleActivity;
import cn.nornetor.activity.mine.minebuy.ApplyForRefundActivity;
import cn.nornetor.activity.release.ReleaseForOfferActivity;
import cn.nornetor.activity.release.ResetReleaseForAddParametersActivity;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.mine.MineReleaseListAdapter;
import cn.nornetor.adapter.mine.OnceNavListAdapter;
import cn.nornetor.adapter.mine.TwiceNavListAdapter;
import cn.nornetor.custominterface.ContainsCancelAndConfirm;
import cn.nornetor.entity.mine.MineReleaseResponse;
import cn.nornetor.entity.mine.NavTextBean;
import cn.nornetor.entity.release.SelectPhotoBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.Navigation;
import cn.nornetor.utils.YyDialogUtils;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/*我的发布*/
public class MineReleaseForOrderActivity extends BaseActivity implements ContainsCancelAndConfirm {
    @BindView(R.id.recyclerview_once)
    RecyclerView recyclerviewOnce;
    @BindView(R.id.recyclerview_twice)
    RecyclerView recyclerviewTwice;
    /**
     * Base category labels, matched by position to OnceTagClick; initData may swap in a longer
     * array with the extra tabs.
     */
    private String[] oncenavData = {"卖号订单", "租号订单"};
    /**
     * Four status tabs, mapped by position to state codes 0, 2, 3 and 4 in the second-row click
     * listener.
     */
    private String[] twicenavData = {"审核中", "审核失败", "已上架", "已下架"};

    /**
     * Category code read by getData: 1 and 2 go to myPublish with the code as its type argument, 3
     * to getTrainingMine and 4 to getSaleMine; it starts at 1 to match the first tab being
     * checked.
     */
    private Integer OnceTagClick = 1;
    private List<NavTextBean> onceNavData;
    private List<NavTextBean> twiceNavData;
    private OnceNavListAdapter onceNavListAdapter;
    private TwiceNavListAdapter twiceNavListAdapter;
    @BindView(R.id.common_recyclerview)
    RecyclerView commonRecyclerview;
    @BindView(R.id.llCommonRecyclerview)
    LinearLayout llCommonRecyclerview;
    @BindView(R.id.ll_nodatalayout)
    LinearLayout llNodatalayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_nodatabox)
    LinearLayout llNodatabox;
    @BindView(R.id.llCommonSmartRefreshLayout)
    LinearLayout llCommonSmartRefreshLayout;


    private MineReleaseListAdapter adapter;
    private ContainsCancelAndConfirm containsCancelAndConfirm;
    /**
     * Rows shown by adapter; a first-page reply replaces this reference with the reply's own list,
     * so later pages append into that list.
     */
    private List<MineReleaseResponse.RecordsBean> mData;
    /**
     * goodsId, types, gid, tid and sid hold the ids of the last tapped row, so clickConfirm can
     * still act on that row after the dialog closes.
     */
    private String goodsId;
    private String types;
    private String gid;
    private String tid;


    private String sid;

    @BindView(R.id.yyrefreshlayout)
    SmartRefreshLayout yyrefreshlayout;

    /**
     * Page is 1-based; limit is the row count per request. Every reload that should replace the
     * list sets page back to 1 first.
     */
    private int page = 1;
    private int limit = 10;

    //二级标签对应的状态筛选
    private int state = 0;

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_minerelease;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // add would throw UnsupportedOperationException.
            List<String> arrayList = new ArrayList<>(Arrays.asList(oncenavData));
            if (Navigation.dailian) {
                arrayList.add("代练订单");
            }

            if (Navigation.qiugou) {
                arrayList.add("求购");
            }
            // toArray returns a new, longer array when tabs were added; when none were, the
            // elements fit and are written back into the same array.
            oncenavData = arrayList.toArray(oncenavData);
        } catch (Exception e) {
            YyLogUtil.e("SOLVER", e.toString());
        }
        // The reply is stored in preferences by the getremind branch of onUpdateView.
        presenter.getRemind(RequestCons.getremind);
        setToolBarTitle(getString(R.string.minerelease));
        // Kept as the callback handed to the confirm dialogs, whose confirm lands in clickConfirm.
        containsCancelAndConfirm = this;

        // Must run before getData, because it creates mData and adapter, which onUpdateView uses
        // when the reply arrives.
        initNavData();
        getData();

        yyrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull to refresh restarts at page 1, so the reply replaces the list instead of
                // appending.
                page = 1;
                getData();
            }
        });

        yyrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more asks for the next page; an empty reply for it ends further loading
                // through finishLoadMoreWithNoMoreData.
                page++;
                getData();
            }
        });


        // The listener runs for each touch event delivered to imgLeft and returns false, so the
        // event is not consumed and goes on to the view's normal handling.
        imgLeft.setOnTouchListener((v, event) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("TAG", 1);
            startActivity(MainActivity.class, bundle);
            return false;
        });


    }


    @Override
    public void onBackPressed() {
        // Opens MainActivity with TAG 1 and does not call super, so the default back handling is
        // not run here.
        Bundle bundle = new Bundle();
        bundle.putInt("TAG", 1);
        startActivity(MainActivity.class, bundle);
    }

    //按当前选中的一级标签请求对应列表
    private void getData() {
        // For example, with OnceTagClick 2, state 3 and page 1 this sends myPublish("2", "3", 1,
        // 10).
        if (OnceTagClick == 1) {
            presenter.myPublish(String.valueOf(OnceTagClick), String.valueOf(state), page, limit, RequestCons.MyPublish);

        } else if (OnceTagClick == 2) {
            presenter.myPublish(String.valueOf(OnceTagClick), String.valueOf(state), page, limit, RequestCons.MyPublish);
        } else if (OnceTagClick == 3) {
            // The training and sale requests take limit before page, the reverse of myPublish's
            // order.
            presenter.getTrainingMine(String.valueOf(limit), String.valueOf(page), String.valueOf(state), RequestCons.getTrainingMine);
        } else if (OnceTagClick == 4) {
            presenter.getSaleMine(String.valueOf(limit), String.valueOf(page), String.valueOf(state), RequestCons.getSaleMine);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the current category and state from page 1 whenever the screen returns to the
        // foreground, such as after editing or viewing an order.
        page = 1;
        getData();
    }

    private void initNavData() {
        onceNavData = new ArrayList<>();
        twiceNavData = new ArrayList<>();
        for (int i = 0; i < oncenavData.length; i++) {
            // Only the first entry of each row starts checked, matching the initial OnceTagClick
            // of 1 and state of 0.
            if (i == 0) {
                onceNavData.add(new NavTextBean(oncenavData[i], true, 2));
            } else {
                onceNavData.add(new NavTextBean(oncenavData[i], false, 2));
            }
        }

        for (int i = 0; i < twicenavData.length; i++) {
            if (i == 0) {
                twiceNavData.add(new NavTextBean(twicenavData[i], true, 2));
            } else {
                twiceNavData.add(new NavTextBean(twicenavData[i], false, 2));
            }

        }
        onceNavListAdapter = new OnceNavListAdapter(mContext, onceNavData, R.layout.adadpter_oncenav, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerviewOnce.setLayoutManager(linearLayoutManager);
        recyclerviewOnce.setAdapter(onceNavListAdapter);
        onceNavListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int action) {

                // Switching category clears the badges on the status row before it is reset below.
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
                // The status row goes back to its first tab to match the state of 0 set further
                // down.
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
                // Positions map straight to codes unless the buy tab is shown without the training
                // tab; then the buy tab sits at position 2 but needs code 4. Example: tabs with
                // only the buy tab added, tap position 2, which becomes 3, so OnceTagClick is 4
                // and getData calls getSaleMine.
                if (Navigation.dailian || !Navigation.qiugou) {
                    OnceTagClick = position + 1;
                } else {

                    //没有代练标签时，求购排在第三位，但对应第四类请求
                    if (position == 2) {
                        position = 3;
                    }
                    OnceTagClick = position + 1;
                }
                // A new category always restarts at page 1 with the first status filter.
                page = 1;
                state = 0;
                getData();

            }
        });
        twiceNavListAdapter = new TwiceNavListAdapter(mContext, twiceNavData, R.layout.adapter_twicenav, 1);
        // Four columns keep the four status tabs on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerviewTwice.setLayoutManager(gridLayoutManager);
        recyclerviewTwice.setAdapter(twiceNavListAdapter);
        twiceNavListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int action) {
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
                // Position becomes the server status code; code 1 is never sent, so the second tab
                // sends 2.
                if (position == 0) {
                    state = 0;
                } else if (position == 1) {
                    state = 2;
                } else if (position == 2) {
                    state = 3;
                } else if (position == 3) {
                    state = 4;
                }
                getData();
            }
        });
        mData = new ArrayList<>();
        adapter = new MineReleaseListAdapter(mActivity, mData, R.layout.adapter_minereleaseitem);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        commonRecyclerview.setLayoutManager(linearLayoutManager1);
        commonRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int action) {
                // Copied into fields so that clickConfirm, which runs after the dialog, knows
                // which row to act on.
                goodsId = mData.get(position).getGoodsid();
                types = mData.get(position).getType();
                gid = mData.get(position).getGid();

                tid = mData.get(position).getTid();
                sid = mData.get(position).getSid();


                // This local shadows the state field; it is the record's own state string, passed
                // on to the detail screen in case 5.
                String state = mData.get(position).getState();
                String isShow = mData.get(position).getIsShow();
                switch (action) {
                    //删除
                    case 1:
                        // Dialog type 2 routes the confirm to the delete branch of clickConfirm.
                        YyDialogUtils.containCancelAndConfirmDialog(MineReleaseForOrderActivity.this, mContext, "确定删除吗?", " 删除后，该商品失效 请确认是否删除", 2, containsCancelAndConfirm);

                        break;
                    case 2:
                        // Rows with a sid open the sale screen with only title and images and
                        // return; every other row goes to the full edit screen below.
                        if (mData.get(position).getSid() != null) {
                            Bundle bundle = new Bundle();

                            bundle.putString("title", mData.get(position).getContent());
                            bundle.putString("imgs", mData.get(position).getImgs());
                            startActivity(ReleaseSaleActivity.class, bundle);
                            return;

                        }
                        Bundle bundle = new Bundle();
                        // types must hold an integer string here, since Integer.valueOf parses it.
                        bundle.putInt("type", Integer.valueOf(types));
                        bundle.putString("gid", gid);
                        bundle.putString("bcid", mData.get(position).getBcid());
                        bundle.putString("goodsid", goodsId);
                        bundle.putString("gameName", mData.get(position).getGameName());
                        bundle.putString("price", mData.get(position).getPrice());
                        bundle.putInt("interfaceTag", 2);
                        // Goods parameters are passed as a JSON string built with Gson.
                        bundle.putString("goodParames", new Gson().toJson(mData.get(position).getGoodsParam()));
                        bundle.putString("content", mData.get(position).getContent());
                        bundle.putString("title", mData.get(position).getTitle());
                        bundle.putString("imgs", mData.get(position).getImgs());
                        bundle.putString("editSellGame", "1");
                        startActivity(ResetReleaseForAddParametersActivity.class, bundle);
                        //编辑
                        break;
                    //下架
                    case 3:
                        // Dialog type 1 routes the confirm to the delist branch of clickConfirm.
                        YyDialogUtils.containCancelAndConfirmDialog(MineReleaseForOrderActivity.this, mContext, "确定下架吗?", "下架后，该商品失效请确认是否下架", 1, containsCancelAndConfirm);

                        break;
                    //上架
                    case 4:
                        // Set to true so the status reply shows the listed toast. Listing checks
                        // types first, then sid, then tid.
                        isUpOrLow = true;
                        if (types != null) {
                            presenter.setGoodsStatus(goodsId, "1", RequestCons.SetGoodsStatus);

                        } else if (sid != null) {
                            presenter.saleIsShow(sid, "1", RequestCons.saleIsShow);


                        } else {
                            presenter.trainingIsShow(tid, "1", RequestCons.trainingIsShow);
                        }
                        break;
                    case 5:
                        //查看订单
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("goodsId", goodsId);
                        bundle1.putString("state", state);
                        bundle1.putString("isShow", isShow);
                        // type and tid are added only when present, so the detail screen sees
                        // missing keys for other row kinds.
                        if (types != null) {
                            bundle1.putInt("type", Integer.valueOf(types));
                        }

                        if (mData.get(position).getTid() != null) {
                            bundle1.putString("tid", mData.get(position).getTid());
                        }

                        // The detail screen gets the current category code so it can tell which
                        // row kind it shows.
                        bundle1.putInt("OnceTagClick", OnceTagClick);
                        bundle1.putString("gid", gid);
                        bundle1.putString("bcid", mData.get(position).getBcid());

                        bundle1.putString("gameName", mData.get(position).getGameName());
                        startActivity(MineReleaseOrderDetailActivity.class, bundle1);

                        break;
                    //申请退款
                    case 6:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("tid", mData.get(position).getTid());
                        startActivity(ApplyForRefundActivity.class, bundle2);
                        break;
                    case 7:
                        YyLogUtil.i("SOLVER", "SOLVER增加已上架商品改价");
                        Bundle priceReset = new Bundle();
                        priceReset.putString("goodsid", mData.get(position).getGoodsid());
                        priceReset.putString("gameName", mData.get(position).getTitle());
                        priceReset.putString("paramsstr", mData.get(position).getGameName());
                        // The comma-separated image string becomes a list of SelectPhotoBean, for
                        // example "a.jpg,b.jpg" gives two beans and a single path gives one; a
                        // null or empty string leaves the list empty.
                        try {
                            List<SelectPhotoBean> images = new ArrayList<>();
                            if (!TextUtils.isEmpty(mData.get(position).getImgs())) {
                                if (mData.get(position).getImgs().contains(",")) {
                                    for (String path : mData.get(position).getImgs().split(",")) {
                                        images.add(new SelectPhotoBean(path));
                                    }
                                } else {
                                    images.add(new SelectPhotoBean(mData.get(position).getImgs()));
                                }
                            }
                            // If building the list throws, the catch is empty and no "imgs" entry
                            // is put into the bundle.
                            priceReset.putString("imgs", new Gson().toJson(images));
                        } catch (Exception e) {

                        }
                        priceReset.putInt("TAG", 1);
                        priceReset.putInt("interfaceTag", 104245);

                        startActivity(ReleaseForOfferActivity.class, priceReset);
                        break;
                    default:
                        break;
                }


            }
        });
    }

    @Override
    public void onUpdateView(int requestCode, Object bean) {
        super.onUpdateView(requestCode, bean);
        switch (requestCode) {
            case RequestCons.MyPublish:
                // Assumes the reply data is a MineReleaseResponse; records is then read for size
                // without a null check.
                final List<MineReleaseResponse.RecordsBean> records = ((MineReleaseResponse) ((BaseResponse) bean).data).getRecords();
                // Both indicators are stopped, because the same reply serves a refresh and a load
                // more.
                yyrefreshlayout.finishRefresh();
                yyrefreshlayout.finishLoadMore();


                // A first-page reply replaces the rows; an empty one hides the list container and
                // shows the no-data box instead.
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
                        // An empty later page only marks the end of loading; page keeps its
                        // incremented value until the next reset to 1.
                        yyrefreshlayout.finishLoadMoreWithNoMoreData();


                    }
                }
                break;

            case RequestCons.SetGoodsStatus:
                // isUpOrLow tells which action started this status request, choosing the listed or
                // delisted toast.
                if (isUpOrLow) {
                    showToast("商品上架成功");

                } else {
                    showToast("商品下架成功");
                }
                // After a status change the current category and filter reload from page 1.
                page = 1;
                getData();
                break;
            case RequestCons.DelGoods:
                showToast("删除成功");
                page = 1;
                getData();

                break;
            case RequestCons.trainingIsShow:
                if (isUpOrLow) {
                    showToast("商品上架成功");

                } else {
                    showToast("商品下架成功");
                }
                page = 1;
                getData();
                break;
            case RequestCons.saleIsShow:
                if (isUpOrLow) {
                    showToast("商品上架成功");

                } else {
                    showToast("商品下架成功");
                }
                page = 1;
                getData();
                break;
            case RequestCons.getTrainingMine:
                // Training replies use the same first-page replace and later-page append logic as
                // the MyPublish branch.
                final List<MineReleaseResponse.RecordsBean> trainingRecords = ((MineReleaseResponse) ((BaseResponse) bean).data).getRecords();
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
            case RequestCons.getSaleMine:
                // Sale replies follow the same paging logic again, writing into the same mData and
                // adapter.
                final List<MineReleaseResponse.RecordsBean> saleRecords = ((MineReleaseResponse) ((BaseResponse) bean).data).getRecords();
                yyrefreshlayout.finishRefresh();
                yyrefreshlayout.finishLoadMore();


                if (page == 1) {
                    if (mData.size() != 0) {
                        mData.clear();
                    }
                    if (saleRecords.size() != 0) {
                        mData = saleRecords;
                        adapter.setData(saleRecords);
                        adapter.notifyDataSetChanged();
                        llNodatabox.setVisibility(View.GONE);
                        llCommonSmartRefreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        llNodatabox.setVisibility(View.VISIBLE);
                        llCommonSmartRefreshLayout.setVisibility(View.GONE);
                    }
                } else {

                    if (saleRecords.size() != 0) {
                        mData.addAll(saleRecords);
                        adapter.setData(mData);
                        adapter.notifyDataSetChanged();

                    } else {
                        yyrefreshlayout.finishLoadMoreWithNoMoreData();

                    }
                }
                break;
            case RequestCons.trainingDel:
                showToast("删除成功");
                page = 1;
                getData();
                break;
            case RequestCons.saleDel:
                showToast("删除成功");
                page = 1;
                getData();
                break;
            case RequestCons.getremind:
                try {
                    // A non-null result map is saved under "remindMap"; any exception while
                    // reading it is logged and the list is left alone.
                    BaseResponse<Map<String, String>> baseResponse = (BaseResponse<Map<String, String>>) bean;
                    Map<String, String> result = baseResponse.data;
                    if (result != null) {
                        YySavePreference.putHashMapData("remindMap", result);
                    }
                } catch (Exception e) {
                    YyLogUtil.e("SOLVER", e.toString());
                }
                break;
        }
    }

    @Override
    public void clickConfirm(Integer type) {
        // Delist checks tid first, then sid, and only then falls back to goodsId; each path sends
        // "0" and returns before the next.
        if (type == 1) {
            isUpOrLow = false;
            if (tid != null) {
                presenter.trainingIsShow(tid, "0", RequestCons.trainingIsShow);
                return;
            }
            if (sid != null) {
                presenter.saleIsShow(sid, "0", RequestCons.saleIsShow);
                return;
            }
            presenter.setGoodsStatus(goodsId, "0", RequestCons.SetGoodsStatus);
        } else if (type == 2) {
            //删除
            YyLogUtil.i("删除商品goodsId=" + goodsId);
            // Delete uses the same tid, sid, goodsId priority, so a row with a tid is always
            // removed through trainingDel.
            if (tid != null) {
                presenter.trainingDel(tid, RequestCons.trainingDel);
                return;
            }
            if (sid != null) {
                presenter.saleDel(sid, RequestCons.saleDel);
                return;
            }
            presenter.delGoods(goodsId, RequestCons.DelGoods);
        }
    }

    /**
     * Set true by the list action and false by a confirmed delist; the status reply branches read
     * it to pick their toast.
     */
    private Boolean isUpOrLow = false;
}
