/*
 * A settings screen that shows the app's version name and opens the personal data, privacy policy
 * and user agreement screens. Logout goes through a confirm dialog whose confirm callback logs out
 * of the Hyphenate chat client. Only on success are all tracked activities finished, the stored
 * token and chat password blanked, and the login screen opened. A failed chat logout leaves the
 * session in place and only shows a toast.
 */
package cn.nornetor.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.activity.LoginActivity;
import cn.nornetor.activity.UserAgreement;
import cn.nornetor.custominterface.ContainsCancelAndConfirm;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.utils.YyActivityManger;
import cn.nornetor.utils.YyDialogUtils;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.xuexiang.xupdate.utils.UpdateUtils;

public class SettingActivity extends BaseActivity implements ContainsCancelAndConfirm {


    @BindView(R.id.txt_persondata)
    TextView txtPersondata;
    @BindView(R.id.txt_exitlogin)
    TextView txtExitlogin;
    @BindView(R.id.txt_aboutyoubuy)
    TextView txtAboutyoubuy;



    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
            setToolBarTitle(getString(R.string.setting));
            // The version name is read from the installed package.
            txtAboutyoubuy.setText(UpdateUtils.getVersionName(this));

    }


    @OnClick({R.id.txt_persondata, R.id.txt_exitlogin
    ,R.id.txt_privacypolicy,R.id.txt_useragreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_persondata:
                // No extras are passed to the personal data screen.
                startActivity(PersonaDataActivity.class,null);
                break;
            case R.id.txt_exitlogin:
                // The type argument 1 comes back to clickConfirm, which does not look at it.
                YyDialogUtils.containCancelAndConfirmDialog(this, mContext,
                        getString(R.string.issureexitlogin), getString(R.string.exitlogihint), 1,this);
                break;
            case R.id.txt_privacypolicy:
                Bundle bundle1 = new Bundle();
                // Both documents open in the same UserAgreement screen; TAG 2 selects the privacy
                // policy and TAG 1 the user agreement.
                bundle1.putInt("TAG", 2);
                startActivity(UserAgreement.class, bundle1);
                break;
            case R.id.txt_useragreement:
                Bundle bundle = new Bundle();
                bundle.putInt("TAG", 1);
                startActivity(UserAgreement.class, bundle);
                break;
        }
    }

    @Override
    public void clickConfirm(Integer type) {
        //logout环信账号

        ChatClient.getInstance().logout(true, new Callback() {
            @Override
            public void onSuccess() {

                // UI work in these callbacks is posted with runOnUiThread rather than run
                // directly.
                SettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        YyLogUtil.i("HXIM退出成功");
                    }
                });
                // The login screen is started after this finish call, so it is not among the
                // activities that the call finishes.
                YyActivityManger.getActivityManager().finishAllActivity();
                YySavePreference.putString("token","");
                YySavePreference.putString("chatPassword", "");
                startActivity(LoginActivity.class,null);
            }

            @Override
            public void onError(int code, String error) {
                SettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "退出环信失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });

    }
}
