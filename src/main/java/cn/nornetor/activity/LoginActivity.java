/*
 * Runs a login screen with two paths: a phone number with a six-digit SMS code sent to the server,
 * or QQ or WeChat authorization whose open id is sent as a third-party login. Text watchers format
 * the phone field and enable the login button only while both the phone and code fields hold text.
 * The WeChat code arrives as an RxBus event subscribed in initData and released in onDestroy,
 * while the QQ result comes back through onActivityResult into BaseUiListener. Every server reply
 * lands in onUpdateView, keyed by RequestCons codes. A reply that carries a phone number saves the
 * credentials to preferences and runs customerService, which logs in to the chat client and opens
 * MainActivity; a third-party reply without a phone opens BindPhoneActivity instead. The fields
 * thirdType, qqOpenId, picurl and clickQqOrWechat carry state between the agreement dialog, the
 * SDK listeners and onUpdateView.
 */
package cn.nornetor.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.nornetor.R;
import cn.nornetor.emchat.DemoHelper;
import cn.nornetor.entity.LoginResponse;
import cn.nornetor.entity.WechatLoginToGetUserImg;
import cn.nornetor.mvpandrequest.BaseActivity;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.mvpandrequest.util.RxBus;
import cn.nornetor.mvpandrequest.util.RxDataEvent;
import cn.nornetor.utils.ConstantsUtil;
import cn.nornetor.utils.DensityUtil;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.callback.Callback;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * @ClassName LoginActivity
 * @Description Login screen: phone and verification code, or QQ / WeChat login
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.edt_inputphone)
    EditText edtInputphone;
    @BindView(R.id.txt_errorphonehint)
    TextView txtErrorphonehint;
    @BindView(R.id.txt_getvercode)
    TextView txtGetvercode;
    @BindView(R.id.edt_inputvercode)
    EditText edtInputvercode;
    @BindView(R.id.edt_inputinvitecode)
    EditText edtInputinvitecode;
    @BindView(R.id.txt_login)
    TextView txtLogin;
    @BindView(R.id.txt_useragreement)
    TextView txtUseragreement;
    @BindView(R.id.txt_privacypolicy)
    TextView txtPrivacypolicy;
    @BindView(R.id.img_wechatlogin)
    ImageView imgWechatlogin;
    @BindView(R.id.img_qqlogin)
    ImageView imgQqlogin;
    /**
     * The trimmed text of the phone and code fields, refreshed in each field's afterTextChanged;
     * phone still holds the formatting spaces, which the click handlers strip.
     */
    private String phone;
    private String vercode;

    /**
     * Created in initQqAndWeChatLogin, which initData runs before any QQ or WeChat click can reach
     * showAgreeDialog.
     */
    private IWXAPI api;
    private UserInfo userInfo;
    private String loginToken;
    /**
     * Progress dialog shown after the user agrees; onUpdateView dismisses it on any server reply.
     */
    ProgressDialog agreePd;
    /**
     * Created only when a fresh QQ login starts, then handed back to the Tencent SDK in
     * onActivityResult.
     */
    private BaseUiListener baseuilistener;
    /**
     * Set from the GetWechatUserInfo reply and read again when a WeChat third-party login returns
     * no phone.
     */
    private WechatLoginToGetUserImg wechatUserInfo;

    private MyCountDownTimer myCountDownTimer;
    private LoginResponse loginResponse;
    private String wechat_code;// code returned by WeChat authorization
    private Tencent mTencent;
    private String qqOpenId;

    private String thirdType;// third-party login type: 1 QQ, 2 WeChat
    private String wechatCode;
    private Subscription subscription;
    /**
     * Set on icon click: 1 for WeChat, 2 for QQ, the same numbering as showAgreeDialog's platform
     * argument but opposite to thirdType's; onUpdateView uses it to pick which open id goes to
     * BindPhoneActivity.
     */
    private int clickQqOrWechat = 0;
    private String invitecode;
    /**
     * Set true when a chat-login progress dialog starts and false if the user cancels that dialog.
     */
    private boolean progressShow;
    /**
     * Avatar URL from WeChat's headimgurl or QQ's figureurl_qq_2, forwarded to BindPhoneActivity;
     * it starts empty so a missing avatar is passed as an empty string.
     */
    private String picurl = "";

    @Override
    public int getLayoutByLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle bundle) {
        // Hides the base class's left image view on this screen.
        imgLeft.setVisibility(View.GONE);

        initQqAndWeChatLogin();
        // Receives the WeChat authorization code
        subscription = RxBus.getInstance()
                .toObservable(RxDataEvent.class)
                .subscribe(new Action1<RxDataEvent>() {
                    @Override
                    public void call(RxDataEvent rxDataEvent) {
                        // Only the WeChat-code event type is handled, and every other event on the
                        // shared bus is ignored; the user-info request's reply returns to
                        // onUpdateView as GetWechatUserInfo.
                        if (rxDataEvent.type == RequestCons.getWechatLoginCode) {
                            wechat_code = (String) rxDataEvent.data;
                            YyLogUtil.i("TAG", "\u5fae\u4fe1\u767b\u5f55\u6388\u6743\u7684code\u4e3a\uff1a" + wechat_code);
                            presenter.getWechatUserInfo(wechat_code, RequestCons.GetWechatUserInfo);
                        }
                    }
                });
        edtInputphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the field returns here, so an empty field is never reformatted.
                if (s == null || s.length() == 0)
                    return;
                // Formats the phone number as "xxx xxxx xxxx"
                StringBuilder sb = new StringBuilder();
                // Spaces are dropped unless they sit at index 3 or 8, and whenever the builder
                // reaches length 4 or 9 without ending in a space, a space is inserted before its
                // last char. Example: typing "1381" appends '1' at i=3, giving "1381" of length 4,
                // so a space goes in at index 3 to make "138 1".
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9)
                                && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // The text is rewritten only when the formatted string differs; setText fires this
                // watcher again, and on that pass the strings match, which ends the recursion.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor normally lands one past the edit; if the formatted text has a
                    // space at the edit point, it skips forward for an insert (before == 0) or
                    // back for a delete, and a plain one-char delete steps back once. Example:
                    // typing the fourth digit gives start=3, before=0 and "138 1", whose char 3 is
                    // a space, so index becomes 5, just after the new digit.
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else if (before == 1) {
                        index--;
                    }

                    edtInputphone.setText(sb.toString());
                    // Math.min keeps the cursor inside the new text when a deletion shortens it.
                    edtInputphone.setSelection(Math.min(index, sb.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString().trim();
                // The same enable rule is repeated in the code field's watcher, so a change to
                // either field re-evaluates the button; an alpha of 0.6 marks it as disabled.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(vercode)) {
                    txtLogin.setAlpha(1f);
                    txtLogin.setEnabled(true);
                } else {
                    txtLogin.setAlpha(0.6f);
                    txtLogin.setEnabled(false);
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
                vercode = s.toString().trim();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(vercode)) {
                    txtLogin.setAlpha(1f);
                    txtLogin.setEnabled(true);
                } else {
                    txtLogin.setAlpha(0.6f);
                    txtLogin.setEnabled(false);
                }
            }

        });

        // The label's current text is wrapped in <u> and parsed by Html.fromHtml to underline it,
        // so any markup already in the label text would be parsed too.
        txtUseragreement.setText(Html.fromHtml("<u>" + txtUseragreement.getText().toString() + "</u>"));
        txtPrivacypolicy.setText(Html.fromHtml("<u>" + txtPrivacypolicy.getText().toString() + "</u>"));
    }


    /**
     * @Method showAgreeDialog
     * @Description Asks the user to accept the agreement, then starts WeChat (1) or QQ (2) authorization
     */
    private void showAgreeDialog(int platform) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_agreement, null);
        AlertDialog alertDialog = builder.create();
        // The dialog is shown before its window content is replaced, then sized to 300 by 178 dp
        // converted to pixels.
        alertDialog.show();

        Window window = alertDialog.getWindow();
        window.setContentView(view);
        alertDialog.getWindow().setLayout(DensityUtil.dip2px(mContext, 300), DensityUtil.dip2px(mContext, 178));

        // Removes the default window background so only the inflated layout is drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        ImageView img_close = view.findViewById(R.id.img_close);
        TextView txt_iagree = view.findViewById(R.id.txt_iagree);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        txt_iagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                // A new progress dialog replaces the field each time, and onUpdateView dismisses
                // only the latest one.
                agreePd = new ProgressDialog(LoginActivity.this);
                agreePd.setCanceledOnTouchOutside(false);
                agreePd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });
                agreePd.setMessage(getString(R.string.authorization));
                agreePd.show();
                // The WeChat path only sends the request; the resulting code comes back through
                // the RxBus subscription in initData.
                if (platform == 1) {
                    // WeChat authorization
                    thirdType = "2";
                    SendAuth.Req req = new SendAuth.Req();
                    // Asks for the user-info scope, which the later getWechatUserInfo call relies
                    // on to fetch the open id and avatar.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_wechatlogin";
                    api.sendReq(req);
                } else if (platform == 2) {
                    // QQ authorization
                    thirdType = "1";
                    // With a still-valid QQ session, the login UI is skipped and the stored open
                    // id goes straight to thirdLogin, so picurl keeps whatever value it already
                    // held.
                    if (!mTencent.isSessionValid()) {
                        baseuilistener = new BaseUiListener();
                        mTencent.login(LoginActivity.this, "all", baseuilistener);
                    } else {
                        qqOpenId = mTencent.getOpenId();
                        presenter.thirdLogin(qqOpenId, "", "", thirdType, "", RequestCons.ThirdLogin);

                    }

                }
            }
        });
    }


    @OnClick({R.id.txt_getvercode,
            R.id.txt_login,
            R.id.txt_useragreement,
            R.id.txt_privacypolicy,
            R.id.img_wechatlogin,
            R.id.img_qqlogin
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // QQ login
            case R.id.img_qqlogin:
                clickQqOrWechat = 2;
                YySavePreference.putString("thirdType", "2");
                showAgreeDialog(2);

                break;
            // WeChat login
            case R.id.img_wechatlogin:
                clickQqOrWechat = 1;
                YySavePreference.putString("thirdType", "1");
                showAgreeDialog(1);

                break;
            // Request verification code
            case R.id.txt_getvercode:
                // The spaces added by the formatter are removed, and the number is validated with
                // a +86 prefix and region 86.
                String inputPhone = edtInputphone.getText().toString().trim();
                String phone = inputPhone.replace(" ", "");
                boolean phoneCHKOK = YyUtils.isPhoneNumberValid("+86" + phone, "86", mContext);
                if (phoneCHKOK) {
                    txtErrorphonehint.setVisibility(View.INVISIBLE);
                    // A successful send returns as GetSmsCaptcha1 in onUpdateView, which starts
                    // the 60-second countdown.
                    presenter.getSmsCaptcha1("86", phone, "1", RequestCons.GetSmsCaptcha1);
                } else {
                    txtErrorphonehint.setVisibility(View.VISIBLE);
                }
                break;
            // Phone login
            case R.id.txt_login:
                String edtphone = edtInputphone.getText().toString().trim();
                String mphone = edtphone.replace(" ", "");
                boolean chkPhoneOK = YyUtils.isPhoneNumberValid("+86" + mphone, "86", mContext);
                if (!chkPhoneOK) {
                    txtErrorphonehint.setVisibility(View.VISIBLE);
                    return;
                }
                // The code must be exactly six characters long; a wrong length only shows a toast
                // and no request is sent.
                if (TextUtils.isEmpty(vercode) || vercode.length() != 6) {
                    showToast("\u9a8c\u8bc1\u7801\u4e0d\u6b63\u786e");
                    return;
                }
                String code = edtInputvercode.getText().toString().trim();
                // The invite code is read from its field on each tap and may be empty.
                String invitecode = edtInputinvitecode.getText().toString().trim();
                presenter.login(mphone, code, invitecode, RequestCons.Login);

                break;
            // User agreement
            case R.id.txt_useragreement:
                Bundle userBundle = new Bundle();
                userBundle.putInt("TAG", 1);// 1: user agreement, 2: privacy policy
                startActivity(UserAgreement.class, userBundle);
                break;
            // Privacy policy
            case R.id.txt_privacypolicy:
                Bundle priBundle = new Bundle();
                priBundle.putInt("TAG", 2);// 1: user agreement, 2: privacy policy
                startActivity(UserAgreement.class, priBundle);
                break;

            default:
                break;
        }
    }

    @Override
    public void onUpdateView(int code, Object params) {
        // agreePd is dismissed for every reply code, including phone login, where it may never
        // have been created, hence the null check.
        super.onUpdateView(code, params);
        if (agreePd != null) {
            agreePd.dismiss();
        }

        switch (code) {
            case RequestCons.GetWechatUserInfo:// WeChat user info received, log in with the open id
                BaseResponse<WechatLoginToGetUserImg> wechatLoginToGetUserImg = (BaseResponse<WechatLoginToGetUserImg>) params;
                wechatUserInfo = wechatLoginToGetUserImg.data;


                // WeChat's avatar is kept so it can go to BindPhoneActivity if the account has no
                // phone yet.
                picurl = wechatUserInfo.getHeadimgurl();


                String wechatOpenId = wechatUserInfo.getOpenid();
                YyLogUtil.i("\u5fae\u4fe1\u4e00\u952e\u767b\u5f55openId=" + wechatOpenId);
                YyLogUtil.i("\u5fae\u4fe1\u4e00\u952e\u767b\u5f55thirdType=" + thirdType);

                // thirdType is forced to "2" because this reply only follows a WeChat
                // authorization.
                thirdType = "2";
                presenter.thirdLogin(wechatOpenId, "", "", thirdType, "", RequestCons.ThirdLogin);
                break;
            // Third-party login finished
            case RequestCons.ThirdLogin:
                loginResponse = ((BaseResponse<LoginResponse>) params).data;
                // A non-empty phone means the third-party account is already bound, so the same
                // four credentials as a phone login are saved before the chat login.
                if (!TextUtils.isEmpty(loginResponse.getPhone())) {
                    YySavePreference.putString("token", loginResponse.getToken());
                    YySavePreference.putString("uid", loginResponse.getUid());
                    YySavePreference.putString("phone", loginResponse.getPhone());
                    YySavePreference.putString("chatPassword", loginResponse.getChatPassword());
                    customerService();

                } else {
                    // No phone bound yet
                    Bundle bundle = new Bundle();
                    // The open id sent to BindPhoneActivity depends on which icon was tapped:
                    // WeChat's comes from wechatUserInfo, QQ's from qqOpenId.
                    if (clickQqOrWechat == 1) {
                        thirdType = "2";
                        bundle.putString("openId", wechatUserInfo.getOpenid());
                    } else if (clickQqOrWechat == 2) {
                        thirdType = "1";
                        bundle.putString("openId", qqOpenId);
                    }
                    bundle.putString("thirdType", thirdType);
                    bundle.putString("picurl", picurl);
                    startActivity(BindPhoneActivity.class, bundle);

                }


                break;
            // Phone login finished
            case RequestCons.Login:
                loginResponse = ((BaseResponse<LoginResponse>) params).data;
                // Phone login saves the four credentials with no phone check; customerService then
                // reads uid and chatPassword from loginResponse.
                YySavePreference.putString("token", loginResponse.getToken());
                YySavePreference.putString("uid", loginResponse.getUid());
                YySavePreference.putString("phone", loginResponse.getPhone());
                YySavePreference.putString("chatPassword", loginResponse.getChatPassword());
                customerService();
                break;
            // Verification code sent
            case RequestCons.GetSmsCaptcha1:
                showToast("\u53d1\u9001\u6210\u529f");
                // A 60000 ms countdown with 1000 ms ticks; onTick shows l / 1000 truncated, so a
                // tick at 59990 ms reads 59s.
                myCountDownTimer = new MyCountDownTimer(60000, 1000);
                myCountDownTimer.start();
                break;
        }
    }

    // Registers and logs in to the customer service IM after a successful login
    private void customerService() {
        // The chat client registers first; on success, or on error 203, it logs in, loads
        // conversations, opens MainActivity and finishes this screen, and any other failure
        // dismisses the dialog and shows a toast. The failure paths switch to the UI thread with
        // runOnUiThread before touching the dialog.
        progressShow = true;
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCanceledOnTouchOutside(false);
        pd.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                progressShow = false;
            }
        });
        pd.setMessage(getString(R.string.Is_landing));
        pd.show();
        // The chat user name is the lower-cased uid, so a null uid in the reply would throw here.
        final String username = loginResponse.getUid().toLowerCase();
        final String password = loginResponse.getChatPassword();
        YyLogUtil.e("username==" + username);
        ChatClient.getInstance().register(username, password, new Callback() {

            @Override
            public void onSuccess() {
                YyLogUtil.d("onSuccess: \u6ce8\u518c\u6210\u529f");
                ChatClient.getInstance().login(username, password, new Callback() {
                    @Override
                    public void onSuccess() {
                        YyLogUtil.d("onSuccess: \u767b\u9646\u6210\u529f");
                        // The dialog is dismissed only while the activity is alive and the dialog
                        // is showing, before the screen is switched.
                        if (!LoginActivity.this.isFinishing() && pd.isShowing()) {
                            pd.dismiss();
                        }
                        EMClient.getInstance().chatManager().loadAllConversations();
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(final int code, final String message) {
                        YyLogUtil.d("onError: \u767b\u9646\u5931\u8d25 Code\uff1a" + code + "message:" + message);
                        runOnUiThread(() -> {
                            pd.dismiss();
                            showToast(getString(R.string.loginfail));
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });

            }

            @Override
            public void onError(final int code, final String message) {
                YyLogUtil.d("onError: \u5931\u8d25 code=:" + code + "message:" + message);
                // 203: user already exists, log in directly
                if (code == 203) {
                    ChatClient.getInstance().login(username, password, new Callback() {
                        @Override
                        public void onSuccess() {
                            YyLogUtil.d("onSuccess: \u767b\u9646\u6210\u529f");
                            if (!LoginActivity.this.isFinishing() && pd.isShowing()) {
                                pd.dismiss();
                            }
                            EMClient.getInstance().chatManager().loadAllConversations();
                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();

                        }

                        @Override
                        public void onError(final int code, final String message) {
                            YyLogUtil.d("onError: \u767b\u9646\u5931\u8d25 Code\uff1a" + code + "message:" + message);
                            runOnUiThread(() -> {
                                pd.dismiss();
                                showToast(getString(R.string.loginfail));
                            });
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                        }
                    });
                } else {
                    runOnUiThread(() -> {
                        pd.dismiss();
                        showToast(getString(R.string.loginfail));
                    });
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }

        });

    }


    /**
     * @Method emchatLoginOrRegister
     * @Description Registers and logs in to the Hyphenate IM
     */
    private void emchatLoginOrRegister() {

        // Same register-then-login flow, but against EMClient: createAccount blocks and throws
        // HyphenateException, so it runs on a new thread, and each UI step is posted back with
        // runOnUiThread.
        progressShow = true;
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setCanceledOnTouchOutside(false);
        pd.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                progressShow = false;
            }
        });
        pd.setMessage(getString(R.string.Is_landing));
        pd.show();
        // IM user name is the lower-cased uid
        final String username = loginResponse.getUid().toLowerCase();
        final String password = loginResponse.getChatPassword();
        new Thread(() -> {
            try {
                EMClient.getInstance().createAccount(username, password);
                runOnUiThread(() -> {
                    // save current user
                    DemoHelper.getInstance().setCurrentUserName(username);
                    YyLogUtil.i("\u73af\u4fe1IM\u6ce8\u518c\u6210\u529f");
                    EMClient.getInstance().login(username, password, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            runOnUiThread(() -> {
                                if (!LoginActivity.this.isFinishing() && pd.isShowing()) {
                                    pd.dismiss();
                                }
                                EMClient.getInstance().chatManager().loadAllConversations();
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            });
                        }

                        @Override
                        public void onError(int i, String s) {
                            showToast(getString(R.string.loginfail));

                            YyLogUtil.i("\u73af\u4fe1IM\u767b\u5f55\u5931\u8d25---message=" + s);

                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                });
            } catch (final HyphenateException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int errorCode = e.getErrorCode();
                        // Only 203 leads on to a login here; error 2 is left alone, and the codes
                        // below are only written to the log without dismissing the dialog.
                        if (errorCode == 2) {
                            // network error: nothing to do
                        } else if (errorCode == 203) {
                            // user already exists, log in directly
                            EMClient.getInstance().login(username, password, new EMCallBack() {
                                @Override
                                public void onSuccess() {


                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!LoginActivity.this.isFinishing() && pd.isShowing()) {
                                                pd.dismiss();
                                            }
                                            EMClient.getInstance().chatManager().loadAllConversations();
                                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    });

                                }

                                @Override
                                public void onError(int i, String s) {
                                    YyLogUtil.i("\u73af\u4fe1IM\u767b\u5f55\u5931\u8d25---message=" + s + "code=" + i);
                                    // 200: already logged in
                                    if (i == 200) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!LoginActivity.this.isFinishing() && pd.isShowing()) {
                                                    pd.dismiss();
                                                }
                                                EMClient.getInstance().chatManager().loadAllConversations();
                                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onProgress(int i, String s) {

                                }
                            });
                        } else if (errorCode == 202) {
                            YyLogUtil.i("\u6ce8\u518c\u5931\u8d25\uff0c\u65e0\u6743\u9650\uff01");
                        } else if (errorCode == 205) {
                            YyLogUtil.i("\u7528\u6237\u540d\u4e0d\u5408\u6cd5");
                        } else if (errorCode == 4) {
                            YyLogUtil.i("\u60a8\u7684App\u7528\u6237\u6ce8\u518c\u6570\u91cf\u5df2\u8fbe\u4e0a\u9650,\u8bf7\u5347\u7ea7\u81f3\u4f01\u4e1a\u7248");
                        } else {
                            YyLogUtil.i("\u6ce8\u518c\u5931\u8d25");

                        }
                    }

                });
            }
        }).start();

    }


    // Countdown for the "get verification code" button
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()} until the countdown is done and {@link #onFinish()} is called
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // The view is null-checked before use; it stays unclickable during the count so
            // repeated taps send no new request, and onFinish restores it.
            if (txtGetvercode != null) {
                txtGetvercode.setClickable(false);
                txtGetvercode.setText(getString(R.string.oncemoreget) + "(" + l / 1000 + "s)");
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus events from reaching this activity after it is destroyed; the subscription was
        // made in initData.
        subscription.unsubscribe();
        // The timer only exists once a code has been requested
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    private void initQqAndWeChatLogin() {
        // Both SDK clients use app ids from ConstantsUtil; registering the WeChat id here lets the
        // sendReq in showAgreeDialog go out under that id.
        mTencent = Tencent.createInstance(ConstantsUtil.QQ_LOGIN_APP_ID, getApplicationContext());
        api = WXAPIFactory.createWXAPI(this, ConstantsUtil.WX_LOGIN_APP_ID, true);
        api.registerApp(ConstantsUtil.WX_LOGIN_APP_ID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ login request code
        if (requestCode == 11101) {
            // Hands QQ's activity result to baseuilistener, which then gets onComplete, onError or
            // onCancel.
            Tencent.onActivityResultData(requestCode, resultCode, data, baseuilistener);
        }
    }

    /**
     * On success, QQ's JSON reply supplies openid, access_token and expires_in, which are stored
     * in mTencent before a second request fetches the profile. That request's onComplete sets
     * picurl from figureurl_qq_2, or an empty string if absent, and calls thirdLogin. A missing
     * key throws a JSONException that is only printed, so no login request is made.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            YyLogUtil.e("TAG", "response received");
            JSONObject obj = (JSONObject) response;
            try {
                qqOpenId = obj.getString("openid");
                String accessToken = obj.getString("access_token");
                String expires = obj.getString("expires_in");
                mTencent.setOpenId(qqOpenId);
                mTencent.setAccessToken(accessToken, expires);
                // The token built from the stored open id and access token is what authorizes the
                // UserInfo request below.
                QQToken qqToken = mTencent.getQQToken();
                YyLogUtil.i("QQ\u6388\u6743\u83b7\u53d6\u7684openId=" + qqOpenId);

                userInfo = new UserInfo(getApplicationContext(), qqToken);
                userInfo.getUserInfo(new IUiListener() {

                    @Override
                    public void onError(UiError e) {
                        showToast("\u767b\u5f55\u5931\u8d25");
                    }

                    @Override
                    public void onComplete(final Object response) {

                        YyLogUtil.e("TAG", "response:" + new Gson().toJson(response));
                        JSONObject obj = (JSONObject) response;

                        try {
                            picurl = obj.has("figureurl_qq_2") ? obj.getString("figureurl_qq_2") : "";
                            thirdType = "1";
                            presenter.thirdLogin(qqOpenId, "", "", thirdType, "", RequestCons.ThirdLogin);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onCancel() {
                        showToast("\u767b\u5f55\u53d6\u6d88");
                    }

                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError e) {
            // Authorization errors and cancellations only show a toast, and no login request is
            // made.
            showToast("\u6388\u6743\u5931\u8d25");
        }

        @Override
        public void onCancel() {
            showToast("\u6388\u6743\u53d6\u6d88");
        }
    }


}
