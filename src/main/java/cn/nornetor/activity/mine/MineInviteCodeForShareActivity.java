/*
 * Requests the user's invite code in initData, then shows it and keeps it in inviteCode when the
 * reply arrives. Tapping share opens the share dialog only once a code is present. The dialog
 * reports the chosen entry back through selectTag, which builds the title from the code and hands
 * it to YyShareUtils. The record button opens the invitation record list.
 */
package cn.nornetor.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.custominterface.BottomForSelectInterface;
import cn.nornetor.entity.mine.MineInvitecode;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.YyShareUtils;
import cn.nornetor.utils.YyUtils;

/**
 * 我的邀请码：显示邀请码，分享给好友，查看邀请记录
 */
public class MineInviteCodeForShareActivity extends BaseActivity implements BottomForSelectInterface {

    @BindView(R.id.txt_invitecode)
    TextView txtInvitecode;
    @BindView(R.id.txt_shareinvitecode)
    TextView txtShareinvitecode;
    @BindView(R.id.txt_inviterecord)
    TextView txtInviterecord;

    // 分享用的图片和链接，与商品详情的分享相同
    private static final String SHARE_IMAGE = "http://www.shop.example/imgFile/logo.jpg";
    private static final String SHARE_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=cn.nornetor";

    /**
     * Created in initData with this activity as the callback target, and used only from selectTag.
     */
    private YyShareUtils yyShareUtils;
    /**
     * Stays null until a reply with data arrives, and gates sharing in onViewClicked.
     */
    private String inviteCode;

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_mineinvitecode;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.mineinvitecode_title));
        yyShareUtils = new YyShareUtils(mContext, this);
        presenter.invitationmine(RequestCons.Invitationmine);
    }

    @Override
    public void onUpdateView(int code, Object result) {
        super.onUpdateView(code, result);
        if (code == RequestCons.Invitationmine) {
            BaseResponse response = (BaseResponse) result;
            MineInvitecode mineInvitecode = (MineInvitecode) response.data;
            // A reply without data leaves the code unset, so the share button keeps showing the
            // not-yet toast.
            if (mineInvitecode != null) {
                inviteCode = mineInvitecode.getInviteCode();
                txtInvitecode.setText(inviteCode);
            }
        }
    }

    @OnClick({R.id.txt_shareinvitecode, R.id.txt_inviterecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_shareinvitecode:
                // 邀请码还没拿到时不分享
                if (TextUtils.isEmpty(inviteCode)) {
                    showToast(getString(R.string.mineinvitecode_notyet));
                    return;
                }
                // Dialog type 1 comes back as selectTag's type argument, and it is the only type
                // selectTag acts on.
                YyUtils.initShareDialog(mActivity, R.layout.dialog_share, 1, this);
                break;
            case R.id.txt_inviterecord:
                startActivity(InviteAllRecordActivity.class, null);
                break;
        }
    }

    /**
     * 分享弹框的回调：1 微信好友，2 朋友圈，3 QQ，4 QQ空间（与商品详情相同）
     */
    @Override
    public void selectTag(int type, int position) {
        // Callbacks from any other dialog type are ignored.
        if (type != 1) {
            return;
        }
        // The invite code fills the title string's format argument, so the shared title carries
        // the code.
        String title = getString(R.string.mineinvitecode_sharetitle, inviteCode);
        String desc = getString(R.string.mineinvitecode_sharedesc);
        // Dialog positions map to YyShareUtils type numbers crosswise, 1→3, 2→4, 3→1 and 4→2, and
        // any other position shares nothing.
        switch (position) {
            case 1:
                yyShareUtils.share(3, title, desc, SHARE_IMAGE, SHARE_URL);
                break;
            case 2:
                yyShareUtils.share(4, title, desc, SHARE_IMAGE, SHARE_URL);
                break;
            case 3:
                yyShareUtils.share(1, title, desc, SHARE_IMAGE, SHARE_URL);
                break;
            case 4:
                yyShareUtils.share(2, title, desc, SHARE_IMAGE, SHARE_URL);
                break;
        }
    }
}
