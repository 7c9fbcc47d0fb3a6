/*
 * Drives a two-level zone picker. initData reads the game id from the starting intent and asks the
 * presenter for its areas. onUpdateView puts the first-level list into oneAdapter. Tapping a
 * first-level row marks it checked, shows the second-level box and refills the shared data list
 * with that row's children for twoAdapter. Tapping a second-level row returns the combined title
 * and the child id to the caller with result code 1, then closes the activity.
 */
package cn.nornetor.activity.release;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.nornetor.R;
import cn.nornetor.adapter.release.SelectZoneForOnceListAdapter;
import cn.nornetor.adapter.release.SelectZoneForTwiceListAdapter;
import cn.nornetor.entity.release.GetGameZoneResponse;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.YyLogUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SelectZoneActivity extends BaseActivity {


    @BindView(R.id.txt_onceclasee)
    TextView txtOnceclasee;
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
    @BindView(R.id.ll_twicebox)
    LinearLayout llTwicebox;

    private int id;
    /**
     * Index in mData of the last tapped first-level row; its title is used later to build the
     * returned title.
     */
    private int quPosition;
    private int TAG;
    private String title;
    private String clientId;
    private String selectzoneparamId;
    private String gid;// 单个游戏id

    /**
     * Second-level list that twoAdapter shows. It is created before the adapter and later refilled
     * in place.
     */
    private List<GetGameZoneResponse.ChildListBeanX> data;
    private List<GetGameZoneResponse.ChildListBeanX.ChildListBean> twiceData;


    /**
     * First-level list. onUpdateView replaces it with the response list, and both click listeners
     * read this field, so they see the replacement.
     */
    public List<GetGameZoneResponse.ChildListBeanX> mData;
    private SelectZoneForOnceListAdapter oneAdapter;
    private SelectZoneForTwiceListAdapter twoAdapter;


    @Override
    public void initData(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.selectzone));
        // The intent must carry extras, because bundle is read without a null check.
        Bundle bundle = getIntent().getExtras();
        gid = bundle.getString("gid");
        clientId = bundle.getString("valeusId");
        TAG = bundle.getInt("TAG", 0);

        // The reply comes back through onUpdateView with the same request code,
        // GetPublishGameArea.
        presenter.getPublishGameArea(gid, clientId, RequestCons.GetPublishGameArea);
        YyLogUtil.i("选择区服请求：gid=" + gid + " valeusId=" + clientId);

        initRecyclerview();
    }

    private void initRecyclerview() {
        mData = new ArrayList<>();
        oneAdapter = new SelectZoneForOnceListAdapter(mContext, mData, R.layout.adapter_selectgameitem);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        typeRecyclerview.setLayoutManager(manager);
        typeRecyclerview.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener((view, position1, extra) -> {


            quPosition = position1;
            // The second-level title and box stay hidden until the first first-level tap.
            if (txtTwiceclass.getVisibility() == View.GONE) {
                txtTwiceclass.setVisibility(View.VISIBLE);
                llTwicebox.setVisibility(View.VISIBLE);
            }

            // The tapped row is set checked. Other rows are cleared inside the inner loop, which
            // runs once per child. Example: tapping index 1 of rows whose flags are all false
            // gives [false, true, false].
            for (int i = 0; i < mData.size(); i++) {
                if (position1 == i) {
                    mData.get(i).setIschecked(true);
                } else {
                    for(int k=0;k<mData.get(i).getChildList().size();k++) {
                        mData.get(i).setIschecked(false);
                    }
                }
            }

            oneAdapter.setData(mData);
            oneAdapter.notifyDataSetChanged();

            // The tapped row's children, which are converted below into the item type that
            // twoAdapter lists.
            twiceData = mData.get(position1).getChildList();
            YyLogUtil.i("twiceDatatwiceData===" + new Gson().toJson(twiceData));
            if (data == null && data.size() == 0) {
                data = new ArrayList<>();
            } else {
                data.clear();
            }
            // Each child becomes a ChildListBeanX built from its id and title, each passed twice,
            // with a false flag. The second-level click reads these back through getChildId and
            // getChildTitle.
            for (int i = 0; i < twiceData.size(); i++) {
                data.add(new GetGameZoneResponse.ChildListBeanX(twiceData.get(i).getId(),
                        twiceData.get(i).getTitle(), twiceData.get(i).getId(),
                        twiceData.get(i).getTitle(), false));
            }
            twoAdapter.setData(data);
            twoAdapter.notifyDataSetChanged();
        });




        data = new ArrayList<>();
        twoAdapter = new SelectZoneForTwiceListAdapter(mContext, data, R.layout.adapter_selectgameitem);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        commonRecyclerview.setLayoutManager(manager1);
        commonRecyclerview.setAdapter(twoAdapter);
        twoAdapter.setOnItemClickListener((view, position, extra) -> {
            // position indexes data, the list twoAdapter is currently showing.
            id = data.get(position).getChildId();
            // The titles are joined with no separator. Example: "East" + "Server 2" gives
            // "EastServer 2".
            title = mData.get(quPosition).getTitle()
                    + data.get(position).getChildTitle();
            YyLogUtil.i("选择的区服id=" + id + "  title=" + title);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putInt("id", id);
            intent.putExtras(bundle);
            // The caller receives result code 1 with "title" and "id" in the extras.
            setResult(1, intent);
            finish();
        });
    }


    @Override
    public void onUpdateView(int type, Object obj) {
        super.onUpdateView(type, obj);
        if (type == RequestCons.GetPublishGameArea) {
            BaseResponse t = (BaseResponse) obj;
            // The cast is unchecked. The response must hold at least one element, because only
            // element 0's child list is used, and an empty list throws.
            List<GetGameZoneResponse> zoneList = (List<GetGameZoneResponse>) t.data;
            mData = zoneList.get(0).getChildList();
            // Every flag is reset so that no row appears selected when the list first shows.
            for (GetGameZoneResponse.ChildListBeanX bean : mData) {
                bean.setIschecked(false);
            }
            YyLogUtil.i("mData=", new Gson().toJson(mData));
            oneAdapter.setData(mData);
            oneAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public int getLayoutByLayout() {
        // Layout inflated for this activity.
        return R.layout.activity_selectzone;
    }
}
