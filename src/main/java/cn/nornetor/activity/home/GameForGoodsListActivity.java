/*
 * Shows the goods on sale for one game in a paged list, filtered by game, area category, a
 * three-level area tree, a sort order and a price range. initData reads the game and its filter
 * seeds from the intent extras and builds the list adapters. It then requests the first page of
 * goods, the full game list and the area tree. Each filter click updates the shared filter fields,
 * sets page back to 1 and calls getGameShopList, which picks a presenter request by classKind.
 * Results come back through onUpdateView, keyed by request code. Five drop-down panels share one
 * scheme: hideView closes them all and hideViewsExcept closes all but one.
 */
package cn.nornetor.activity.home;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.home.GoodsListAdapter;
import cn.nornetor.adapter.home.OnceListAdapter;
import cn.nornetor.adapter.home.ScreenOutForAllGameAdapter;
import cn.nornetor.adapter.home.ScreenOutForAllclientsAdapter;
import cn.nornetor.adapter.home.ThirdListAdapter;
import cn.nornetor.adapter.home.TwiceListAdapter;
import cn.nornetor.entity.home.AllAreaData;
import cn.nornetor.entity.home.GameListResponse;
import cn.nornetor.entity.home.GoodsListResponse;
import cn.nornetor.entity.home.TrainingBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.utils.YyLogUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses presenter, mContext, startActivity, showToast and setToolBarTitle, which are not declared
 * here and so come from the superclass chain.
 */
public class GameForGoodsListActivity extends BaseActivity {
    @BindView(R.id.txt_defaultsort)
    TextView txtDefaultsort;
    @BindView(R.id.txt_lowestprice)
    TextView txtLowestprice;
    @BindView(R.id.txt_highestprice)
    TextView txtHighestprice;
    @BindView(R.id.yyrefreshlayout)
    SmartRefreshLayout yyrefreshlayout;
    @BindView(R.id.common_recyclerview)
    RecyclerView commonRecyclerview;
    /**
     * The three bound lists are parallel: index i in each refers to the same panel's title, icon
     * and body. Index 3 uses the screen-out icons instead of the arrows, both here and in hideView
     * and hideViewsExcept.
     */
    @BindViews({R.id.txt_screenone, R.id.txt_screentwo, R.id.txt_screenthree, R.id.txt_screenfour, R.id.txt_screenfive})
    List<TextView> txtScreenlist;
    @BindViews({R.id.txt_screenoneicon, R.id.txt_screentwoicon, R.id.txt_screenthreeicon, R.id.txt_screenfouricon, R.id.txt_screenfiveicon})
    List<TextView> txtScreeniconlist;
    @BindViews({R.id.ll_screenonebox, R.id.ll_screentwobox, R.id.ll_screenthreebox, R.id.ll_screenfourbox, R.id.ll_screenfivebox})
    List<LinearLayout> llScreenlist;
    @BindView(R.id.recyclerview_screentwo)
    RecyclerView recyclerviewScreentwo;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.recyclerview_allgames)
    RecyclerView recyclerviewAllgames;
    @BindView(R.id.onceRecyclerView)
    RecyclerView onceRecyclerView;
    @BindView(R.id.llCommonRecyclerview)
    LinearLayout llCommonRecyclerview;
    @BindView(R.id.twiceRecyclerview)
    RecyclerView twiceRecyclerview;
    @BindView(R.id.thirdRecyclerview)
    RecyclerView thirdRecyclerview;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;
    @BindView(R.id.txt_reset)
    TextView txtReset;
    @BindView(R.id.edt_lowestprice)
    EditText edtLowestprice;
    @BindView(R.id.edt_highestprice)
    EditText edtHighestprice;
    @BindView(R.id.txt_nodata)
    TextView txtNodata;

    /**
     * Backing list of the goods adapter. A page-1 result replaces it with the response's list, and
     * later pages append to whatever list it then holds.
     */
    private List<GoodsListResponse.RecordsBean> goodsListData;
    private List<GameListResponse.Game> gameList;
    /**
     * The three area levels. twiceListData and thirdListData are set to child lists inside the
     * picked parent, so checked flags set through them also change the tree held in onceListData.
     */
    private List<AllAreaData> onceListData;
    private List<AllAreaData.ChildrenBeanX> twiceListData;
    private List<AllAreaData.ChildrenBeanX.ChildrenBean> thirdListData;
    private GoodsListAdapter goodsListAdapter;
    private ScreenOutForAllGameAdapter screenOutForAllGameAdapter;
    private ScreenOutForAllclientsAdapter screenOutForAllclientsAdapter;
    private OnceListAdapter onceListAdapter;
    private TwiceListAdapter twiceListAdapter;
    private ThirdListAdapter thirdListAdapter;
    AlertDialog dialog;
    private View view1, view2, view3, view4;
    /**
     * Starts at 1. Every filter change, refresh or reset sets it back to 1, and load-more
     * increments it before sending a request.
     */
    private Integer page = 1;
    /**
     * Page size sent with every goods request: page 2 asks for the second block of 10.
     */
    private Integer limit = 10;
    private String gid;//游戏id
    private String gameName;//游戏名称
    /**
     * Area categories for the category grid. They are parsed from the gameArea extra and refilled
     * in place when another game is picked.
     */
    private List<GameListResponse.Game.GameAreaBean> gameAreaBeanList;//区服分类
    /**
     * Selects both the request sent by getGameShopList and the onUpdateView branch that handles
     * it. Value 1 uses GetGameShopList, 2 uses getLeaseGameShopList and 3 uses training. Any other
     * value sends no goods request.
     */
    private int classKind;
    /**
     * Passed with classKind to the all-game request. It is read only from the extras.
     */
    private String condition;
    /**
     * Id of the picked category or first-level area entry. It is null until a pick and set to ""
     * when another game is chosen.
     */
    private String clientcondition;
    /**
     * Id of the picked second- or third-level area entry; a third-level pick overwrites a
     * second-level one.
     */
    private String areaId;
    private String sortcondition = "1";//默认排序1 最低价2  最高价3
    /**
     * Sent only with the training request and never changed here.
     */
    private String sort = "0";
    private String goodsId;
    /**
     * The applied price bounds. They stay null until the first confirm and are set to "" by reset.
     * Text typed without pressing confirm is not sent.
     */
    private String maxPrice;
    private String minPrice;

    /**
     * Reads the extras, then sets up the adapters before the first requests, because onUpdateView
     * writes into goodsListData, gameList, onceListData and their adapters.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The launching intent must carry extras; bundle is dereferenced with no null check.
        Bundle bundle = getIntent().getExtras();
        gameName = bundle.getString("gameName", "游戏名称");
        gid = bundle.getString("gid", "");//游戏id
        Gson gson = new Gson();
        // The gameArea extra must hold a JSON array: Gson returns null for a null string, and the
        // list is iterated below.
        gameAreaBeanList = gson.fromJson(bundle.getString("gameArea"), new TypeToken<List<GameListResponse.Game.GameAreaBean>>() {
        }.getType());//区服列表
        // Falls back to 1, the ordinary goods request, when no classKind is passed.
        classKind = bundle.getInt("classKind", 1);
        condition = bundle.getString("condition");

        setToolBarTitle(gameName);
        initAllGameList();
        // All three kinds build the same goods list. For any other classKind goodsListAdapter
        // stays unset and no goods request is sent.
        if (classKind == 1) {//普通区服
            initGoodsList();
        } else if (classKind == 2) {//租售区服
            initGoodsList();
        } else if (classKind == 3) {
            initGoodsList();
        }
        // Clears every checked flag so that no category shows as picked on entry.
        for (GameListResponse.Game.GameAreaBean gameAreaBean : gameAreaBeanList) {
            gameAreaBean.setChecked(false);
        }
        YyLogUtil.i("gameAreaBeanList=" + new Gson().toJson(gameAreaBeanList));
        // Category grid with two columns, backed by gameAreaBeanList itself, so later in-place
        // refills show through setData and notify.
        screenOutForAllclientsAdapter = new ScreenOutForAllclientsAdapter(mContext, gameAreaBeanList, R.layout.adapter_screenoutitem);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerviewScreentwo.setLayoutManager(gridLayoutManager);
        recyclerviewScreentwo.setAdapter(screenOutForAllclientsAdapter);
        screenOutForAllclientsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type) {
                // Single selection: only the clicked position stays checked. For example, a click
                // on position 1 of three unchecks 0 and 2.
                for (int i = 0; i < gameAreaBeanList.size(); i++) {
                    if (i == position) {
                        gameAreaBeanList.get(i).setChecked(true);
                    } else {
                        gameAreaBeanList.get(i).setChecked(false);

                    }
                }
                screenOutForAllclientsAdapter.setData(gameAreaBeanList);
                screenOutForAllclientsAdapter.notifyDataSetChanged();
                // The category id goes into clientcondition, and areaId is left as it was. The
                // panels close and the goods reload from page 1.
                clientcondition = String.valueOf(gameAreaBeanList.get(position).getId());
                hideView();
                page = 1;
                getGameShopList();
            }
        });
        // Pull-to-refresh reloads page 1 with the current filters.
        yyrefreshlayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getGameShopList();
            }
        });
        yyrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more requests the next page, for example page 1 becomes 2. onUpdateView
                // appends that result, or marks the end when it is empty.
                page++;
                getGameShopList();
            }
        });
        // The first goods request runs with sortcondition "1" and null clientcondition, areaId and
        // price bounds.
        getGameShopList();
        // The game list arrives as GetAllGameList and fills the game grid, marking the game whose
        // gid matches.
        presenter.getAllGameList(condition, String.valueOf(classKind), RequestCons.GetAllGameList);
        //全部区服列表
        initAllAreaData();
        // initAllAreaData has run just before this, so the allArea result finds its adapters and
        // the non-null second- and third-level lists it clears.
        presenter.allArea(gid, RequestCons.allArea);
    }

    //一级区服列表
    private void initAllAreaData() {
        // Builds three vertical lists for the area tree. A first-level click fills the second
        // level, a second-level click fills the third, and each click narrows the goods request.
        onceListData = new ArrayList<>();
        onceListAdapter = new OnceListAdapter(mContext, onceListData, R.layout.adapter_selectgameitem);
        LinearLayoutManager linearLayoutManageron = new LinearLayoutManager(mContext);
        onceRecyclerView.setLayoutManager(linearLayoutManageron);
        onceRecyclerView.setAdapter(onceListAdapter);
        onceListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type) {
                // Single selection at the first level, refreshed right away.
                for (int j = 0; j < onceListData.size(); j++) {
                    if (j == position) {
                        onceListData.get(j).setChecked(true);
                    } else {
                        onceListData.get(j).setChecked(false);
                    }
                }
                onceListAdapter.notifyDataSetChanged();
                // Unchecks every second- and third-level entry across the whole tree, so a pick
                // made under another first-level entry no longer shows. The tree must have
                // non-null children lists at each level.
                for (int j = 0; j < onceListData.size(); j++) {
                    for (int k = 0; k < onceListData.get(j).getChildren().size(); k++) {
                        onceListData.get(j).getChildren().get(k).setChecked(false);
                        for (int l = 0; l < onceListData.get(j).getChildren().get(k).getChildren().size(); l++) {
                            onceListData.get(j).getChildren().get(k).getChildren().get(l).setChecked(false);
                        }
                    }
                }
                // Redraws the third level with the cleared flags. The second level is redrawn
                // below if it is shown.
                thirdListAdapter.notifyDataSetChanged();
                // An entry with children shows them as the second level. If the first child also
                // has children, those are shown as the third level, though that first child is not
                // checked. For example, picking an entry with children [A(children x, y), B] shows
                // A and B, then x and y.
                if (onceListData.get(position).getChildren().size() != 0) {//有二
                    twiceListData = onceListData.get(position).getChildren();
                    twiceRecyclerview.setVisibility(View.VISIBLE);
                    twiceListAdapter.setData(twiceListData);
                    twiceListAdapter.notifyDataSetChanged();
                    if (onceListData.get(position).getChildren().get(0).getChildren().size() != 0) {
                        thirdRecyclerview.setVisibility(View.VISIBLE);
                        thirdListData = onceListData.get(position).getChildren().get(0).getChildren();
                        thirdListAdapter.setData(thirdListData);
                        thirdListAdapter.notifyDataSetChanged();
                    } else {
                        thirdRecyclerview.setVisibility(View.GONE);
                    }
                } else {
                    // An entry without children hides both lower levels, and only clientcondition
                    // filters the area.
                    twiceRecyclerview.setVisibility(View.GONE);
                    thirdRecyclerview.setVisibility(View.GONE);
                }
                // A first-level pick sets clientcondition and drops the areaId of a second- or
                // third-level pick, which belonged to the previous first-level entry.
                clientcondition = String.valueOf(onceListData.get(position).getId());
                areaId = "";
                page = 1;
                getGameShopList();
            }
        });
        //二级
        twiceListData = new ArrayList<>();
        // Starts empty and is replaced by first-level clicks through setData.
        twiceListAdapter = new TwiceListAdapter(mContext, twiceListData, R.layout.adapter_selectgameitem);
        LinearLayoutManager linearLayoutManagertwice = new LinearLayoutManager(mContext);
        twiceRecyclerview.setLayoutManager(linearLayoutManagertwice);
        twiceRecyclerview.setAdapter(twiceListAdapter);
        twiceListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type) {
                // Single selection within the second-level list currently shown.
                for (int j = 0; j < twiceListData.size(); j++) {
                    if (j == position) {
                        twiceListData.get(j).setChecked(true);
                    } else {
                        twiceListData.get(j).setChecked(false);
                    }
                }
                twiceListAdapter.notifyDataSetChanged();
                // The third level shows this entry's children or hides when there are none. The
                // panel stays open, with no hideView call, so a third-level pick can follow.
                if (twiceListData.get(position).getChildren().size() != 0) {//有三
                    thirdListData = twiceListData.get(position).getChildren();
                    thirdRecyclerview.setVisibility(View.VISIBLE);
                    thirdListAdapter.setData(thirdListData);
                    thirdListAdapter.notifyDataSetChanged();
                } else {//没有三
                    thirdRecyclerview.setVisibility(View.GONE);
                }
                // Narrows by the second-level id. clientcondition from the first-level pick is
                // kept and sent together with it.
                areaId = String.valueOf(twiceListData.get(position).getId());
                page = 1;
                getGameShopList();
            }
        });
        //三级
        thirdListData = new ArrayList<>();
        // Third-level list. A pick here is the last step, so it also closes the panels.
        thirdListAdapter = new ThirdListAdapter(mContext, thirdListData, R.layout.adapter_selectgameitem);
        LinearLayoutManager linearLayoutManagerthird = new LinearLayoutManager(mContext);
        thirdRecyclerview.setLayoutManager(linearLayoutManagerthird);
        thirdRecyclerview.setAdapter(thirdListAdapter);
        thirdListAdapter.setOnItemClickListener((view, position, type) -> {
            // Overwrites any second-level areaId with the third-level id before the reload.
            areaId = String.valueOf(thirdListData.get(position).getId());
            for (int j = 0; j < thirdListData.size(); j++) {
                if (j == position) {
                    thirdListData.get(j).setChecked(true);
                } else {
                    thirdListData.get(j).setChecked(false);
                }
            }
            // Hides the fifth panel, where the tree sits, then hideView resets every panel title
            // and icon as well.
            llScreenlist.get(4).setVisibility(View.GONE);
            hideView();
            thirdListAdapter.notifyDataSetChanged();
            page = 1;
            getGameShopList();
        });
    }

    //页面展示数据
    private void initGoodsList() {
        // Starts empty. The page-1 handler in onUpdateView later swaps in the response's list
        // through setData.
        goodsListData = new ArrayList<>();
        goodsListAdapter = new GoodsListAdapter(mContext, goodsListData, R.layout.adapter_shoprecommend);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Keeps the list from passing nested scroll events to its parent.
        commonRecyclerview.setNestedScrollingEnabled(false);
        commonRecyclerview.setLayoutManager(linearLayoutManager);
        commonRecyclerview.setAdapter(goodsListAdapter);
        // Opens the goods details with the goods id and the same classKind, so the details side
        // can tell the kinds apart.
        goodsListAdapter.setOnItemClickListener((view, position, type) -> {
            Bundle bundle = new Bundle();
            bundle.putString("goodsId", goodsListData.get(position).getGoodsid());
            bundle.putInt("classKind", classKind);
            startActivity(GoodsDetailsActivity.class, bundle);
        });
    }

    @OnClick({R.id.txt_defaultsort, R.id.txt_lowestprice, R.id.txt_highestprice, R.id.ll_screenone, R.id.ll_screentwo,
            R.id.ll_screenthree, R.id.ll_screenfour, R.id.ll_screenfive, R.id.txt_confirm, R.id.txt_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_defaultsort://默认排序//=1 默认 2，最低价 3 最高价
                // sortcondition is sent as "1", "2" or "3". The chosen button takes the highlight
                // color and the other two the plain color, then panels close and goods reload from
                // page 1.
                sortcondition = "1";
                txtDefaultsort.setTextColor(Color.parseColor("#3F77FF"));
                txtLowestprice.setTextColor(Color.parseColor("#282828"));
                txtHighestprice.setTextColor(Color.parseColor("#282828"));
                hideView();
                page = 1;
                getGameShopList();
                break;
            case R.id.txt_lowestprice://最低价 //=1 默认 2，最低价 3 最高价
                sortcondition = "2";
                txtLowestprice.setTextColor(Color.parseColor("#3F77FF"));
                txtDefaultsort.setTextColor(Color.parseColor("#282828"));
                txtHighestprice.setTextColor(Color.parseColor("#282828"));
                hideView();
                page = 1;
                getGameShopList();
                break;
            case R.id.txt_highestprice://最高价 //=1 默认 2，最低价 3 最高价
                sortcondition = "3";
                txtHighestprice.setTextColor(Color.parseColor("#3F77FF"));
                txtDefaultsort.setTextColor(Color.parseColor("#282828"));
                txtLowestprice.setTextColor(Color.parseColor("#282828"));
                hideView();
                page = 1;
                getGameShopList();
                break;
            case R.id.ll_screenone:
                // hideViewsExcept leaves this panel's visibility as it was, so the check below toggles
                // it. If it was open it closes, and if it was closed it opens with the blue text
                // and the up icon.
                hideViewsExcept(0);
                if (llScreenlist.get(0).getVisibility() == View.VISIBLE) {
                    hideView();
                    Drawable moretobottom = ContextCompat.getDrawable(mContext, R.mipmap.moretobottom);
                    txtScreeniconlist.get(0).setCompoundDrawablesWithIntrinsicBounds(null, null, moretobottom, null);
                    txtScreenlist.get(0).setTextColor(Color.parseColor("#282828"));
                } else if (llScreenlist.get(0).getVisibility() == View.GONE) {
                    txtScreenlist.get(0).setTextColor(Color.parseColor("#3F77FF"));
                    llScreenlist.get(0).setVisibility(View.VISIBLE);
                    llScreenlist.get(0).setAnimation(AnimationUtils.makeInChildBottomAnimation(mContext));
                    Drawable blueTopMore = ContextCompat.getDrawable(mContext, R.mipmap.bluetopmore);
                    txtScreeniconlist.get(0).setCompoundDrawablesWithIntrinsicBounds(null, null, blueTopMore, null);
                }

                break;
            // The same toggle as the first panel, for panel index 1.
            case R.id.ll_screentwo:
                hideViewsExcept(1);
                if (llScreenlist.get(1).getVisibility() == View.VISIBLE) {
                    hideView();
                    Drawable moretobottom = ContextCompat.getDrawable(mContext, R.mipmap.moretobottom);
                    txtScreeniconlist.get(1).setCompoundDrawablesWithIntrinsicBounds(null, null, moretobottom, null);
                    txtScreenlist.get(1).setTextColor(Color.parseColor("#282828"));
                } else if (llScreenlist.get(1).getVisibility() == View.GONE) {
                    txtScreenlist.get(1).setTextColor(Color.parseColor("#3F77FF"));
                    llScreenlist.get(1).setVisibility(View.VISIBLE);
                    llScreenlist.get(1).setAnimation(AnimationUtils.makeInChildBottomAnimation(mContext));
                    Drawable blueTopMore = ContextCompat.getDrawable(mContext, R.mipmap.bluetopmore);
                    txtScreeniconlist.get(1).setCompoundDrawablesWithIntrinsicBounds(null, null, blueTopMore, null);
                }
                break;
            // The same toggle, for panel index 2.
            case R.id.ll_screenthree:
                hideViewsExcept(2);
                if (llScreenlist.get(2).getVisibility() == View.VISIBLE) {
                    hideView();
                    Drawable moretobottom = ContextCompat.getDrawable(mContext, R.mipmap.moretobottom);
                    txtScreeniconlist.get(2).setCompoundDrawablesWithIntrinsicBounds(null, null, moretobottom, null);
                    txtScreenlist.get(2).setTextColor(Color.parseColor("#282828"));
                } else if (llScreenlist.get(2).getVisibility() == View.GONE) {
                    txtScreenlist.get(2).setTextColor(Color.parseColor("#3F77FF"));
                    llScreenlist.get(2).setVisibility(View.VISIBLE);
                    llScreenlist.get(2).setAnimation(AnimationUtils.makeInChildBottomAnimation(mContext));
                    Drawable blueTopMore = ContextCompat.getDrawable(mContext, R.mipmap.bluetopmore);
                    txtScreeniconlist.get(2).setCompoundDrawablesWithIntrinsicBounds(null, null, blueTopMore, null);
                }
                break;
            // The same toggle, for panel index 3, but with the screen-out icons that hideView also
            // uses for this index.
            case R.id.ll_screenfour:
                hideViewsExcept(3);
                if (llScreenlist.get(3).getVisibility() == View.VISIBLE) {
                    hideView();
                    Drawable screenOut = ContextCompat.getDrawable(mContext, R.mipmap.screenout);
                    txtScreeniconlist.get(3).setCompoundDrawablesWithIntrinsicBounds(null, null, screenOut, null);
                    txtScreenlist.get(3).setTextColor(Color.parseColor("#282828"));
                } else if (llScreenlist.get(3).getVisibility() == View.GONE) {
                    txtScreenlist.get(3).setTextColor(Color.parseColor("#3F77FF"));
                    llScreenlist.get(3).setVisibility(View.VISIBLE);
                    llScreenlist.get(3).setAnimation(AnimationUtils.makeInChildBottomAnimation(mContext));
                    Drawable blueTopMore = ContextCompat.getDrawable(mContext, R.mipmap.bluescreenouticon);
                    txtScreeniconlist.get(3).setCompoundDrawablesWithIntrinsicBounds(null, null, blueTopMore, null);
                }
                break;
            // The same toggle, for panel index 4, which holds the three area lists.
            case R.id.ll_screenfive:
                hideViewsExcept(4);
                if (llScreenlist.get(4).getVisibility() == View.VISIBLE) {
                    hideView();
                    Drawable moretobottom = ContextCompat.getDrawable(mContext, R.mipmap.moretobottom);
                    txtScreeniconlist.get(4).setCompoundDrawablesWithIntrinsicBounds(null, null, moretobottom, null);
                    txtScreenlist.get(4).setTextColor(Color.parseColor("#282828"));
                } else if (llScreenlist.get(4).getVisibility() == View.GONE) {
                    txtScreenlist.get(4).setTextColor(Color.parseColor("#3F77FF"));
                    llScreenlist.get(4).setVisibility(View.VISIBLE);
                    llScreenlist.get(4).setAnimation(AnimationUtils.makeInChildBottomAnimation(mContext));
                    Drawable blueTopMore = ContextCompat.getDrawable(mContext, R.mipmap.bluetopmore);
                    txtScreeniconlist.get(4).setCompoundDrawablesWithIntrinsicBounds(null, null, blueTopMore, null);
                }
                break;
            case R.id.txt_confirm://确认
                // Both bounds are trimmed and must be non-empty, or a toast is shown and nothing
                // is sent. For example, "10" and "" shows the second toast. The text is not
                // checked as a number or for order and is sent as typed.
                minPrice = edtLowestprice.getText().toString().trim();
                maxPrice = edtHighestprice.getText().toString().trim();
                if (TextUtils.isEmpty(minPrice)) {
                    showToast("请输入最低价");
                    return;
                }
                if (TextUtils.isEmpty(maxPrice)) {
                    showToast("请输入最高价");
                    return;
                }
                // Only a valid confirm closes the panels and reloads page 1 with the new bounds.
                hideView();
                page = 1;
                getGameShopList();
                break;
            // This empties the two inputs, drops the applied minPrice and maxPrice and lists from
            // page 1 again.
            case R.id.txt_reset://重置
                // Reset keeps the sort order, game and area filters and leaves the panels as they
                // are.
                edtHighestprice.setText("");
                edtLowestprice.setText("");
                minPrice = "";
                maxPrice = "";
                page = 1;
                getGameShopList();
                break;
        }
    }

    /**
     * Sends the goods request for the current filters. The ordinary request takes sortcondition
     * before areaId and the lease request takes it after, so keep that order when editing either
     * call.
     */
    private void getGameShopList() {
        if (classKind == 1) {
            presenter.getGameShopList(gid, page, limit, clientcondition, sortcondition, areaId, minPrice, maxPrice, RequestCons.GetGameShopList);//普通区服
        } else if (classKind == 2) {
            presenter.getLeaseGameShopList(gid, page, limit, clientcondition, areaId, sortcondition, minPrice, maxPrice, RequestCons.getLeaseGameShopList);//租售区服
        } else if (classKind == 3) {
            // The training request passes page and limit as strings in the opposite order, with
            // only gid and sort; area, sort condition and price filters are not sent.
            presenter.training(String.valueOf(limit), String.valueOf(page), gid, sort, RequestCons.training);
        }
    }

    /**
     * Closes all five panels and gives each title the plain color and its closed icon: the down
     * arrow, or the screen-out icon for index 3.
     */
    public void hideView() {
        Drawable moretobottom = ContextCompat.getDrawable(mContext, R.mipmap.moretobottom);
        Drawable screenOut = ContextCompat.getDrawable(mContext, R.mipmap.screenout);
        for (int i = 0; i < llScreenlist.size(); i++) {
            txtScreenlist.get(i).setTextColor(Color.parseColor("#282828"));
            if (i != 3) {
                txtScreeniconlist.get(i).setCompoundDrawablesWithIntrinsicBounds(null, null, moretobottom, null);
            } else {
                txtScreeniconlist.get(i).setCompoundDrawablesWithIntrinsicBounds(null, null, screenOut, null);
            }
            llScreenlist.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * Like hideView, but leaves the panel at position with its current visibility, so the caller
     * can read it and toggle. Titles and icons are still reset for every index, including
     * position.
     */
    public void hideViewsExcept(int position) {
        Drawable moretobottom = ContextCompat.getDrawable(mContext, R.mipmap.moretobottom);
        Drawable screenOut = ContextCompat.getDrawable(mContext, R.mipmap.screenout);
        for (int i = 0; i < llScreenlist.size(); i++) {
            txtScreenlist.get(i).setTextColor(Color.parseColor("#282828"));
            if (i != 3) {
                txtScreeniconlist.get(i).setCompoundDrawablesWithIntrinsicBounds(null, null, moretobottom, null);
            } else {
                txtScreeniconlist.get(i).setCompoundDrawablesWithIntrinsicBounds(null, null, screenOut, null);
            }
            if (i != position) {
                llScreenlist.get(i).setVisibility(View.GONE);
            }
        }
    }

    //全部游戏列表
    private void initAllGameList() {
        // Game grid with two columns, filled by the GetAllGameList result. Picking a game switches
        // the whole page to it.
        gameList = new ArrayList<>();
        screenOutForAllGameAdapter = new ScreenOutForAllGameAdapter(mContext, gameList, R.layout.adapter_screenoutitem);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerviewAllgames.setLayoutManager(gridLayoutManager);
        recyclerviewAllgames.setAdapter(screenOutForAllGameAdapter);
        screenOutForAllGameAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type) {
                // Single selection, so only the picked game shows as checked.
                for (int i = 0; i < gameList.size(); i++) {
                    if (i == position) {
                        gameList.get(i).setChecked(true);
                    } else {
                        gameList.get(i).setChecked(false);
                    }
                }
                screenOutForAllGameAdapter.setData(gameList);
                screenOutForAllGameAdapter.notifyDataSetChanged();
                hideView();
                page = 1;
                // A new game drops the area and category filters because their ids belong to the
                // old game. Sort order and price bounds stay.
                areaId = "";
                clientcondition = "";
                setToolBarTitle(gameList.get(position).getName());
                // gid changes before both requests, so the goods page and the area tree are
                // fetched for the new game.
                gid = gameList.get(position).getGid();
                getGameShopList();
                // The allArea result replaces the first level and empties the second and third, so
                // no entry from the old game stays shown.
                presenter.allArea(gid, RequestCons.allArea);
                // Refills the list in place when it has entries; otherwise a new list is made and
                // handed to the adapter below.
                if (gameAreaBeanList == null || gameAreaBeanList.size() == 0) {
                    gameAreaBeanList = new ArrayList<>();
                } else {
                    gameAreaBeanList.clear();
                }
                // The picked game's own categories replace the grid contents, all unchecked.
                gameAreaBeanList.addAll(gameList.get(position).getGameArea());
                for (GameListResponse.Game.GameAreaBean gameAreaBean : gameAreaBeanList) {
                    gameAreaBean.setChecked(false);
                }
                screenOutForAllclientsAdapter.setData(gameAreaBeanList);
                screenOutForAllclientsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Public with a single View parameter, the form an android:onClick handler needs. It closes
     * every panel.
     */
    public void hidedialog(View view) {
        hideView();
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_gameforgoodslist;
    }

    @Override
    public void onUpdateView(int requestCode, Object result) {
        super.onUpdateView(requestCode, result);
        switch (requestCode) {
            case RequestCons.GetAllGameList://全部游戏列表
                // The response holds groups of games. Each game is checked when its gid equals the
                // current gid, and all groups are appended into one flat gameList for the grid.
                List<GameListResponse> gameListResponses = (List<GameListResponse>) ((BaseResponse) result).data;
                for (int i = 0; i < gameListResponses.size(); i++) {
                    for (int j = 0; j < gameListResponses.get(i).getGames().size(); j++) {
                        if (gameListResponses.get(i).getGames().get(j).getGid().equals(gid)) {
                            gameListResponses.get(i).getGames().get(j).setChecked(true);
                        } else {
                            gameListResponses.get(i).getGames().get(j).setChecked(false);

                        }
                    }
                    gameList.addAll(gameListResponses.get(i).getGames());
                }
                screenOutForAllGameAdapter.setData(gameList);
                screenOutForAllGameAdapter.notifyDataSetChanged();
                break;
            case RequestCons.training:
                TrainingBean trainingData = (TrainingBean) ((BaseResponse) result).data;

                break;
            case RequestCons.GetGameShopList://普通区服
                // Stops the refresh and load-more spinners whichever way the request was
                // triggered.
                yyrefreshlayout.finishRefresh();
                yyrefreshlayout.finishLoadMore();
                List<GoodsListResponse.RecordsBean> goodData = ((GoodsListResponse) ((BaseResponse) result).data).getRecords();
                yyrefreshlayout.finishRefresh();
                yyrefreshlayout.finishLoadMore();
                // Page 1 replaces the list. An empty result shows the no-data view and hides the
                // list; otherwise rows are shown. Later pages append, so 10 rows plus a 10-row
                // page 2 gives 20. An empty later page ends load-more, so further pulls show no
                // more data.
                if (page == 1) {
                    if (goodsListData.size() != 0) {
                        goodsListData.clear();
                    }
                    goodsListData = goodData;
                    if (goodData.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                        commonRecyclerview.setVisibility(View.GONE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                        commonRecyclerview.setVisibility(View.VISIBLE);
                        goodsListAdapter.setData(goodsListData);
                        goodsListAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (goodData.size() != 0) {
                        goodsListData.addAll(goodData);
                        goodsListAdapter.setData(goodsListData);
                        goodsListAdapter.notifyDataSetChanged();
                    } else {
                        yyrefreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }


                break;
            case RequestCons.getLeaseGameShopList://租售区服

                // Lease goods use the same response type and the same replace-or-append handling
                // as the ordinary list.
                List<GoodsListResponse.RecordsBean> goodData1 = ((GoodsListResponse) ((BaseResponse) result).data).getRecords();
                yyrefreshlayout.finishRefresh();
                yyrefreshlayout.finishLoadMore();
                if (page == 1) {
                    if (goodsListData.size() != 0) {
                        goodsListData.clear();
                    }
                    goodsListData = goodData1;
                    if (goodData1.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                        commonRecyclerview.setVisibility(View.GONE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                        commonRecyclerview.setVisibility(View.VISIBLE);
                        goodsListAdapter.setData(goodsListData);
                        goodsListAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (goodData1.size() != 0) {
                        goodsListData.addAll(goodData1);
                        goodsListAdapter.setData(goodsListData);
                        goodsListAdapter.notifyDataSetChanged();
                    } else {
                        yyrefreshlayout.finishLoadMoreWithNoMoreData();
                    }
                }
                break;
            case RequestCons.allArea://获取全部区服
                // Unchecks every entry at all three levels of the new area tree and installs it as
                // the first level. The second- and third-level lists are emptied in place, so
                // their adapters show nothing until a first-level pick.
                List<AllAreaData> allAreaDatumList = (List<AllAreaData>) ((BaseResponse) result).data;
                for (int i = 0; i < allAreaDatumList.size(); i++) {
                    allAreaDatumList.get(i).setChecked(false);
                    for (int z = 0; z < allAreaDatumList.get(i).getChildren().size(); z++) {
                        allAreaDatumList.get(i).getChildren().get(z).setChecked(false);
                        for (int y = 0; y < allAreaDatumList.get(i).getChildren().get(z).getChildren().size(); y++) {
                            allAreaDatumList.get(i).getChildren().get(z).getChildren().get(y).setChecked(false);
                        }
                    }
                }
                onceListData = allAreaDatumList;
                onceListAdapter.setData(onceListData);
                onceListAdapter.notifyDataSetChanged();
                twiceListData.clear();
                thirdListData.clear();
                twiceListAdapter.notifyDataSetChanged();
                thirdListAdapter.notifyDataSetChanged();
                break;
        }
    }
}
