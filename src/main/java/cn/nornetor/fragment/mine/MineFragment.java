/*
 * Shows the user's profile page. On each resume it asks the presenter for the profile and fills
 * the avatar, id, real-name status and grade when the reply reaches onUpdateView; it also shows
 * stored order counts as badges on three icons. Taps go through onClick to other screens, to an
 * avatar picker, or to a feedback dialog. A new avatar passes through a chain of callbacks:
 * onActivityResult collects the picked paths, compression reports to compressImgFinish, which
 * uploads, and the FileUpload reply starts the avatar change, whose reply closes the progress
 * dialog and stores the URL. Replies are told apart by the RequestCons code each request was sent
 * with.
 */
package cn.nornetor.fragment.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.mine.CustomerServiceActivity;
import cn.nornetor.activity.mine.ImActingActivity;
import cn.nornetor.activity.mine.MineInviteCodeForShareActivity;
import cn.nornetor.activity.mine.MyCollectionActivity;
import cn.nornetor.activity.mine.MyFootPrintActivity;
import cn.nornetor.activity.mine.SettingActivity;
import cn.nornetor.activity.mine.WalletActivity;
import cn.nornetor.activity.mine.minebuy.MinebuyForOrderActivity;
import cn.nornetor.activity.mine.minerelease.MineReleaseForOrderActivity;
import cn.nornetor.activity.mine.minesell.MineSellForOrderActivity;
import cn.nornetor.activity.mine.partner.IampartnerActivity;
import cn.nornetor.activity.mine.relname.AuthStateActivity;
import cn.nornetor.activity.mine.relname.RealNameAuthActivity;
import cn.nornetor.badgeview.BadgeView;
import cn.nornetor.custominterface.YyCompressInterface;
import cn.nornetor.entity.mine.MineDataResponse;
import cn.nornetor.fragment.BaseFragment;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.ConstantsUtil;
import cn.nornetor.utils.GlideUtil;
import cn.nornetor.utils.Navigation;
import cn.nornetor.utils.ShowProgressDialog;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment implements YyCompressInterface {

    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.img_userimg)
    ImageView imgUserimg;
    @BindView(R.id.txt_userid)
    TextView txtUserid;
    @BindView(R.id.txt_isreal)
    TextView txtIsreal;
    @BindView(R.id.frame_isreal)
    FrameLayout frameIsreal;
    @BindView(R.id.txt_gotoupdate)
    TextView txtGotoupdate;
    @BindView(R.id.img_minerelease)
    ImageView imgMinerelease;
    @BindView(R.id.img_minebuy)
    ImageView imgMinebuy;
    @BindView(R.id.img_minesold)
    ImageView imgMinesold;
    @BindView(R.id.txt_wallet)
    TextView txtWallet;
    @BindView(R.id.txt_training)
    TextView txtTraining;
    @BindView(R.id.txt_mineinvitecode)
    TextView txtMineinvitecode;
    @BindView(R.id.txt_minecollect)
    TextView txtMinecollect;
    @BindView(R.id.txt_minefootprint)
    TextView txtMinefootprint;
    @BindView(R.id.txt_customerservice)
    TextView txtCustomerservice;
    /**
     * Shows one of five grade icons, picked from grade 0 to 4 in onUpdateView.
     */
    @BindView(R.id.img_grade)
    ImageView imgGrade;
    /**
     * Anchors for the order badges, one per order icon (release, buy, sell); refreshRemind creates
     * each badge on its mask view.
     */
    @BindView(R.id.mask_minerelease)
    ImageView mask_minerelease;
    @BindView(R.id.mask_minebuy)
    ImageView mask_minebuy;
    @BindView(R.id.mask_minesold)
    ImageView mask_minesold;
    /**
     * Its height is reset on every onResume: 300 normally, 450 when the training entry is shown.
     */
    @BindView(R.id.one_linearlayout)
    LinearLayout one_linearlayout;

    /**
     * Holds the last profile from the Consumer reply. It is null until the first reply arrives,
     * which is why the real-name tap checks it.
     */
    private MineDataResponse bean;
    /**
     * Set from each profile reply. The feedback dialog reads its own uid from preferences instead
     * of this field.
     */
    private String uid;

    /**
     * Points to this fragment, so the compression call in onActivityResult can pass it on.
     */
    private YyCompressInterface compressInterface;

    /**
     * Feedback dialog from the last tap on the problem entry, kept so the problemUp reply can hide
     * it.
     */
    AlertDialog alertDialog;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Passed to yycompressImgs so compression results come back to compressImgFinish.
        compressInterface=this;


        refreshRemind();

    }


    /**
     * Badges are created the first time a refresh runs and then reused, so later refreshes only
     * change their text and visibility.
     */
    private BadgeView myRelease;
    private BadgeView myBuy;
    private BadgeView mySold;

    // Shows the stored order counts as badges on the release/buy/sell icons
    public void refreshRemind() {
        try {
            // The stored map holds one nested map each under myRelease, myBuy and mySell, and each
            // nested map has a totalCount. If no map is stored, all badges stay as they are.
            Map<String, Object> map = YySavePreference.getHashMapData("remindMap");
            if (map != null) {
                // totalCount is read through toString and parsed as a double, so a stored 5 or 5.0
                // both give 5.0. A missing key throws here; the catch below logs it, and this
                // badge and the ones after it keep their old state.
                Double myReleaseCount = Double.parseDouble(((Map<String, Object>) map.get("myRelease")).get("totalCount").toString());
                if (myRelease == null) {
                    this.myRelease = YyUtils.newBadgeView(mask_minerelease, getContext());
                }
                if (myReleaseCount > 0) {
                    // The pattern # prints no decimals, so 5.0 shows as 5 and 2.6 rounds to 3. A
                    // count of zero or less hides the badge instead.
                    this.myRelease.setText(new DecimalFormat("#").format(myReleaseCount));
                    this.myRelease.show();
                } else {
                    this.myRelease.hide();
                }
                Double myBuyCount = Double.parseDouble(((Map<String, Object>) map.get("myBuy")).get("totalCount").toString());
                if (myBuy == null) {
                    this.myBuy = YyUtils.newBadgeView(mask_minebuy, getContext());
                }
                if (myBuyCount > 0) {
                    this.myBuy.setText(new DecimalFormat("#").format(myBuyCount));
                    this.myBuy.show();
                } else {
                    this.myBuy.hide();
                }
                Double mySoldCount = Double.parseDouble(((Map<String, Object>) map.get("mySell")).get("totalCount").toString());
                if (mySold == null) {
                    this.mySold = YyUtils.newBadgeView(mask_minesold, getContext());
                }
                if (mySoldCount > 0) {
                    this.mySold.setText(new DecimalFormat("#").format(mySoldCount));
                    this.mySold.show();
                } else {
                    this.mySold.hide();
                }
            }
        } catch (Exception e) {
            // Any failure in reading or parsing ends the refresh at this point, and it is only
            // logged.
            YyLogUtil.e("SOLVER", e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is requested on every resume, so changes made on other screens show when the
        // user returns. The reply arrives in onUpdateView under RequestCons.Consumer.
        presenter.consumer(RequestCons.Consumer);

        // The training entry is hidden and the short height is set first, so a resume after
        // Navigation.dailian turns false undoes the taller layout.
        txtTraining.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = one_linearlayout.getLayoutParams();
        // The height is in pixels, as LayoutParams takes it.
        params.height = 300;
        one_linearlayout.setLayoutParams(params);
        if (Navigation.dailian) {
            if (txtTraining != null) {
                txtTraining.setVisibility(View.VISIBLE);
            }
            // The taller block makes room for the training entry when it is visible.
            params.height = 450;
            one_linearlayout.setLayoutParams(params);
        }


    }

    /**
     * Token failures are ignored on this screen.
     */
    @Override
    public void tokenInvalid(int what, String msg) {

    }


    @OnClick({R.id.img_setting, R.id.img_userimg, R.id.txt_isreal, R.id.frame_gotoupdate,
            R.id.img_minerelease, R.id.img_minebuy, R.id.img_minesold, R.id.txt_wallet,
            R.id.txt_training, R.id.txt_mineinvitecode, R.id.txt_minecollect,
            R.id.txt_minefootprint, R.id.txt_customerservice, R.id.txt_gotoupdate,R.id.txt_problem})
    public void onClick(View view) {
        // Only the real-name branch fills this bundle; every other branch passes null.
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.img_setting:
                startActivity(SettingActivity.class, null);
                break;
            case R.id.img_userimg:
                // The picked image comes back in onActivityResult.
                YyUtils.initImagePicker(1);
                YyUtils.initBottomSelectImgDialog(mActivity, R.layout.dialog_cameraorgallery);
                break;
            case R.id.txt_isreal://实名认证/申请实名
                // Nothing is known of the user before the first profile response: the tap does
                // nothing.
                if (bean == null) {
                    break;
                }
                // Status 1 or 2 opens the status screen, passing the status as TAG along with the
                // stored name and id number. Status 0 or any other value opens the application
                // form.
                if (bean.getIsReal() == 1 || bean.getIsReal() == 2) {
                    bundle.putInt("TAG", bean.getIsReal());
                    bundle.putString("name", bean.getActualName());
                    bundle.putString("idcard", bean.getIdCard());

                    startActivity(AuthStateActivity.class, bundle);
                } else {
                    startActivity(RealNameAuthActivity.class, null);
                }

                break;
            case R.id.frame_gotoupdate://成为合伙人
                startActivity(IampartnerActivity.class, null);
                break;
            case R.id.img_minerelease://我的发布
                startActivity(MineReleaseForOrderActivity.class, null);
                break;
            case R.id.img_minebuy://我的买入
                startActivity(MinebuyForOrderActivity.class, null);
                break;
            case R.id.img_minesold://我的卖出
                startActivity(MineSellForOrderActivity.class, null);
                break;
            case R.id.txt_wallet://我的钱包
                startActivity(WalletActivity.class, null);
                break;
            case R.id.txt_training:
                startActivity(ImActingActivity.class, null);
                break;
            case R.id.txt_mineinvitecode:
                startActivity(MineInviteCodeForShareActivity.class, null);
                break;
            case R.id.txt_minecollect:
                startActivity(MyCollectionActivity.class, null);
                break;
            case R.id.txt_minefootprint:
                startActivity(MyFootPrintActivity.class, null);
                break;
            case R.id.txt_customerservice:
                startActivity(CustomerServiceActivity.class, null);
                break;
            // The frame and this text are separate ids, and both open the same partner screen.
            case R.id.txt_gotoupdate://合伙
                startActivity(IampartnerActivity.class, null);
                break;
            case R.id.txt_problem://意见反馈
                // The EditText is final so the button listener can read its text when tapped.
                final EditText edt=new EditText(getContext());
                edt.setMinLines(3);
                alertDialog = new AlertDialog.Builder(getContext())
                        .setTitle("请输入")
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setView(edt)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                YyLogUtil.i("SOLVER", "添加问题反馈功能");
                                // Token, uid and phone are read from preferences when the button
                                // is tapped, not taken from the last profile reply. The text is
                                // sent even when it is empty.
                                String token = YySavePreference.getString("token", "");
                                String uid = YySavePreference.getString("uid", "");
                                String phone = YySavePreference.getString("phone", "");
                                String contend=edt.getText().toString();


                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("content", contend);
                                map.put("token", token);
                                map.put("uid", uid);
                                map.put("phone", phone);
                                // The reply arrives in onUpdateView under RequestCons.problemUp.
                                presenter.problemUp(YyUtils.changeParametersToBody(map), RequestCons.problemUp);
                            }
                        })
                        .setNegativeButton("取消", null).show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        YyLogUtil.i("resultCode=：" + resultCode);
        // Only results carrying ImagePicker's items code are handled. The request code is not
        // checked, so any result with that code starts the avatar flow.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images =
                        (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                List<String> stringList = new ArrayList<String>();
                // Each picked item adds its file path, in the order the picker returned them.
                for (ImageItem item : images) {
                    stringList.add(item.path);
                }

                // Compression runs through YyUtils and reports back to compressImgFinish via
                // compressInterface.
                YyUtils.yycompressImgs(mContext, mActivity, stringList, compressInterface);


            }
        }
    }


    @Override
    public void compressImgFinish(Integer code, List<String> pathList) {
        // The upload starts only when the code is nonzero and equals CompressImgFinished. Any
        // other code is ignored, and no progress dialog is shown.
        if (code.intValue() != 0 && code.equals(ConstantsUtil.CompressImgFinished)) {
            ImageItem imageItem = new ImageItem();
            // Only the first path is logged; the whole list is what gets uploaded.
            imageItem.path = pathList.get(0);
            YyLogUtil.i("选择头像压缩result=" + imageItem.path);

            //显示进度
            ShowProgressDialog.show(mActivity, "上传中...");
            // The reply arrives in onUpdateView as FileUpload, which goes on to the avatar change.
            presenter.fileUpload(pathList, RequestCons.FileUpload);
        }
    }

    /**
     * URL from the upload reply, held until the ChangeAvatar reply loads it and stores it.
     */
    private String picurl;

    @Override
    public void onUpdateView(int msg, Object result) {
        super.onUpdateView(msg, result);
        switch (msg) {
            case RequestCons.Consumer:
                BaseResponse<MineDataResponse> baseResponse = (BaseResponse<MineDataResponse>) result;
                // Kept for the real-name tap, which needs the status, name and id number.
                bean = baseResponse.data;
                // An empty avatar falls back to the default image, with the flag set to false.
                if (!TextUtils.isEmpty(bean.getAvatar())) {
                    GlideUtil.loadImgCircular(mContext, bean.getAvatar(), 0, true, imgUserimg);
                } else {
                    GlideUtil.loadImgCircular(mContext, "", R.mipmap.defaultimg, false, imgUserimg);
                }


                txtUserid.setText(bean.getUid());
                // Statuses 0, 1 and 2 each pick a label; any other value leaves the previous text.
                if (bean.getIsReal() == 0) {
                    txtIsreal.setText(this.getString(R.string.norreladyrel));
                } else if (bean.getIsReal() == 1) {
                    txtIsreal.setText(this.getString(R.string.rreladyrel));
                } else if (bean.getIsReal() == 2) {
                    txtIsreal.setText(this.getString(R.string.rreladyre2));
                }
                uid = bean.getUid();
                // Grades 0 to 4 map in order to five icons; for example, grade 2 shows gradethree.
                // Any other value leaves the previous icon.
                if (bean.getGrade() == 0) {
                    imgGrade.setImageResource(R.mipmap.gradeone);
                } else if (bean.getGrade() == 1) {
                    imgGrade.setImageResource(R.mipmap.gradetwo);
                } else if (bean.getGrade() == 2) {
                    imgGrade.setImageResource(R.mipmap.gradethree);
                } else if (bean.getGrade() == 3) {
                    imgGrade.setImageResource(R.mipmap.gradefour);
                } else if (bean.getGrade() == 4) {
                    imgGrade.setImageResource(R.mipmap.gradefive);
                }

                break;
            case RequestCons.FileUpload:
                // The upload reply's data is the file URL, which is sent on as the avatar field.
                picurl = ((BaseResponse<String>) result).data;
                Map<String, Object> map = new HashMap<>();
                map.put("avatar", picurl);
                presenter.changeAvatar(YyUtils.changeParametersToBody(map), RequestCons.ChangeAvatar);
                break;
            case RequestCons.ChangeAvatar:
                // Closes the dialog opened in compressImgFinish, so it stays up through both the
                // upload and the avatar change.
                ShowProgressDialog.wait.dismiss();//隐藏进度

                // The URL is saved under userPic, so code that reads that preference sees the new
                // avatar.
                GlideUtil.loadImgCircular(mContext, picurl, 0, true, imgUserimg);
                YySavePreference.putString("userPic", picurl);
                break;
            case RequestCons.problemUp:
                // Shows a success toast, then hides the feedback dialog if one was opened.
                YyUtils.showToast("问题反馈成功",getContext());
                if(alertDialog!=null){
                    alertDialog.hide();
                }

                break;


        }
    }
}
