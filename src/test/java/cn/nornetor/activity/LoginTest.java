/*
 * Drives the login flows end to end against the shop server: phone plus SMS code, WeChat and QQ
 * sign-in that lead to binding a phone, a chat sign-in that fails, an expired token, and the
 * agreement screens. Each test builds screens with Robolectric, types and taps, then calls
 * settle() so the app's requests and main-looper work finish before it asserts on server.store,
 * stored preferences, toasts, dialogs and the next started activity. WeChat's answer is given by
 * handing a SendAuth.Resp to WXEntryActivity.onResp, since WeChatHost only records what the app
 * sends. The field lastLogin links loginScreen(boolean) to the tests that destroy that screen
 * before opening another.
 */
package cn.nornetor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.ShopTestBase;
import cn.nornetor.WeChatHost;
import cn.nornetor.activity.mine.MyCollectionActivity;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.wxapi.WXEntryActivity;

import com.google.gson.JsonObject;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChatHost replaces the WeChat API object, so the login screen's WeChat button records a
 * SendAuth.Req in WeChatHost.sent instead of needing the WeChat app.
 */
@Config(shadows = WeChatHost.class)
public class LoginTest extends ShopTestBase {

    /**
     * Goes through FirstActivity so the login screen gets the intent a first start gives it;
     * next() fails if FirstActivity started anything else.
     */
    private static LoginActivity loginScreen() {
        return next(Robolectric.buildActivity(FirstActivity.class).setup().get(), LoginActivity.class);
    }

    @Test
    public void firstStartOpensLoginLaterStartOpensMain() {
        // The first start of the test opens the login screen, and a second FirstActivity in the
        // same test goes straight to the main screen, so what the first start stores is enough for
        // a later start to skip login.
        loginScreen();
        next(Robolectric.buildActivity(FirstActivity.class).setup().get(), MainActivity.class);
    }

    @Test
    public void logsInWithPhoneAndSmsCode() {
        LoginActivity login = loginScreen();
        // Ten digits are refused on the screen itself: the error hint becomes visible and the
        // server stores no SMS code for that number.
        type(login, R.id.edt_inputphone, "1380000001");
        login.findViewById(R.id.txt_getvercode).performClick();
        settle();
        assertEquals(View.VISIBLE, login.findViewById(R.id.txt_errorphonehint).getVisibility());
        assertNull(server.store.smsCode("1380000001"));

        type(login, R.id.edt_inputphone, "13800000");
        ((EditText) login.findViewById(R.id.edt_inputphone)).append(" "); // a space typed in the number is dropped
        ((EditText) login.findViewById(R.id.edt_inputphone)).append("001");
        // The field shows the number grouped 3-4-4 with spaces, yet the code below is looked up
        // under the unspaced number, so the app strips the spaces before it sends it.
        assertEquals("138 0000 0001", text(login, R.id.edt_inputphone));
        login.findViewById(R.id.txt_getvercode).performClick();
        settle();
        String code = server.store.smsCode("13800000001");
        assertEquals(6, code.length());
        // Dropping the first digit leaves five characters; the toast it brings differs from the
        // one wrongSmsCodeIsRefusedByTheServer expects for a six-digit wrong code.
        type(login, R.id.edt_inputvercode, code.substring(1));
        login.findViewById(R.id.txt_login).performClick();
        settle();
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        type(login, R.id.edt_inputvercode, code);
        login.findViewById(R.id.txt_login).performClick();
        settle();
        // With the right code the login screen starts MainActivity; next() builds and settles it,
        // so the main screen is loaded before the chat checks below.
        MainActivity main = next(login, MainActivity.class);
        String uid = server.store.find("users", "phone", "13800000001").get("uid").getAsString();
        assertEquals(uid, YySavePreference.getString("uid"));
        // The stored token must resolve on the server to the same user record the phone lookup
        // found.
        assertEquals(server.store.user(uid), server.store.userByToken(YySavePreference.getString("token")));
        assertTrue(ChatClient.getInstance().isLoggedInBefore());

        // The help-desk account takes the password the server issued, not the uid; the app signs in with it.
        ChatClient.getInstance().logout(true, null);
        assertEquals(202, chatAnswer(false, uid.toLowerCase(), uid.toLowerCase()));
        // After the logout, tapping online customer service signs the app back in with the chat
        // password it stored, and then starts another screen.
        main.findViewById(R.id.ll_onlinecustomerservice).performClick();
        settle();
        assertTrue(ChatClient.getInstance().isLoggedInBefore());
        assertNotNull(shadowOf(main).getNextStartedActivity());
    }

    /** A help-desk account the chat service holds with another password: the user is told the login failed. */
    @Test
    public void aFailedChatSignInIsShown() {
        // The chat account is registered first with a different password, so the app's sign-in
        // with the server-issued password is refused.
        String uid = server.store.newUser("13800000006").get("uid").getAsString().toLowerCase();
        chatAnswer(true, uid, "another password");
        // No intent, as a signed-out user reaches this screen; lastLogin keeps its controller so
        // the screen can be destroyed before the WeChat attempt.
        LoginActivity login = loginScreen(false);
        type(login, R.id.edt_inputphone, "13800000006");
        login.findViewById(R.id.txt_getvercode).performClick();
        settle();
        type(login, R.id.edt_inputvercode, server.store.smsCode("13800000006"));
        login.findViewById(R.id.txt_login).performClick();
        settle();
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        lastLogin.destroy();

        // The same failure through the other path: a new WeChat code leads to binding a phone, and
        // that phone's chat account still has the wrong password.
        BindPhoneActivity bindPhone = next(wechatLogin("wechat-user-3", false), BindPhoneActivity.class);
        type(bindPhone, R.id.edt_inputphone, "13800000006");
        bindPhone.findViewById(R.id.txt_getvercode).performClick();
        settle();
        type(bindPhone, R.id.edt_inputvercode, server.store.smsCode("13800000006"));
        // Moves the clock past the fast-click window, or the login tap right after the code tap
        // would be dropped.
        later();
        bindPhone.findViewById(R.id.txt_login).performClick();
        settle();
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(bindPhone).getNextStartedActivity());
    }

    /** What the chat service answers a sign-in (or, with register, a sign-up): 0 on success, else its code. */
    private static int chatAnswer(boolean register, String user, String password) {
        // An array lets the anonymous callback write the result; it is read right after register
        // or login returns, so the answer counts only if the chat client calls back before
        // returning, otherwise 0 is returned.
        int[] code = {0};
        Callback answer = new Callback() {
            public void onSuccess() {
            }

            public void onError(int c, String error) {
                code[0] = c;
            }

            public void onProgress(int progress, String status) {
            }
        };
        if (register) ChatClient.getInstance().register(user, password, answer);
        else ChatClient.getInstance().login(user, password, answer);
        return code[0];
    }

    @Test
    public void wrongSmsCodeIsRefusedByTheServer() {
        LoginActivity login = loginScreen();
        type(login, R.id.edt_inputphone, "13800000002");
        login.findViewById(R.id.txt_getvercode).performClick();
        settle();
        // Picks a six-digit code that cannot match: if the server happened to issue 000000, 111111
        // is typed instead.
        type(login, R.id.edt_inputvercode, "000000".equals(server.store.smsCode("13800000002")) ? "111111" : "000000");
        login.findViewById(R.id.txt_login).performClick();
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused code stores no token; an unset preference reads as the empty string.
        assertEquals("", YySavePreference.getString("token"));
    }

    /**
     * Controller of the screen loginScreen(boolean) built last, kept so a test can destroy it
     * before building a second login screen.
     */
    private ActivityController<LoginActivity> lastLogin;

    /** The login screen as the first start opens it, or as it opens again for a signed-out user. */
    private LoginActivity loginScreen(boolean first) {
        // With first, the intent is whatever FirstActivity started, unchecked here; without it the
        // screen gets a null intent and no extras.
        Intent intent = first ? shadowOf(Robolectric.buildActivity(FirstActivity.class).setup().get()).getNextStartedActivity() : null;
        lastLogin = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        return lastLogin.get();
    }

    private LoginActivity wechatLogin(String code, boolean first) {
        LoginActivity login = loginScreen(first);
        // Lets three seconds pass so the WeChat tap is not dropped as a fast click.
        later();
        login.findViewById(R.id.img_wechatlogin).performClick();
        // The tap shows an agreement dialog; agreeing sends the SendAuth.Req, checked as the last
        // request recorded.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_iagree).performClick();
        assertEquals("snsapi_userinfo", ((SendAuth.Req) WeChatHost.sent.get(WeChatHost.sent.size() - 1)).scope);
        // WeChat's reply arrives in a freshly built WXEntryActivity: ERR_OK carrying the given
        // code; settle lets the app act on it, so the returned login screen has started its next
        // screen.
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        wx.onResp(resp);
        settle();
        return login;
    }

    /**
     * Creates a new user with the phone and an openIds object mapping thirdType to openId, so a
     * later third-party login with that openId finds a user.
     */
    private static void bind(String phone, String thirdType, String openId) {
        JsonObject ids = new JsonObject();
        ids.addProperty(thirdType, openId);
        server.store.newUser(phone).add("openIds", ids);
    }

    @Test
    public void wechatLoginBindsANewUserAndLetsABoundOneIn() {
        // An unknown WeChat code leads to BindPhoneActivity with thirdType 2 and an openId; after
        // bind() ties that openId to a phone, the same code opens the main screen and stores that
        // user's phone.
        BindPhoneActivity bindPhone = next(wechatLogin("wechat-user-1", true), BindPhoneActivity.class);
        assertEquals("2", bindPhone.getIntent().getStringExtra("thirdType"));
        bind("13800000003", "2", bindPhone.getIntent().getStringExtra("openId"));
        lastLogin.destroy(); // signed out later: the first login screen is gone
        next(wechatLogin("wechat-user-1", false), MainActivity.class);
        assertEquals("13800000003", YySavePreference.getString("phone"));
    }

    private LoginActivity qqLogin(boolean first) {
        LoginActivity login = loginScreen(first);
        later();
        // No answer is injected for QQ; settle alone lets the flow reach its next screen.
        login.findViewById(R.id.img_qqlogin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_iagree).performClick();
        settle();
        return login;
    }

    @Test
    public void qqLoginBindsANewUserAndLetsABoundOneIn() {
        BindPhoneActivity bindPhone = next(qqLogin(true), BindPhoneActivity.class);
        // QQ sign-in passes thirdType 1, where WeChat passes 2.
        assertEquals("1", bindPhone.getIntent().getStringExtra("thirdType"));
        bind("13800000004", "1", bindPhone.getIntent().getStringExtra("openId"));
        lastLogin.destroy();
        next(qqLogin(false), MainActivity.class);
        assertEquals("13800000004", YySavePreference.getString("phone"));
    }

    @Test
    public void bindsAPhoneAfterAThirdPartyLogin() {
        BindPhoneActivity bindPhone = next(wechatLogin("wechat-user-2", true), BindPhoneActivity.class);
        String openId = bindPhone.getIntent().getStringExtra("openId");
        type(bindPhone, R.id.edt_inputphone, "13800000");
        ((EditText) bindPhone.findViewById(R.id.edt_inputphone)).append(" "); // a space typed in the number is dropped
        ((EditText) bindPhone.findViewById(R.id.edt_inputphone)).append("005");
        bindPhone.findViewById(R.id.txt_getvercode).performClick();
        settle();
        type(bindPhone, R.id.edt_inputvercode, server.store.smsCode("13800000005"));
        later();
        bindPhone.findViewById(R.id.txt_login).performClick();
        settle();
        // Binding opens the main screen; the server user for the phone then holds the WeChat
        // openId under key 2 and, as avatar, the picurl extra the bind screen received.
        next(bindPhone, MainActivity.class);
        JsonObject user = server.store.find("users", "phone", "13800000005");
        assertEquals(openId, user.getAsJsonObject("openIds").get("2").getAsString());
        assertEquals(bindPhone.getIntent().getStringExtra("picurl"), user.get("avatar").getAsString());
        // Lowercased, as loggedIn does for the chat name.
        String uid = user.get("uid").getAsString().toLowerCase();
        ChatClient.getInstance().logout(true, null);
        assertEquals(202, chatAnswer(false, uid, uid)); // the help-desk password is not the uid
    }

    /** A token the server no longer knows (700) sends the user to the login screen, even when the chat logout fails. */
    @Test
    public void anExpiredTokenOpensTheLoginScreen() throws Exception {
        loggedIn("13800000006");
        YySavePreference.putString("token", "expired");
        // Makes the chat logout fail, so the test shows the redirect does not depend on it.
        setStatic("com.hyphenate.chat.ChatStore", "unreachable", true);
        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        settle();
        // Loading the collection with the unknown token clears the stored token to the empty
        // string and starts LoginActivity.
        assertEquals("", YySavePreference.getString("token"));
        assertEquals(LoginActivity.class.getName(), shadowOf(collection).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void opensTheUserAgreementAndThePrivacyPolicy() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.txt_useragreement).performClick();
        // Both taps start UserAgreement; next() builds each from its own intent, so the title
        // shown must come from what each tap put in the intent.
        UserAgreement agreement = next(login, UserAgreement.class);
        login.findViewById(R.id.txt_privacypolicy).performClick();
        UserAgreement privacy = next(login, UserAgreement.class);
        assertEquals(agreement.getString(R.string.useragreement_title), agreement.tvTitle.getText().toString());
        assertEquals(privacy.getString(R.string.privacypolicy_title), privacy.tvTitle.getText().toString());
    }
}
