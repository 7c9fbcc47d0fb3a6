/*
 * Collects a listing's title, description and photos, shows the parameters chosen earlier as one
 * summary line, and then either passes everything to the offer screen or submits it from here.
 * initData reads the extras, builds the summary, attaches the text watchers and sets up the photo
 * grid. Picked photos go through onActivityResult, then compressImgFinish, then an upload; the
 * upload reply in onUpdateView appends to mData, the list the adapter also holds. The submit tap
 * in onViewClicked validates the inputs and, depending on type, either starts
 * ReleaseForOfferActivity or posts the listing, finishing once the server replies.
 */
package cn.nornetor.activity.release;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.mine.minerelease.MineReleaseForOrderActivity;
import cn.nornetor.adapter.release.SelectPhotosAdapter;
import cn.nornetor.custominterface.YyCompressInterface;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.release.SelectGoodsparamsBean;
import cn.nornetor.entity.release.SelectPhotoBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.ConstantsUtil;
import cn.nornetor.utils.ShowProgressDialog;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YyUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布商品：填写商品信息
 */
public class ReleaseForAddGoodInfoActivity extends BaseActivity implements YyCompressInterface {

    @BindView(R.id.edt_inputtitle)
    EditText edtInputtitle;
    /**
     * Equals 1 when the launcher sent listing data; otherwise (0 if the key or the extras are
     * absent) nothing else is read from the extras, and tapping the parameter summary does
     * nothing.
     */
    private int TAG;
    /**
     * JSON array of SelectGoodsparamsBean from the extras; parsed in initData for the summary, and
     * parsed again on direct publish, where the whole list is also sent as goodsParam.
     */
    private String params;
    private String bcid;
    private String gid;
    private String gameName;
    /**
     * Summary built from params in initData, e.g. "A | B | C"; shown in txtSelectparams and
     * forwarded to the offer screen.
     */
    private String paramsstr;
    /**
     * Only read from the extras and forwarded to the offer screen.
     */
    private int gameAreaId;
    /**
     * 1 forwards to ReleaseForOfferActivity, 2 publishes from this screen and relabels the button;
     * with any other value a valid submit does nothing.
     */
    private int type;
    /**
     * Photos shown in the grid; the adapter is given this same list instance, so a change here
     * shows only after the adapter is notified.
     */
    private ArrayList<SelectPhotoBean> mData;
    private SelectPhotosAdapter adapter;
    @BindView(R.id.edt_inputdesc)
    EditText edtInputdesc;
    @BindView(R.id.txt_remainnum)
    TextView txtRemainnum;
    @BindView(R.id.frame_goodparameters)
    FrameLayout frameGoodparameters;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.recyclerviewaddimg)
    RecyclerView recyclerviewaddimg;
    @BindView(R.id.txt_offer)
    YyCustomBorderAndRadiusView txtOffer;
    @BindView(R.id.txt_gamename)
    TextView txtGamename;
    @BindView(R.id.txt_selectparams)
    TextView txtSelectparams;
    /**
     * title and desc are kept by the watchers only to set the button's opacity; the submit reads
     * the EditTexts directly.
     */
    private String title;
    private String desc;
    private List<SelectGoodsparamsBean> paramsList;
    /**
     * goodsid is read whenever TAG is 1, but price only when interfaceTag is 2; both are forwarded
     * to the offer screen only in that case.
     */
    private String price;
    private String content;
    private String goodsid;
    /**
     * 2 prefills title, description and price from the extras and sends the final request through
     * editGoods (tag 643) instead of saveGoods (tag 581).
     */
    private int interfaceTag;
    /**
     * Comma-separated photo paths from the extras, empty by default, used to seed mData.
     */
    private String imgs;



    @Override
    public void initData(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.addgoodinfo));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            TAG = bundle.getInt("TAG", 0);
        }
        // The bundle is dereferenced only inside this branch, and TAG can only be 1 when the
        // bundle was non-null.
        if (TAG == 1) {
            params = bundle.getString("params");
            bcid = bundle.getString("bcid");
            goodsid = bundle.getString("goodsid");
            gid = bundle.getString("gid");
            gameAreaId = bundle.getInt("gameAreaId");
            type = bundle.getInt("type");
            gameName = bundle.getString("gameName");
            interfaceTag = bundle.getInt("interfaceTag");
            imgs = bundle.getString("imgs","");
            // The watchers are attached after this prefill, so setText here fires neither of them.
            // desc stays null until the description is edited.
            if (interfaceTag==2){
                price = bundle.getString("price");
                title = bundle.getString("title");
                content = bundle.getString("content");
                edtInputtitle.setText(title);
                txtRemainnum.setText(content.length() + "/200");
                edtInputdesc.setText(content);
            }
            YyLogUtil.i("params=" + params);
            YyLogUtil.i("bcid=" + bcid);
            YyLogUtil.i("gid=" + gid);
            YyLogUtil.i("gameAreaId=" + gameAreaId);
            YyLogUtil.i("type=" + type);
            // Gson turns the JSON array into a typed list; each entry is handled below by its
            // content type.
            paramsList = new Gson().fromJson(params, new TypeToken<List<SelectGoodsparamsBean>>() {
            }.getType());
            //拼接参数
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the selected values with " | ", adding the separator only once the builder
            // holds text, so none appears at the start. checkbox entries use getVal, and a
            // comma-separated val becomes separate items; checkbox1 entries use getValue; other
            // content types are left out. E.g. a checkbox val "A,B" then a checkbox1 value "C"
            // give "A | B | C".
            for (SelectGoodsparamsBean o : paramsList) {
                if (o.getContenttype().equals("checkbox")) {
                    if (o.getVal().contains(",")) {
                        for (String param : o.getVal().split(",")) {
                            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                                stringBuilder.append(" | ");
                            }
                            stringBuilder.append(param);
                        }
                    } else {
                        if (!TextUtils.isEmpty(stringBuilder.toString())) {
                            stringBuilder.append(" | ");
                        }
                        String val = o.getVal();
                        // For the single-value parameter named 客户端, only the text between the
                        // first and second hyphen is shown: "x-y" shows "y".
                        if (o.getName().equals("客户端")) {
                            val = val.split("-")[1];
                        }
                        stringBuilder.append(val);
                    }
                } else if (o.getContenttype().equals("checkbox1")) {
                    if (!TextUtils.isEmpty(stringBuilder.toString())) {
                        stringBuilder.append(" | ");
                    }
                    stringBuilder.append(o.getValue());
                }
            }
            paramsstr = stringBuilder.toString();
            YyLogUtil.e("paramsstr==" + paramsstr);
            txtGamename.setText(gameName);
            txtSelectparams.setText(paramsstr);
        }
        //输入描述
        edtInputdesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the trimmed length, so spaces at either end are not counted: "
                // ab " shows 2/200.
                desc = s.toString().trim();
                if (s.toString().trim().length() == 0) {
                    txtRemainnum.setText("0/200");
                } else {
                    txtRemainnum.setText(s.toString().trim().length() + "/200");
                }
                // The button is fully opaque only when both fields hold non-blank text. This is
                // visual only, because onViewClicked validates separately.
                if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(title)) {
                    txtOffer.setAlpha(1);
                } else {
                    txtOffer.setAlpha(0.5f);
                }

            }
        });
        //输入标题
        edtInputtitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed like desc. The same opacity rule runs here so that edits to either field
                // update the button.
                title = s.toString().trim();
                if (!TextUtils.isEmpty(desc) && !TextUtils.isEmpty(title)) {
                    txtOffer.setAlpha(1);
                } else {
                    txtOffer.setAlpha(0.5f);
                }

            }
        });
        //初始化图片布局
        mData = new ArrayList<>();
        // Seeds the grid from the extras with one SelectPhotoBean per comma-separated path: "a,b"
        // gives two entries.
        if (!TextUtils.isEmpty(imgs)){
            if (imgs.contains(",")){
                for (String s : imgs.split(",")){
                    mData.add(new SelectPhotoBean(s));
                }
            }else{
                mData.add(new SelectPhotoBean(imgs));
            }
        }
        adapter = new SelectPhotosAdapter(mContext, R.layout.adapter_oneimge, mData);
        // Four columns per row, scrolling vertically. The click handler also asks this manager for
        // the last visible position.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerviewaddimg.setLayoutManager(manager);
        recyclerviewaddimg.setAdapter(adapter);
        //adapter的点击事件
        adapter.setOnItemClickListener(new SelectPhotosAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int flag) {
                switch (flag) {
                    case 1://增加和点击事件
                        // 得到最后一个可见的item的下标
                        int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                        // A tap counts as an add request when it hits the last visible cell and
                        // that cell is not the last photo, or when the last visible position is 0;
                        // any other tap previews that photo. With 3 photos and last visible
                        // position 3, tapping 3 adds (3+1 != 3), while tapping 1 previews
                        // mData.get(1).
                        if ((lastVisibleItemPosition == position && lastVisibleItemPosition + 1 != mData.size()) || lastVisibleItemPosition == 0) {
                            //增加事件
                            initAddImgDialog();
                            //初始化图片选择器
                            YyUtils.initImagePicker(15 - mData.size());
                        } else {
                            //点击事件
                            YyUtils.seeBigImageDialog(mActivity, mData.get(position).imgPath);
                        }
                        break;
                    case 2://删除
                        //得到最后一个可见的item的下标
                        int lastVisibleItemPosition1 = manager.findLastVisibleItemPosition();
                        // Removes the photo unless the tap is on the last visible cell and that
                        // cell lies past the last photo. With 3 photos and last visible position
                        // 3, deleting 3 is ignored and deleting 1 removes mData[1].
                        if (lastVisibleItemPosition1 != position || lastVisibleItemPosition1 + 1 == mData.size()) {
                            mData.remove(position);
                            adapter.notifyItemRemoved(position);
                            // The full refresh after notifyItemRemoved also rebinds the cells
                            // whose positions shifted.
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

        //type为2时直接发布
        if (type == 2) {
            // Only the label changes here; the type branch in onViewClicked decides what the tap
            // does.
            txtOffer.setText("发布");

        }

    }
    /**
     * 增加图片
     */
    private void initAddImgDialog() {
        // With no photos yet, the picker is set to 9. Below 15 photos, YyUtils opens the bottom
        // selection dialog; at 15 or more, a toast refuses.
        if (mData.size() == 0) {
            //初始化图片选择器
            YyUtils.initImagePicker(9);
        }
        if (mData.size() < 15) {
            YyUtils.initBottomSelectImgDialog(mActivity, R.layout.dialog_cameraorgallery);
        } else {
            Toast.makeText(mActivity, "只能添加15张图片哦", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 with extra_result_items is the picker's result. Both branches below do the same
        // thing: compress the picked paths and report back through compressImgFinish.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            // Paths are passed on in the picker's order; if mData is null the result is ignored.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            YyLogUtil.i("images=" + new Gson().toJson(images));
            if (mData != null && mData.size() == 0) {
                List<String> strings = new ArrayList<>();
                for (ImageItem item : images) {
                    strings.add(item.path);
                }
                YyUtils.yycompressImgs(mContext, mActivity, strings, this);
            } else if (mData != null) {
                List<String> strings = new ArrayList<>();
                for (ImageItem item : images) {
                    strings.add(item.path);
                }
                YyUtils.yycompressImgs(mContext, mActivity, strings, this);
            }

        }
    }

    @OnClick({R.id.frame_goodparameters, R.id.txt_offer, R.id.txt_selectparams})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frame_goodparameters:
                // Tapping the parameters frame does nothing.
                break;
            case R.id.txt_selectparams:
                // Tapping the summary closes this screen only when it was opened with listing
                // data.
                if (TAG == 1) {
                    finish();
                }
                break;
            case R.id.txt_offer:
                // Checks run in this order and only the first failure is shown: blank title, title
                // shorter than 2 characters after trimming, blank description, no photos. The
                // EditTexts are read directly, so the checks do not depend on the watchers'
                // fields.
                if (TextUtils.isEmpty(edtInputtitle.getText().toString().trim())) {
                    showToast("商品的标题不能为空");
                } else if (edtInputtitle.getText().toString().trim().length() < 2) {
                    showToast("商品标题至少2个字");
                } else if (TextUtils.isEmpty(edtInputdesc.getText().toString().trim())) {
                    showToast("商品的描述不能为空");
                } else if (mData.size() < 1) {
                    showToast("请添加图片");
                } else {
                    if (type == 1) {
                        //跳到录入商品报价页面
                        Bundle bundle = new Bundle();
                        bundle.putString("params", params);
                        bundle.putString("bcid", bcid);
                        bundle.putString("gid", gid);
                        bundle.putString("gameName", gameName);
                        bundle.putString("paramsstr", paramsstr);
                        // Photos are forwarded as a JSON array of SelectPhotoBean, not as the
                        // comma string this screen reads as imgs.
                        bundle.putString("imgs", new Gson().toJson(mData));
                        bundle.putInt("gameAreaId", gameAreaId);
                        bundle.putInt("type", type);
                        bundle.putString("title", edtInputtitle.getText().toString().trim());
                        bundle.putString("desc", edtInputdesc.getText().toString().trim());
                        // TAG is fixed at 1 and interfaceTag is passed through; price and goodsid
                        // are added only when interfaceTag is 2.
                        bundle.putInt("TAG", 1);
                        bundle.putInt("interfaceTag", interfaceTag);
                        if (interfaceTag==2){
                            bundle.putString("price", price);
                            bundle.putString("goodsid", goodsid);

                        }

                        startActivity(ReleaseForOfferActivity.class, bundle);
                    } else if (type == 2) {
                        List<SelectGoodsparamsBean> goodsparamsBeanList;
                        String realprice = null;
                        goodsparamsBeanList = new Gson().fromJson(params, new TypeToken<List<SelectGoodsparamsBean>>() {
                        }.getType());
                        // The price is the val of the parameter named 时租价格. If several entries
                        // match, the last one wins; if none match, null is sent.
                        for (int i = 0; i < goodsparamsBeanList.size(); i++) {
                            if (goodsparamsBeanList.get(i).getName().equals("时租价格")) {
                                realprice = goodsparamsBeanList.get(i).getVal();
                            }
                        }
                        // A Gson round trip copies mData into a new list, and its paths are then
                        // joined with commas: paths a and b give "a,b".
                        List<SelectPhotoBean> photoList = new Gson().fromJson(new Gson().toJson(mData), new TypeToken<List<SelectPhotoBean>>() {
                        }.getType());
                        StringBuilder stringBuilder = new StringBuilder();
                        for (SelectPhotoBean o : photoList) {
                            if (!TextUtils.isEmpty(stringBuilder.toString().trim())) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(o.imgPath);
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("gid", gid);
                        map.put("title", edtInputtitle.getText().toString().trim());
                        map.put("content", edtInputdesc.getText().toString().trim());
                        map.put("imgs", stringBuilder.toString().trim());
                        map.put("price", realprice);
                        map.put("name", gameName);
                        map.put("type", type);
                        map.put("bcid", bcid);
                        map.put("goodsid", goodsid);
                        map.put("goodsParam", goodsparamsBeanList);
                        // When YyUtils.isFastClick(2000L) returns false, the method returns and
                        // the map built above is never sent.
                        if (!YyUtils.isFastClick(2000L)) {
                            return;
                        }
                        // Both requests take the same body; the reply reaches onUpdateView under
                        // the tag passed here.
                        if (interfaceTag==2){
                            presenter.editGoods(YyUtils.changeParametersToBody(map), RequestCons.EditGoods);
                        }else{
                            presenter.saveGoods(YyUtils.changeParametersToBody(map), RequestCons.SaveGoods);
                        }
                    }
                }
                break;

        }
    }

    /**
     * 压缩图片完成后回调
     *
     * @param code 压缩结果
     * @param path 图片集合
     */
    @Override
    public void compressImgFinish(Integer code, List<String> path) {
        // Uploads only when the code is non-zero and equals ConstantsUtil.CompressImgFinished; any
        // other code leaves the grid unchanged.
        if (code != 0 && code.equals(ConstantsUtil.CompressImgFinished)) {
            YyLogUtil.i("imgs=" + new Gson().toJson(path));
            //调图片上传接口
            ShowProgressDialog.show(mActivity, "图片处理中...");
            presenter.fileUpload(path, RequestCons.FileUpload);
        }

    }


    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_addgoodinfo;
    }

    @Override
    public void onUpdateView(int tag, Object response) {
        // The base class handles the response first; each case below then matches the tag passed
        // with its request.
        super.onUpdateView(tag, response);
        switch (tag) {
            case RequestCons.FileUpload:
                // The upload reply's data is a comma-separated string of stored paths. Each path
                // becomes a new photo appended after the existing ones, so "u1,u2" adds two cells.
                String body = (String) ((BaseResponse) response).data;
                ShowProgressDialog.wait.dismiss();
                for (String s : body.split(",")
                ) {
                    mData.add(new SelectPhotoBean(s));
                }
                // setData gives the adapter the same mData list before the full refresh.
                adapter.setData(mData);
                adapter.notifyDataSetChanged();
                break;
            // Save and edit end the same way: open MineReleaseForOrderActivity, show a toast, and
            // finish this screen.
            case RequestCons.SaveGoods:
                //跳到我的发布
                startActivity(MineReleaseForOrderActivity.class, null);
                showToast("发布成功");
                finish();
                break;
            case RequestCons.EditGoods:
                //跳到我的发布
                startActivity(MineReleaseForOrderActivity.class, null);
                showToast("发布成功");
                finish();
                break;
        }
    }
}
