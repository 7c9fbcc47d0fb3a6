/*
 * Shows the user's profile (avatar, user id, phone) and lets the user change the avatar. The
 * profile is requested in initData and again in every onResume, and the reply fills the views in
 * onUpdateView. Changing the avatar is a chain of steps: picker result in onActivityResult, image
 * compression reported to compressImgFinish, file upload, then a change-avatar request. The URL
 * returned by the upload is stored in picurl and reused when the change-avatar reply arrives.
 */
package cn.nornetor.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.custominterface.YyCompressInterface;
import cn.nornetor.entity.mine.MineDataResponse;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.ConstantsUtil;
import cn.nornetor.utils.GlideUtil;
import cn.nornetor.utils.ShowProgressDialog;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * @function 个人资料
 */
public class PersonaDataActivity extends BaseActivity implements YyCompressInterface {


    @BindView(R.id.img_headimg)
    ImageView imgHeadimg;
    @BindView(R.id.rel_headimg)
    RelativeLayout relHeadimg;
    @BindView(R.id.rel_phone)
    RelativeLayout relPhone;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_userid)
    TextView txtUserid;
    /**
     * picurl holds the uploaded image URL between the FileUpload reply and the ChangeAvatar reply;
     * uid is set from each profile reply.
     */
    private String picurl, uid;
    private YyCompressInterface compressInterface;

    @Override
    public int getLayoutByLayout() {
        return R.layout.personadata;
    }

    @Override
    public void initData(Bundle bundle) {
        setToolBarTitle(getString(R.string.persondata));
        // The activity is its own compression callback, so the compressor reports back to
        // compressImgFinish.
        compressInterface = this;
        // 获取个人资料
        presenter.consumer(RequestCons.Consumer);
    }


    @OnClick({R.id.rel_headimg, R.id.rel_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_headimg://选择头像
                // Sets up the picker and opens the bottom dialog that offers camera or gallery;
                // the chosen images come back through onActivityResult.
                YyUtils.initImagePicker(1);
                YyUtils.initBottomSelectImgDialog(mActivity, R.layout.dialog_cameraorgallery);
                break;
            case R.id.rel_phone://查看更换手机号
                startActivity(PhoneChangeBindActivity.class, null);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the profile again each time the screen returns to the front, for example after
        // coming back from PhoneChangeBindActivity.
        presenter.consumer(RequestCons.Consumer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YyLogUtil.i("resultCode=："+resultCode);
        // Only the picker's result code is handled; any other result, or a missing Intent, does
        // nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//选择头像压缩
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                List<String> fileUpList = new ArrayList<>();
                // Only the file paths are taken from the picked items and passed to the
                // compressor.
                for (ImageItem imageItem : images) {
                    fileUpList.add(imageItem.path);
                }
                YyUtils.yycompressImgs(mContext, mActivity, fileUpList, compressInterface);
            }
        }
    }

    // 压缩照片回调
    @Override
    public void compressImgFinish(Integer compressStatus, List<String> fileUpList) {
        // Only the finished status continues the chain; any other status is ignored and nothing is
        // uploaded.
        if (compressStatus != 0 && compressStatus.equals(ConstantsUtil.CompressImgFinished)) {//图片压缩完成回调
            ImageItem imageItem = new ImageItem();
            imageItem.path = fileUpList.get(0);
            YyLogUtil.i("选择头像压缩result="+imageItem.path);
            // The progress dialog opened here stays up until the ChangeAvatar reply dismisses it.
            ShowProgressDialog.show(mActivity,"上传中...");
            // 上传照片
            presenter.fileUpload(fileUpList, RequestCons.FileUpload);
        }
    }


    @Override
    public void onUpdateView(int what, Object info) {
        super.onUpdateView(what, info);
        switch (what) {
            case RequestCons.Consumer://个人资料
                BaseResponse baseResponse = (BaseResponse) info;
                MineDataResponse dataResponse = (MineDataResponse) baseResponse.data;
                uid = dataResponse.getUid();
                // An empty avatar falls back to the default image resource.
                if (!TextUtils.isEmpty(dataResponse.getAvatar())) {
                    GlideUtil.loadImgCircular(mContext, dataResponse.getAvatar(), 0, true, imgHeadimg);
                }else{
                    GlideUtil.loadImgCircular(mContext, "", R.mipmap.defaultimg, false, imgHeadimg);
                }
                txtUserid.setText(dataResponse.getUid());
                txtPhone.setText(dataResponse.getPhone());
                break;
            case RequestCons.ChangeAvatar:// 更换头像
                // Closes the upload dialog opened in compressImgFinish, then shows the new avatar
                // from the URL kept in picurl.
                ShowProgressDialog.wait.dismiss();
                GlideUtil.loadImgCircular(mContext, picurl, 0, true, imgHeadimg);
                // The new avatar URL is also saved under the key "userPic".
                YySavePreference.putString("userPic",picurl);
                break;
            case RequestCons.FileUpload://上传照片
                BaseResponse baseResponse1 = (BaseResponse) info;
                // The upload reply's data is read as the image URL and is kept for the
                // ChangeAvatar step.
                picurl = (String) baseResponse1.data;
                Map<String, Object> params = new HashMap<>();
                params.put("avatar", picurl);
                // The URL is sent as the "avatar" parameter; the reply returns to this method
                // under RequestCons.ChangeAvatar.
                presenter.changeAvatar(YyUtils.changeParametersToBody(params), RequestCons.ChangeAvatar);
                break;
        }
    }
}
