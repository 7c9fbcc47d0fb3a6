/*
 * Collects a name, an ID number and two ID-card photos and submits them for real-name checking.
 * Each photo passes through a chain: a tap records the chosen side in selectTag and opens a
 * camera-or-gallery picker, onActivityResult collects the picked paths for compression,
 * compressImgFinish uploads the first compressed file, and onUpdateView stores the returned URL in
 * imgone or imgtwo. The submit tap checks the inputs in a fixed order and sends the request only
 * when both URLs are set. The reply opens AuthStateActivity with the result and the entered
 * values, and this screen finishes.
 */
package cn.nornetor.activity.mine.relname;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.custominterface.YyCompressInterface;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.mine.RealNameResponse;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.ConstantsUtil;
import cn.nornetor.utils.GlideUtil;
import cn.nornetor.utils.ShowProgressDialog;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YyUtils;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class RealNameAuthActivity extends BaseActivity implements YyCompressInterface {

    @BindView(R.id.edt_relname)
    EditText edtRelname;
    @BindView(R.id.edt_input18num)
    EditText edtInput18num;
    @BindView(R.id.rel_uplodepositiveimg)
    RelativeLayout relUplodepositiveimg;
    @BindView(R.id.img_positiveimg)
    ImageView imgPositiveimg;
    @BindView(R.id.rel_uplodebackimg)
    RelativeLayout relUplodebackimg;
    @BindView(R.id.img_backimg)
    ImageView imgBackimg;
    @BindView(R.id.txt_auth)
    YyCustomBorderAndRadiusView txtAuth;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.txt_hint1)
    TextView txtHint1;
    @BindView(R.id.txt_hint2)
    TextView txtHint2;
    @BindView(R.id.img_add1)
    ImageView imgAdd1;
    @BindView(R.id.txt_hint3)
    TextView txtHint3;
    @BindView(R.id.txt_hint4)
    TextView txtHint4;
    /**
     * Set before the picker opens and read only when the upload answers, so it must still name the
     * side being chosen: 1 sends the URL to imgone and the front view, any other value to imgtwo
     * and the back view.
     */
    private int selectTag = 0;// 区分选则哪张照片
    private String imgone;
    private String imgtwo;
    /**
     * Holds this activity; it is passed to compression as the callback that receives
     * compressImgFinish.
     */
    private YyCompressInterface compressInterface;

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.realnameauth));
        compressInterface = this;

    }

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_realnameauth;
    }


    /**
     * A tap on a photo or on its surrounding layout opens the picker for the same side, so both
     * ids map to the same selectimg value.
     */
    @OnClick({R.id.img_positiveimg, R.id.img_backimg, R.id.txt_auth, R.id.rel_uplodepositiveimg, R.id.rel_uplodebackimg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_positiveimg:
                selectimg(1);
                break;
            case R.id.img_backimg:
                selectimg(2);
                break;
            case R.id.rel_uplodepositiveimg:
                selectimg(1);
                break;
            case R.id.rel_uplodebackimg:
                selectimg(2);
                break;
            case R.id.txt_auth:
                // Checks run in order: name empty, name not all Chinese characters, ID number
                // invalid, either photo URL missing. The first failure shows its toast and nothing
                // is sent. The ID check is computed up front, even when the name check fails
                // first.
                String idcard = edtInput18num.getText().toString().trim();
                Boolean trueidentity = YyUtils.isRealIdCard(idcard);
                String relname = edtRelname.getText().toString().trim();
                if (!TextUtils.isEmpty(relname)) {
                    if (YyUtils.checkNameChse(relname)) {
                        if (trueidentity) {
                            if (!TextUtils.isEmpty(imgone) && !TextUtils.isEmpty(imgtwo)) {
                                // This progress dialog is dismissed in onUpdateView when the
                                // authentication reply arrives.
                                ShowProgressDialog.show(mActivity, "认证中...");
                                presenter.realNameAuthentication(relname, idcard, imgone, imgtwo, RequestCons.RealNameAuthentication);
                            } else {
                                showToast("请选择身份证照片");
                            }
                        } else {
                            showToast("身份证号码不正确");
                        }
                    } else {
                        showToast("姓名只能为汉字哦");
                    }
                } else {
                    showToast("请输入姓名");
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YyLogUtil.i("resultCode=：" + resultCode);
        // Only the picker's items result is handled; any other result code, such as a cancelled
        // pick, leaves both photos as they were.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                List<String> paths = new ArrayList<>();
                for (ImageItem imageItem : images) {
                    paths.add(imageItem.path);
                }
                // Picked paths are compressed first, and the result comes back through
                // compressImgFinish.
                YyUtils.yycompressImgs(mContext, mActivity, paths, compressInterface);
            }
        }
    }

    // 打开相机相册
    private void selectimg(int tag) {
        selectTag = tag;
        YyUtils.initImagePicker(1);
        YyUtils.initBottomSelectImgDialog(mActivity, R.layout.dialog_cameraorgallery);
    }

    @Override
    public void compressImgFinish(Integer what, List<String> paths) {
        // Only the finished-compression signal starts an upload. Only the first compressed path is
        // sent, so any further picked images are dropped.
        if (what != 0 && what.equals(ConstantsUtil.CompressImgFinished)) {
            ImageItem item = new ImageItem();
            item.path = paths.get(0);
            ShowProgressDialog.show(mActivity, "上传中...");
            List<String> photos = new ArrayList<>();
            photos.add(item.path);
            presenter.fileUpload(photos, RequestCons.FileUpload);
        }
    }

    @Override
    public void onUpdateView(int id, Object data) {
        super.onUpdateView(id, data);
        switch (id) {
            case RequestCons.FileUpload:// 上传图片
                BaseResponse response = (BaseResponse) data;
                // The upload reply is read as a String URL; the dialog shown in compressImgFinish
                // is closed before the view updates.
                String imgpath = (String) response.data;
                ShowProgressDialog.wait.dismiss();
                // For example, tapping the back photo sets selectTag to 2, so the URL lands in
                // imgtwo and is drawn into imgBackimg with corner radius 6.
                if (selectTag == 1) {
                    imgPositiveimg.setVisibility(View.VISIBLE);
                    // The URL is stored even when empty, which keeps the submit check failing for
                    // that side until a non-empty upload arrives.
                    imgone = imgpath;
                    if (!TextUtils.isEmpty(imgpath)) {
                        GlideUtil.loadImgCircularOrRoundedCorners(mContext, imgpath, 0, true, false,
                                6, imgPositiveimg);
                    }
                } else {
                    imgBackimg.setVisibility(View.VISIBLE);
                    imgtwo = imgpath;
                    if (!TextUtils.isEmpty(imgpath)) {
                        GlideUtil.loadImgCircularOrRoundedCorners(mContext, imgpath, 0, true, false,
                                6, imgBackimg);
                    }
                }
                break;
            case RequestCons.RealNameAuthentication:// 认证
                ShowProgressDialog.wait.dismiss();
                BaseResponse realNameResponseBaseResponse = (BaseResponse) data;
                RealNameResponse realNameResponse = (RealNameResponse) realNameResponseBaseResponse.data;
                Bundle bundle = new Bundle();
                // The isReal value becomes AuthStateActivity's state, and TAG1 1 marks the visit
                // as coming from this form, so a success there leads on to MainActivity.
                bundle.putInt("TAG", realNameResponse.getIsReal());
                bundle.putInt("TAG1", 1);
                // Name and ID are read again from the edit fields and trimmed the same way as at
                // submit.
                bundle.putString("name", edtRelname.getText().toString().trim());
                bundle.putString("idcard", edtInput18num.getText().toString().trim());
                startActivity(AuthStateActivity.class, bundle);
                finish();
                break;
        }
    }


}
