/*
 * Collects the goods parameters of a game listing and passes them, as JSON, to the next release
 * step. initData reads the listing fields and the stored parameters from the intent, then asks the
 * presenter for the game's parameter definitions. onUpdateView matches each stored parameter to
 * its definition and fills three lists, for checkbox groups, switches and text fields, marking the
 * stored choices. A stored parameter whose id holds a comma stands for the game zone, which is
 * chosen in SelectZoneActivity once a client is picked and comes back through onActivityResult. On
 * save, onClick checks the required input, rebuilds params from the three lists and starts
 * ReleaseForAddGoodInfoActivity with them and the listing fields.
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
import cn.nornetor.entity.mine.MineReleaseOrderDetailResponse;
import cn.nornetor.entity.release.GetGameParamResponse;
import cn.nornetor.entity.release.SelectGoodsparamsBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.YyLogUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen state lives in fields: the three row lists, the zone choice (gameArea, selectId,
 * selectzoneparamId) and clientId, all read again when saving or opening the zone picker.
 */
public class ResetReleaseForAddParametersActivity extends BaseActivity {
    @BindView(R.id.recyclerview_checkbox)
    RecyclerView recyclerviewCheckbox;
    @BindView(R.id.recyclerview_switch)
    RecyclerView recyclerviewSwitch;
    @BindView(R.id.txt_selectresult)
    TextView txtSelectresult;
    @BindView(R.id.recyclerview_edittext)
    RecyclerView recyclerviewEdittext;
    @BindView(R.id.txt_save)
    YyCustomBorderAndRadiusView txtSave;
    /**
     * Read from the intent and handed on unchanged to the next screen; nothing here branches on
     * it.
     */
    private int interfaceTag;

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_addparameters;
    }

    /**
     * Parameters already saved for the goods, parsed from the goodParames JSON. Each entry's
     * paramId is either one definition id or a comma-separated id list marking the zone, and its
     * val is the stored value.
     */
    private List<MineReleaseOrderDetailResponse.GoodsParamBean> alreadyParames;

    /**
     * Each adapter gets its list at construction and again through setData once loading ends, then
     * notifyDataSetChanged redraws the rows.
     */
    private CheckBoxListAdapter checkBoxListAdapter;
    private SwitchButtonListAdapter switchButtonListAdapter;
    private EditTextListAdapter editTextListAdapter;

    /**
     * Groups shown as checkboxes: "checkbox" groups carry their options as Values, while a
     * "checkbox1" group stands for the zone and carries an empty option list.
     */
    private List<GetGameParamResponse> checkBoxList;
    /**
     * Switch rows; each item's isToggle holds the stored value and is sent as that row's value on
     * save.
     */
    private List<GetGameParamResponse> switchBoxList;
    /**
     * Text rows; editContent holds the stored or typed text, and rows whose getRequired() is 1
     * must be filled before saving.
     */
    private List<GetGameParamResponse> textBoxList;

    /**
     * Output of a save, rebuilt from the three lists each time and sent as JSON, in the order
     * switches, checkbox groups, text rows.
     */
    private List<SelectGoodsparamsBean> params;

    /**
     * Listing fields copied from the intent and passed through to the next screen, except
     * gameArea, which holds the zone title set from stored data or from the zone picker and is
     * required while the zone row shows.
     */
    private String title, content, gid, gameArea, gameName, price, goodsid, imgs, bcid;

    @BindView(R.id.rel_selectzone)
    RelativeLayout relSelectzone;
    /**
     * Id of the chosen zone, sent as gameAreaId and as the zone group's value; it stays 0 until
     * stored data or the picker sets it.
     */
    private int selectId;
    /**
     * Client prefix taken from the "客户端" group; the empty default keeps the zone picker from
     * opening.
     */
    private String clientId = "";
    /**
     * Stored comma-separated zone id list, passed to the zone picker; only the create answer sets
     * it, so in edit mode the picker gets null.
     */
    private String selectzoneparamId;
    /**
     * Read with getInt, so it is 0 when the extra is absent; it goes both into the create request
     * and to the next screen.
     */
    private Integer type;
    private Boolean isSelectMoreAreas = false;
    /**
     * The value "1" asks for the edit request by goodsid; any other value asks for the create
     * request.
     */
    private String editSellGame;

    /**
     * Reads the listing and stored parameters from the intent extras, sets up the empty lists and
     * sends one parameter request; rows appear only when its answer arrives in onUpdateView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.addparameters));
        Bundle bundle = getIntent().getExtras();
        bcid = bundle.getString("bcid");
        goodsid = bundle.getString("goodsid");
        gid = bundle.getString("gid");
        price = bundle.getString("price");
        type = bundle.getInt("type");
        gameName = bundle.getString("gameName");
        content = bundle.getString("content");
        title = bundle.getString("title");
        interfaceTag = bundle.getInt("interfaceTag");
        // Defaults to an empty string when the extra is absent.
        imgs = bundle.getString("imgs", "");
        editSellGame = bundle.getString("editSellGame");
        YyLogUtil.i("gid=" + gid + "   type=" + type);
        Gson gson = new Gson();

        String goodParames = bundle.getString("goodParames", "");
        YyLogUtil.i("goodParames=" + goodParames);
        //type参数
        Type listType = new TypeToken<List<MineReleaseOrderDetailResponse.GoodsParamBean>>() {
        }.getType();
        // The TypeToken keeps the generic element type, so Gson builds GoodsParamBean objects
        // rather than plain maps.
        alreadyParames = gson.fromJson(goodParames, listType);

        // The lists and adapters must exist before the request goes out, because onUpdateView
        // appends to those lists.
        initRecyclerview();

        // The edit request looks definitions up by goods id, the create request by game id, type
        // and bcid; both answers come back to onUpdateView under the RequestCons tag passed here.
        if (editSellGame.equals("1")) {
            presenter.editSellGameParam(goodsid, RequestCons.editSellGameParam);
        } else {
            presenter.getSellGameParam(gid, type, bcid, RequestCons.GetSellGameParam);
        }

    }

    /**
     * Each list is created empty and handed to its adapter; all three use a vertical
     * LinearLayoutManager with nested scrolling turned off, and params starts empty here.
     */
    private void initRecyclerview() {
        checkBoxList = new ArrayList<>();
        checkBoxListAdapter = new CheckBoxListAdapter(mContext, checkBoxList, R.layout.adapter_gamelistgroupitem);
        LinearLayoutManager linearLayoutManager_checkbox = new LinearLayoutManager(mContext);
        recyclerviewCheckbox.setLayoutManager(linearLayoutManager_checkbox);
        recyclerviewCheckbox.setNestedScrollingEnabled(false);
        recyclerviewCheckbox.setAdapter(checkBoxListAdapter);
        // The adapter reports a tap on an option by group and child position; only the client
        // group matters here.
        checkBoxListAdapter.setOnFatherAndChildClickListener(new BaseRecyclerViewAdapter.OnFatherAndChildItemClickListener() {
            @Override
            public void fatherAndChildItemClickListener(View childView, int groupPosition, int childPosition, int tag) {
                // Only a child of the "客户端" group sets clientId, as the text before the first "-".
                // A child named "3-x" yields "3". A name without "-" yields the whole name. The
                // zone picker stays locked until this is set.
                if (checkBoxList.get(groupPosition).getGroupTitle().equals("客户端")) {
                    String s = checkBoxList.get(groupPosition).getValuesList().get(childPosition).getChildName();
                    String[] split = s.split("-");
                    clientId = split[0];
                }
            }
        });
        switchBoxList = new ArrayList<>();
        switchButtonListAdapter = new SwitchButtonListAdapter(mContext, switchBoxList, R.layout.adapter_switchbuttonitem);
        LinearLayoutManager linearLayoutManager_switch = new LinearLayoutManager(mContext);
        recyclerviewSwitch.setLayoutManager(linearLayoutManager_switch);
        recyclerviewSwitch.setNestedScrollingEnabled(false);
        recyclerviewSwitch.setAdapter(switchButtonListAdapter);

        textBoxList = new ArrayList<>();
        editTextListAdapter = new EditTextListAdapter(mContext, textBoxList, R.layout.adapter_edittextlistitem);
        LinearLayoutManager linearLayoutManager_edittext = new LinearLayoutManager(mContext);
        recyclerviewEdittext.setLayoutManager(linearLayoutManager_edittext);
        recyclerviewEdittext.setNestedScrollingEnabled(false);
        recyclerviewEdittext.setAdapter(editTextListAdapter);
        params = new ArrayList<>();
    }


    /**
     * Handles both buttons: the zone row opens the zone picker, and save checks the input and
     * moves on to the next release step.
     */
    @OnClick({R.id.rel_selectzone, R.id.txt_save})
    public void onClick(View view) {
        // Set only after the zone check and the required-text check both pass; it gates building
        // params.
        Boolean isValuePass = false;
        switch (view.getId()) {
            case R.id.rel_selectzone:
                // The picker needs the client id, so without a client choice only a toast is
                // shown.
                if (!TextUtils.isEmpty(clientId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gid", gid);
                    bundle.putInt("TAG", 1);
                    bundle.putString("selectzoneparamId", selectzoneparamId);
                    // The client id travels under the key "valeusId", alongside gid and the stored
                    // zone ids.
                    bundle.putString("valeusId", clientId);
                    Intent intent = new Intent(ResetReleaseForAddParametersActivity.this, SelectZoneActivity.class);
                    intent.putExtras(bundle);
                    // Request code 1 is what onActivityResult matches on.
                    startActivityForResult(intent, 1);
                } else {
                    showToast("请选择客户端");
                }
                break;
            case R.id.txt_save:
                // params is reused across saves, so earlier entries are dropped before rebuilding.
                if (params != null) {
                    if (params.size() != 0)
                        params.clear();
                }

                // Starts true so an empty checkBoxList passes.
                Boolean isSelectOne = true;
                //选择框为必填项强制性选中一条
                for (int i = 0; i < checkBoxList.size(); i++) {
                    isSelectOne = false;
                    if (checkBoxList.get(i).getStyle().equals("checkbox")) {
                        for (int j = 0; j < checkBoxList.get(i).getValuesList().size(); j++) {
                            if (checkBoxList.get(i).getValuesList().get(j).getChecked()) {
                                isSelectOne = true;
                                break;
                            }
                        }
                        if (!isSelectOne) {
                            showToast("请选择" + checkBoxList.get(i).getGroupTitle());
                            break;
                        }
                    }
                    // Reached only when the current group did not fail, since a failing group
                    // breaks out first; this keeps a non-checkbox group at the end from failing
                    // the check.
                    if (checkBoxList.size() - 1 == i) {
                        isSelectOne = true;
                    }
                }

                if (isSelectOne) {
                    // The zone row is shown only when stored data held a zone, and then a zone
                    // title must be present.
                    if (relSelectzone.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(gameArea)) {
                            showToast("请选择区服");
                        } else {
                            isValuePass = true;
                        }
                    } else {
                        isValuePass = true;
                    }
                    if (isValuePass) {
                        // Only rows with getRequired() equal to 1 must be non-empty; the first
                        // empty one gives a toast naming it and stops the save.
                        for (int i = 0; i < textBoxList.size(); i++) {
                            if (1 == textBoxList.get(i).getRequired() && TextUtils.isEmpty(textBoxList.get(i).getEditContent())) {
                                showToast("请填写" + textBoxList.get(i).getName());
                                isValuePass = false;
                                break;
                            }
                        }
                    }

                    if (isValuePass) {
                        // Switch rows send their isToggle value and an empty extra field.
                        for (int i = 0; i < switchBoxList.size(); i++) {
                            params.add(new SelectGoodsparamsBean(
                                    switchBoxList.get(i).getType(),
                                    switchBoxList.get(i).getId(),
                                    switchBoxList.get(i).getIsToggle(),
                                    switchBoxList.get(i).getStyle(),
                                    switchBoxList.get(i).getName(),
                                    ""
                            ));
                        }

                        // Checked option names are joined in list order with commas, with none
                        // before the first; checked "A" and "C" out of A, B, C give "A,C".
                        for (int i = 0; i < checkBoxList.size(); i++) {
                            if (checkBoxList.get(i).getStyle().equals("checkbox")) {
                                StringBuilder stringBuilder = new StringBuilder();
                                for (int j = 0; j < checkBoxList.get(i).getValuesList().size(); j++) {
                                    if (checkBoxList.get(i).getValuesList().get(j).getChecked()) {
                                        if (!TextUtils.isEmpty(stringBuilder)) {
                                            stringBuilder.append(",");
                                        }
                                        stringBuilder.append(checkBoxList.get(i).getValuesList().get(j).getChildName());
                                    }
                                }
                                params.add(new SelectGoodsparamsBean(
                                        checkBoxList.get(i).getType(),
                                        checkBoxList.get(i).getId(),
                                        stringBuilder.toString(),
                                        checkBoxList.get(i).getStyle(),
                                        checkBoxList.get(i).getGroupTitle(),
                                        ""
                                ));
                            } else if (checkBoxList.get(i).getStyle().equals("checkbox1")) {
                                // The zone group sends the zone id as its value and the zone
                                // title as the extra field: the picked zone, else the one loaded
                                // with tag 579.
                                params.add(new SelectGoodsparamsBean(
                                        checkBoxList.get(i).getType(),
                                        checkBoxList.get(i).getId(),
                                        String.valueOf(selectId),
                                        checkBoxList.get(i).getStyle(),
                                        checkBoxList.get(i).getGroupTitle(),
                                        gameArea
                                ));
                            }

                        }


                        // Text rows send their current editContent, which may be empty for rows
                        // that are not required.
                        for (int i = 0; i < textBoxList.size(); i++) {
                            params.add(new SelectGoodsparamsBean(
                                    textBoxList.get(i).getType(),
                                    textBoxList.get(i).getId(),
                                    textBoxList.get(i).getEditContent(),
                                    textBoxList.get(i).getStyle(),
                                    textBoxList.get(i).getName(),
                                    ""
                            ));
                        }
                        YyLogUtil.i("params=" + new Gson().toJson(params));
                        Bundle bundle = new Bundle();
                        // The next screen gets the parameters as one JSON string plus the zone id
                        // and the listing fields from initData except editSellGame, with TAG fixed
                        // at 1.
                        bundle.putString("params", new Gson().toJson(params));
                        bundle.putInt("gameAreaId", selectId);
                        bundle.putInt("type", type);
                        bundle.putString("bcid", bcid);
                        bundle.putString("gid", gid);
                        bundle.putString("gameName", gameName);
                        bundle.putString("price", price);
                        bundle.putString("goodsid", goodsid);
                        bundle.putString("content", content);
                        bundle.putString("title", title);
                        bundle.putInt("TAG", 1);
                        bundle.putInt("interfaceTag", interfaceTag);
                        bundle.putString("imgs", imgs);
                        startActivity(ReleaseForAddGoodInfoActivity.class, bundle);

                    }


                }
                break;
        }
    }

    /**
     * Takes the picker's answer only for request code 1 with result code 1. The title becomes
     * gameArea and the id becomes selectId, replacing any zone loaded from stored data, and the
     * row shows the title in the chosen-value color.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            Bundle bundle = data.getExtras();
            gameArea = bundle.getString("title");
            selectId = bundle.getInt("id");
            txtSelectresult.setText(gameArea);
            txtSelectresult.setTextColor(ContextCompat.getColor(mContext, R.color.colorfor28));
            YyLogUtil.i("selectTitle=" + gameArea + "  selectId=" + selectId);
        }
    }

    /**
     * Turns a parameter-definition answer into rows. Every stored parameter is checked against
     * every definition, so rows come out in the order of the stored parameters, and only
     * definitions with a stored value get a row.
     */
    @Override
    public void onUpdateView(int id, Object object) {
        super.onUpdateView(id, object);
        List<GetGameParamResponse> data;
        switch (id) {
            case RequestCons.GetSellGameParam:
                // The BaseResponse payload for this tag is taken as the list of parameter
                // definitions.
                data = (List<GetGameParamResponse>) ((BaseResponse) object).data;
                YyLogUtil.i("GetSellGameParam回调");
                for (int j = 0; j < alreadyParames.size(); j++) {
                    String val = alreadyParames.get(j).getVal();
                    for (int i = 0; i < data.size(); i++) {

                        // A comma in the stored id marks the zone entry, which is matched to the
                        // definition named "区服" by name instead of by id.
                        if (alreadyParames.get(j).getParamId().contains(",")) {
                            if (data.get(i).getName().equals("区服")) {

                                relSelectzone.setVisibility(View.VISIBLE);
                                // Commas are stripped only for display. gameArea keeps the raw
                                // stored value and selectId the zone's id, the last of the stored
                                // ids, and these are sent on save unless a new zone is picked.
                                txtSelectresult.setText(alreadyParames.get(j).getVal().replace(",", ""));
                                selectzoneparamId = alreadyParames.get(j).getParamId();
                                // For stored ids "12,34" the text after the last comma is "34", so
                                // selectId becomes 34.
                                selectId = Integer.parseInt(selectzoneparamId.substring(selectzoneparamId.lastIndexOf(",") + 1));
                                txtSelectresult.setTextColor(ContextCompat.getColor(mContext, R.color.colorfor28));
                                gameArea = alreadyParames.get(j).getVal();
                                List<GetGameParamResponse.Values> list = new ArrayList<>();

                                // The zone group gets style "checkbox1" and no options, so save
                                // treats it apart from the option groups and fills its value from
                                // selectId and gameArea.
                                checkBoxList.add(new GetGameParamResponse(
                                        data.get(i).getName(), data.get(i).getStyleType(), data.get(i).getRequired(),
                                        data.get(i).getType(), "checkbox1", data.get(i).getId(), list));


                            }
                        } else {


                            // Other stored ids are parsed as integers and matched to the
                            // definition with the same id.
                            if (Integer.parseInt(alreadyParames.get(j).getParamId()) == data.get(i).getId()) {
                                if (data.get(i).getStyle().equals("checkbox")) {
                                    // A stored value with commas holds several picks; the
                                    // definition's val holds all options, also comma-separated.
                                    if (val.contains(",")) {
                                        String[] vals = val.split(",");
                                        // The group is built only when the definition's option
                                        // string has a comma.
                                        if (data.get(i).getVal().contains(",")) {
                                            String[] oripars = data.get(i).getVal().split(",");

                                            List<GetGameParamResponse.Values> list = new ArrayList<>();

                                            // All options start unchecked, then each stored pick
                                            // checks the option with the same name; with options
                                            // "A,B,C" and stored "A,C", A and C end checked, and a
                                            // stored name not among the options is ignored.
                                            for (String str : oripars) {
                                                GetGameParamResponse.Values values = new GetGameParamResponse.Values(
                                                        str,
                                                        false
                                                );
                                                list.add(values);
                                            }

                                            for (String str : vals) {
                                                for (GetGameParamResponse.Values values : list) {
                                                    if (str.equals(values.getChildName())) {
                                                        values.setChecked(true);
                                                    }
                                                }
                                            }

                                            checkBoxList.add(new GetGameParamResponse(
                                                    data.get(i).getName(), data.get(i).getStyleType(), data.get(i).getRequired(),
                                                    data.get(i).getType(), data.get(i).getStyle(), data.get(i).getId(), list
                                            ));
                                        }
                                    } else {
                                        // A single stored pick checks only the option equal to it;
                                        // with options "A,B" and stored "B", B alone is checked.
                                        // Here too the group is built only when the option string
                                        // has a comma.
                                        if (data.get(i).getVal().contains(",")) {
                                            String[] vals = data.get(i).getVal().split(",");


                                            List<GetGameParamResponse.Values> list = new ArrayList<>();
                                            for (String str : vals) {
                                                if (str.equals(val)) {
                                                    GetGameParamResponse.Values values = new GetGameParamResponse.Values(
                                                            str,
                                                            true
                                                    );
                                                    list.add(values);
                                                } else {
                                                    GetGameParamResponse.Values values = new GetGameParamResponse.Values(
                                                            str,
                                                            false
                                                    );
                                                    list.add(values);
                                                }
                                            }
                                            checkBoxList.add(new GetGameParamResponse(
                                                    data.get(i).getName(), data.get(i).getStyleType(), data.get(i).getRequired(),
                                                    data.get(i).getType(), data.get(i).getStyle(), data.get(i).getId(), list
                                            ));
                                        }
                                    }
                                } else if (data.get(i).getStyle().equals("textbox")) {
                                    // Text and switch definitions are added as they are, with the
                                    // stored value put into editContent or isToggle; the switch
                                    // style is matched by the spelling "swtich".
                                    data.get(i).setEditContent(val);
                                    textBoxList.add(data.get(i));
                                } else if (data.get(i).getStyle().equals("swtich")) {
                                    data.get(i).setIsToggle(val);
                                    switchBoxList.add(data.get(i));
                                }
                            }

                        }
                    }
                }
                YyLogUtil.i("TAG-----" + new Gson().toJson(checkBoxList));
                // The adapters get the filled lists and redraw once, after every stored parameter
                // has been matched.
                checkBoxListAdapter.setData(checkBoxList);
                checkBoxListAdapter.notifyDataSetChanged();
                editTextListAdapter.setData(textBoxList);
                editTextListAdapter.notifyDataSetChanged();
                switchButtonListAdapter.setData(switchBoxList);
                switchButtonListAdapter.notifyDataSetChanged();
                break;
            // The edit answer runs the same matching, except for the zone: the row and the empty
            // "checkbox1" group are added, but gameArea, selectId and selectzoneparamId stay
            // unset, so save asks for a zone until one is picked.
            case RequestCons.editSellGameParam:
                data = (List<GetGameParamResponse>) ((BaseResponse) object).data;
                YyLogUtil.i("GetSellGameParam回调");
                for (int j = 0; j < alreadyParames.size(); j++) {
                    String val = alreadyParames.get(j).getVal();
                    for (int i = 0; i < data.size(); i++) {

                        if (alreadyParames.get(j).getParamId().contains(",")) {
                            if (data.get(i).getName().equals("区服")) {
                                relSelectzone.setVisibility(View.VISIBLE);
                                List<GetGameParamResponse.Values> list = new ArrayList<>();

                                checkBoxList.add(new GetGameParamResponse(
                                        data.get(i).getName(), data.get(i).getStyleType(), data.get(i).getRequired(),
                                        data.get(i).getType(), "checkbox1", data.get(i).getId(), list));


                            }
                        } else {


                            // Same id match and row building as the create answer above.
                            if (Integer.parseInt(alreadyParames.get(j).getParamId()) == data.get(i).getId()) {
                                if (data.get(i).getStyle().equals("checkbox")) {
                                    if (val.contains(",")) {
                                        String[] vals = val.split(",");
                                        if (data.get(i).getVal().contains(",")) {
                                            String[] oripars = data.get(i).getVal().split(",");

                                            List<GetGameParamResponse.Values> list = new ArrayList<>();

                                            for (String str : oripars) {
                                                GetGameParamResponse.Values values = new GetGameParamResponse.Values(
                                                        str,
                                                        false
                                                );
                                                list.add(values);
                                            }

                                            for (String str : vals) {
                                                for (GetGameParamResponse.Values values : list) {
                                                    if (str.equals(values.getChildName())) {
                                                        values.setChecked(true);
                                                    }
                                                }
                                            }

                                            checkBoxList.add(new GetGameParamResponse(
                                                    data.get(i).getName(), data.get(i).getStyleType(), data.get(i).getRequired(),
                                                    data.get(i).getType(), data.get(i).getStyle(), data.get(i).getId(), list
                                            ));
                                        }
                                    } else {
                                        if (data.get(i).getVal().contains(",")) {
                                            String[] vals = data.get(i).getVal().split(",");


                                            List<GetGameParamResponse.Values> list = new ArrayList<>();
                                            for (String str : vals) {
                                                if (str.equals(val)) {
                                                    GetGameParamResponse.Values values = new GetGameParamResponse.Values(
                                                            str,
                                                            true
                                                    );
                                                    list.add(values);
                                                } else {
                                                    GetGameParamResponse.Values values = new GetGameParamResponse.Values(
                                                            str,
                                                            false
                                                    );
                                                    list.add(values);
                                                }
                                            }
                                            checkBoxList.add(new GetGameParamResponse(
                                                    data.get(i).getName(), data.get(i).getStyleType(), data.get(i).getRequired(),
                                                    data.get(i).getType(), data.get(i).getStyle(), data.get(i).getId(), list
                                            ));
                                        }
                                    }
                                } else if (data.get(i).getStyle().equals("textbox")) {
                                    data.get(i).setEditContent(val);
                                    textBoxList.add(data.get(i));
                                } else if (data.get(i).getStyle().equals("swtich")) {
                                    data.get(i).setIsToggle(val);
                                    switchBoxList.add(data.get(i));
                                }
                            }

                        }
                    }
                }
                YyLogUtil.i("TAG-----" + new Gson().toJson(checkBoxList));
                // As in the create answer, the adapters redraw once after matching ends.
                checkBoxListAdapter.setData(checkBoxList);
                checkBoxListAdapter.notifyDataSetChanged();
                editTextListAdapter.setData(textBoxList);
                editTextListAdapter.notifyDataSetChanged();
                switchButtonListAdapter.setData(switchBoxList);
                switchButtonListAdapter.notifyDataSetChanged();
                break;
        }
    }
}
