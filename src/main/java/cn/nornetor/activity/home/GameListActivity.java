/*
 * Shows the games of one business kind, taken from the classKind extra, grouped by initial letter.
 * A side letter bar scrolls to a group, and two tabs switch the condition and request the list
 * again. Typed text filters the loaded games locally by name and shows the matches in a second
 * list. A tap in either list opens one of two activities chosen by kind. initdata must create the
 * lists and adapters before the text watcher or the request response can use them. mData,
 * searchData, searchContent and condition are shared by the watcher, the response handler and the
 * click handlers.
 */
package cn.nornetor.activity.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.home.GameListAdapter;
import cn.nornetor.adapter.home.GameListForChildAdapter;
import cn.nornetor.customview.RightSlideTextBar;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.home.GameListResponse;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.utils.YyLogUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class GameListActivity extends BaseActivity {

    @BindView(R.id.rightSlideBar)
    RightSlideTextBar rightSlideBar;
    @BindView(R.id.ll_gamelistbox)
    LinearLayout llGamelistbox;
    @BindView(R.id.gameRecyclerView)
    RecyclerView gameRecyclerView;
    //搜索
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.imgsearch)
    ImageView imgsearch;
    @BindView(R.id.txt_search)
    TextView txtSearch;
    @BindView(R.id.common_recyclerview)
    RecyclerView commonRecyclerview;
    @BindView(R.id.llCommonRecyclerview)
    LinearLayout llCommonRecyclerview;
    @BindView(R.id.img_return)
    ImageView imgReturn;
    @BindView(R.id.ll_nodatalayout)
    LinearLayout llNodatalayout;
    @BindView(R.id.ll_searchgamelist)
    LinearLayout llSearchgamelist;
    @BindView(R.id.ll_mobilegame)
    LinearLayout llMobilegame;
    @BindView(R.id.ll_endtrip)
    LinearLayout llEndtrip;
    /**
     * The visible marker shows the selected tab; INVISIBLE keeps its space, so the tab layout does
     * not shift.
     */
    @BindView(R.id.txt_mobilegame)
    YyCustomBorderAndRadiusView txtMobilegame;
    @BindView(R.id.txt_endtrip)
    YyCustomBorderAndRadiusView txtEndtrip;

    @BindView(R.id.rel_searchpage)
    RelativeLayout relSearchpage;


    /**
     * Click and letter-bar handlers read groups by index from this list, so it must stay the same
     * list the grouped adapter shows.
     */
    private List<GameListResponse> mData;//所有数据
    private GameListAdapter gameListAdapter;//所有游戏
    /**
     * The same instance is handed to searchAdapter and is cleared and refilled in place, never
     * replaced.
     */
    private List<GameListResponse.Game> searchData;//搜索到的游戏
    private GameListForChildAdapter searchAdapter;
    /**
     * condition is "1" or "2", set by the tabs and sent as the first request argument.
     * searchContent stays null until the first edit, which TextUtils.isEmpty treats as empty.
     */
    private String searchContent, condition = "1",business="1";

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_gamelist;
    }

    @Override
    public void initData(Bundle bundle) {
        // Hides the base class toolbar; this layout has its own return button.
        framToolBar.setVisibility(View.GONE);
        //获取类型ID - 游戏种类
        Bundle extras=getIntent().getExtras();
        if(extras!=null){
            // Bundle.getString with a default returns "1" when the key is missing or its value is
            // not a String.
            business=extras.getString("classKind","1");
        }
        YyLogUtil.i("游戏列表:business="+business);
        // Must run before the watcher is attached and the request is sent, because both use mData,
        // searchData and the adapters.
        initdata();
        //搜索框
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so "  ab " searches "ab" and a query of only spaces counts as empty,
                // which brings back the grouped list.
                searchContent = s.toString().trim();
                //清空列表
                if (searchData.size() != 0) {
                    // Cleared in place so searchAdapter keeps pointing at the list that gets
                    // refilled.
                    searchData.clear();
                }
                if (!TextUtils.isEmpty(searchContent)) {
                    llGamelistbox.setVisibility(View.GONE);
                    llSearchgamelist.setVisibility(View.VISIBLE);
                    // Case-sensitive substring match over every game in every group. With groups
                    // A:[Apex] and B:[Battle], the query "a" matches only "Battle". A game that
                    // appears in two groups is added twice.
                    for (int i = 0; i < mData.size(); i++) {
                        for (int j = 0; j < mData.get(i).getGames().size(); j++) {
                            if (mData.get(i).getGames().get(j).getName().contains(searchContent)) {
                                searchData.add(mData.get(i).getGames().get(j));
                            }
                        }
                    }
                    // With no matches, the search area stays visible but shows the empty layout
                    // instead of the list.
                    if (searchData.size() != 0) {
                        searchAdapter.setData(searchData);
                        searchAdapter.notifyDataSetChanged();
                        YyLogUtil.i(new Gson().toJson(searchData));
                        commonRecyclerview.setVisibility(View.VISIBLE);
                        llNodatalayout.setVisibility(View.GONE);
                    } else {
                        llNodatalayout.setVisibility(View.VISIBLE);
                        commonRecyclerview.setVisibility(View.GONE);
                    }
                } else {
                    // Any empty query goes back to the grouped list. The already-cleared
                    // searchData simply stays empty.
                    llSearchgamelist.setVisibility(View.GONE);
                    llGamelistbox.setVisibility(View.VISIBLE);
                }
            }
        });
        getAllgame();
    }

    private void getAllgame() {
        // The result comes back through onUpdateView with the same GetAllGameList tag.
        presenter.getAllGameList(condition, business, RequestCons.GetAllGameList);
        YyLogUtil.e("business:"+business);
    }
//初始化列表
    private void initdata() {
        //所有游戏列表
        mData = new ArrayList<>();
        //列表数据+布局
        gameListAdapter = new GameListAdapter(mContext, mData, R.layout.adapter_gamelistgroupitem);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        gameRecyclerView.setLayoutManager(linearLayoutManager);
        gameRecyclerView.setAdapter(gameListAdapter);
        // fatherPosition indexes the group in mData and childPosition the game within it. The
        // bundle carries the page's condition and business. A business of "3" opens
        // TrainingAreaActivity; any other value opens GameForGoodsListActivity.
        gameListAdapter.setOnFatherAndChildClickListener(new BaseRecyclerViewAdapter.OnFatherAndChildItemClickListener() {
            @Override
            public void fatherAndChildItemClickListener(View view, int fatherPosition, int childPosition, int itemType) {
                Bundle bundle = new Bundle();
                bundle.putString("gameName", mData.get(fatherPosition).getGames().get(childPosition).getName());
                bundle.putString("gid", mData.get(fatherPosition).getGames().get(childPosition).getGid());
                bundle.putString("gameArea", new Gson().toJson(mData.get(fatherPosition).getGames().get(childPosition).getGameArea()));
                bundle.putString("condition", condition);
                bundle.putInt("classKind",Integer.valueOf(business));
                if(Integer.valueOf(business)==3){
                    startActivity(TrainingAreaActivity.class,bundle);
                }else{
                    startActivity(GameForGoodsListActivity.class, bundle);
                }
            }
        });
        //字母 - 切换到对应位置
        rightSlideBar.setOnStrSelectCallBack((index, selectStr) -> {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getAbbreviation().equals(selectStr)) {
                    gameListAdapter.notifyDataSetChanged();
                    gameRecyclerView.scrollToPosition(i);
                    break;
                }
            }
        });

        //搜索出来的游戏列表
        searchData = new ArrayList<>();
        YyLogUtil.i("----111:" + searchData.hashCode());
        searchAdapter = new GameListForChildAdapter(mContext, searchData, R.layout.adapter_gamelist);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        commonRecyclerview.setLayoutManager(linearLayoutManager1);
        commonRecyclerview.setAdapter(searchAdapter);
        // No condition is put in this bundle. Unlike the grouped list, the target activity is
        // chosen by the game's own business.
        searchAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position, int type) {
                Bundle bundle = new Bundle();
                bundle.putString("gid", searchData.get(position).getGid());
                bundle.putString("gameName", searchData.get(position).getName());
                // Here classKind comes from the game's own business.
                bundle.putInt("classKind", Integer.valueOf(searchData.get(position).getBusiness()));
                bundle.putString("gameArea", new Gson().toJson(searchData.get(position).getGameArea()));
                if (Integer.valueOf(searchData.get(position).getBusiness()) == 3) {
                    startActivity(TrainingAreaActivity.class, bundle);
                } else {
                    startActivity(GameForGoodsListActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onUpdateView(int tag, Object object) {
        super.onUpdateView(tag, object);
        // Responses with other tags get only the base handling.
        if (tag == RequestCons.GetAllGameList) {
            BaseResponse<List<GameListResponse>> baseResponse = (BaseResponse<List<GameListResponse>>) object;
            // Replaces the list created in initdata, and the grouped adapter gets the new list at
            // once, also while search results are shown, so its rows match what clicks and letter
            // jumps read from mData.
            mData = baseResponse.data;
            // Only the first group is checked, and it is dropped only if it has no games. An empty
            // response skips the check.
            if (!mData.isEmpty() && mData.get(0).getGames().size() == 0) {
                mData.remove(0);
            }
            gameListAdapter.setData(mData);
            gameListAdapter.notifyDataSetChanged();
            // Runs the current query again on the new data, so after a tab switch the shown
            // results match the new condition.
            if (!TextUtils.isEmpty(searchContent)) {
                //清空列表
                if (searchData.size() != 0) {
                    searchData.clear();
                }
                llGamelistbox.setVisibility(View.GONE);
                llSearchgamelist.setVisibility(View.VISIBLE);
                for (int i = 0; i < mData.size(); i++) {
                    for (int j = 0; j < mData.get(i).getGames().size(); j++) {
                        if (mData.get(i).getGames().get(j).getName().contains(searchContent)) {
                            searchData.add(mData.get(i).getGames().get(j));
                        }
                    }
                }
                if (searchData.size() != 0) {
                    searchAdapter.setData(searchData);
                    searchAdapter.notifyDataSetChanged();
                    YyLogUtil.i(new Gson().toJson(searchData));
                    commonRecyclerview.setVisibility(View.VISIBLE);
                    llNodatalayout.setVisibility(View.GONE);
                } else {
                    llNodatalayout.setVisibility(View.VISIBLE);
                    commonRecyclerview.setVisibility(View.GONE);
                }
            } else {
                llSearchgamelist.setVisibility(View.GONE);
                llGamelistbox.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * One handler for the three ids; it branches on the clicked view's id.
     */
    @OnClick({R.id.img_return, R.id.ll_mobilegame, R.id.ll_endtrip})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.img_return:
                finish();
                break;
            case R.id.ll_mobilegame:
                txtMobilegame.setVisibility(View.VISIBLE);
                txtEndtrip.setVisibility(View.INVISIBLE);
                // Sets the condition before requesting the list again. The search text is left as
                // it is, so the response filters the new data with it.
                condition = "1";
                getAllgame();
                break;
            case R.id.ll_endtrip:
                txtMobilegame.setVisibility(View.INVISIBLE);
                txtEndtrip.setVisibility(View.VISIBLE);
                condition = "2";
                getAllgame();
                break;
        }
    }

}
