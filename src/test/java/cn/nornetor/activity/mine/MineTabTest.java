package cn.nornetor.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.nornetor.R;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.utils.YySavePreference;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class MineTabTest extends MineTestBase {

    @Test
    public void mineTabShowsTheUserBadgesAndChangesAvatarAndSendsFeedback() throws Exception {
        String uid = loggedIn("13800000011");
        user(uid).addProperty("grade", 2);
        JsonObject order = new JsonObject();
        order.addProperty("oid", "9001");
        order.addProperty("uid", uid);
        order.addProperty("sellerUid", "1");
        order.addProperty("type", "1");
        server.store.table("orders").add(order);

        MainActivity main = openMineTab();
        assertEquals(uid, text(main, R.id.txt_userid));
        assertEquals(main.getString(R.string.norreladyrel), text(main, R.id.txt_isreal));
        ImageView grade = main.findViewById(R.id.img_grade);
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
        shadowOf(main).receiveResult(picker.intent, 1004, pickedImage());
        settleUntil(() -> !user(uid).get("avatar").getAsString().isEmpty());
        String avatar = user(uid).get("avatar").getAsString();
        assertTrue(avatar.startsWith(server.baseUrl() + "files/"));
        assertEquals(avatar, YySavePreference.getString("userPic"));

        // 意见反馈
        click(main, R.id.txt_problem);
        AlertDialog feedback = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(feedback).getView()).setText("希望增加更多游戏");
        feedback.getButton(Dialog.BUTTON_POSITIVE).performClick();
        settle();
        assertToast("问题反馈成功");
        assertEquals("希望增加更多游戏", server.store.find("problems", "uid", uid).get("content").getAsString());
    }
}
