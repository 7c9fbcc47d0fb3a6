/*
 * Lets the user write a sale description, with a live character count shown against 100, and
 * attach photos, then submits both to the server. Picked photos go through compression in
 * compressImgFinish and are uploaded with presenter.fileUpload. The upload reply in onUpdateView
 * appends the returned paths to mData, the list that drives the four-column grid adapter. The
 * release button joins those paths with commas and calls presenter.saleAdd; a 200 reply opens
 * MineReleaseForOrderActivity and closes this screen. Optional title and comma-separated imgs
 * extras pre-fill the form.
 */
package cn.nornetor.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.mine.minerelease.MineReleaseForOrderActivity;
import cn.nornetor.adapter.release.SelectPhotos1Adapter;
import cn.nornetor.adapter.release.SelectPhotosAdapter;
import cn.nornetor.custominterface.YyCompressInterface;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.release.SelectPhotoBean;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.utils.ConstantsUtil;
import cn.nornetor.utils.ShowProgressDialog;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YyUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseSaleActivity extends BaseActivity implements YyCompressInterface {

    @BindView(R.id.edt_inputdesc)
    EditText edt_inputdesc;
    @BindView(R.id.txt_remainnum)
    TextView txt_remainnum;//当前输入的数量/100
    @BindView(R.id.recyclerviewaddimg)
    RecyclerView recyclerviewaddimg;//预览添加图片的recyclerview
    @BindView(R.id.txt_release)
    YyCustomBorderAndRadiusView txt_release;

    /**
     * Latest trimmed text from the watcher; it is re-read untrimmed from the field when release is
     * clicked.
     */
    private String desc;

    private SelectPhotos1Adapter adapter;

    /**
     * Photo paths shared by the grid adapter, the picker limit, the delete and preview handlers,
     * and the submit string.
     */
    private ArrayList<SelectPhotoBean> mData;

    private String title;
    /**
     * Comma-separated paths passed in through the extras, used only to seed mData.
     */
    private String imgs;

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.releasesale));
        // getExtras() is dereferenced directly, so the launching Intent must carry a Bundle; the
        // "title" and "imgs" keys themselves may be absent.
        title = getIntent().getExtras().getString("title");
        imgs = getIntent().getExtras().getString("imgs");
        if (title != null) {
            edt_inputdesc.setText(title);
            // The counter uses the trimmed length, so "  hi " shows 2/100.
            txt_remainnum.setText(edt_inputdesc.getText().toString().trim().length()+"/100");
        }
        // Keeps desc, the counter and the release button's opacity in step with each edit.
        edt_inputdesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                desc = s.toString().trim();
                if (s.toString().trim().length() == 0) {
                    txt_remainnum.setText( "0/100");
                } else {
                    txt_remainnum.setText(s.toString().trim().length() + "/100");
                }
                // Opacity is only a visual cue; the click handler still runs and does its own
                // emptiness check.
                if (!TextUtils.isEmpty(desc)) {
                    txt_release.setAlpha(1);
                } else {
                    txt_release.setAlpha(0.5f);
                }
            }
        });

        mData = new ArrayList<>();
        // For example, "a.jpg,b.jpg" seeds two beans, a value without commas seeds one, and a null
        // or empty value seeds none.
        if (!TextUtils.isEmpty(imgs)) {
            if (imgs.contains(",")) {
                String[] split = imgs.split(",");
                for (int i = 0; i < split.length; i++) {
                    mData.add(new SelectPhotoBean(split[i]));
                }
            } else {
                mData.add(new SelectPhotoBean(imgs));
            }
        }
        adapter = new SelectPhotos1Adapter(mContext, R.layout.adapter_oneimge, mData);
        // manager is final so the click listener can ask it for the last visible position.
        final GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerviewaddimg.setLayoutManager(manager);
        recyclerviewaddimg.setAdapter(adapter);

        adapter.setOnItemClickListener(new SelectPhotosAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int flag) {
                //"flag=1==添加图片"+",flag=2==编辑图片==删除数据源图片";;
                switch (flag) {
                    case 1://添加图片
                        int lastpos = manager.findLastVisibleItemPosition();
                        // The picker opens when the tapped item is the last visible one but not
                        // the last photo, or when the last visible position is 0. With three
                        // photos and last visible position 3, tapping 3 opens the picker (3+1 !=
                        // 3), while tapping 1 previews mData.get(1).
                        if ((lastpos == position && lastpos + 1 != mData.size()) || lastpos == 0) {
                            ReleaseSaleActivity.this.initAddImgDialog();
                            // The picker limit is the number of free slots, for example four
                            // photos allow five more; with an empty list initAddImgDialog has
                            // already set 9, and this sets 9 again.
                            YyUtils.initImagePicker(9 - mData.size());
                        } else {
                            //预览大图
                            YyUtils.seeBigImageDialog(mActivity, mData.get(position).imgPath);
                        }
                        break;
                    case 2://删除数据源图片
                        int lastpos1 = manager.findLastVisibleItemPosition();
                        // With three photos and last visible position 3, tapping 3 removes
                        // nothing, while tapping 1 removes mData[1].
                        if (lastpos1 != position || lastpos1 + 1 == mData.size()) {
                            mData.remove(position);
                            adapter.notifyItemRemoved(position);
                            // The full refresh after notifyItemRemoved rebinds every row, so the
                            // remaining rows report positions that match mData again.
                            adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.txt_release})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.txt_release://发布
                desc = edt_inputdesc.getText().toString();
                //图片列表拼接成逗号分隔的字符串
                if (mData.size() > 0 && !TextUtils.isEmpty(desc)) {
                    List<SelectPhotoBean> datalist = mData;
                    // The Gson round trip builds new SelectPhotoBean objects, so the joining loop
                    // reads a separate list instead of mData.
                    String json2 = new Gson().toJson(datalist);
                    datalist = new Gson().fromJson(json2, new TypeToken<List<SelectPhotoBean>>() {
                    }.getType());
                    StringBuilder sb1 = new StringBuilder();
                    for (SelectPhotoBean npic : datalist) {
                        // A comma is added only once the builder already holds text, so paths a
                        // and b become "a,b" with no leading comma.
                        if (!TextUtils.isEmpty(sb1.toString().trim())) {
                            sb1.append(",");
                        }
                        sb1.append(npic.imgPath);
                    }
                    String imgs = sb1.toString().trim();
                    Map<String, Object> map = new HashMap<>();
                    map.put("content", desc);
                    map.put("imgs", imgs);
                    YyLogUtil.e("imgs1==" + imgs);
                    // The server reply comes back to onUpdateView under RequestCons.saleAdd.
                    presenter.saleAdd(YyUtils.changeParametersToBody(map), RequestCons.saleAdd);
                } else {
                    showToast("请填写相关信息");
                }
                break;
        }
    }

    //----------------选择图片start
    /**
     * 从相册or拍照中获取图片
     */
    private void initAddImgDialog() {
        // For an empty list the picker limit is set to the full nine before the dialog opens.
        if(mData.size()==0){
            YyUtils.initImagePicker(9);
        }
        // At nine or more photos only a toast is shown and no dialog opens.
        if (mData.size() < 9) {//最多添加9张
            YyUtils.initBottomSelectImgDialog(mActivity, R.layout.dialog_cameraorgallery);
        } else {
            Toast.makeText(mActivity, "只能添加9张图片哦", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with resultCode 1004 and non-null data is handled; the picked items are
        // read from "extra_result_items".
        if (resultCode == 1004 && data != null) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            YyLogUtil.i("images=" + new Gson().toJson(images));
            // When mData is non-null, both branches collect the same paths and start compression,
            // so only a null mData skips it.
            if (mData == null || mData.size() != 0) {
                if (mData != null) {
                    List<String> imgs = new ArrayList<>();
                    for (ImageItem bean : images) {
                        imgs.add(bean.path);
                    }
                    //压缩图片
                    YyUtils.yycompressImgs(mContext, mActivity, imgs, this);
                }
            } else {
                List<String> imgs = new ArrayList<>();
                for (ImageItem bean : images) {
                    imgs.add(bean.path);
                }
                //压缩图片
                YyUtils.yycompressImgs(mContext, mActivity, imgs, this);
            }
        }
    }

    //---------------图片选择end

    @Override
    public void compressImgFinish(Integer flag, List<String> imgs) {
        // Upload starts only when the flag is non-zero and equals
        // ConstantsUtil.CompressImgFinished; any other flag is ignored.
        if (flag.intValue() != 0 && flag.equals(ConstantsUtil.CompressImgFinished)) {
            //压缩图片完毕后上传到服务器
            YyLogUtil.i("imgs=" + new Gson().toJson(imgs));
            // The progress dialog stays open until the FileUpload reply dismisses it in
            // onUpdateView.
            ShowProgressDialog.show(mActivity,"图片处理中...");
            presenter.fileUpload(imgs, RequestCons.FileUpload);
        }
    }

    @Override
    public void onUpdateView(int requestCode, Object response) {
        super.onUpdateView(requestCode, response);
        switch (requestCode) {
            case RequestCons.FileUpload://文件上传
                // The upload reply data is a comma-separated path string; each entry is appended
                // after the existing photos, so "x,y" adds two beans.
                String data = (String) ((BaseResponse)response).data;
                ShowProgressDialog.wait.dismiss();
                String[] imgsarray = data.split(",");
                if (imgsarray.length > 0) {
                    for (int i = 0; i < imgsarray.length; i++) {
                        mData.add(new SelectPhotoBean(imgsarray[i]));
                    }
                    // The adapter gets the same mData list back, followed by a full refresh.
                    adapter.setData(mData);
                    adapter.notifyDataSetChanged();
                }
                break;
            case RequestCons.saleAdd://发布求出售得反馈
                // Only code 200 acts here; with any other code the screen stays open and the form
                // keeps its contents.
                if (((BaseResponse)response).code == 200) {
                    showToast("提交成功，等待审核！可在我发布的订单中查看进度");
                    startActivity(MineReleaseForOrderActivity.class,null);
                    finish();
                }
                break;
        }
    }

    
    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_releasesale;
    }
}
