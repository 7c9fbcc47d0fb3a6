/*
 * Exercises the list screens reached from the Mine tab: invite records, footprints, saved listings
 * and the help centre. Each test seeds goods and per-user rows in server.store and opens a screen
 * through the tab's entries. It then checks row counts, prices, empty-state views, and the intents
 * or toasts that rows and buttons produce. goods and mark write the seed rows, price and
 * assertOpens read the lists and the started screen, and pullUpAtEnd pages the footprint list.
 */
package cn.nornetor.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.home.GoodsDetailsActivity;
import cn.nornetor.activity.mine.customerservice.CurrentHelpActivity;
import cn.nornetor.activity.mine.customerservice.CurrentHelpCopyActivity;
import cn.nornetor.customerservice.ChatActivity;

import com.google.gson.JsonObject;
import com.hyphenate.chat.ChatClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class ListsTest extends MineTestBase {

    /**
     * Adds a goods row sold by user "1"; type 1 shows a plain price, while type 2 shows the price
     * per hour in the footprint list.
     */
    private static void goods(String goodsid, String type, String title, int price) {
        JsonObject g = new JsonObject();
        g.addProperty("goodsid", goodsid);
        g.addProperty("uid", "1");
        g.addProperty("gid", "101");
        g.addProperty("type", type);
        g.addProperty("title", title);
        g.addProperty("price", price);
        g.addProperty("avatar", "");
        server.store.table("goods").add(g);
    }

    /**
     * Writes a row of the same shape for both footprints and collections; createTime may be null,
     * as the collection rows pass.
     */
    private static void mark(String table, String uid, String val, int type, String createTime) {
        JsonObject row = new JsonObject();
        row.addProperty("uid", uid);
        row.addProperty("val", val);
        row.addProperty("type", type);
        row.addProperty("createTime", createTime);
        server.store.table(table).add(row);
    }

    private static String price(RecyclerView list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.txt_price)).getText().toString();
    }

    /**
     * Rows open the detail screen with the goods id in the "val" extra, not "goodsId", together
     * with the classKind taken from the row's type.
     */
    private static void assertOpens(android.app.Activity from, String val, int classKind) {
        Intent details = shadowOf(from).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(val, details.getStringExtra("val"));
        assertEquals(classKind, details.getIntExtra("classKind", 0));
    }

    /** The footprint page scrolled to its end (once laid out), then a pull up. */
    private static void pullUpAtEnd(MyFootPrintActivity prints) {
        // Scrolling needs the page laid out, so later comes first; scrolling by the child's height
        // puts the view at its end before the pull.
        later();
        NestedScrollView scroll = prints.findViewById(R.id.scroll);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        pullUp(prints.findViewById(R.id.smartrefresh));
    }

    @Test
    public void invitesShowTheCodeShareItAndListInviteesPageByPage() {
        String uid = loggedIn("13800000031");
        MainActivity main = openMineTab();
        click(main, R.id.txt_mineinvitecode);
        MineInviteCodeForShareActivity invite = next(main, MineInviteCodeForShareActivity.class);
        // The invite code is "YQ" followed by the user id.
        assertEquals("YQ" + uid, text(invite, R.id.txt_invitecode));
        click(invite, R.id.txt_shareinvitecode);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_shareqq).performClick();
        settle();
        assertToast("分享成功");

        click(invite, R.id.txt_inviterecord);
        InviteAllRecordActivity records = next(invite, InviteAllRecordActivity.class);
        assertEquals(View.VISIBLE, records.findViewById(R.id.ll_nodatabox).getVisibility());
        // The empty-state layout must be both visible and actually on screen, not just marked
        // VISIBLE.
        assertTrue(records.findViewById(R.id.ll_nodatalayout).getGlobalVisibleRect(new Rect()));

        // Twelve accounts invited by this user: the first page shows 10, and one pull-up brings
        // the last 2.
        for (int i = 0; i < 12; i++) server.store.newUser("1370000" + (1000 + i)).addProperty("invitedBy", uid);
        records = start(InviteAllRecordActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.common_recyclerview);
        assertEquals(View.GONE, records.findViewById(R.id.ll_nodatabox).getVisibility());
        assertEquals(10, count(list));
        // Invitees' phone numbers are shown masked.
        assertTrue(((TextView) row(list, 0).findViewById(R.id.txt_phone)).getText().toString().contains("****"));
        pullUp(records.findViewById(R.id.yyrefreshlayout));
        assertEquals(12, count(list));
    }

    @Test
    public void footprintsSplitTodayFromEarlierOpenAndDelete() {
        String uid = loggedIn("13800000032");
        goods("7701", "1", "王者荣耀 V8 全皮肤", 120);
        goods("7702", "2", "和平精英 战神段位", 5);
        // The footprint stamped with the current time lands in the today list; the old one lands
        // in the earlier list.
        mark("footprints", uid, "7702", 2, cn.nornetor.utils.YyUtils.getNowTime());
        mark("footprints", uid, "7701", 1, "2024-01-01 10:00:00");

        MainActivity main = openMineTab();
        click(main, R.id.txt_minefootprint);
        MyFootPrintActivity prints = next(main, MyFootPrintActivity.class);
        RecyclerView today = prints.findViewById(R.id.recyclerviewTody);
        RecyclerView earlier = prints.findViewById(R.id.recyclerviewPass);
        assertEquals(1, count(today));
        // The type 2 goods priced 5 shows with the per-hour suffix, while the type 1 goods shows
        // just 120.
        assertEquals("5/小时", price(today, 0));
        assertEquals(1, count(earlier));
        assertEquals("120", price(earlier, 0));

        row(today, 0).findViewById(R.id.ll_shoprecommendbox).performClick();
        assertOpens(prints, "7702", 2);

        // Deleting the only earlier footprint hides the earlier header and leaves one row in the
        // store.
        row(earlier, 0).findViewById(R.id.img_delete).performClick();
        settle();
        assertToast("删除成功");
        assertEquals(View.GONE, prints.findViewById(R.id.tv_pass).getVisibility());
        assertEquals(1, server.store.where("footprints", "uid", uid).size());

        // 翻到底后再删一条：从第 1 页重新加载，删掉的不再显示，后面的页也还能加载
        for (int i = 10; i < 21; i++) {
            goods("77" + i, "1", "账号 " + i, 100 + i);
            mark("footprints", uid, "77" + i, 1, "2024-02-" + i + " 10:00:00");
        }
        prints = start(MyFootPrintActivity.class, new Intent());
        earlier = prints.findViewById(R.id.recyclerviewPass);
        // Only 9 earlier rows show at first; the remaining earlier rows come through the pull-ups.
        assertEquals(9, count(earlier));
        pullUpAtEnd(prints);
        pullUpAtEnd(prints);
        assertEquals(11, count(earlier));
        // Row 0 is the newest earlier footprint, priced 120; once it is deleted the first page
        // reloads with 9 rows headed by the 119 one, and one more pull-up reaches all 10.
        row(earlier, 0).findViewById(R.id.img_delete).performClick();
        settle();
        assertEquals(9, count(earlier));
        assertEquals("119", price(earlier, 0));
        pullUpAtEnd(prints);
        assertEquals(10, count(earlier));
    }

    @Test
    public void collectionsOpenAListingAndCancelSaving() {
        String uid = loggedIn("13800000033");
        goods("7701", "1", "王者荣耀 V8 全皮肤", 120);
        goods("7702", "2", "和平精英 战神段位", 5);
        mark("collections", uid, "7701", 1, null);
        mark("collections", uid, "7702", 2, null);

        MainActivity main = openMineTab();
        click(main, R.id.txt_minecollect);
        MyCollectionActivity saved = next(main, MyCollectionActivity.class);
        RecyclerView list = saved.findViewById(R.id.common_recyclerview);
        assertEquals(2, count(list));
        assertEquals("120", price(list, 0));

        // The row's ll_item opens the detail with the goods id and its type as classKind.
        row(list, 0).findViewById(R.id.ll_item).performClick();
        assertOpens(saved, "7701", 1);

        // Cancelling row 0 twice: after each cancel the list and the store hold 1 and then 0
        // collections, and the empty box shows at the end.
        for (int left = 1; left >= 0; left--) {
            row(list, 0).findViewById(R.id.txt_cancel_collection).performClick();
            settle();
            assertToast(saved.getString(R.string.mycollection_cancelsuccess));
            assertEquals(left, count(list));
            assertEquals(left, server.store.where("collections", "uid", uid).size());
        }
        assertEquals(View.VISIBLE, saved.findViewById(R.id.ll_nodatabox).getVisibility());
    }

    @Test
    public void helpCentreAnswersCallsAndOpensOnlineService() {
        String uid = loggedIn("13800000034");
        MainActivity main = openMineTab();
        click(main, R.id.txt_customerservice);
        CustomerServiceActivity service = next(main, CustomerServiceActivity.class);

        click(service, R.id.rl_currentHelp);
        CurrentHelpActivity help = next(service, CurrentHelpActivity.class);
        RecyclerView questions = help.findViewById(R.id.recyclerview_qna);
        // The help list has five questions; row 2 opens its answer page.
        assertEquals(5, count(questions));
        row(questions, 2).findViewById(R.id.rl_qna).performClick();
        CurrentHelpCopyActivity answer = next(help, CurrentHelpCopyActivity.class);
        assertEquals("如何提现？", text(answer, R.id.tv));
        assertTrue(text(answer, R.id.tv_content).contains("支付宝账号"));

        click(service, R.id.lin_callPhone);
        AlertDialog call = ShadowAlertDialog.getLatestAlertDialog();
        // The call dialog's button must start a dial intent for the service number, not place the
        // call.
        call.getWindow().findViewById(R.id.lin_call).performClick();
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        // 客服账号已注册（登录所做）；登出后点在线客服：先登录再打开会话
        ChatClient.getInstance().logout(true, NO_CALLBACK);
        // The first pass runs after the logout, so the click logs in before opening the chat; the
        // second pass runs while still logged in. Both must open the same chat screen.
        for (int i = 0; i < 2; i++) {
            click(service, R.id.ll_onlinecontact);
            assertTrue(ChatClient.getInstance().isLoggedInBefore());
            Intent chat = shadowOf(service).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("在线客服", chat.getStringExtra("titleName"));
        }
    }
}
