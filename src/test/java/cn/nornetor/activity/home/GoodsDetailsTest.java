/*
 * Drives GoodsDetailsActivity under Robolectric against the test server's store. Each test seeds
 * or edits rows in server.store and opens the detail screen from an Intent carrying goodsId or tid
 * plus classKind. It then clicks views, lets the work finish with settle, and checks both the
 * screen and the rows the server recorded. The private helpers build those Intents, open the
 * screen and the rent dialog, walk the confirm-order screen for paying or taking, and read
 * compound drawables and dialog text. WeChatHost is applied as a shadow so WeChat share requests
 * collect in WeChatHost.sent, and serveImages replaces Glide's GlideUrl loader so images load
 * without a network.
 */
package cn.nornetor.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.ShopTestBase;
import cn.nornetor.WeChatHost;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.common.ConfirmOrderActivity;
import cn.nornetor.activity.mine.ImActingActivity;
import cn.nornetor.activity.mine.minebuy.MinebuyForOrderActivity;
import cn.nornetor.activity.mine.relname.RealNameAuthActivity;
import cn.nornetor.emchat.ChatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@Config(shadows = WeChatHost.class)
public class GoodsDetailsTest extends ShopTestBase {

    /** Job 1: a listing opened from the home page shows its detail; favourite on and off, copy its id, share four ways. */
    @Test
    public void viewsAListingFromHome() {
        JsonObject goods = server.store.find("goods", "goodsid", "5901");
        // Marking the listing recommended, with the latest createTime, is what puts it at position
        // 0 of the home list used below.
        goods.addProperty("recommend", true);
        goods.addProperty("createTime", "2026-12-31 10:00:00"); // first on the home page
        String me = loggedIn("13800000001");
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.common_recyclerview);
        // The view holder for position 0 is created and bound through the adapter directly, so the
        // test does not depend on the list having laid out children; clicking its box must start
        // GoodsDetailsActivity.
        RecyclerView.ViewHolder item = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(item, 0);
        item.itemView.findViewById(R.id.ll_shoprecommendbox).performClick();
        GoodsDetailsActivity detail = next(main, GoodsDetailsActivity.class);

        // The listed price 1288.5 is shown in two views: the whole part here and the point with
        // its decimals in txt_priceend.
        assertEquals("1288", text(detail, R.id.txt_price));
        assertEquals(".5", text(detail, R.id.txt_priceend));
        assertEquals("第五人格 全角色 120时装", text(detail, R.id.txt_content));
        assertEquals("9003", text(detail, R.id.txt_userid));
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the seller's grade
        // badge is set.
        assertEquals(R.mipmap.gradefive, drawable(detail, R.id.txt_userid, 2));
        assertEquals("已实名认证", text(detail, R.id.txt_real));
        assertEquals(detail.getString(R.string.currentonline), text(detail, R.id.txt_isonline));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerview_parameters)).getAdapter().getItemCount());
        // Only the total part of the image counter is checked; three images give "/3".
        assertEquals("/3", text(detail, R.id.txt_totalnum));
        assertEquals("5901", text(detail, R.id.txt_goodsid));
        // Just opening the detail has written a footprints row for the logged-in user, with the
        // goods id as its val.
        assertEquals("5901", server.store.find("footprints", "uid", me).get("val").getAsString());

        // Favouriting toggles: the first click adds one collections row and turns the top drawable
        // red, the second removes the row and restores the unselected icon; settle lets each
        // server call finish before the checks.
        detail.findViewById(R.id.txt_collect).performClick();
        settle();
        assertEquals(R.mipmap.collectred, drawable(detail, R.id.txt_collect, 1));
        assertEquals(1, server.store.where("collections", "uid", me).size());
        detail.findViewById(R.id.txt_collect).performClick();
        settle();
        assertEquals(R.mipmap.collectunselect, drawable(detail, R.id.txt_collect, 1));
        assertEquals(0, server.store.where("collections", "uid", me).size());

        // The copy button puts the goods id, not the title, on the clipboard.
        detail.findViewById(R.id.txt_copy).performClick();
        settle();
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("5901", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // WeChat friends and Moments (their thumbnail comes through Glide), then QQ and Qzone through the QQ stand-in.
        serveImages();
        // Targets 0 and 1 go through WeChat and are checked in WeChatHost.sent; targets 2 and 3
        // end with the success toast. The share dialog is opened afresh for each target and the
        // choice is made in the latest dialog.
        int[] targets = {R.id.ll_sharewechat, R.id.ll_sharemoments, R.id.ll_shareqq, R.id.ll_shareqzone};
        for (int i = 0; i < targets.length; i++) {
            detail.findViewById(R.id.txt_share).performClick();
            ShadowDialog.getLatestDialog().findViewById(targets[i]).performClick();
            settle();
            if (i < 2) {
                // WeChat sends wait on settleUntil because the message goes out only once Glide
                // has delivered its thumbnail; removing each request keeps the next pass from
                // seeing an old one.
                settleUntil(() -> !WeChatHost.sent.isEmpty());
                SendMessageToWX.Req req = (SendMessageToWX.Req) WeChatHost.sent.remove(0);
                // Target 0 must use the chat-session scene and target 1 the timeline scene.
                assertEquals(i == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline, req.scene);
                assertEquals("示例平台分享", req.message.title);
            } else {
                assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /** On one's own goods and training offer, buying / taking and contacting are greyed and disabled. */
    @Test
    public void ownListingsCannotBeBought() {
        // This account owns both goods 5901 and training offer 6901, so each screen must show its
        // action buttons disabled.
        loggedIn("13900000003");
        GoodsDetailsActivity goods = open(listing("5901", 1));
        assertFalse(goods.findViewById(R.id.txt_iwanttobuy).isEnabled());
        assertFalse(goods.findViewById(R.id.txt_contactseller).isEnabled());
        // A training offer is opened by tid with classKind 3 and has txt_orderReceiving where a
        // goods listing has txt_iwanttobuy.
        GoodsDetailsActivity training = open(new Intent().putExtra("tid", "6901").putExtra("classKind", 3));
        assertFalse(training.findViewById(R.id.txt_orderReceiving).isEnabled());
        assertFalse(training.findViewById(R.id.txt_contactseller).isEnabled());
    }

    /** Job 3: the rent-time dialog (hours with + and −, never below 1, or a package), its total, confirm and pay. */
    @Test
    public void rentsAListing() {
        // verified logs in, marks the user real-name checked and gives a wallet balance of 500,
        // which the final balance check subtracts from.
        String me = verified("13800000001", 500);
        // 卖家没填的套餐价格(10小时)不可选
        server.store.find("goods", "goodsid", "5902").getAsJsonArray("goodsParam").get(3).getAsJsonObject().addProperty("val", "");
        // After the blanked parameter, the detail shows one parameter row, and ll_selectrenttwo in
        // the rent dialog is disabled.
        GoodsDetailsActivity detail = open(listing("5902", 2));
        // An hourly price of 12.5 is split as "12" and ".5" with the per-hour suffix.
        assertEquals("12", text(detail, R.id.txt_price));
        assertEquals(".5/小时", text(detail, R.id.txt_priceend));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerview_parameters)).getAdapter().getItemCount());

        Dialog dialog = rentDialog(detail);
        // The dialog opens on one hour: 1 × 12.5 gives the 12.50 total.
        assertEquals("合计：￥12.50", text(dialog, R.id.tv_total));
        assertFalse(dialog.findViewById(R.id.ll_selectrenttwo).isEnabled());
        // Two taps on + take the count from 1 to 3, so the total becomes 3 × 12.5 = 37.50.
        dialog.findViewById(R.id.lin_add).performClick();
        dialog.findViewById(R.id.lin_add).performClick();
        assertEquals("3", text(dialog, R.id.txt_reduce));
        assertEquals("合计：￥37.50", text(dialog, R.id.tv_total));
        // From 3, three taps on − give 2, then 1, then a refusal toast, and the count stays at 1.
        for (int i = 0; i < 3; i++) dialog.findViewById(R.id.lin_reduce).performClick();
        assertEquals("1", text(dialog, R.id.txt_reduce));
        assertEquals("选择不能小于1", ShadowToast.getTextOfLatestToast());
        // Choosing an option again keeps the decimal places right.
        dialog.findViewById(R.id.ll_selectrentfour).performClick();
        // Package option four totals 150.50 and option three totals 60.00; option one then returns
        // to the hour count, still 1, so 12.50.
        assertEquals("合计：￥150.50", text(dialog, R.id.tv_total));
        dialog.findViewById(R.id.ll_selectrentthree).performClick();
        assertEquals("合计：￥60.00", text(dialog, R.id.tv_total));
        dialog.findViewById(R.id.ll_selectrentone).performClick();
        assertEquals("合计：￥12.50", text(dialog, R.id.tv_total));
        // Two more taps make 3 hours again, so the first order below is for 37.5.
        dialog.findViewById(R.id.lin_add).performClick();
        dialog.findViewById(R.id.lin_add).performClick();
        dialog.findViewById(R.id.txt_buynow).performClick();
        pay(next(detail, ConfirmOrderActivity.class));
        // get(0) is the newest order: after the second payment the same call returns the day
        // package.
        JsonObject hours = server.store.where("orders", "uid", me).get(0);
        assertEquals(37.5, hours.get("amount").getAsDouble(), 0);
        // durationType 1 marks an hourly rental, with goodsNum holding the hour count; state 1 is
        // the paid state seen after pay.
        assertEquals(1, hours.get("durationType").getAsInt());
        assertEquals("3", hours.get("goodsNum").getAsString());
        assertEquals(1, hours.get("state").getAsInt());

        // rentDialog returns the dialog, and getLatestDialog on the next line reaches the same one
        // to press buy.
        rentDialog(detail).findViewById(R.id.ll_selectrentfour).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_buynow).performClick();
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        // A package rental shows its package name on the confirm screen instead of an hour count.
        assertEquals("包天", text(confirm, R.id.tv_rentDate));
        pay(confirm);
        JsonObject day = server.store.where("orders", "uid", me).get(0);
        assertEquals(150.5, day.get("amount").getAsDouble(), 0);
        assertEquals(4, day.get("durationType").getAsInt());
        // Both payments come out of the wallet: 500 − 37.5 − 150.5 = 312, compared with a small
        // tolerance for double rounding.
        assertEquals(500 - 37.5 - 150.5, server.store.user(me).get("balance").getAsDouble(), 0.001);
        // Opened again, the dialog starts on hours: its default sends an hour count.
        rentDialog(detail).findViewById(R.id.txt_buynow).performClick();
        assertEquals("1", text(next(detail, ConfirmOrderActivity.class), R.id.tv_rentDate));

        // A listing without an hourly price parameter is rented by the hour at its listed price.
        server.store.find("goods", "goodsid", "5014").addProperty("price", 8.8);
        GoodsDetailsActivity plain = open(listing("5014", 2));
        assertEquals(".8/小时", text(plain, R.id.txt_priceend));
        dialog = rentDialog(plain);
        dialog.findViewById(R.id.lin_add).performClick();
        dialog.findViewById(R.id.lin_add).performClick();
        assertEquals("合计：￥26.40", text(dialog, R.id.tv_total));
    }

    /** Job 4: a training offer from the home page (goodsId with classKind 3): real-name and deposit gates, then orderTaking. */
    @Test
    public void takesATrainingOrder() {
        String me = loggedIn("13800000001");
        Intent fromHome = new Intent().putExtra("goodsId", "6901").putExtra("classKind", 3);
        // The controller is kept so the same activity can be paused and resumed after the
        // real-name flag changes.
        ActivityController<GoodsDetailsActivity> controller = Robolectric.buildActivity(GoodsDetailsActivity.class, fromHome).setup();
        GoodsDetailsActivity detail = controller.get();
        settle();
        // The time limit and deposit come from the offer's fields; the 50 deposit is what the
        // taking step below holds back.
        assertEquals("3天", text(detail, R.id.tv_limitation));
        assertEquals("50元", text(detail, R.id.tv_deposit));
        assertEquals("/2", text(detail, R.id.txt_totalnum));
        // With no real-name flag, the gate dialog's confirm leads to RealNameAuthActivity.
        confirmGate(detail, RealNameAuthActivity.class);

        server.store.user(me).addProperty("isReal", 1);
        // Pausing and resuming makes the screen read the user again, so the gate now sees isReal.
        controller.pause().resume(); // back from real-name authentication
        settle();
        // Real-name passed but no deposit on record, so the gate now leads to ImActingActivity.
        confirmGate(detail, ImActingActivity.class);

        server.store.user(me).addProperty("deposit", 80);
        // A fresh screen is opened so that the deposit of 80 is read when the screen is created.
        detail = open(fromHome);
        detail.findViewById(R.id.txt_orderReceiving).performClick();
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        // The confirm screen shows the user's deposit of 80 as the balance, with two decimals.
        assertEquals("80.00元", text(confirm, R.id.tv_balance));
        assertEquals("3天", text(confirm, R.id.tv_rentDate));
        // The contact phone is typed before confirming, as pay does for rentals.
        type(confirm, R.id.edt_inputphone, "13800000001");
        later();
        confirm.findViewById(R.id.txt_confirmplaceorder).performClick();
        settle();
        assertEquals("代练接单成功", ShadowToast.getTextOfLatestToast());
        // After taking succeeds, the confirm screen moves on to MinebuyForOrderActivity.
        next(confirm, MinebuyForOrderActivity.class);
        JsonObject order = server.store.find("orders", "tid", "6901");
        assertEquals(me, order.get("uid").getAsString());
        // The new order has type 3 for training, belongs to the taker, and starts in state 1.
        assertEquals(3, order.get("type").getAsInt());
        assertEquals(1, order.get("state").getAsInt());
        // The offer's deposit of 50 is taken from the user's 80, leaving 30.
        assertEquals(30, server.store.user(me).get("deposit").getAsDouble(), 0);
        // Given both goodsId and tid, the offer is still asked once: its two images once.
        Intent both = new Intent().putExtra("goodsId", "6901").putExtra("tid", "6901").putExtra("classKind", 3);
        assertEquals("/2", text(open(both), R.id.txt_totalnum));
    }

    /** Taking is refused with the server's message when the deposit is short or the offer is already taken. */
    @Test
    public void orderTakingRefusals() {
        // A deposit of 20 is below the offer's 50, so the server refuses, no screen opens and no
        // order row is written.
        String me = verified("13800000001", 0);
        server.store.user(me).addProperty("deposit", 20);
        ConfirmOrderActivity confirm = takingScreen();
        assertEquals("保证金余额低于订单需缴保证金，无法接单，请补缴保证金", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertNull(server.store.find("orders", "tid", "6901"));

        // A second account with enough deposit logs in and takes offer 6901 first.
        server.store.user(verified("13800000002", 0)).addProperty("deposit", 100);
        takingScreen();
        // Logging back in as the first user with deposit 100 then meets the already-taken refusal,
        // and the store still holds exactly one order for the offer.
        loggedIn("13800000001");
        server.store.user(me).addProperty("deposit", 100);
        takingScreen();
        assertEquals("该代练单已被接", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.where("orders", "tid", "6901").size());
    }

    /** Job 6: contact the seller: the chat is saved with the goods, then the chat opens with the goods extras. */
    @Test
    public void contactsTheSeller() {
        String me = loggedIn("13800000001");
        // Favourite and contact tapped while no detail has answered (here: the listing is gone) do nothing.
        GoodsDetailsActivity gone = open(listing("5999", 1));
        gone.findViewById(R.id.txt_collect).performClick();
        settle();
        gone.findViewById(R.id.txt_contactseller).performClick();
        settle();
        assertEquals(0, server.store.where("collections", "uid", me).size());
        assertNull(shadowOf(gone).getNextStartedActivity());
        GoodsDetailsActivity detail = open(listing("5901", 1));
        detail.findViewById(R.id.txt_contactseller).performClick();
        settle();
        // The chat is opened for the seller's id, with the goods id, its title and TAG 1 as
        // extras.
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("9003", chat.getStringExtra("userId"));
        assertEquals("5901", chat.getStringExtra("goodsId"));
        assertEquals("第五人格 全角色 120时装", chat.getStringExtra("goodsTitle"));
        assertEquals(1, chat.getIntExtra("TAG", 0));
        // Before the chat opens, a chats row is saved with the seller as uid, the buyer as uid2
        // and the goods id in goodId.
        JsonObject saved = server.store.find("chats", "uid2", me);
        assertEquals("9003", saved.get("uid").getAsString());
        assertEquals("5901", saved.get("goodId").getAsString());
    }

    /** GoodsDetailsForRentActivity has no caller: it opens from a goodsId and asks the goods' detail. */
    @Test
    public void rentDetailScreenOpens() {
        String me = loggedIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsForRentActivity.class).putExtra("goodsId", "5902");
        Robolectric.buildActivity(GoodsDetailsForRentActivity.class, intent).setup();
        settle();
        // Opening this screen also records a footprint whose val is the goods id it was given.
        assertEquals("5902", server.store.find("footprints", "uid", me).get("val").getAsString());
    }

    /**
     * Logs the phone in, sets isReal to 1 and the given wallet balance, and returns the user id.
     */
    private static String verified(String phone, double balance) {
        String uid = loggedIn(phone);
        server.store.user(uid).addProperty("isReal", 1);
        server.store.user(uid).addProperty("balance", balance);
        return uid;
    }

    /**
     * Builds a bare Intent; open later sets its target class.
     */
    private static Intent listing(String goodsId, int classKind) {
        return new Intent().putExtra("goodsId", goodsId).putExtra("classKind", classKind);
    }

    private static GoodsDetailsActivity open(Intent intent) {
        // Intents from listing and the tests have no component, so the target class is set here
        // before building.
        intent.setClass(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        GoodsDetailsActivity detail = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        // settle lets the detail request finish, so the returned screen already shows the server's
        // data.
        settle();
        return detail;
    }

    /**
     * Opens training offer 6901 as the logged-in user and confirms taking it without typing a
     * phone, returning the confirm screen so callers can check the refusal toast or what happens
     * next.
     */
    private static ConfirmOrderActivity takingScreen() {
        GoodsDetailsActivity detail = open(new Intent().putExtra("tid", "6901").putExtra("classKind", 3));
        detail.findViewById(R.id.txt_orderReceiving).performClick();
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        later();
        confirm.findViewById(R.id.txt_confirmplaceorder).performClick();
        settle();
        return confirm;
    }

    /** The gate's dialog is confirmed and opens the expected screen. */
    private static void confirmGate(GoodsDetailsActivity detail, Class<? extends Activity> expected) {
        // Taking without meeting a condition shows a confirm dialog; its confirm must start the
        // expected screen.
        detail.findViewById(R.id.txt_orderReceiving).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yy_txt_dialogconfirm).performClick();
        assertEquals(expected.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        settle();
    }

    private static Dialog rentDialog(GoodsDetailsActivity detail) {
        // The rent button opens the rent-time dialog; settle lets it appear before the latest
        // dialog is read.
        detail.findViewById(R.id.txt_iwanttorent).performClick();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /** Confirms the order with a contact phone and the wallet, and checks the paid result screen opens. */
    private static void pay(ConfirmOrderActivity confirm) {
        // The contact phone is typed, then later runs before the confirm click; a paid order must
        // lead to PayResultActivity.
        settle();
        type(confirm, R.id.edt_inputphone, "13800000001");
        later();
        confirm.findViewById(R.id.txt_confirmplaceorder).performClick();
        settle();
        assertEquals(cn.nornetor.activity.common.PayResultActivity.class.getName(),
                shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    /** Glide gets every network image as a small PNG (no network here), so the WeChat share gets its thumbnail. */
    private static void serveImages() {
        // replace swaps every loader Glide has for GlideUrl-to-InputStream with Png, so each
        // network image load in the test is answered locally.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class, new Png());
    }

    /**
     * One object serves as the factory, the loader and the fetcher: build returns itself, and
     * buildLoadData keys each load by its URL and fetches with this same object.
     */
    private static class Png implements ModelLoaderFactory<GlideUrl, InputStream>, ModelLoader<GlideUrl, InputStream>, DataFetcher<InputStream> {
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // Each load yields a fresh 8 × 8 ARGB bitmap compressed to PNG bytes, enough for a
            // valid thumbnail.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            callback.onDataReady(new ByteArrayInputStream(png.toByteArray()));
        }

        public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
            return new LoadData<>(new ObjectKey(url), this);
        }

        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
            return this;
        }

        /**
         * Accepting every URL makes Png answer all image loads, not only share thumbnails.
         */
        public boolean handles(GlideUrl url) {
            return true;
        }

        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }

        /**
         * Nothing is held open, since each stream is an in-memory byte array, so cleanup, cancel
         * and teardown have nothing to release.
         */
        public void cleanup() {
        }

        public void cancel() {
        }

        public void teardown() {
        }
    }

    /** The resource id a compound drawable of the text view was made from (0 left, 1 top, 2 right). */
    private static int drawable(Activity activity, int id, int side) {
        // Robolectric's drawable shadow reports the resource id each drawable was made from, so
        // icons can be compared by resource.
        return shadowOf(((TextView) activity.findViewById(id)).getCompoundDrawables()[side]).getCreatedFromResId();
    }

    /**
     * Reads a view's text from a dialog; the Activity overload comes from the test base.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
