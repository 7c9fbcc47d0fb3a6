/*
 * Binds a phone number to a third-party sign-in: it collects a phone number, an SMS code and an
 * optional invite code, then sets up the customer-service chat account and opens MainActivity.
 * initData reads openId, thirdType and picurl from the intent extras and adds two text watchers
 * that format the phone field and enable the login button. Server calls go through presenter, and
 * their results come back in onUpdateView, which chains them in order: thirdLogin, then
 * changeAvatar with picurl, then customerService for the chat account. loginResponse is set in the
 * ThirdLogin branch and must exist before customerService runs. A 60-second MyCountDownTimer keeps
 * the get-code button disabled between requests.
 */
package cn.nornetor.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.customview.YyCustomBorderAndRadiusView;
import cn.nornetor.entity.LoginResponse;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;

import java.util.HashMap;
import java.util.Map;

//绑定手机号
public class BindPhoneActivity extends BaseActivity {

    /**
     * These fields are filled by BindPhoneActivity_ViewBinding from the activity_bindphone layout,
     * and its unbind sets them back to null.
     */
    @BindView(R.id.edt_inputphone)
    EditText edtInputphone;
    @BindView(R.id.edt_inputvercode)
    EditText edtInputvercode;
    @BindView(R.id.txt_getvercode)
    TextView txtGetvercode;
    @BindView(R.id.edt_inputinvitecode)
    EditText edtInputinvitecode;
    @BindView(R.id.txt_login)
    YyCustomBorderAndRadiusView txtLogin;
    @BindView(R.id.txt_errorphonehint)
    TextView txtErrorphonehint;
    @BindView(R.id.txt_protocal)
    TextView txtProtocal;
    /**
     * phone and vercode are refreshed by the text watchers on every edit and decide whether
     * txtLogin is enabled; phone keeps the display spaces.
     */
    private String phone;
    private String vercode;
    private String invitecode;
    /**
     * Set from the ThirdLogin response; customerService reads its uid and chat password, so it
     * must not run before that response.
     */
    private LoginResponse loginResponse;
    /**
     * Third-party identity from the intent extras; with no extras openId and thirdType become
     * empty strings, while picurl stays null.
     */
    private String openId;
    private String thirdType;
    private String picurl;

    @Override
    public void initData(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();


        if (bundle != null) {
            openId = bundle.getString("openId", "");
            thirdType = bundle.getString("thirdType", "");
            picurl = bundle.getString("picurl", "");
        } else {
            openId = "";
            thirdType = "";
        }

        // Keeps the phone field shown as 3-4-4 digit groups, such as 138 1234 5678, and moves the
        // cursor to match.
        edtInputphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0) return;
                // Rebuilds the text. Spaces are dropped except at source positions 3 and 8, and a
                // space is inserted whenever the rebuilt text reaches 4 or 9 characters with a
                // digit last, so typing 1381 gives 138 1.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // setText below fires this watcher again; on that pass the rebuilt text equals the
                // input, which stops the recursion.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor goes after the edited character. It skips over an inserted space
                    // when adding and steps back when deleting. Typing the 4th digit gives start
                    // 3, before 0 and a space at sb[3], so index 5 lands after 138 1. Deleting the
                    // 8 at start 2 of 138 1234 5678 gives 131 2345 678; sb[2] is 1 and before is
                    // 1, so index is 2.
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }

                    edtInputphone.setText(sb.toString());
                    // The index is clamped because a deletion can leave it past the end of the
                    // shorter text.
                    edtInputphone.setSelection(Math.min(index, sb.length()));
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
                // Login stays disabled and faded to 0.6 alpha until both the phone field and the
                // code field hold non-blank text.
                phone = s.toString().trim();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(vercode)) {
                    txtLogin.setAlpha(0.6f);
                    txtLogin.setEnabled(false);
                } else {
                    txtLogin.setAlpha(1f);
                    txtLogin.setEnabled(true);
                }
            }
        });

        edtInputvercode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same enabling rule as the phone watcher, so editing either field rechecks both.
                vercode = s.toString().trim();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(vercode)) {
                    txtLogin.setAlpha(0.6f);
                    txtLogin.setEnabled(false);
                } else {
                    txtLogin.setAlpha(1f);
                    txtLogin.setEnabled(true);
                }
            }
        });

    }

    @OnClick({R.id.txt_getvercode, R.id.txt_login, R.id.txt_protocal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_getvercode:
                // Display spaces are stripped and +86 is prefixed before
                // YyUtils.isPhoneNumberValid checks the number with region 86. An invalid number
                // shows the hint and sends nothing.
                String maskNumber = "+" + 86 + edtInputphone.getText().toString().trim().replace(" ", "");
                if (YyUtils.isPhoneNumberValid(maskNumber, 86 + "", mContext)) {
                    txtErrorphonehint.setVisibility(View.INVISIBLE);
                } else {
                    txtErrorphonehint.setVisibility(View.VISIBLE);
                    return;
                }
                // The result arrives in onUpdateView as GetSmsCaptcha1, which starts the resend
                // countdown.
                presenter.getSmsCaptcha1("86", edtInputphone.getText().toString().trim().replace(" ", ""), "1", RequestCons.GetSmsCaptcha1);
                break;
            case R.id.txt_login:
                String phoneNumber = edtInputphone.getText().toString().trim().replace(" ", "");
                String maskPhoneNumber = "+" + 86 + edtInputphone.getText().toString().trim().replace(" ", "");
                boolean phoneValid = YyUtils.isPhoneNumberValid(maskPhoneNumber, 86 + "", mContext);
                if (!phoneValid) {
                    txtErrorphonehint.setVisibility(View.VISIBLE);
                    return;
                }
                // The request goes on only with a code of exactly six characters; anything else
                // shows a toast and stops. This check reads the vercode field kept by the watcher,
                // while the request uses a fresh read of the input below.
                if (!TextUtils.isEmpty(vercode) && vercode.length() == 6) {

                } else {
                    showToast("验证码不正确");
                    return;
                }
                String vercode = edtInputvercode.getText().toString().trim();
                // The invite code may be empty and is passed as it is.
                String invitecode = edtInputinvitecode.getText().toString().trim();
                // The reply comes back as ThirdLogin in onUpdateView.
                presenter.thirdLogin(openId, phoneNumber, vercode, thirdType, invitecode, RequestCons.ThirdLogin);
                break;
        }
    }

    @Override
    public void onUpdateView(int type, Object response) {
        super.onUpdateView(type, response);
        switch (type) {
            case RequestCons.ThirdLogin:
                // Saves the session values to preferences, then chains the avatar change; the chat
                // setup waits for its ChangeAvatar reply.
                BaseResponse baseResponse = (BaseResponse) response;
                loginResponse = (LoginResponse) baseResponse.data;
                YySavePreference.putString("token", loginResponse.getToken());
                YySavePreference.putString("uid", loginResponse.getUid());
                YySavePreference.putString("phone", loginResponse.getPhone());
                YySavePreference.putString("chatPassword", loginResponse.getChatPassword());


                Map<String,Object> parameters = new HashMap<>();
                parameters.put("avatar",picurl);
                presenter.changeAvatar(YyUtils.changeParametersToBody(parameters),RequestCons.ChangeAvatar);

                break;
            case RequestCons.GetSmsCaptcha1:
                showToast("发送成功");
                // Counts down 60 s in 1 s ticks, and the get-code button stays unclickable until
                // it finishes.
                myCountDownTimer = new MyCountDownTimer(60000, 1000);
                myCountDownTimer.start();
                break;
            case RequestCons.ChangeAvatar:
               // Last step of the chain: set up the chat account and go to the main screen.
               customerService();
                break;
        }
    }

    /**
     * Set while the progress dialog is up and cleared when the dialog is cancelled.
     */
    private boolean progressShow;

    /**
     * Registers a ChatClient account named by the lower-cased uid with chatPassword, then logs in
     * and opens MainActivity. The register call runs on a new thread. Error code 203 falls through
     * to the same login, and any other failure dismisses the dialog and shows the loginfail toast.
     */
    private void customerService() {
        progressShow = true;
        final ProgressDialog pd = new ProgressDialog(this);
        // Touching outside does not close the dialog; a cancel only clears progressShow and does
        // not stop the login.
        pd.setCanceledOnTouchOutside(false);
        pd.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                progressShow = false;
            }
        });
        pd.setMessage(getString(R.string.Is_landing));
        pd.show();

        // Needs loginResponse from ThirdLogin; the lower-cased uid is the chat username.
        String username = loginResponse.getUid().toLowerCase();
        String password = loginResponse.getChatPassword();

        new Thread(() ->
                ChatClient.getInstance().register(username,
                        password, new com.hyphenate.helpdesk.callback.Callback() {
                            @Override
                            public void onSuccess() {
                                YyLogUtil.d("onSuccess: 注册成功");
                                ChatClient.getInstance().login(username, password, new com.hyphenate.helpdesk.callback.Callback() {
                                    @Override
                                    public void onSuccess() {
                                        YyLogUtil.d("onSuccess: 登陆成功");
                                        // UI work is posted with runOnUiThread so it runs on the
                                        // main thread, whatever thread delivers the callback.
                                        runOnUiThread(() -> {
                                            // The dismiss is skipped when the activity is
                                            // finishing or the dialog is already gone.
                                            if (!BindPhoneActivity.this.isFinishing() && pd.isShowing()) {
                                                pd.dismiss();
                                            }
                                            // Conversations are loaded before MainActivity starts,
                                            // and finish takes this screen off the back stack.
                                            EMClient.getInstance().chatManager().loadAllConversations();
                                            Intent intent = new Intent(BindPhoneActivity.this, MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                        });
                                    }

                                    @Override
                                    public void onError(int code, String error) {
                                        YyLogUtil.d("onError: 登陆失败 Code：" + code + "message:" + error);
                                        runOnUiThread(() -> {
                                            pd.dismiss();
                                            showToast(getString(R.string.loginfail));
                                        });
                                    }

                                    @Override
                                    public void onProgress(int progress, String status) {}
                                });
                            }

                            @Override
                            public void onError(int code, String error) {
                                YyLogUtil.d("onError: 注册失败 code:" + code + "message:" + error);
                                // 203 is handled as an existing account, so it logs in with the
                                // same credentials.
                                if (code == 203){
                                    //已经注册过
                                    ChatClient.getInstance().login(username, password, new com.hyphenate.helpdesk.callback.Callback() {
                                        @Override
                                        public void onSuccess() {
                                            YyLogUtil.d("onSuccess: 登陆成功");
                                            runOnUiThread(() -> {
                                                if (!BindPhoneActivity.this.isFinishing() && pd.isShowing()) {
                                                    pd.dismiss();
                                                }
                                                EMClient.getInstance().chatManager().loadAllConversations();
                                                Intent intent = new Intent(BindPhoneActivity.this, MainActivity.class);
                                                startActivity(intent);
                                                finish();
                                            });
                                        }

                                        @Override
                                        public void onError(int code, String error) {
                                            YyLogUtil.d("onError: 登陆失败 Code：" + code + "message:" + error);
                                            runOnUiThread(() -> {
                                                pd.dismiss();
                                                showToast(getString(R.string.loginfail));
                                            });
                                        }

                                        @Override
                                        public void onProgress(int progress, String status) {}
                                    });
                                } else {
                                    // Any other register error ends the flow with the dialog
                                    // closed and a toast.
                                    runOnUiThread(() -> {
                                        pd.dismiss();
                                        showToast(getString(R.string.loginfail));
                                    });
                                }
                            }

                            @Override
                            public void onProgress(int progress, String status) {}
                        })).start();
    }

    /**
     * Resend countdown, created on each successful code request and cancelled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching views after the screen is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    /**
     * While counting, the get-code button is unclickable and its label shows the seconds left by
     * integer division, so 45500 ms gives oncemoreget(45s). onFinish restores the plain label and
     * clickability.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // txtGetvercode is set to null by the binding's unbind, so each tick checks it before
            // touching the view.
            if (txtGetvercode != null) {
                txtGetvercode.setClickable(false);
                txtGetvercode.setText(getString(R.string.oncemoreget) + "(" + millisUntilFinished / 1000 + "s)");
            }
        }

        @Override
        public void onFinish() {
            if (txtGetvercode != null) {
                txtGetvercode.setText(getString(R.string.oncemoreget));
                txtGetvercode.setClickable(true);
            }
        }
    }

    @Override
    public int getLayoutByLayout() {
        // Layout that holds every view bound above.
        return R.layout.activity_bindphone;
    }

}
