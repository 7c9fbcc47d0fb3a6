/*
 * Drives the account screens' order flows end to end against the test server's store, asserting on
 * both the screens and the stored JSON records. Each test logs in, seeds orders or posts straight
 * into the store's tables, opens my purchases, my sales or my releases from the mine tab, then
 * clicks rows, tabs and dialog buttons and checks toasts, visible text, balances and state fields.
 * The store records are the same objects the test holds, so a field read after a click shows what
 * the server route wrote. Helpers at the end build order records and wrap the repeated steps: open
 * a detail, submit a reason, switch a tab, confirm a dialog, read a badge.
 */
package cn.nornetor.activity.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import cn.nornetor.R;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.common.ConfirmOrderActivity;
import cn.nornetor.activity.home.GoodsDetailsActivity;
import cn.nornetor.activity.mine.minebuy.ApplyForRefundActivity;
import cn.nornetor.activity.mine.minebuy.CustomerserviceinterventionActivity;
import cn.nornetor.activity.mine.minebuy.MineBuyForBuyOrderDetailActivity;
import cn.nornetor.activity.mine.minebuy.MinebuyForOrderActivity;
import cn.nornetor.activity.mine.minesell.MineSellForOrderActivity;
import cn.nornetor.activity.mine.minerelease.MineReleaseForOrderActivity;
import cn.nornetor.activity.mine.minerelease.MineReleaseOrderDetailActivity;
import cn.nornetor.activity.mine.minesell.MineSellOrderDetailActivity;
import cn.nornetor.activity.release.ReleaseForOfferActivity;
import cn.nornetor.activity.release.ResetReleaseForAddParametersActivity;
import cn.nornetor.emchat.ChatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My purchases and my sales (an order moved through its states by its buyer and its seller), my releases. */
public class OrdersTest extends MineTestBase {

    /** Job 1 (and the seller's part of it): an order placed as the buying screens place it, paid from my purchases, delivered, received. */
    @Test
    public void aPurchaseIsPaidDeliveredAndReceived() {
        String me = loggedIn("13800000071");
        user(me).addProperty("isReal", 1);
        GoodsDetailsActivity goods = start(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "5901").putExtra("classKind", 1));
        click(goods, R.id.txt_iwanttobuy);
        ConfirmOrderActivity confirm = next(goods, ConfirmOrderActivity.class);
        type(confirm, R.id.edt_inputphone, "13800000071");
        later();
        click(confirm, R.id.txt_confirmplaceorder);
        // Placing the order fails on balance, yet the test then expects the order record to exist
        // in the store, to be paid later from the list.
        assertToast("余额不足，请选择其他支付方式");
        JsonObject order = server.store.find("orders", "uid", me);

        // 我的买入：待付款一单（角标 1），详情里 5 分钟倒计时
        user(me).addProperty("balance", 1300);
        MinebuyForOrderActivity buy = myPurchases();
        RecyclerView tabs = buy.findViewById(R.id.recyclerview_twice), list = buy.findViewById(R.id.common_recyclerview);
        assertEquals("1", badge(row(tabs, 0)));
        assertEquals(1, count(list));
        row(list, 0).findViewById(R.id.ll_item).performClick();
        MineBuyForBuyOrderDetailActivity detail = next(buy, MineBuyForBuyOrderDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lin_time1).getVisibility());
        // The detail counts down from five minutes; the minutes digit may read 04 or 05 depending
        // on how much time has passed since the order was made.
        assertTrue(text(detail, R.id.tet_minter1).matches("剩余时间0[45]:"));
        detail.finish();
        row(list, 0).findViewById(R.id.txt_confirmpay).performClick();
        settle();
        assertToast("订单支付成功");
        assertEquals(1, order.get("state").getAsInt());
        // The payment took 1300 - 11.5 = 1288.5 from the buyer's balance.
        assertEquals(11.5, user(me).get("balance").getAsDouble(), 0.001);

        // 卖家：我的卖出 待发货 → 发货（先看服务费说明），账号密码交给买家
        loggedIn("13900000003");
        MainActivity main = openMineTab();
        click(main, R.id.img_minesold);
        MineSellForOrderActivity sell = next(main, MineSellForOrderActivity.class);
        RecyclerView sold = sell.findViewById(R.id.common_recyclerview);
        assertEquals("1", badge(row(sell.findViewById(R.id.recyclerview_twice), 0)));
        row(sold, 0).findViewById(R.id.txt_agreeddelivery).performClick();
        confirmDialog();
        assertToast("发货成功");
        assertEquals(2, order.get("state").getAsInt());

        // 买家：待收货 → 详情有账号密码，可复制；确认收货后货款减服务费到卖家
        loggedIn("13800000071");
        later();
        // Tab 2 of the buyer's second-level tabs now holds the delivered order (state 2).
        tab(tabs, 2);
        row(list, 0).findViewById(R.id.ll_item).performClick();
        detail = next(buy, MineBuyForBuyOrderDetailActivity.class);
        assertEquals("订单状态:  待收货", text(detail, R.id.txt_orderstate));
        assertEquals("dwrg5901@example.com", text(detail, R.id.txt_gamenum));
        assertEquals("Idv#5901", text(detail, R.id.txt_gamenum1));
        click(detail, R.id.txt_copy2);
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button put the password shown in txt_gamenum1 on the system clipboard.
        assertEquals("Idv#5901", clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(detail, R.id.txt_confirmreceipt);
        assertToast("收货成功");
        assertEquals("订单状态:  交易成功", text(detail, R.id.txt_orderstate));
        // 卖家 9003 是 4 级合伙人：手续费 1%
        assertEquals("12.89", order.get("handlingFee").getAsString());
        // 1275.61 is the 1288.50 paid less the 12.89 fee.
        assertEquals(1275.61, user("9003").get("balance").getAsDouble(), 0.001);
        JsonObject income = server.store.find("incomeDetails", "uid", "9003");
        assertEquals(2, income.get("business").getAsInt());
        assertEquals(1, income.get("type").getAsInt());
    }

    /** Job 2: my sales: the detail with fee and net; refunds agreed and refused; delivery refused without an account; a training order confirmed, another appealed and the appeal taken back; deletes. */
    @Test
    public void salesAreDeliveredRefundedConfirmedAndAppealed() {
        String buyer = server.store.newUser("13800000072").get("uid").getAsString();
        String me = loggedIn("13800000073"); // 初级合伙人：手续费 5%
        JsonObject noAccount = order(buyer, me, 1, 1);
        // Pointing this order at goods 5001, which unlike 5901 has no account on record, so
        // agreeing to deliver it must be refused and its state stay 1.
        noAccount.addProperty("goodsid", "5001");
        JsonObject delivered = order(buyer, me, 1, 2);
        JsonObject refund = order(buyer, me, 1, 1);
        refund.addProperty("refundState", 1);
        JsonObject rentRefund = order(buyer, me, 2, 2);
        rentRefund.addProperty("refundState", 1);
        // A finished training order whose appeal ended in state 3; it shows in the finished tab
        // below as row 1.
        order(buyer, me, 3, 3).add("tlist", JsonParser.parseString("{refund_state:3}")); // 申诉成功后完成
        // order() inserts at the front of the table, so appealed, made last, is row 0 of the
        // training lists and training is row 1.
        JsonObject training = order(buyer, me, 3, 2), appealed = order(buyer, me, 3, 2);

        MainActivity main = openMineTab();
        click(main, R.id.img_minesold);
        MineSellForOrderActivity sell = next(main, MineSellForOrderActivity.class);
        RecyclerView once = sell.findViewById(R.id.recyclerview_once), tabs = sell.findViewById(R.id.recyclerview_twice);
        RecyclerView list = sell.findViewById(R.id.common_recyclerview);
        assertEquals("1", badge(row(tabs, 2)));
        row(list, 0).findViewById(R.id.txt_agreeddelivery).performClick();
        confirmDialog();
        assertToast("该商品没有登记账号密码，请联系客服");
        assertEquals(1, noAccount.get("state").getAsInt());

        tab(tabs, 1);
        row(list, 0).findViewById(R.id.ll_item).performClick();
        MineSellOrderDetailActivity detail = next(sell, MineSellOrderDetailActivity.class);
        // 5% of the 200 order amount is 10.00, and the seller's net is 200 - 10 = 190.00.
        assertEquals("¥10.00", text(detail, R.id.txt_handlingFee));
        assertEquals("¥190.00", text(detail, R.id.txt_tobepaidprice));
        assertEquals("订单状态： 待对方收货", text(detail, R.id.txt_orderstate));

        tab(tabs, 2);
        row(list, 0).findViewById(R.id.txt_agreedrefund).performClick();
        settle();
        assertToast("同意退款成功");
        assertEquals(3, refund.get("refundState").getAsInt());
        // Agreeing the refund returns the full 200 to the buyer's balance, which started empty.
        assertEquals(200, user(buyer).get("balance").getAsDouble(), 0.001);
        assertEquals(8, server.store.find("incomeDetails", "uid", buyer).get("business").getAsInt());

        // First-level row 1 is the rent list, where rentRefund (type 2) sits.
        row(once, 1).findViewById(R.id.ll_oncenavbox).performClick();
        settle();
        tab(tabs, 2);
        row(list, 0).findViewById(R.id.txt_refuserefund).performClick();
        settle();
        assertToast("拒绝退款成功");
        assertEquals(2, rentRefund.get("refundState").getAsInt());
        row(list, 0).findViewById(R.id.txt_delete).performClick();
        settle();
        assertToast("删除成功");
        // The deleted order was that tab's only row, so the empty-state box shows.
        assertEquals(View.VISIBLE, sell.findViewById(R.id.ll_nodatabox).getVisibility());

        // 代练：待确认两单，一单确认完成（佣金减手续费给接单人，保证金退回），一单申诉后撤销
        row(once, 2).findViewById(R.id.ll_oncenavbox).performClick();
        settle();
        tab(tabs, 1);
        // 详情还没回来就点「和买家交流」：什么也不做；回来之后照常进会话
        row(list, 0).findViewById(R.id.ll_item).performClick();
        // Only created, started and resumed, with no settle, so the detail's data has not yet
        // arrived when its contact button is first clicked.
        MineSellOrderDetailActivity early = Robolectric.buildActivity(MineSellOrderDetailActivity.class, shadowOf(sell).getNextStartedActivity()).create().start().resume().get();
        early.findViewById(R.id.txt_contactseller).performClick();
        settle();
        click(early, R.id.txt_contactseller);
        // After settling, the same button starts the chat screen.
        assertEquals(ChatActivity.class.getName(), shadowOf(early).getNextStartedActivity().getComponent().getClassName());
        row(list, 1).findViewById(R.id.txt_sureFinish).performClick();
        settle();
        assertToast("确认代练完成");
        assertEquals(3, training.get("state").getAsInt());
        // The buyer's balance was 200 after the refund; confirming the training order adds its 200
        // commission less the 5% fee, 190, giving 390.
        assertEquals(390, user(buyer).get("balance").getAsDouble(), 0.001);
        // The 50 deposit set by order() for type 3 goes back to the taker.
        assertEquals(50, user(buyer).get("deposit").getAsDouble(), 0.001);
        assertEquals(4, server.store.find("incomeDetails", "uid", buyer).get("business").getAsInt());
        row(list, 0).findViewById(R.id.txt_appeal).performClick();
        ApplyForRefundActivity appeal = next(sell, ApplyForRefundActivity.class);
        submitReason(appeal, "请填写申诉原因在提交", "超过时限未完成", "申诉成功");
        tab(tabs, 2);
        assertEquals(1, count(list));
        row(list, 0).findViewById(R.id.txt_cancelappeal).performClick();
        settle();
        assertToast("取消申诉代练成功");
        // Taking the appeal back removes the order's tlist record.
        assertTrue(!appealed.has("tlist"));
        tab(tabs, 3);
        // Row 0 of the finished tab is training, the latest made; row 1 is the order seeded with a
        // state 3 appeal.
        assertEquals("已完成", state(row(list, 1)));
        row(list, 0).findViewById(R.id.txt_delete).performClick();
        settle();
        assertToast("删除订单成功");
        assertTrue(training.get("sellerDel").getAsBoolean());
    }

    /** My purchases' rules: an unpaid order cancelled (the fee notice cancels nothing), a refund asked (not empty) and taken back,
     * customer service asked (not empty), a finished order and a finished training order deleted. */
    @Test
    public void buyerCancelsRefundsAsksServiceAndDeletes() {
        String me = loggedIn("13800000075");
        JsonObject unpaid = order(me, "9003", 1, 0);
        // A creation time of now gives the unpaid order a fresh five-minute countdown on its
        // detail.
        unpaid.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Ten finished buy orders, plus done below, make eleven: a first page of ten and a second
        // of one.
        for (int i = 0; i < 10; i++) order(me, "9003", 1, 3); // 交易成功：两页
        JsonObject paid = order(me, "9003", 1, 1), done = order(me, "9003", 1, 3), training = order(me, "9003", 3, 3);
        // Only the training order gets a tlist record.
        training.add("tlist", JsonParser.parseString("{\"refund_state\":1}"));

        MinebuyForOrderActivity buy = myPurchases();
        RecyclerView once = buy.findViewById(R.id.recyclerview_once), tabs = buy.findViewById(R.id.recyclerview_twice);
        RecyclerView list = buy.findViewById(R.id.common_recyclerview);
        assertEquals("待付款", state(row(list, 0)));
        MineBuyForBuyOrderDetailActivity detail = detail(buy, list);
        // The fee notice dialog is confirmed, and the unpaid order's state must still be 0
        // afterwards.
        click(detail, R.id.tv_handlingFee);
        confirmDialog();
        assertEquals(0, unpaid.get("state").getAsInt());
        row(list, 0).findViewById(R.id.txt_cancleorder).performClick();
        confirmDialog();
        assertToast("取消订单成功");
        assertEquals(4, unpaid.get("state").getAsInt());
        // 详情回到前台：已取消的单不再倒计时，先前的倒计时也不会到点关掉它
        back(detail);
        // Six minutes is past the five-minute countdown; the cancelled order's detail must still
        // be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertFalse(detail.isFinishing());

        tab(tabs, 1);
        detail = detail(buy, list);
        // The account box stays hidden on a paid order that has not been delivered.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_gamenumbox).getVisibility());
        refund(detail);
        tab(tabs, 3);
        detail = detail(buy, list);
        assertEquals("订单状态:  待处理", text(detail, R.id.txt_orderstate));
        click(detail, R.id.txt_canclerefund);
        assertToast("取消退款成功");
        assertEquals(0, paid.get("refundState").getAsInt());
        // With the refund taken back the order is again awaiting delivery, so the account box is
        // still hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_gamenumbox).getVisibility());
        later();
        refund(detail);
        click(detail, R.id.txt_customerserviceintervention);
        CustomerserviceinterventionActivity service = next(detail, CustomerserviceinterventionActivity.class);
        click(service, R.id.txt_commit);
        assertToast("请填写客服介入在提交");
        type(service, R.id.edt_customerserviceinterventionreason, "卖家一直不发货");
        later();
        click(service, R.id.txt_commit);
        assertToast("提交客服介入成功");
        assertEquals(1, paid.get("serviceState").getAsInt());
        tab(tabs, 4);
        // The order sent to customer service is the one row in tab 4.
        assertEquals(1, count(list));

        tab(tabs, 5);
        // 翻到第二页后回到本屏、删除一单：都从第一页重载，不把当前页再接一遍
        SmartRefreshLayout refresh = buy.findViewById(R.id.yyrefreshlayout);
        pullUp(refresh);
        // Pulling up loads the second page: 10 + 1 = 11 rows.
        assertEquals(11, count(list));
        back(buy);
        // Coming back reloads from the first page, so only its 10 rows show rather than 11 or 21.
        assertEquals(10, count(list));
        pullUp(refresh);
        row(list, 0).findViewById(R.id.txt_delete).performClick();
        settle();
        assertToast("删除成功");
        assertTrue(done.get("buyerDel").getAsBoolean());
        // After deleting one of eleven, the reload from the first page shows 10, not a second page
        // appended again.
        assertEquals(10, count(list));
        // Switching to the training list, where the finished training order is row 0 of tab 3.
        row(once, 2).findViewById(R.id.ll_oncenavbox).performClick();
        settle();
        tab(tabs, 3);
        detail = detail(buy, list);
        assertEquals("订单状态:  已完成", text(detail, R.id.txt_orderstate));
        click(detail, R.id.txt_delete);
        assertToast("删除成功");
        assertTrue(training.get("buyerDel").getAsBoolean());
    }

    /** Job 3: my releases: goods taken down and put up, its detail, edit and reprice; a training post refunded and deleted; a wanted post taken down. */
    @Test
    public void releasesAreShelvedEditedRefundedAndDeleted() {
        String me = loggedIn("13800000076");
        String imgs = server.baseUrl() + "files/a.png," + server.baseUrl() + "files/b.png";
        // Three of the four goodsParam entries have bizType 1; the one with bizType 5 is left out
        // of the detail's parameter list checked below.
        JsonObject goods = JsonParser.parseString("{goodsid:'9101',gid:'101',bcid:'1011',gameName:'王者荣耀',type:'1',title:'王者荣耀 国服李白',content:'全英雄',"
                + "price:300,isShow:1,state:'1',createTime:'2026-12-01 10:00:00',goodsParam:[{paramId:'3',name:'段位',style:'checkbox',val:'星耀',bizType:1},"
                + "{paramId:'5',name:'角色数量',style:'textbox',val:'80',bizType:1},{paramId:'2',name:'区服',style:'checkbox',val:'微信区',bizType:1},"
                + "{paramId:'9',name:'账号来源',style:'textbox',val:'本人注册',bizType:5}]}").getAsJsonObject();
        JsonObject training = JsonParser.parseString("{tid:'9201',gid:'101',content:'代练上王者',price:100,deposit:20,limitation:3,isShow:0,state:1,imgs:'',createTime:'2026-12-01 10:00:00'}").getAsJsonObject();
        JsonObject wanted = JsonParser.parseString("{sid:'9301',content:'收一个王者荣耀号',imgs:'',isShow:1,state:1,createTime:'2026-12-01 10:00:00'}").getAsJsonObject();
        for (JsonObject post : new JsonObject[]{goods, training, wanted}) post.addProperty("uid", me);
        // Two image URLs, which the detail's image counter shows as a total of 2.
        goods.addProperty("imgs", imgs);
        server.store.table("goods").add(goods);
        server.store.table("training").add(training);
        server.store.table("sale").add(wanted);

        MainActivity main = openMineTab();
        click(main, R.id.img_minerelease);
        MineReleaseForOrderActivity release = next(main, MineReleaseForOrderActivity.class);
        RecyclerView once = release.findViewById(R.id.recyclerview_once), tabs = release.findViewById(R.id.recyclerview_twice);
        RecyclerView list = release.findViewById(R.id.common_recyclerview);
        // Nothing is under review, so the first tab is empty.
        assertEquals(View.VISIBLE, release.findViewById(R.id.ll_nodatabox).getVisibility()); // 审核中：无
        tab(tabs, 2);
        row(list, 0).findViewById(R.id.ll_item).performClick();
        MineReleaseOrderDetailActivity detail = next(release, MineReleaseOrderDetailActivity.class);
        assertEquals("/2", text(detail, R.id.txt_totalnum));
        RecyclerView parameters = detail.findViewById(R.id.recyclerview_parameters);
        assertEquals(3, count(parameters));
        // Row 2 is the third bizType-1 parameter, the server region.
        assertEquals("微信区", ((TextView) row(parameters, 2).findViewById(R.id.txt_txttwo)).getText().toString());
        assertEquals("订单状态:  已上架", text(detail, R.id.txt_orderstate));

        row(list, 0).findViewById(R.id.txt_edit).performClick();
        // peekNextStartedActivity leaves the intent queued, so the next step can still open that
        // screen from it.
        Intent edit = shadowOf(release).peekNextStartedActivity();
        assertEquals("王者荣耀 国服李白", edit.getStringExtra("title"));
        // The edit intent carries the parameters as JSON, including the role count value 80.
        assertTrue(edit.getStringExtra("goodParames").contains("\"val\":\"80\""));
        next(release, ResetReleaseForAddParametersActivity.class);
        row(list, 0).findViewById(R.id.txt_change).performClick();
        ReleaseForOfferActivity reprice = next(release, ReleaseForOfferActivity.class);
        type(reprice, R.id.edt_price, "280");
        later();
        click(reprice, R.id.txt_release);
        assertToast("改价成功");
        assertEquals(280, goods.get("price").getAsInt());

        // The goods are back in the listed tab, so row 0 is still it.
        row(list, 0).findViewById(R.id.txt_lowershelf).performClick();
        confirmDialog();
        assertToast("商品下架成功");
        assertEquals(0, goods.get("isShow").getAsInt());
        tab(tabs, 3);
        row(list, 0).findViewById(R.id.txt_uppershelf).performClick();
        settle();
        assertToast("商品上架成功");
        assertEquals(1, goods.get("isShow").getAsInt());

        // 代练：已下架的单申请退款（佣金退回钱包），之后不能再上架，可删除
        row(once, 2).findViewById(R.id.ll_oncenavbox).performClick();
        settle();
        tab(tabs, 3);
        row(list, 0).findViewById(R.id.txt_applyRefund).performClick();
        ApplyForRefundActivity refund = next(release, ApplyForRefundActivity.class);
        submitReason(refund, "请填写退款原因在提交", "没人接单", "申请退款成功");
        // The post's 100 commission goes back to the poster's wallet.
        assertEquals(100, user(me).get("balance").getAsDouble(), 0.001);
        assertEquals(10, server.store.find("incomeDetails", "uid", me).get("business").getAsInt());
        tab(tabs, 3);
        // A refunded training post cannot be put up again, so its button is hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.txt_uppershelf).getVisibility());
        row(list, 0).findViewById(R.id.txt_delete).performClick();
        confirmDialog();
        assertToast("删除成功");
        assertTrue(server.store.where("training", "uid", me).isEmpty());

        // First-level row 3 is the wanted-post list.
        row(once, 3).findViewById(R.id.ll_oncenavbox).performClick();
        settle();
        tab(tabs, 2);
        row(list, 0).findViewById(R.id.txt_lowershelf).performClick();
        confirmDialog();
        assertToast("商品下架成功");
        assertEquals(0, wanted.get("isShow").getAsInt());
    }

    /** The badges of my purchases: per list (buy, rent, training) the orders of each state that want attention. */
    @Test
    public void badgesCountEachListAndState() {
        String me = loggedIn("13800000077");
        // One buy order in each of states 0 to 3.
        for (int state = 0; state < 4; state++) order(me, "9003", 1, state);
        order(me, "9003", 1, 1).addProperty("refundState", 1);
        order(me, "9003", 1, 1).addProperty("refundState", 3); // 已同意退款：不再提醒
        JsonObject service = order(me, "9003", 1, 2);
        service.addProperty("refundState", 2);
        service.addProperty("serviceState", 1);
        order(me, "9003", 2, 1);
        order(me, "9003", 3, 1);
        order(me, "9003", 3, 2);
        // Three of the four training orders want attention; the finished one with refund_state 3
        // does not.
        order(me, "9003", 3, 2).add("tlist", JsonParser.parseString("{refund_state:1}"));
        order(me, "9003", 3, 3).add("tlist", JsonParser.parseString("{refund_state:3}")); // 已完成，不提醒

        MinebuyForOrderActivity buy = myPurchases();
        RecyclerView once = buy.findViewById(R.id.recyclerview_once), tabs = buy.findViewById(R.id.recyclerview_twice);
        String[] shown = new String[6];
        for (int i = 0; i < 6; i++) shown[i] = badge(row(tabs, i));
        // Six second-level tabs; the last has no badge.
        assertArrayEquals(new String[]{"1", "1", "1", "1", "1", ""}, shown);
        // The buy list's badge of 5 is the sum of its five tab badges.
        assertEquals("5", badge(row(once, 0)));
        assertEquals("1", badge(row(once, 1)));
        // Three training orders want attention, matching the 1 + 1 + 1 of the training tabs below.
        assertEquals("3", badge(row(once, 2)));
        row(once, 2).findViewById(R.id.ll_oncenavbox).performClick();
        settle();
        for (int i = 0; i < 4; i++) shown[i] = badge(row(tabs, i));
        assertArrayEquals(new String[]{"1", "1", "1", ""}, java.util.Arrays.copyOf(shown, 4));
        // 重新绑定的一级导航仍只挂一个角标
        assertEquals(2, ((ViewGroup) row(once, 0).findViewById(R.id.txt_navtext).getParent()).getChildCount());
        tab(tabs, 3);
        assertEquals("已完成", state(row(buy.findViewById(R.id.common_recyclerview), 0)));
    }

    // ---- 步骤 ----

    /** An order as the order routes keep it: 200 yuan, of goods 5901 (its account is on record) or, type 3, a training post. */
    static JsonObject order(String buyer, String seller, int type, int state) {
        // A 200-yuan order, unpaid for nothing and not yet refunded or sent to customer service;
        // callers set state, type and any refund fields.
        JsonObject o = JsonParser.parseString("{refundState:0,serviceState:0,payMethod:1,amount:200,goodsPrice:200,handlingFee:'0.00',durationType:0,"
                + "goodsNum:'1',account:'',pwd:'',goodsAvatar:'',createTime:'2026-12-01 10:00:00',goodsid:'5901',goodsTitle:'第五人格 全角色'}").getAsJsonObject();
        // Each order gets a fresh id, which the detail shows as the order number.
        o.addProperty("oid", server.store.newId());
        o.addProperty("uid", buyer);
        o.addProperty("sellerUid", seller);
        o.addProperty("type", type);
        // trainType mirrors type, so training orders carry 3 in both fields.
        o.addProperty("trainType", type);
        o.addProperty("state", state);
        // A training order (type 3) drops the goods fields and gets a training post id, content, a
        // 50 deposit and a limit.
        if (type == 3) {
            o.remove("goodsid");
            o.remove("goodsTitle");
            o.addProperty("tid", "6901");
            o.addProperty("trainingContent", "第五人格代练 五阶上七阶");
            o.addProperty("trainingDeposit", 50);
            o.addProperty("trainingLimitation", "3");
        }
        // Inserted at index 0, so the latest-made order is the table's first; the tests count on
        // it being row 0 of its list.
        server.store.table("orders").add(0, o);
        return o;
    }

    /** The detail of the list's first row. */
    static MineBuyForBuyOrderDetailActivity detail(MinebuyForOrderActivity buy, RecyclerView list) {
        row(list, 0).findViewById(R.id.ll_item).performClick();
        return next(buy, MineBuyForBuyOrderDetailActivity.class);
    }

    /** Asks a refund from the detail: an empty reason is refused first. */
    static void refund(MineBuyForBuyOrderDetailActivity detail) {
        click(detail, R.id.txt_applyforrefund);
        ApplyForRefundActivity refund = next(detail, ApplyForRefundActivity.class);
        submitReason(refund, "请填写退款原因在提交", "卖家迟迟不发货", "申请退款成功");
        // Finds the order by the number the detail shows and checks it is now asking a refund
        // (refundState 1).
        assertEquals(1, server.store.find("orders", "oid", text(detail, R.id.txt_ordernum)).get("refundState").getAsInt());
    }

    static MinebuyForOrderActivity myPurchases() {
        MainActivity main = openMineTab();
        click(main, R.id.img_minebuy);
        return next(main, MinebuyForOrderActivity.class);
    }

    /** The badge on a navigation row's text, or "" when none shows. */
    static String badge(View row) {
        View text = row.findViewById(R.id.txt_twicetext);
        // Second-level rows carry txt_twicetext, first-level rows txt_navtext; the badge is a
        // sibling of that text in the same parent.
        ViewGroup box = (ViewGroup) (text != null ? text : row.findViewById(R.id.txt_navtext)).getParent();
        // Starts at 1, past the text at child 0, and returns the first visible sibling's text, so
        // a hidden badge reads as "".
        for (int i = 1; i < box.getChildCount(); i++) {
            if (box.getChildAt(i).getVisibility() == View.VISIBLE) return ((TextView) box.getChildAt(i)).getText().toString();
        }
        return "";
    }

    /** The status text of a list row. */
    static String state(View row) {
        return ((TextView) row.findViewById(R.id.txt_state)).getText().toString();
    }

    /** The screen comes back to the front from one it opened. */
    static void back(Activity screen) {
        // Pausing then resuming without stopping, as when a screen it opened is closed over it, so
        // its onResume reload runs.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        settle();
    }

    /** Submits the refund or appeal screen empty, then with the reason; each answer's toast is checked. */
    static void submitReason(ApplyForRefundActivity screen, String emptyToast, String reason, String doneToast) {
        click(screen, R.id.txt_commit);
        assertToast(emptyToast);
        type(screen, R.id.edt_inputrefundreason, reason);
        later();
        // The second commit carries the reason typed after the empty one was refused.
        click(screen, R.id.txt_commit);
        assertToast(doneToast);
    }

    static void tab(RecyclerView tabs, int i) {
        // The click target is the row's ll_twicenavbox; settling lets the tab's list load.
        row(tabs, i).findViewById(R.id.ll_twicenavbox).performClick();
        settle();
    }

    static void confirmDialog() {
        // Takes the most recently shown dialog, so it must be called right after the click that
        // opens it.
        ShadowDialog.getLatestDialog().findViewById(R.id.yy_txt_dialogconfirm).performClick();
        settle();
    }
}
