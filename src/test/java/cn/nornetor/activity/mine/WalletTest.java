/*
 * Robolectric tests for three money flows on the "mine" side: the wallet with its records and
 * withdrawal, the training deposit with payment and transfer out, and the partner upgrade paid
 * from the wallet. Each test seeds rows straight into the in-process server's store tables and the
 * logged-in user's JSON object. It then drives the screens with the inherited click, next and
 * settle helpers and asserts both the shown text and the store values the server changed. Some
 * steps hold the store's monitor so the server's reply arrives only after a later click, which
 * tests replies that come back out of order.
 */
package cn.nornetor.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.WeChatHost;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.common.SelectPayMethodActivity;
import cn.nornetor.activity.mine.imacting.PaymentActivity;
import cn.nornetor.activity.mine.imacting.TransferOutActivity;
import cn.nornetor.activity.mine.partner.IampartnerActivity;
import cn.nornetor.activity.mine.partner.UpdatePartnerActivity;
import cn.nornetor.activity.mine.wallet.ViewRevenueDetailsActivity;
import cn.nornetor.activity.mine.wallet.WithdrawalActivity;

import cn.nornetor.utils.YySavePreference;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The WeChatHost shadow records every request handed to the WeChat SDK in WeChatHost.sent, which
 * the deposit test reads back to inspect the PayReq.
 */
@Config(shadows = WeChatHost.class)
public class WalletTest extends MineTestBase {

    /**
     * Appends one row to the incomeDetails table with a fixed balance of 500 whatever the amount.
     * The createTime is the current time, so the row counts toward the tv_tmIncome figure as well
     * as the overall total.
     */
    private static void moneyLine(String uid, int type, int business, double amount) {
        JsonObject line = new JsonObject();
        line.addProperty("uid", uid);
        line.addProperty("type", type);
        line.addProperty("business", business);
        line.addProperty("amount", amount);
        line.addProperty("balance", 500);
        line.addProperty("createTime", cn.nornetor.utils.YyUtils.getNowTime());
        server.store.table("incomeDetails").add(line);
    }

    @Test
    public void walletShowsFiguresAndRecordsAndWithdrawsWithItsChecks() {
        String uid = loggedIn("13800000021");
        user(uid).addProperty("balance", 500);
        // Twelve type-1 rows of 10 give the 120.00 income figures. Together with the type-2 and
        // type-3 rows below, this makes 14 records, of which the first page shows 10 and one
        // pull-up loads the other 4.
        for (int i = 0; i < 12; i++) moneyLine(uid, 1, 6, 10);
        moneyLine(uid, 2, 0, 50);
        moneyLine(uid, 3, 2, 30);
        // One stored user whose invitedBy is this uid produces the tv_tmInvNum value of 1.
        server.store.newUser("13800000029").addProperty("invitedBy", uid);

        MainActivity main = openMineTab();
        click(main, R.id.txt_wallet);
        WalletActivity wallet = next(main, WalletActivity.class);
        assertEquals("500.00", text(wallet, R.id.tv_balance));
        assertEquals("120.00", text(wallet, R.id.tv_income));
        assertEquals("120.00", text(wallet, R.id.tv_tmIncome));
        assertEquals("1", text(wallet, R.id.tv_tmInvNum));
        RecyclerView records = wallet.findViewById(R.id.recyclerview);
        assertEquals(10, count(records));
        pullUp(wallet.findViewById(R.id.smartrefresh));
        assertEquals(14, count(records));

        // 收益明细按类型
        click(wallet, R.id.tv_viewRevenueDetails);
        ViewRevenueDetailsActivity details = next(wallet, ViewRevenueDetailsActivity.class);
        RecyclerView lines = details.findViewById(R.id.recyclerview);
        assertEquals(10, count(lines));
        // After the tv_pay filter only the single type-3 row is left. Its business 2 maps to the
        // order-type label, and the amount is shown negated with one decimal, so 30 becomes
        // "-30.0".
        click(details, R.id.tv_pay);
        assertEquals(1, count(lines));
        assertEquals("订单类型：买号订单", ((TextView) row(lines, 0).findViewById(R.id.tv_business)).getText().toString());
        assertEquals("-30.0", ((TextView) row(lines, 0).findViewById(R.id.tv_amount)).getText().toString());
        // 收益翻到底之后换到提现：提现的下一页照样能加载
        for (int i = 0; i < 11; i++) moneyLine(uid, 2, 0, 50);
        // After this loop there are 12 type-1 and 12 type-2 rows. On profit, the first pull-up
        // loads 2 more (10 + 2), and the second finds nothing, leaving the list at its end.
        // Switching to withdrawal must restart at page one (10) and still load its last 2 rows.
        click(details, R.id.tv_profit);
        pullUp(details.findViewById(R.id.smartrefresh));
        pullUp(details.findViewById(R.id.smartrefresh));
        assertEquals(12, count(lines));
        click(details, R.id.tv_withdrawal);
        assertEquals(10, count(lines));
        pullUp(details.findViewById(R.id.smartrefresh));
        assertEquals(12, count(lines));

        // 提现：手续费随输入报价
        click(wallet, R.id.tv_withdrawal);
        WithdrawalActivity withdraw = next(wallet, WithdrawalActivity.class);
        // The fee is 5% of the typed amount, so 100 gives a total of 5.0, updated as the text
        // changes once settle runs.
        assertEquals("提取收取5%手续费", text(withdraw, R.id.tv_feePersen));
        EditText money = withdraw.findViewById(R.id.edt_money);
        money.setText("100");
        settle();
        assertEquals("手续费合计：5.0元", text(withdraw, R.id.tv_serviceCharge));
        click(withdraw, R.id.btn_sureWithdrawal);
        // The empty-field check on name and Alipay account comes before any amount check.
        assertToast("请输入相关资料");
        ((EditText) withdraw.findViewById(R.id.edt_name)).setText("张三");
        ((EditText) withdraw.findViewById(R.id.edt_alipay)).setText("zhangsan@example.com");
        // The amount checks run in this order: the minimum of 50 first, then the balance passed to
        // the screen (500), so 40 and 600 each fail with their own toast.
        money.setText("40");
        click(withdraw, R.id.btn_sureWithdrawal);
        assertToast("请输入不小于50的金额");
        money.setText("600");
        click(withdraw, R.id.btn_sureWithdrawal);
        assertToast("输入金额超过零钱余额");
        money.setText("100");
        click(withdraw, R.id.btn_sureWithdrawal);
        // A successful withdrawal of 100 finishes the screen and leaves the store balance at 500 -
        // 100 = 400, with a handling fee of 5 recorded on the withdrawal row.
        assertToast("申请成功，请后续留意您的账号收款情况");
        assertTrue(withdraw.isFinishing());
        assertEquals(400, user(uid).get("balance").getAsDouble(), 0);
        assertEquals(5, server.store.find("withdrawals", "uid", uid).get("handlingFee").getAsDouble(), 0);
        // 改了金额马上提交（600 的报价还在）：发出去的是 100 的手续费
        assertEquals(5, server.store.find("withdrawals", "uid", uid).get("commission").getAsDouble(), 0);

        // 服务器按自己的余额再查一次
        WithdrawalActivity again = start(WithdrawalActivity.class, new Intent().putExtra("balance", "500.00"));
        ((EditText) again.findViewById(R.id.edt_money)).setText("450");
        // The extra still claims 500.00, so 450 passes the screen's own balance check. The server
        // compares against its stored 400 and refuses with a differently worded toast, and the
        // balance stays unchanged.
        click(again, R.id.btn_sureWithdrawal);
        assertToast("提现金额超过零钱余额");
        assertEquals(400, user(uid).get("balance").getAsDouble(), 0);
    }

    @Test
    public void trainingDepositIsPaidByWalletOrLeftUnpaidAndTransferredOut() throws Exception {
        String uid = loggedIn("13800000022");
        user(uid).addProperty("balance", 500);
        // The deposit of 200 is what tv_amount shows. The single type-2 depositRecords row with
        // price "20.00" is shown as the "-￥20.00" deduction.
        user(uid).addProperty("deposit", 200);
        JsonObject deducted = new JsonObject();
        deducted.addProperty("uid", uid);
        deducted.addProperty("type", 2);
        deducted.addProperty("price", "20.00");
        deducted.addProperty("trainingOid", "7001");
        server.store.table("depositRecords").add(deducted);

        MainActivity main = openMineTab();
        click(main, R.id.txt_training);
        ImActingActivity deposit = next(main, ImActingActivity.class);
        assertEquals("200.00", text(deposit, R.id.tv_amount));
        // Exactly one recyclerview exists in the window, so the record list is not duplicated in
        // the layout.
        assertEquals(1, views(deposit.getWindow().getDecorView(), R.id.recyclerview));
        RecyclerView records = deposit.findViewById(R.id.recyclerview);
        assertEquals(1, count(records));
        assertEquals("-￥20.00", ((TextView) row(records, 0).findViewById(R.id.tv_price)).getText().toString());

        click(deposit, R.id.btn_payment);
        PaymentActivity pay = next(deposit, PaymentActivity.class);
        assertEquals("余额 ￥500.00", text(pay, R.id.tv_balance));
        // An empty amount and a lone "." are both refused with the same toast before any payment
        // method is tried.
        click(pay, R.id.tv_surePayment);
        assertToast("请填写补偿金额");
        ((EditText) pay.findViewById(R.id.edt_money)).setText(".");
        click(pay, R.id.tv_surePayment);
        assertToast("请填写补偿金额");
        ((EditText) pay.findViewById(R.id.edt_money)).setText("50");
        click(pay, R.id.img_alipypay);
        click(pay, R.id.tv_surePayment);
        // The Alipay path ends in the user-cancelled toast, which settleUntil waits for. Nothing
        // is paid, so the deposit stays at 200.
        settleUntil(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
        assertToast("用户中途取消");
        assertEquals(200, user(uid).get("deposit").getAsDouble(), 0);
        click(pay, R.id.img_wechatpay);
        click(pay, R.id.tv_surePayment);
        // The WeChat path sends a PayReq through the shadow and stores 3 under "otherwechapay".
        // The deposit is still 200 because no payment result has arrived.
        PayReq req = (PayReq) WeChatHost.sent.get(WeChatHost.sent.size() - 1);
        assertTrue(req.prepayId.startsWith("wx"));
        assertEquals(3, YySavePreference.getInteger("otherwechapay", 0));
        assertEquals(200, user(uid).get("deposit").getAsDouble(), 0);
        click(pay, R.id.img_walletpay);
        // 钱包支付的订单还没回来时点了微信：回复仍按钱包支付处理
        synchronized (server.store) { // the server answers once the block ends
            view(pay, R.id.tv_surePayment).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            view(pay, R.id.img_wechatpay).performClick();
        }
        // Once the lock is released, the wallet reply is handled as a wallet payment despite the
        // later WeChat click. It reopens ImActingActivity, raises the deposit to 200 + 50 = 250
        // and lowers the balance to 500 - 50 = 450.
        settle();
        assertEquals(ImActingActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals(250, user(uid).get("deposit").getAsDouble(), 0);
        assertEquals(450, user(uid).get("balance").getAsDouble(), 0);

        deposit = start(ImActingActivity.class, new Intent());
        assertEquals("250.00", text(deposit, R.id.tv_amount));
        // Two records now exist: the seeded deduction and the wallet payment.
        assertEquals(2, count(deposit.findViewById(R.id.recyclerview)));
        // 记录都没了再下拉刷新：列表里不再留着旧的行
        RecyclerView shown = deposit.findViewById(R.id.recyclerview);
        // Asking for row 1 forces the second row to be laid out, so the view really holds 2
        // children before the records are deleted. The refresh must then clear them down to 0.
        row(shown, 1);
        assertEquals(2, shown.getChildCount());
        server.store.table("depositRecords").removeAll(server.store.where("depositRecords", "uid", uid));
        ((SmartRefreshLayout) deposit.findViewById(R.id.smartrefresh)).autoRefresh();
        settle();
        later();
        assertEquals(0, shown.getChildCount());
        click(deposit, R.id.tv_toBeWalletBalance);
        TransferOutActivity transfer = next(deposit, TransferOutActivity.class);
        EditText money = transfer.findViewById(R.id.edt_money);
        // Transfer-out refuses an empty amount and "." with one toast, and refuses 300 because it
        // exceeds the 250 deposit. A transfer of 100 moves money from the deposit (250 → 150) into
        // the balance (450 → 550).
        click(transfer, R.id.tv_sureTransferOut);
        assertToast("请输入转出金额");
        money.setText(".");
        click(transfer, R.id.tv_sureTransferOut);
        assertToast("请输入转出金额");
        money.setText("300");
        click(transfer, R.id.tv_sureTransferOut);
        assertToast("转出金额不得大于当前保证金");
        money.setText("100");
        click(transfer, R.id.tv_sureTransferOut);
        assertToast("转出成功");
        assertEquals(150, user(uid).get("deposit").getAsDouble(), 0);
        assertEquals(550, user(uid).get("balance").getAsDouble(), 0);
    }

    @Test
    public void partnerUpgradesByWalletThroughThePayMethodScreen() {
        String uid = loggedIn("13800000023");
        // A balance of 300 covers the 299.0 price of the grade picked below, leaving 1.
        user(uid).addProperty("balance", 300);
        MainActivity main = openMineTab();
        click(main, R.id.txt_gotoupdate);
        IampartnerActivity partner = next(main, IampartnerActivity.class);
        assertEquals("初级合伙人", text(partner, R.id.txt_gradetext));
        assertEquals("长期有效", text(partner, R.id.txt_expireDatetext));
        assertEquals(5, count(partner.findViewById(R.id.common_recyclerview)));

        click(partner, R.id.txt_updatepartner);
        UpdatePartnerActivity update = next(partner, UpdatePartnerActivity.class);
        RecyclerView grades = update.findViewById(R.id.partnerRecyclerview);
        assertEquals(4, count(grades));
        assertEquals("终极合伙人", ((TextView) row(grades, 3).findViewById(R.id.txt_title)).getText().toString());
        // Row 1 of the four grades is picked, and its price, 299.0, is what the pay-method screen
        // shows. Paying from the wallet sets grade 2 and leaves a balance of 300 - 299 = 1.
        row(grades, 1).findViewById(R.id.rel_one).performClick();
        click(update, R.id.txt_updatepartner);
        SelectPayMethodActivity select = next(update, SelectPayMethodActivity.class);
        assertEquals("299.0  元", text(select, R.id.txt_price));
        assertEquals("余额 ￥300.00", text(select, R.id.tv_balance));
        click(select, R.id.txt_confirmpay);
        assertToast("钱包支付成功");
        partner = next(select, IampartnerActivity.class);
        assertEquals("高级合伙人", text(partner, R.id.txt_gradetext));
        assertEquals(2, user(uid).get("grade").getAsInt());
        assertEquals(1, user(uid).get("balance").getAsDouble(), 0.001);

        // 余额不够买下一级；最高等级不能再升
        click(partner, R.id.txt_updatepartner);
        update = next(partner, UpdatePartnerActivity.class);
        click(update, R.id.txt_updatepartner);
        select = next(update, SelectPayMethodActivity.class);
        // The next upgrade costs more than the remaining balance of 1, so wallet pay is refused
        // and the grade stays 2.
        click(select, R.id.txt_confirmpay);
        assertToast("余额不足，请选择其他支付方式");
        assertEquals(2, user(uid).get("grade").getAsInt());
        user(uid).addProperty("grade", 4);
        synchronized (server.store) { // 等级列表还没回来就点了升级
            // The store lock delays the grade list, so the early upgrade click must start nothing.
            // Once the list has loaded, grade 4 is reported as the top grade.
            partner = Robolectric.buildActivity(IampartnerActivity.class, new Intent()).setup().get();
            view(partner, R.id.txt_updatepartner).performClick();
        }
        settle();
        assertNull(shadowOf(partner).getNextStartedActivity());
        click(partner, R.id.txt_updatepartner);
        assertToast("当前合伙人已是最高等级");
    }
}
