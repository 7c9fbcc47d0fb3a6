/*
 * Drives paying for goods item 5901 through the confirm-order screen by wallet, Alipay and WeChat
 * Pay, and paying by Alipay on SelectPayMethodActivity for an upgrade and a training order. A test
 * logs a buyer in with loggedIn, edits that user's record in server.store directly (real-name
 * flag, balance), and reaches ConfirmOrderActivity from GoodsDetailsActivity through next().
 * place() waits out the fast-click window before each tap on the order button and then settles.
 * Assertions read toasts, the next started screen, and the orders, users, goods and training
 * records the server holds.
 */
package cn.nornetor.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.nornetor.R;
import cn.nornetor.ShopTestBase;
import cn.nornetor.WeChatHost;
import cn.nornetor.activity.home.GoodsDetailsActivity;
import cn.nornetor.activity.mine.minebuy.MinebuyForOrderActivity;
import cn.nornetor.activity.mine.relname.RealNameAuthActivity;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.wxapi.WXPayEntryActivity;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChatHost records the PayReq the app sends, so the WeChat test can read its fields from
 * WeChatHost.sent.
 */
@Config(shadows = WeChatHost.class)
public class PayTest extends ShopTestBase {

    /** Job 2: an unverified buyer is sent to real-name authentication; then the wallet pays (a short one is refused). */
    @Test
    public void buysWithTheWallet() {
        String me = loggedIn("13800000001");
        Intent fromList = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra("goodsId", "5901").putExtra("classKind", 1);
        ActivityController<GoodsDetailsActivity> controller = Robolectric.buildActivity(GoodsDetailsActivity.class, fromList).setup();
        GoodsDetailsActivity detail = controller.get();
        settle();
        detail.findViewById(R.id.txt_iwanttobuy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yy_txt_dialogconfirm).performClick();
        // Unverified: the buy tap shows a dialog whose confirm opens real-name authentication
        // instead of the confirm screen.
        next(detail, RealNameAuthActivity.class);

        // Verified with 1000 in the wallet, which passes the real-name check but is less than the
        // price 1288.5 shown below.
        server.store.user(me).addProperty("isReal", 1);
        server.store.user(me).addProperty("balance", 1000);
        controller.pause().resume(); // back from real-name authentication
        settle();
        // Lets three seconds pass so the second buy tap is not dropped as a fast click.
        later();
        detail.findViewById(R.id.txt_iwanttobuy).performClick();
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        assertEquals("第五人格 全角色 120时装", text(confirm, R.id.txt_gamename));
        assertEquals("1288.5", text(confirm, R.id.txt_price));
        assertEquals("余额 ￥1000.00", text(confirm, R.id.tv_balance1));

        place(confirm);
        // Placing without a contact phone brings the phone toast; nothing is asserted about the
        // server yet.
        assertEquals("请输入正确的联系手机号", ShadowToast.getTextOfLatestToast());
        type(confirm, R.id.edt_inputphone, "13800000001");
        type(confirm, R.id.edt_inputqq, "10001");
        place(confirm);
        assertEquals("余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());
        // Even with the wallet short by 288.5, the order already exists on the server, unpaid with
        // state 0.
        JsonObject unpaid = server.store.find("orders", "uid", me);
        assertEquals(0, unpaid.get("state").getAsInt());
        assertEquals("9003", unpaid.get("sellerUid").getAsString()); // the seller sees it too
        assertNull(shadowOf(confirm).getNextStartedActivity());

        // 1300 covers 1288.5 and leaves 11.5, the balance checked below.
        server.store.user(me).addProperty("balance", 1300);
        place(confirm);
        PayResultActivity result = next(confirm, PayResultActivity.class);
        assertEquals("订单支付成功", text(result, R.id.txt_payresult));
        result.findViewById(R.id.txt_seeorder).performClick();
        assertEquals(MinebuyForOrderActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        JsonObject paid = server.store.where("orders", "uid", me).get(0);
        assertEquals(1, paid.get("state").getAsInt());
        assertEquals(1, paid.get("payMethod").getAsInt());
        assertEquals("10001", paid.get("qq").getAsString());
        // Payment also marks the order paid by method 1, keeps the QQ typed, and takes the goods
        // off show (isShow 0).
        assertEquals(11.5, server.store.user(me).get("balance").getAsDouble(), 0.001);
        assertEquals(0, server.store.find("goods", "goodsid", "5901").get("isShow").getAsInt());
    }

    /** Job 2: Alipay (its stand-in always answers unpaid): the result screen says not paid and the order stays unpaid. */
    @Test
    public void alipayAnswersUnpaid() {
        String me = buyer();
        ConfirmOrderActivity confirm = confirmScreen();
        confirm.findViewById(R.id.rel_paymethodthree).performClick();
        place(confirm);
        // The Alipay answer comes on the app's own thread, so settle alone could return before the
        // result screen is started; this waits until one is.
        settleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast());
        assertEquals("订单支付失败", text(next(confirm, PayResultActivity.class), R.id.txt_payresult));
        assertEquals(0, server.store.find("orders", "uid", me).get("state").getAsInt());
    }

    /** Job 2: WeChat gets a PayReq; the result screen follows the PayResp, whatever an earlier payment left in otherwechapay. */
    @Test
    public void wechatPayFollowsThePayResp() {
        buyer();
        // A value left by an earlier payment; the result screen must follow the PayResp below, not
        // this.
        YySavePreference.putInteger("otherwechapay", 3); // left by an earlier deposit payment
        ConfirmOrderActivity confirm = confirmScreen();
        confirm.findViewById(R.id.rel_paymethodtwo).performClick();
        place(confirm);
        // The first recorded request is this payment's, since startShop clears WeChatHost.sent
        // before each test.
        PayReq req = (PayReq) WeChatHost.sent.get(0);
        assertEquals("1000000001", req.partnerId);
        assertEquals("Sign=WXPay", req.packageValue);
        assertTrue(req.prepayId.startsWith("wx"));

        String[] shown = new String[2];
        int[] codes = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL};
        // Two separate WXPayEntryActivity instances each get a PayResp for the same prepayId:
        // ERR_OK must show the success text, ERR_USER_CANCEL the failure text.
        for (int i = 0; i < 2; i++) {
            WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            resp.prepayId = req.prepayId;
            wx.onResp(resp);
            shown[i] = text(next(wx, PayResultActivity.class), R.id.txt_payresult);
        }
        assertEquals("订单支付成功", shown[0]);
        assertEquals("订单支付失败", shown[1]);
    }

    /** Job 5: SelectPayMethodActivity by Alipay (its stand-in answers unpaid): a partner upgrade (TAG 1, as
     * UpdatePartnerActivity opens it) keeps the grade, a training commission (TAG 3) posts nothing. (By wallet:
     * WalletTest and ReleaseTest.) */
    @Test
    public void payMethodScreenByAlipayStaysUnpaid() {
        String uid = loggedIn("13900000008");
        Intent upgrade = new Intent().putExtra("TAG", 1).putExtra("gradeid", 2).putExtra("price", "99.0");
        Intent training = new Intent().putExtra("TAG", 3).putExtra("gid", "101").putExtra("content", "代练到王者")
                .putExtra("limitation", "7").putExtra("price", "100").putExtra("deposit", "50").putExtra("imgs", server.baseUrl() + "files/a.png");
        for (Intent intent : new Intent[]{upgrade, training}) {
            // The intents are built without a component, so the class is set here before
            // Robolectric builds the screen.
            intent.setClass(RuntimeEnvironment.getApplication(), SelectPayMethodActivity.class);
            SelectPayMethodActivity pay = Robolectric.buildActivity(SelectPayMethodActivity.class, intent).setup().get();
            settle();
            pay.findViewById(R.id.rel_paymethodthree).performClick();
            settle();
            // Counting toasts first makes settleUntil wait for a new toast with the cancel text,
            // not one shown by the previous round.
            int toasts = ShadowToast.shownToastCount();
            pay.findViewById(R.id.txt_confirmpay).performClick();
            settle();
            settleUntil(() -> ShadowToast.shownToastCount() > toasts && "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(pay).getNextStartedActivity());
        }
        // After both rounds the grade is still 0 and no training record exists for the user: an
        // unpaid Alipay answer posts nothing.
        assertEquals(0, server.store.user(uid).get("grade").getAsInt());
        assertNull(server.store.find("training", "uid", uid));
    }

    /**
     * Verified but with the wallet balance left as the server holds it.
     */
    private static String buyer() {
        String uid = loggedIn("13800000001");
        server.store.user(uid).addProperty("isReal", 1);
        return uid;
    }

    /** The confirm screen as the detail's buy button opens it, with a contact phone typed. */
    private static ConfirmOrderActivity confirmScreen() {
        GoodsDetailsActivity detail = Robolectric.buildActivity(GoodsDetailsActivity.class,
                new Intent().putExtra("goodsId", "5901").putExtra("classKind", 1)).setup().get();
        settle();
        detail.findViewById(R.id.txt_iwanttobuy).performClick();
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        type(confirm, R.id.edt_inputphone, "13800000001");
        return confirm;
    }

    /**
     * Waits out the fast-click window first, since several tests place the same order more than
     * once in a row.
     */
    private static void place(ConfirmOrderActivity confirm) {
        later();
        confirm.findViewById(R.id.txt_confirmplaceorder).performClick();
        settle();
    }
}
