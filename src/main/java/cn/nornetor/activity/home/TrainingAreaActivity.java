/*
 * Shows a paged list of training listings for one game, with three sort buttons, two drop-down
 * filter panels and a two-column grid for switching games. initData reads the game id, title, kind
 * and condition from the intent extras, builds both adapters and wires pull-to-refresh and
 * load-more. It then requests the first listing page and the full game list. Every listing request
 * goes through getGameShopList using the shared page, limit, gid and sort fields. The reply comes
 * back in onUpdateView, which replaces the list on page 1 and appends on later pages; listings are
 * only requested when classKind is 3.
 */
package cn.nornetor.activity.home;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import cn.nornetor.adapter.home.ScreenOutForAllGameAdapter;
import cn.nornetor.adapter.home.TrainingAreaAdapter;
import cn.nornetor.entity.home.GameListResponse;
import cn.nornetor.entity.home.TrainingBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.mvpandrequest.BaseResponse;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TrainingAreaActivity extends BaseActivity {

    @BindView(R.id.common_recyclerview)
    RecyclerView commonRecyclerview;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    //    类型： classKind 3：代练专区
    private int classKind;
    @BindView(R.id.llCommonRecyclerview)
    LinearLayout llCommonRecyclerview;
    @BindView(R.id.txt_nodata)
    TextView txtNodata;
    @BindView(R.id.yyrefreshlayout)
    SmartRefreshLayout yyrefreshlayout;
    private TrainingAreaAdapter trainingAreaAdapter;
    /**
     * Backing list for the listing adapter; it is created only in initTrainingList, so it stays
     * null when classKind is not 3, and page-1 replies replace it with the reply's own list.
     */
    private List<TrainingBean.RecordsBean> goodsListData;
    /**
     * page is 1-based and is reset to 1 by refresh, sorting and game changes; limit is the page
     * size of 10 sent with every listing request.
     */
    private Integer page = 1, limit = 10;
    /**
     * Sort code sent with listing requests: "0" for default order, "1" for the lowest-price
     * button, "2" for the highest-price button.
     */
    private String sort = "0";
    private String gameName;
    /**
     * Id of the game whose listings are shown; it starts from the "gid" extra (empty if absent)
     * and is replaced when a game is picked in the grid.
     */
    private String gid;
    @BindView(R.id.recyclerview_screentwo)
    RecyclerView recyclerviewScreentwo;
    @BindView(R.id.txt_defaultsort)
    TextView txtDefaultsort;
    @BindView(R.id.txt_lowestprice)
    TextView txtLowestprice;
    @BindView(R.id.txt_highestprice)
    TextView txtHighestprice;
    @BindView(R.id.edt_lowestprice)
    EditText edtLowestprice;
    @BindView(R.id.edt_highestprice)
    EditText edtHighestprice;
    @BindView(R.id.txt_reset)
    TextView txtReset;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;
    @BindView(R.id.recyclerview_allgames)
    RecyclerView recyclerviewAllgames;
    private ScreenOutForAllGameAdapter screenOutForAllGameAdapter;
    /**
     * Flat list of games from all groups in the game list reply, with only the game matching gid
     * marked checked.
     */
    private List<GameListResponse.Game> gameList;
    private View view1, view2, view3, view4;
    /**
     * Passed unchanged as the first argument of the game list request.
     */
    private String condition;
    AlertDialog dialog;
    /**
     * The three view lists are parallel: index 0 holds the first filter panel, its label and its
     * arrow icon, and index 1 holds the same set for the third panel.
     */
    @BindViews({R.id.ll_screenonebox, R.id.ll_screenthreebox})
    List<LinearLayout> llScreenlist;
    @BindViews({R.id.txt_screenone, R.id.txt_screenthree})
    List<TextView> txtScreenlist;
    @BindViews({R.id.txt_screenoneicon, R.id.txt_screenthreeicon})
    List<TextView> txtScreeniconlist;

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // A missing game name falls back to a default title, and a missing classKind reads as 0,
        // which turns off listing requests.
        gameName = bundle.getString("gameName", "游戏名称");
        gid = bundle.getString("gid", "");
        classKind = bundle.getInt("classKind");
        setToolBarTitle(gameName);
        condition = bundle.getString("condition");
        // Built before the game list request at the end of initData, because that request's reply
        // fills gameList and this adapter.
        initAllGameList();
        if (classKind == 3) {
            initTrainingList();
        }
        yyrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, so the reply replaces the list instead of
                // appending to it.
                page = 1;
                getGameShopList();

            }
        });
        yyrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, so the reply carries the next page number
                // and is appended in onUpdateView.
                page++;
                getGameShopList();
            }
        });
        getGameShopList();
        // classKind is sent as a string, and the reply is handled under
        // RequestCons.GetAllGameList.
        presenter.getAllGameList(condition, String.valueOf(classKind), RequestCons.GetAllGameList);
    }

    private void initTrainingList() {
        goodsListData = new ArrayList<>();
        trainingAreaAdapter = new TrainingAreaAdapter(mContext, goodsListData, R.layout.adapter_shoprecommend);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        commonRecyclerview.setNestedScrollingEnabled(false);
        commonRecyclerview.setLayoutManager(linearLayoutManager);
        commonRecyclerview.setAdapter(trainingAreaAdapter);
        // Opens the details screen for the tapped listing, passing its tid and the current
        // classKind; position indexes goodsListData, which the adapter is given on each reply.
        trainingAreaAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int type) {
                Bundle bundle = new Bundle();
                bundle.putString("tid", goodsListData.get(position).getTid());
                bundle.putInt("classKind", classKind);
                startActivity(GoodsDetailsActivity.class, bundle);
            }
        });
    }


    /**
     * Handles the two filter panel headers and the three sort buttons; each sort button stores its
     * code, highlights itself, collapses the panels and reloads from page 1.
     */
    @OnClick({R.id.txt_defaultsort, R.id.txt_lowestprice, R.id.txt_highestprice,
            R.id.ll_screenone, R.id.ll_screenthree})
    public void onClick(View v) {
        switch (v.getId()) {
//            筛选
            case R.id.ll_screenone:
                // Collapses the other panel and resets every label and arrow, but leaves this
                // panel's visibility alone so the check below can toggle it: an open panel closes
                // everything, and a gone panel opens with the highlight colour, an up arrow and a
                // slide-in animation.
                hideViewsExcept(0);
                if (llScreenlist.get(0).getVisibility() == View.VISIBLE) {
                    hideView();
                    Drawable img_right = ContextCompat.getDrawable(mContext, R.mipmap.moretobottom);
                    txtScreeniconlist.get(0).setCompoundDrawablesWithIntrinsicBounds(null, null, img_right, null);
                    txtScreenlist.get(0).setTextColor(Color.parseColor("#282828"));
                } else if (llScreenlist.get(0).getVisibility() == View.GONE) {
                    txtScreenlist.get(0).setTextColor(Color.parseColor("#3F77FF"));
                    llScreenlist.get(0).setVisibility(View.VISIBLE);
                    llScreenlist.get(0).setAnimation(AnimationUtils.makeInChildBottomAnimation(mContext));
                    Drawable img_right = ContextCompat.getDrawable(mContext, R.mipmap.bluetopmore);
                    txtScreeniconlist.get(0).setCompoundDrawablesWithIntrinsicBounds(null, null, img_right, null);
                }
                break;
            case R.id.ll_screenthree:
                // Same toggle as the first panel, using index 1 of the parallel view lists.
                hideViewsExcept(1);
                if (llScreenlist.get(1).getVisibility() == View.VISIBLE) {
                    hideView();
                    Drawable img_right = ContextCompat.getDrawable(mContext, R.mipmap.moretobottom);
                    txtScreeniconlist.get(1).setCompoundDrawablesWithIntrinsicBounds(null, null, img_right, null);
                    txtScreenlist.get(1).setTextColor(Color.parseColor("#282828"));
                } else if (llScreenlist.get(1).getVisibility() == View.GONE) {
                    txtScreenlist.get(1).setTextColor(Color.parseColor("#3F77FF"));
                    llScreenlist.get(1).setVisibility(View.VISIBLE);
                    llScreenlist.get(1).setAnimation(AnimationUtils.makeInChildBottomAnimation(mContext));
                    Drawable img_right = ContextCompat.getDrawable(mContext, R.mipmap.bluetopmore);
                    txtScreeniconlist.get(1).setCompoundDrawablesWithIntrinsicBounds(null, null, img_right, null);
                }
                break;
//            更改状态
            case R.id.txt_defaultsort:
                sort = "0";
                txtDefaultsort.setTextColor(Color.parseColor("#3F77FF"));
                txtLowestprice.setTextColor(Color.parseColor("#282828"));
                txtHighestprice.setTextColor(Color.parseColor("#282828"));
                hideView();
                // Page goes back to 1 so the reply for the new sort replaces the current list.
                page = 1;
                getGameShopList();
                break;
            case R.id.txt_lowestprice:
                sort = "1";
                txtLowestprice.setTextColor(Color.parseColor("#3F77FF"));
                txtDefaultsort.setTextColor(Color.parseColor("#282828"));
                txtHighestprice.setTextColor(Color.parseColor("#282828"));
                hideView();
                page = 1;
                getGameShopList();
                break;
            case R.id.txt_highestprice:
                sort = "2";
                txtHighestprice.setTextColor(Color.parseColor("#3F77FF"));
                txtDefaultsort.setTextColor(Color.parseColor("#282828"));
                txtLowestprice.setTextColor(Color.parseColor("#282828"));
                hideView();
                page = 1;
                getGameShopList();
                break;
        }

    }

    /**
     * Sends the single listing request used by refresh, load-more, sorting and game selection;
     * nothing is sent unless classKind is 3, so no training reply arrives either.
     */
    private void getGameShopList() {

        if (classKind == 3) {
            presenter.training(String.valueOf(limit), String.valueOf(page), gid, sort, RequestCons.training);
        }
    }

    /**
     * Collapses every filter panel and returns each label and arrow to the normal look; used by
     * the sort buttons, game picks and panel toggles.
     */
    public void hideView() {
        Drawable moretobottom = ContextCompat.getDrawable(mContext, R.mipmap.moretobottom);
        Drawable screenOut = ContextCompat.getDrawable(mContext, R.mipmap.screenout);
        for (int i = 0; i < llScreenlist.size(); i++) {
            txtScreenlist.get(i).setTextColor(Color.parseColor("#282828"));
            if (i != 3)
                txtScreeniconlist.get(i).setCompoundDrawablesWithIntrinsicBounds(null, null, moretobottom, null);
            else
                txtScreeniconlist.get(i).setCompoundDrawablesWithIntrinsicBounds(null, null, screenOut, null);
            llScreenlist.get(i).setVisibility(View.GONE);
        }

    }

    /**
     * Like hideView, but leaves the panel at pos as it is so onClick can read its current
     * visibility and toggle it.
     */
    public void hideViewsExcept(int pos) {
        Drawable moretobottom = ContextCompat.getDrawable(mContext, R.mipmap.moretobottom);
        Drawable screenOut = ContextCompat.getDrawable(mContext, R.mipmap.screenout);
        for (int i = 0; i < llScreenlist.size(); i++) {
            txtScreenlist.get(i).setTextColor(Color.parseColor("#282828"));
            if (i != 3)
                txtScreeniconlist.get(i).setCompoundDrawablesWithIntrinsicBounds(null, null, moretobottom, null);
            else
                txtScreeniconlist.get(i).setCompoundDrawablesWithIntrinsicBounds(null, null, screenOut, null);
            if (i != pos)
                llScreenlist.get(i).setVisibility(View.GONE);
        }

    }

    /**
     * Two-column grid of games; tapping one makes it the only checked game, sets the title to its
     * name, switches gid, collapses the panels and reloads listings from page 1.
     */
    private void initAllGameList() {
        gameList = new ArrayList<>();
        screenOutForAllGameAdapter = new ScreenOutForAllGameAdapter(mContext, gameList, R.layout.adapter_screenoutitem);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerviewAllgames.setLayoutManager(manager);
        recyclerviewAllgames.setAdapter(screenOutForAllGameAdapter);
        screenOutForAllGameAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int type) {
                // Clears every other checked flag so only one game is marked; for example, tapping
                // position 2 of 5 leaves only item 2 checked.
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
                setToolBarTitle(gameList.get(position).getName());
                gid = gameList.get(position).getGid();

                getGameShopList();
            }
        });
    }

    public void hidedialog(View v) {
        hideView();

    }

    @Override
    public void onUpdateView(int type, Object data) {
        super.onUpdateView(type, data);
        switch (type) {
            case RequestCons.training:
                List<TrainingBean.RecordsBean> records = ((BaseResponse<TrainingBean>) data).data.getRecords();
                // Both the refresh and load-more indicators are stopped, whichever page the reply
                // is for.
                yyrefreshlayout.finishRefresh();
                yyrefreshlayout.finishLoadMore();
                // Page 1 replaces the list and toggles the empty view: 0 records shows the no-data
                // layout and hides the list, and otherwise the adapter gets the new list.
                if (page == 1) {
                    if (goodsListData.size() != 0) {
                        goodsListData.clear();
                    }
                    goodsListData = records;
                    if (goodsListData.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                        commonRecyclerview.setVisibility(View.GONE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                        commonRecyclerview.setVisibility(View.VISIBLE);
                        trainingAreaAdapter.setData(goodsListData);
                        trainingAreaAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Later pages append; an empty page, such as page 3 returning no records,
                    // tells the refresh layout there is no more data to load.
                    if (records.size() != 0) {
                        goodsListData.addAll(records);
                        trainingAreaAdapter.setData(goodsListData);
                        trainingAreaAdapter.notifyDataSetChanged();
                    } else {
                        yyrefreshlayout.finishLoadMoreWithNoMoreData();
                    }

                }
                break;
            case RequestCons.GetAllGameList:


                // Each reply group holds its own list of games, and all groups are flattened into
                // gameList in order.
                List<GameListResponse> gameListResponses = ((BaseResponse<List<GameListResponse>>) data).data;
                for (int i = 0; i < gameListResponses.size(); i++) {
                    for (int j = 0; j < gameListResponses.get(i).getGames().size(); j++) {
                        // Marks the game matching the current gid as checked, so the grid
                        // highlights the game passed in the extras.
                        if (gameListResponses.get(i).getGames().get(j).getGid().equals(gid)) {
                            gameListResponses.get(i).getGames().get(j).setChecked(true);
                        } else
                            gameListResponses.get(i).getGames().get(j).setChecked(false);

                    }
                    // Appended rather than replaced, so gameList grows with each reply of this
                    // type.
                    gameList.addAll(gameListResponses.get(i).getGames());
                }
                screenOutForAllGameAdapter.setData(gameList);
                screenOutForAllGameAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_trainingarea;
    }

}
