/*
 * Collects a game's extra listing attributes before the goods info step: it reads the game ids
 * from the launching intent, asks the presenter for the game's parameter definitions, and splits
 * the reply into checkbox groups, switches and text boxes that back three RecyclerViews. Save
 * reads the checked flags, toggle values and typed text back from those same list entries. A
 * separate zone row opens SelectZoneActivity for a result and keeps the chosen zone title and id.
 * Save validates the lists in a fixed order, flattens them into SelectGoodsparamsBean entries and
 * forwards them as JSON to ReleaseForAddGoodInfoActivity.
 */
package cn.nornetor.activity.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.adapter.BaseRecyclerViewAdapter;
import cn.nornetor.adapter.release.CheckBoxListAdapter;
import cn.nornetor.adapter.release.EditTextListAdapter;
import cn.nornetor.adapter.release.SwitchButtonListAdapter;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.release.GetGameParamResponse;
import cn.nornetor.entity.release.SelectGoodsparamsBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.YyLogUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

//选择'添加属性参数'页面
public class ReleaseForAddParametersActivity extends BaseActivity {
    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters here: initRecyclerview creates the lists and adapters before the request
        // is sent, because the reply handled in onUpdateView appends to those lists.
        setToolBarTitle(getString(R.string.addparameters));
        Bundle bundle = getIntent().getExtras();
        bcid = bundle.getString("bcid");
        gid = bundle.getString("gid");
        type = bundle.getInt("type");
        gameName= bundle.getString("gameName");
        YyLogUtil.i("gid=" + gid + "   type=" + type);
        initRecyclerview();
        // The reply comes back through onUpdateView tagged with RequestCons.GetSellGameParam.
        presenter.getSellGameParam(gid, type, bcid, RequestCons.GetSellGameParam);
        YyLogUtil.e("参数：" + gid + " " + type);
    }
    private String gid;
    private Integer type;
    @BindView(R.id.recyclerview_checkbox)
    RecyclerView recyclerviewCheckbox;
    @BindView(R.id.recyclerview_switch)
    RecyclerView recyclerviewSwitch;
    @BindView(R.id.recyclerview_edittext)
    RecyclerView recyclerviewEdittext;
    @BindView(R.id.rel_selectzone)
    RelativeLayout relSelectzone;
    @BindView(R.id.txt_selectresult)
    TextView txtSelectresult;
    @BindView(R.id.txt_save)
    YyCustomBorderAndRadiusView txtSave;                                          //保存
    private List<GetGameParamResponse> checkBoxList;                             //复选框list
    private CheckBoxListAdapter checkBoxListAdapter;                             //复选框list适配器
    private List<GetGameParamResponse> switchBoxList;                            //开关list
    private SwitchButtonListAdapter switchButtonListAdapter;                      //开关list适配器
    private List<GetGameParamResponse> textBoxList;                               //文本框list
    private EditTextListAdapter editTextListAdapter;                              //文本框list适配器
    private List<SelectGoodsparamsBean> params;                                   //向下一页传的参数
    private int selectId;                                                         //所选区服的id
    private String gameArea;                                                      //所选取区服的title
    private String bcid;
    private String gameName;
    /**
     * Set from the zone entry's required flag in onUpdateView; the zone check on save runs only
     * when this is true and the zone row is visible.
     */
    private Boolean isZoneRequired=false;
    @OnClick({R.id.txt_save, R.id.rel_selectzone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_save:                                                //保存
                if (params != null && params.size() != 0) {
                    // Emptied first so that pressing save again, for instance after coming back
                    // from the next page, does not append a second copy of every entry.
                    params.clear();
                }
                Boolean isValuePass=true;
                //先判断 复选框有没有全部选择
                for (int i = 0; i < checkBoxList.size(); i++) {
                    Boolean isChecked = false;
                    if (checkBoxList.get(i).getStyle().equals("checkbox")) {
                        for (int j = 0; j < checkBoxList.get(i).getValuesList().size(); j++) {
                            if (checkBoxList.get(i).getValuesList().get(j).getChecked() == true) {
                                isChecked = true;
                                isValuePass=true;
                                break;
                            }
                        }

                        if (isChecked == false) {
                            showToast("请选择" + checkBoxList.get(i).getGroupTitle());
                            isValuePass=false;
                            break;
                        }
                    }
                }
                //判断有没有选择区服
                if(isValuePass && relSelectzone.getVisibility()==View.VISIBLE && isZoneRequired){
                    if(TextUtils.isEmpty(gameArea)){
                        showToast("请选择区服");
                        isValuePass=false;
                    }else{
                        isValuePass=true;
                    }
                }

                //判断是否所有的必填文本框是否已经填写
                if(isValuePass) {
                    // Text boxes with required == 1 must have non-empty edit content; optional
                    // ones may keep the empty string set in onUpdateView.
                    for (int i = 0; i < textBoxList.size(); i++) {
                        if (textBoxList.get(i).getRequired() == 1 && TextUtils.isEmpty(textBoxList.get(i).getEditContent())) {
                            showToast("请填写" + textBoxList.get(i).getName());
                            isValuePass = false;
                            break;
                        }
                    }
                }

                //全部选完之后,保存数据
                if(isValuePass){
                    // params is built in a fixed order: all switches, then checkbox groups in list
                    // order, then text boxes; each switch carries its toggle value, which is "0"
                    // unless changed.
                    for (int i = 0; i < switchBoxList.size(); i++) {
                        params.add(new SelectGoodsparamsBean(switchBoxList.get(i).getType(), switchBoxList.get(i).getId(), switchBoxList.get(i).getIsToggle(), switchBoxList.get(i).getStyle(), switchBoxList.get(i).getName(),""));
                    }

                    for (int i = 0; i < checkBoxList.size(); i++) {
                        if (checkBoxList.get(i).getStyle().equals("checkbox")) {
                            // Checked child names are joined with commas, e.g. options A, B, C
                            // with A and C checked give "A,C"; the isEmpty test keeps a comma off
                            // the front.
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int j = 0; j < checkBoxList.get(i).getValuesList().size(); j++) {
                                if (checkBoxList.get(i).getValuesList().get(j).getChecked() == true) {
                                    if (!TextUtils.isEmpty(stringBuilder)) {
                                        stringBuilder.append(",");
                                    }
                                    stringBuilder.append(checkBoxList.get(i).getValuesList().get(j).getChildName());
                                }
                            }
                            params.add(new SelectGoodsparamsBean(checkBoxList.get(i).getType(), checkBoxList.get(i).getId(), stringBuilder.toString(), checkBoxList.get(i).getStyle(), checkBoxList.get(i).getGroupTitle(),""));
                        } else if (checkBoxList.get(i).getStyle().equals("checkbox1")) {
                            // The zone entry carries the selected zone id as text, 0 if no zone
                            // was chosen, plus the zone title in the last field.
                            params.add(new SelectGoodsparamsBean(checkBoxList.get(i).getType(), checkBoxList.get(i).getId(), String.valueOf(selectId), checkBoxList.get(i).getStyle(), checkBoxList.get(i).getGroupTitle(),gameArea));
                        }
                    }

                    for (int i = 0; i < textBoxList.size(); i++) {
                        params.add(new SelectGoodsparamsBean(textBoxList.get(i).getType(), textBoxList.get(i).getId(), textBoxList.get(i).getEditContent(), textBoxList.get(i).getStyle(), textBoxList.get(i).getName(),""));
                    }

                    YyLogUtil.i("params=" + new Gson().toJson(params));
                    Bundle bundle1 = new Bundle();
                    // The whole list travels as one JSON string; the zone id is also sent on its
                    // own as gameAreaId, and TAG is always 1 from this page.
                    bundle1.putString("params", new Gson().toJson(params));
                    bundle1.putInt("gameAreaId", selectId);
                    bundle1.putInt("type", type);
                    bundle1.putString("bcid", bcid);
                    bundle1.putString("gid",gid);
                    bundle1.putString("gameName",gameName);
                    bundle1.putInt("TAG",1);
                    startActivity(ReleaseForAddGoodInfoActivity.class, bundle1);
                }
                break;
            case R.id.rel_selectzone:                                         //选择区服
                YyLogUtil.e("checkBoxList==" + new Gson().toJson(checkBoxList));
                // Finds the checkbox group titled "客户端" and uses its first checked value as the
                // client; the text before the first "-" in that value's name is sent as the client
                // id, e.g. "3-iOS" gives "3".
                for (int m = 0; m < checkBoxList.size(); m++) {
                    if (checkBoxList.get(m).getStyle().equals("checkbox") && checkBoxList.get(m).getGroupTitle().equals("客户端")) {
                        List<GetGameParamResponse.Values> valuesList=checkBoxList.get(m).getValuesList();
                        YyLogUtil.e("valuesList=="+new Gson().toJson(valuesList));
                        int totalNum=0;
                        for (int n = 0; n < valuesList.size(); n++) {
                            if (valuesList.get(n).getChecked()) {
                                String clientId = valuesList.get(n).getChildName().substring(0, valuesList.get(n).getChildName().indexOf("-"));
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("gid", gid);
                                bundle2.putString("valeusId", clientId);
                                Intent intent = new Intent(this, SelectZoneActivity.class);
                                intent.putExtras(bundle2);
                                // Request code 1 is the one matched in onActivityResult.
                                startActivityForResult(intent, 1);
                                break;
                            }
                            // totalNum counts only unchecked values, since a checked one breaks
                            // out first; reaching the list size therefore means nothing is
                            // checked, and the user is asked to pick a client.
                            totalNum++;
                            if(totalNum==valuesList.size()){
                                showToast("请选择客户端");
                            }
                        }
                    }
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 1 is taken; any other result leaves the earlier zone
        // selection as it was.
        if (requestCode == 1) {
            if (resultCode == 1) {
                Bundle bundle = data.getExtras();
                gameArea = bundle.getString("title");
                selectId = bundle.getInt("id");
                txtSelectresult.setText(gameArea);
                txtSelectresult.setTextColor(ContextCompat.getColor(mContext, R.color.colorfor28));
                YyLogUtil.i("selectTitle=" + gameArea + "  selectId=" + selectId);

            }
        }
    }
    @Override
    public void onUpdateView(int what, Object object) {
        super.onUpdateView(what, object);
        if (what == RequestCons.GetSellGameParam) {
            BaseResponse<List<GetGameParamResponse>> baseResponse = (BaseResponse<List<GetGameParamResponse>>) object;
            List<GetGameParamResponse> getGameParamResponseList = baseResponse.data;

            if (getGameParamResponseList.size() == 0) {
                txtSave.setVisibility(View.GONE);
                return;
            } else {
                for (int i = 0; i < getGameParamResponseList.size(); i++) {
                    if (getGameParamResponseList.get(i).getStyle().equals("checkbox")) {                                //复选框
                        if (!getGameParamResponseList.get(i).getName().equals("区服")) {
                            List<GetGameParamResponse.Values> valuesList = new ArrayList<>();
                            // The comma-separated val becomes one unchecked Values entry per
                            // option, e.g. "A,B,C" gives three entries, all starting unchecked.
                            String[] options = getGameParamResponseList.get(i).getVal().split(",");
                            for (String option : options) {
                                valuesList.add(new GetGameParamResponse.Values(option, false));
                            }

                            checkBoxList.add(new GetGameParamResponse(getGameParamResponseList.get(i).getName(), getGameParamResponseList.get(i).getStyleType(), getGameParamResponseList.get(i).getRequired(), getGameParamResponseList.get(i).getType(), getGameParamResponseList.get(i).getStyle(),getGameParamResponseList.get(i).getId(), valuesList));
                        } else {
                            //单独处理区服
                            List<GetGameParamResponse.Values> valuesList = new ArrayList<>();
                            // The zone group, named "区服", gets style "checkbox1" and no values, so
                            // the checkbox validation skips it; its value comes from
                            // SelectZoneActivity instead, and the zone row is shown.
                            checkBoxList.add(new GetGameParamResponse(getGameParamResponseList.get(i).getName(), getGameParamResponseList.get(i).getStyleType(), getGameParamResponseList.get(i).getRequired(), getGameParamResponseList.get(i).getType(), "checkbox1",getGameParamResponseList.get(i).getId(), valuesList));
                            relSelectzone.setVisibility(View.VISIBLE);
                            if(getGameParamResponseList.get(i).getRequired()==1){
                                isZoneRequired=true;
                            }else{
                                isZoneRequired=false;
                            }
                        }
                    } else if (getGameParamResponseList.get(i).getStyle().equals("textbox")) {                           //文本框
                        // Text boxes start as the empty string and switches at "0"; these are the
                        // values sent for any the user never touches.
                        getGameParamResponseList.get(i).setEditContent("");
                        textBoxList.add(getGameParamResponseList.get(i));
                    } else if (getGameParamResponseList.get(i).getStyle().equals("swtich")) {                            //开关
                        getGameParamResponseList.get(i).setIsToggle("0");
                        switchBoxList.add(getGameParamResponseList.get(i));
                    }
                }
                // The adapters already hold these list objects from initRecyclerview; setData and
                // the notify calls make each RecyclerView redraw with the new rows.
                checkBoxListAdapter.setData(checkBoxList);
                checkBoxListAdapter.notifyDataSetChanged();
                editTextListAdapter.setData(textBoxList);
                editTextListAdapter.notifyDataSetChanged();
                switchButtonListAdapter.setData(switchBoxList);
                switchButtonListAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * 初始化二级联动
     */
    private void initRecyclerview() {
        //复选框二级联动
        checkBoxList = new ArrayList<>();
        // The three lists are created once here and handed to their adapters; onUpdateView and
        // onClick work on these same instances, so replacing them later would detach the adapters
        // from the data being saved.
        checkBoxListAdapter = new CheckBoxListAdapter(mContext, checkBoxList, R.layout.adapter_gamelistgroupitem);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);                 // 设置上下或者左右滚动 默认上下
        recyclerviewCheckbox.setLayoutManager(linearLayoutManager);
        recyclerviewCheckbox.setNestedScrollingEnabled(false);                                  //禁止NestScrollview滑动时，recyclerview滑动
        recyclerviewCheckbox.setAdapter(checkBoxListAdapter);
        checkBoxListAdapter.setOnFatherAndChildClickListener(new BaseRecyclerViewAdapter.OnFatherAndChildItemClickListener() {
            //子条目的点击事件
            @Override
            public void fatherAndChildItemClickListener(View view, int groupPosition, int childPosition, int tag) {

            }
        });

        //开关
        switchBoxList = new ArrayList<>();
        switchButtonListAdapter = new SwitchButtonListAdapter(mContext, switchBoxList, R.layout.adapter_switchbuttonitem);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        recyclerviewSwitch.setLayoutManager(linearLayoutManager1);
        recyclerviewSwitch.setNestedScrollingEnabled(false);                                  //禁止NestScrollview滑动时，recyclerview滑动
        recyclerviewSwitch.setAdapter(switchButtonListAdapter);

        //文本框
        textBoxList = new ArrayList<>();
        editTextListAdapter = new EditTextListAdapter(mContext, textBoxList, R.layout.adapter_edittextlistitem);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        recyclerviewEdittext.setLayoutManager(linearLayoutManager2);
        recyclerviewEdittext.setNestedScrollingEnabled(false);                                  //禁止NestScrollview滑动时，recyclerview滑动
        recyclerviewEdittext.setAdapter(editTextListAdapter);

        // params is reused across save presses and cleared at the start of each one.
        params = new ArrayList<>();


    }
    @Override
    public int getLayoutByLayout() {
        // Layout holding the three RecyclerViews, the zone row and the save view bound in the
        // ViewBinding class.
        return R.layout.activity_addparameters;
    }
}
