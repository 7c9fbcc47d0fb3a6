/*
 * Covers the Mine tab and the screens behind it: profile badges and counts, avatar upload,
 * feedback, settings and logout, rebinding the phone, and real-name authentication. Each test logs
 * an account into server.store, opens the screen and clicks through it. It then checks toasts, the
 * user's row in the store and the saved preferences. Image picks are simulated by handing
 * pickedImage() back with request code 1004 to the screen that asked for it.
 */
package cn.nornetor.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.activity.LoginActivity;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.mine.relname.AuthStateActivity;
import cn.nornetor.activity.mine.relname.RealNameAuthActivity;
import cn.nornetor.utils.YySavePreference;

import com.google.gson.JsonObject;
import com.hyphenate.chat.ChatClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class MineTabTest extends MineTestBase {

    @Test
    public void mineTabShowsTheUserBadgesAndChangesAvatarAndSendsFeedback() throws Exception {
        String uid = loggedIn("13800000011");
        // Grade 2 must be drawn with the gradethree image.
        user(uid).addProperty("grade", 2);
        // One order bought by this user from seller "1", so the buy count shows 1 and the release
        // count stays hidden.
        JsonObject order = new JsonObject();
        order.addProperty("oid", "9001");
        order.addProperty("uid", uid);
        order.addProperty("sellerUid", "1");
        order.addProperty("type", "1");
        server.store.table("orders").add(order);

        MainActivity main = openMineTab();
        assertEquals(uid, text(main, R.id.txt_userid));
        assertEquals(main.getString(R.string.norreladyrel), text(main, R.id.txt_isreal));
        ImageView grade = (ImageView) view(main, R.id.img_grade);
        assertEquals(R.mipmap.gradethree, shadowOf(grade.getDrawable()).getCreatedFromResId());
        // 我的买入有一笔订单，我的发布没有
        TextView buyBadge = (TextView) ((ViewGroup) main.findViewById(R.id.mask_minebuy).getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, buyBadge.getVisibility());
        assertEquals("1", buyBadge.getText().toString());
        TextView releaseBadge = (TextView) ((ViewGroup) main.findViewById(R.id.mask_minerelease).getParent()).getChildAt(1);
        assertEquals(View.GONE, releaseBadge.getVisibility());

        // 换头像：选图 → 上传 → changeAvatar
        click(main, R.id.img_userimg);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_album).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.lzy.imagepicker.ui.ImageGridActivity", picker.intent.getComponent().getClassName());
        // The screen asked for request code 1004, and answering it starts the upload.
        shadowOf(main).receiveResult(picker.intent, 1004, pickedImage());
        // The upload runs asynchronously, so the test waits until the avatar field is filled; the
        // stored URL points at the server's files path and is also saved as userPic.
        settleUntil(() -> !user(uid).get("avatar").getAsString().isEmpty());
        String avatar = user(uid).get("avatar").getAsString();
        assertTrue(avatar.startsWith(server.baseUrl() + "files/"));
        assertEquals(avatar, YySavePreference.getString("userPic"));

        // 意见反馈：空的被服务器拒绝
        click(main, R.id.txt_problem);
        // The positive button is pressed without typing anything.
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle();
        assertToast("请输入反馈内容");
        click(main, R.id.txt_problem);
        AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(feedback).getView()).setText("希望增加更多游戏");
        feedback.getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle();
        assertToast("问题反馈成功");
        assertEquals("希望增加更多游戏", server.store.find("problems", "uid", uid).get("content").getAsString());
    }

    @Test
    public void settingsShowVersionAndPersonalDataAndLogOut() {
        String uid = loggedIn("13800000012");
        MainActivity main = openMineTab();
        click(main, R.id.img_setting);
        SettingActivity setting = next(main, SettingActivity.class);
        assertEquals("1.0.0", text(setting, R.id.txt_aboutyoubuy));

        click(setting, R.id.txt_persondata);
        PersonaDataActivity data = next(setting, PersonaDataActivity.class);
        assertEquals(uid, text(data, R.id.txt_userid));
        assertEquals("13800000012", text(data, R.id.txt_phone));

        click(setting, R.id.txt_exitlogin);
        // Confirming logout must log the chat client out, clear the saved token to an empty
        // string, finish the main screen and start the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.yy_txt_dialogconfirm).performClick();
        settle();
        assertFalse(ChatClient.getInstance().isLoggedInBefore());
        assertEquals("", YySavePreference.getString("token"));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changesTheBoundPhoneWithACodeSentToTheNewOne() {
        String uid = loggedIn("13800000013");
        // Registering this number to another account makes binding it fail later, even with a
        // valid code.
        server.store.newUser("13900000077");
        PersonaDataActivity data = start(PersonaDataActivity.class, new Intent());
        click(data, R.id.rel_phone);
        PhoneChangeBindActivity change = next(data, PhoneChangeBindActivity.class);
        assertEquals("13800000013", text(change, R.id.txt_phone));
        EditText phone = change.findViewById(R.id.edt_inputnewphone);
        EditText code = change.findViewById(R.id.edt_inputvercode);

        // With no number typed, the app prompts for one; a 7-digit number is rejected as invalid
        // before any code is sent.
        click(change, R.id.txt_sendvercode);
        assertToast("请输入手机号码");
        phone.setText("1390000");
        click(change, R.id.txt_sendvercode);
        assertToast("手机号码不正确");
        // 已被其他账号绑定的号码：验证码能发，保存时服务器拒绝
        phone.setText("13900000077");
        click(change, R.id.txt_sendvercode);
        // The code is read from the store, so the failure comes only from the number being taken.
        code.setText(server.store.smsCode("13900000077"));
        click(change, R.id.txt_save);
        assertToast("该手机号已绑定其他账号");

        phone.setText("13900000099");
        // The field formats the typed number in 3-4-4 groups with spaces.
        assertEquals("139 0000 0099", phone.getText().toString());
        click(change, R.id.txt_sendvercode);
        assertToast("发送成功");
        // A three-digit code is rejected by the app before the server is asked.
        code.setText("123");
        click(change, R.id.txt_save);
        assertToast("验证码不正确");
        // Choosing whichever of two six-digit codes differs from the real one guarantees a wrong
        // code, which the server refuses.
        code.setText("000000".equals(server.store.smsCode("13900000099")) ? "111111" : "000000");
        click(change, R.id.txt_save);
        assertToast("验证码错误");
        // A fresh code is sent and entered; the save succeeds, closes the screen, stores the new
        // phone, and a reopened screen shows it.
        click(change, R.id.txt_sendvercode);
        code.setText(server.store.smsCode("13900000099"));
        click(change, R.id.txt_save);
        assertToast("更改成功");
        assertTrue(change.isFinishing());
        assertEquals("13900000099", user(uid).get("phone").getAsString());
        assertEquals("13900000099", text(start(PhoneChangeBindActivity.class, new Intent()), R.id.txt_phone));
    }

    @Test
    public void realNameAuthenticationChecksEachFieldThenVerifiesTheUser() throws Exception {
        String uid = loggedIn("13800000014");
        MainActivity main = startMain();
        synchronized (server.store) { // 资料还没回来就点了实名认证：什么也不开
            main.findViewById(R.id.txt_tabmine).performClick();
            // The main looper is run until idle so the tab's views exist; the click on the
            // real-name entry happens in the same block, before the profile answer is applied, and
            // must start nothing.
            shadowOf(Looper.getMainLooper()).idle();
            view(main, R.id.txt_isreal).performClick();
        }
        settle();
        assertNull(shadowOf(main).getNextStartedActivity());
        click(main, R.id.txt_isreal);
        RealNameAuthActivity auth = next(main, RealNameAuthActivity.class);
        EditText name = auth.findViewById(R.id.edt_relname);
        EditText idCard = auth.findViewById(R.id.edt_input18num);

        // Checks come in order: empty name, a name that is not Chinese characters, an ID number
        // the app rejects, then missing photos.
        click(auth, R.id.txt_auth);
        assertToast("请输入姓名");
        name.setText("Zhang San");
        click(auth, R.id.txt_auth);
        assertToast("姓名只能为汉字哦");
        name.setText("张三");
        idCard.setText("110105194912310021");
        click(auth, R.id.txt_auth);
        assertToast("身份证号码不正确");
        // This number differs from the rejected one only in its last character, and the app
        // accepts it.
        idCard.setText("11010519491231002X");
        click(auth, R.id.txt_auth);
        assertToast("请选择身份证照片");

        // Front and back photos are each picked through the camera choice; the loop waits until
        // the matching preview view becomes visible.
        for (int side : new int[]{R.id.rel_uplodepositiveimg, R.id.rel_uplodebackimg}) {
            click(auth, side);
            ShadowDialog.getLatestDialog().findViewById(R.id.txt_camera).performClick();
            Intent picker = shadowOf(auth).getNextStartedActivityForResult().intent;
            shadowOf(auth).receiveResult(picker, 1004, pickedImage());
            View shown = auth.findViewById(side == R.id.rel_uplodepositiveimg ? R.id.img_positiveimg : R.id.img_backimg);
            settleUntil(() -> shown.getVisibility() == View.VISIBLE);
        }
        // With both photos uploaded, submitting opens the result screen and sets isReal to 1 in
        // the store; the back photo's URL points at the server's files path.
        click(auth, R.id.txt_auth);
        AuthStateActivity state = next(auth, AuthStateActivity.class);
        assertEquals("你已通过实名认证", text(state, R.id.txt_authstate));
        assertEquals("张三", text(state, R.id.txt_authname));
        JsonObject u = user(uid);
        assertEquals(1, u.get("isReal").getAsInt());
        assertTrue(u.get("idCardImg2").getAsString().startsWith(server.baseUrl() + "files/"));

        // 再次打开"我的"：已实名，点开是认证结果
        main = openMineTab();
        // After verification the tab shows the verified label, and tapping it opens the result
        // screen with the ID number.
        assertEquals(main.getString(R.string.rreladyrel), text(main, R.id.txt_isreal));
        click(main, R.id.txt_isreal);
        state = next(main, AuthStateActivity.class);
        assertEquals("11010519491231002X", text(state, R.id.txt_authnum));
    }
}
