/*
 * Drives a two-step picker for publishing: first a game, then one of that game's business types.
 * getAllgame clears both lists and asks the presenter for a category, "1" at start and on the
 * mobile tab, "2" on the other tab. onUpdateView flattens the grouped answer into the first list.
 * Tapping a game marks it as the only checked row, reveals the second column and requests that
 * game's businesses. Tapping a business opens one of two parameter activities, chosen by its
 * business code. mOneData and mTwoData are replaced by each response, and the click listeners read
 * them at click time.
 */
package cn.nornetor.fragment.release;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.release.ReleaseForAddParametersActivity;
import cn.nornetor.activity.release.ReleaseForAddParametersStActivity;
import cn.nornetor.adapter.release.SelectGameForOnceListAdapter;
import cn.nornetor.adapter.release.SelectGameForTwiceListAdapter;
import cn.nornetor.customview.RightSlideTextBar;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.home.GameBusinessResponse;
import cn.nornetor.entity.home.GameListResponse;
import cn.nornetor.entity.release.GetTransactionTypeForGameListResponse;
import cn.nornetor.entity.release.GetTransactionTypeListResponse;
import cn.nornetor.fragment.BaseFragment;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：发布
 */
public class ReleaseFragment extends BaseFragment {
    @BindView(R.id.txt_twiceclass)
    TextView txtTwiceclass;
    @BindView(R.id.typeRecyclerview)
    RecyclerView typeRecyclerview;
    @BindView(R.id.common_recyclerview)
    RecyclerView commonRecyclerview;
    @BindView(R.id.ll_nodatalayout)
    LinearLayout llNodatalayout;
    @BindView(R.id.llCommonRecyclerview)
    LinearLayout llCommonRecyclerview;
    private SelectGameForOnceListAdapter oneAdapter;
    private SelectGameForTwiceListAdapter twoAdapter;
    @BindView(R.id.txt_onceclasee)
    TextView txtOnceclasee;
    @BindView(R.id.ll_twicebox)
    LinearLayout llTwicebox;
    /**
     * Game id from the last game tap. onUpdateView copies it into every business row, so those
     * rows carry the gid current when the answer arrives.
     */
    private String gid;
    @BindView(R.id.txt_selecttype)
    TextView txtSelecttype;
    @BindView(R.id.rightSlideBar)
    RightSlideTextBar rightSlideBar;
    /**
     * Both lists are swapped for new instances in onUpdateView. The listeners index into these
     * fields, not into the original lists.
     */
    public List<GetTransactionTypeListResponse> mOneData;
    public List<GetTransactionTypeForGameListResponse> mTwoData;
    @BindView(R.id.txt_mobilegame)
    YyCustomBorderAndRadiusView txtMobilegame;
    @BindView(R.id.txt_endtrip)
    YyCustomBorderAndRadiusView txtEndtrip;
    /**
     * Business code of the last tapped business row, parsed from that row's string.
     */
    private Integer business;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_release;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // The adapters must exist before the first request, because onUpdateView writes into them
        // without a null check.
        initRecyclerview();
        getAllgame("1");

    }


    private void initRecyclerview() {
        //游戏
        mOneData = new ArrayList<>();
        oneAdapter = new SelectGameForOnceListAdapter(mContext, mOneData, R.layout.adapter_selectgameitem);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        typeRecyclerview.setLayoutManager(manager);
        typeRecyclerview.setAdapter(oneAdapter);
        // Tapping a game resets the header text and starts the business request before updating
        // the checked state.
        oneAdapter.setOnItemClickListener((view, position, viewType) -> {
            txtSelecttype.setText("选择游戏业务");
            gid = mOneData.get(position).getGid();
            getGameBusiness(gid);
            // The second column is revealed only while it is GONE, and clearDataAdapter hides it
            // again when a category reloads.
            if (txtTwiceclass.getVisibility() == View.GONE) {
                Drawable rightMore = ContextCompat.getDrawable(mContext, R.mipmap.grayrightmore);
                txtOnceclasee.setCompoundDrawablesWithIntrinsicBounds(null, null, rightMore, null);
                txtOnceclasee.setTextColor(ContextCompat.getColor(mContext, R.color.colorfor28));
                txtTwiceclass.setVisibility(View.VISIBLE);
                llTwicebox.setVisibility(View.VISIBLE);
            }
            // This is single selection. For example, tapping position 2 of 5 rows sets row 2
            // checked and rows 0, 1, 3 and 4 unchecked.
            for (int i = 0; i < mOneData.size(); i++) {
                if (position == i) {
                    mOneData.get(i).setChecked(true);
                } else {
                    mOneData.get(i).setChecked(false);
                }
            }

            oneAdapter.setData(mOneData);
            oneAdapter.notifyDataSetChanged();
        });
        mTwoData = new ArrayList<>();
        twoAdapter = new SelectGameForTwiceListAdapter(mContext, mTwoData, R.layout.adapter_selectgameitem);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        commonRecyclerview.setLayoutManager(manager1);
        commonRecyclerview.setAdapter(twoAdapter);
        twoAdapter.setOnItemClickListener((view, position, viewType) -> {
            // parseInt throws NumberFormatException if the row's business string is not numeric.
            business = Integer.parseInt(mTwoData.get(position).getBusiness());//获取业务类型
            //业务
            if (business == 3) {
                Bundle bundle = new Bundle();
                bundle.putString("gid", mTwoData.get(position).getGid());
                startActivity(ReleaseForAddParametersStActivity.class, bundle);
            } else {
                if (business == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bcid", mTwoData.get(position).getBcid());
                    bundle.putInt("type", business);
                    bundle.putString("gid", mTwoData.get(position).getGid());
                    bundle.putString("gameName", mTwoData.get(position).getName());
                    startActivity(ReleaseForAddParametersActivity.class, bundle);
                } else {
                    // Only this branch also records bcid in the field.
                    bcid = mTwoData.get(position).getBcid();
                    Bundle bundle = new Bundle();
                    bundle.putString("bcid", bcid);
                    bundle.putInt("type", business);
                    bundle.putString("gid", mTwoData.get(position).getGid());
                    bundle.putString("gameName", mTwoData.get(position).getName());
                    startActivity(ReleaseForAddParametersActivity.class, bundle);
                }
            }


        });


        // The letter bar searches linearly for the first game whose abbreviation equals the tapped
        // string and scrolls to it. If nothing matches, nothing happens.
        rightSlideBar.setOnStrSelectCallBack((index, selectStr) -> {
            for (int i = 0; i < mOneData.size(); i++) {
                if (mOneData.get(i).getAbbreviation().equals(selectStr)) {
                    oneAdapter.notifyDataSetChanged();
                    typeRecyclerview.scrollToPosition(i);//滚动到那一个
                    break;
                }
            }
        });

    }

    private void getAllgame(String type) {
        // Both lists are emptied before the request, so the previous category is not shown while
        // the new one loads.
        clearDataAdapter();
        presenter.getAllGameList(type, "", RequestCons.GetAllGameList);

    }

    private String bcid;

    /**
     * 获取当前游戏业务
     */
    private void getGameBusiness(String gid) {
        // Old business rows are cleared before the new game's request, so the second column never
        // mixes two games.
        if (twoAdapter != null && mTwoData != null) {
            mTwoData.clear();
            twoAdapter.setData(mTwoData);
            twoAdapter.notifyDataSetChanged();
        }
        presenter.getGameBusiness(gid, RequestCons.getGameBusiness);
    }

    private void clearDataAdapter() {
        // Every step is null-guarded, so this does nothing harmful if views or adapters are not
        // yet set.
        if (txtSelecttype != null)
            txtSelecttype.setText("选择游戏");
        if (txtTwiceclass != null)
            txtTwiceclass.setVisibility(View.GONE);

        if (oneAdapter != null && mOneData != null) {
            mOneData.clear();
            oneAdapter.setData(mOneData);
            oneAdapter.notifyDataSetChanged();
        }
        if (twoAdapter != null && mTwoData != null) {
            mTwoData.clear();
            twoAdapter.setData(mTwoData);
            twoAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ll_endtrip, R.id.ll_mobilegame})
    public void onClick(View view) {
        // Each tab toggles which marker is shown and reloads that category. INVISIBLE keeps the
        // hidden marker's layout space.
        switch (view.getId()) {
            case R.id.ll_endtrip:
                txtMobilegame.setVisibility(View.INVISIBLE);
                txtEndtrip.setVisibility(View.VISIBLE);
                getAllgame("2");
                break;
            case R.id.ll_mobilegame:
                txtMobilegame.setVisibility(View.VISIBLE);
                txtEndtrip.setVisibility(View.INVISIBLE);
                getAllgame("1");
                break;
        }
    }

    @Override
    public void onUpdateView(int what, Object data) {
        super.onUpdateView(what, data);
        if (what == RequestCons.GetAllGameList) {
            List<GameListResponse> list = (List<GameListResponse>) ((BaseResponse) data).data;
            List<GameListResponse.Game> allGames = new ArrayList<>();
            List<GetTransactionTypeListResponse> gameItems = new ArrayList<>();

            // Game groups are flattened in order. For example, groups holding 3 and 4 games give 7
            // rows, all unchecked.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).getGames().size(); j++) {
                    allGames.add(list.get(i).getGames().get(j));
                }
            }

            for (int i = 0; i < allGames.size(); i++) {
                gameItems.add(new GetTransactionTypeListResponse(allGames.get(i).getName(), false, allGames.get(i).getGid(), allGames.get(i).getAbbreviation()));
            }

            // A new list instance replaces mOneData so later clicks and letter-bar lookups index
            // the current data.
            mOneData = gameItems;
            oneAdapter.setData(gameItems);
            oneAdapter.notifyDataSetChanged();
        } else if (what == RequestCons.getGameBusiness) {
            //业务
            List<GameBusinessResponse> list = (List<GameBusinessResponse>) ((BaseResponse) data).data;
            List<GetTransactionTypeForGameListResponse> twoData = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                GetTransactionTypeForGameListResponse bean = new GetTransactionTypeForGameListResponse();
                bean.setName(list.get(i).name);
                bean.setGid(gid);
                bean.setBusiness(list.get(i).business);
                bean.setBcid(list.get(i).bcid);
                // add(i, bean) appends, because i always equals the list's current size.
                twoData.add(i, bean);
            }

            mTwoData = twoData;
            twoAdapter.setData(mTwoData);
            twoAdapter.notifyDataSetChanged();
        }
    }
}
