/*
 * Robolectric tests of the release flow. A game is picked on the release tab, then a business,
 * then the parameter, goods-info and offer screens are filled in, after which the test checks what
 * the in-process server stored. Sale, rental and training requests are covered, as well as the
 * edit and reprice screens opened with the same extras the "my release" entries pass. The helpers
 * at the bottom find views by their visible text, fill labelled input rows, and run the zone and
 * image pickers. They do this by building those activities from the captured start intent and
 * feeding the picker's result back to the waiting screen. Each test's assertions read the JSON
 * rows the server keeps in its store.
 */
package cn.nornetor.activity.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.ShopTestBase;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.common.SelectPayMethodActivity;
import cn.nornetor.activity.home.GameForGoodsListActivity;
import cn.nornetor.activity.mine.minerelease.MineReleaseForOrderActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class ReleaseTest extends ShopTestBase {

    @Test
    public void sellsAnAccount() throws Exception {
        String uid = loggedIn("13900000005");
        // The save checks run in a fixed order: client, then zone, then role count, then game
        // account. Each missing one stops the save with its own toast.
        ReleaseForAddParametersActivity params = business(pickGame(true, 'Y', "英雄联盟"), "账号出售", ReleaseForAddParametersActivity.class);
        click(params, R.id.txt_save);
        assertToast("请选择客户端");
        tapText(params, "电信区");
        tapText(params, "王者");
        tapText(params, "限定皮肤");
        tapText(params, "满级账号");
        click(params, R.id.txt_save);
        assertToast("请选择区服");
        pickZone(params, "电信区", "电信二区");
        // The zone summary joins the area and zone names with no separator.
        assertEquals("电信区电信二区", ((TextView) params.findViewById(R.id.txt_selectresult)).getText().toString());
        click(params, R.id.txt_save);
        assertToast("请填写角色数量");
        type(params, "角色数量", "120");
        // Tapping the phone-binding switch stores it as val "1".
        tapText(params, "是否绑定手机");
        click(params, R.id.txt_save);
        assertToast("请填写游戏账号");
        type(params, "游戏账号", "lol-seller");
        type(params, "账号密码", "pw123456");
        click(params, R.id.txt_save);

        ReleaseForAddGoodInfoActivity info = next(params, ReleaseForAddGoodInfoActivity.class);
        // The info screen lists the client, the zone summary and the checked options, separated by
        // " | ".
        assertEquals("电信区 | 电信区电信二区 | 王者 | 限定皮肤 | 满级账号", text(info, R.id.txt_selectparams));
        click(info, R.id.txt_offer);
        assertToast("商品的标题不能为空");
        type(info, R.id.edt_inputtitle, "王");
        click(info, R.id.txt_offer);
        // The title must have at least 2 characters, so the single character 王 is refused.
        assertToast("商品标题至少2个字");
        type(info, R.id.edt_inputtitle, "王者段位满级号");
        click(info, R.id.txt_offer);
        assertToast("商品的描述不能为空");
        type(info, R.id.edt_inputdesc, "皮肤多，不掉段");
        click(info, R.id.txt_offer);
        assertToast("请添加图片");
        addPhoto(info);
        click(info, R.id.txt_offer);

        ReleaseForOfferActivity offer = next(info, ReleaseForOfferActivity.class);
        click(offer, R.id.txt_release);
        assertToast("请输入价格");
        type(offer, R.id.edt_price, "888");
        click(offer, R.id.txt_release);
        assertToast("发布成功");
        // the new listing is among the seller's releases and in the game's buy list
        MineReleaseForOrderActivity mine = next(offer, MineReleaseForOrderActivity.class);
        ((RecyclerView) mine.findViewById(R.id.recyclerview_twice)).getChildAt(2).findViewById(R.id.ll_twicenavbox).performClick(); // 出售中
        settle();
        assertEquals(1, count(mine.findViewById(R.id.common_recyclerview)));
        Intent buyList = new Intent(RuntimeEnvironment.getApplication(), GameForGoodsListActivity.class)
                .putExtra("gid", "201").putExtra("gameName", "英雄联盟").putExtra("classKind", 1).putExtra("condition", "2").putExtra("gameArea", "[]");
        GameForGoodsListActivity list = Robolectric.buildActivity(GameForGoodsListActivity.class, buyList).setup().get();
        settle();
        RecyclerView goodsList = list.findViewById(R.id.common_recyclerview);
        // The buy list is opened directly with the game's extras, and the new listing must be its
        // first row.
        assertEquals("王者段位满级号", ((TextView) goodsList.getChildAt(0).findViewById(R.id.txt_gamename)).getText().toString());

        JsonObject goods = server.store.find("goods", "uid", uid);
        assertEquals("201", goods.get("gid").getAsString());
        assertEquals("1", goods.get("type").getAsString());
        assertEquals("888", goods.get("price").getAsString());
        assertEquals("电信区", goods.get("client").getAsString());
        // The areaId equals the second id in the zone parameter's paramId "2011,20112", the id of
        // the zone picked.
        assertEquals(20112, goods.get("areaId").getAsInt());
        assertTrue(goods.get("imgs").getAsString().startsWith(server.baseUrl() + "files/"));
        JsonArray stored = goods.getAsJsonArray("goodsParam");
        // contains uses JSON equality, so every field of a parameter must match, including the
        // default bizType 1. The account row therefore needs bizType changed to 4 before it is
        // looked up.
        assertTrue(stored.contains(param("是否绑定手机", "47", "swtich", "1")));
        assertTrue(stored.contains(param("区服", "2011,20112", "checkbox1", "电信区,电信二区")));
        assertTrue(stored.contains(param("角色数量", "45", "textbox", "120")));
        JsonObject account = param("游戏账号", "75", "textbox", "lol-seller");
        account.addProperty("bizType", 4); // not shown to buyers; handed over on delivery
        assertTrue(stored.contains(account));
    }

    @Test
    public void rentsOutAnAccount() throws Exception {
        String uid = loggedIn("13900000006");
        MainActivity main = pickGame(false, 'W', "王者荣耀");
        // 先点的就是出租：带上的是这一行的 bcid
        ReleaseForAddParametersActivity params = business(main, "账号出租", ReleaseForAddParametersActivity.class);
        // The bcid of the rental row the user tapped, not the first business row's, is carried in
        // the intent.
        assertEquals("1012", params.getIntent().getStringExtra("bcid"));
        tapText(params, "安卓QQ");
        tapText(params, "钻石");
        pickZone(params, "QQ1区", "二服");
        type(params, "时租价格", "12.5");
        click(params, R.id.txt_save);
        // Rental needs a minimum rental period; the hourly price alone is not enough.
        assertToast("请填写最短租期");
        type(params, "最短租期", "2");
        type(params, "游戏账号", "wz-renter");
        type(params, "账号密码", "pw123456");
        click(params, R.id.txt_save);

        ReleaseForAddGoodInfoActivity info = next(params, ReleaseForAddGoodInfoActivity.class);
        // For rental the info screen's button reads "发布" and publishes directly, without an offer
        // screen.
        assertEquals("发布", text(info, R.id.txt_offer));
        type(info, R.id.edt_inputtitle, "钻石号出租");
        type(info, R.id.edt_inputdesc, "按小时租");
        addPhoto(info);
        click(info, R.id.txt_offer);
        assertToast("发布成功");
        JsonObject goods = server.store.find("goods", "uid", uid);
        // The rental is stored as type "2" with the price kept as typed ("12.5"), and its area
        // joins the two picked names with a space.
        assertEquals("2", goods.get("type").getAsString());
        assertEquals("12.5", goods.get("price").getAsString());
        assertEquals("QQ1区 二服", goods.get("area").getAsString());
    }

    @Test
    public void postsATrainingRequestPaidFromTheWallet() throws Exception {
        String uid = loggedIn("13900000007");
        server.store.user(uid).addProperty("balance", 500);
        ReleaseForAddParametersStActivity st = business(pickGame(false, 'W', "王者荣耀"), "代练", ReleaseForAddParametersStActivity.class);
        type(st, R.id.edt_inputdesc, "代练到王者");
        type(st, R.id.edt_price, "100");
        type(st, R.id.edt_deposit, "60");
        // The deposit may be at most half the price, so 60 against 100 triggers the warning.
        assertToast("保证金最高位佣金的50%，不可高于50%");
        // 提示之后再填别的栏，按钮仍不可用；只输入小数点的保证金也不行
        type(st, R.id.edt_limitation, "7");
        // An alpha of 0.5 on the release button marks it disabled, and clicking it then starts
        // nothing.
        assertEquals(0.5f, st.findViewById(R.id.txt_release).getAlpha(), 0);
        type(st, R.id.edt_deposit, ".");
        assertEquals(0.5f, st.findViewById(R.id.txt_release).getAlpha(), 0);
        click(st, R.id.txt_release);
        assertEquals(null, shadowOf(st).getNextStartedActivity());
        type(st, R.id.edt_deposit, "50");
        // 价格降到 80：保证金 50 又超过一半，按钮不可用
        type(st, R.id.edt_price, "80");
        assertEquals(0.5f, st.findViewById(R.id.txt_release).getAlpha(), 0);
        type(st, R.id.edt_price, "100");
        click(st, R.id.txt_release);
        // With price, deposit and period valid, a missing photo is still refused.
        assertToast("请填写相关信息");
        addPhoto(st);
        click(st, R.id.txt_release);

        SelectPayMethodActivity pay = next(st, SelectPayMethodActivity.class);
        // The pay screen is opened with TAG 3 for a training request, and rel_paymethodone selects
        // the wallet.
        assertEquals(3, pay.getIntent().getIntExtra("TAG", 0));
        click(pay, R.id.rel_paymethodone);
        click(pay, R.id.txt_confirmpay);
        assertEquals(MineReleaseForOrderActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        JsonObject training = server.store.find("training", "uid", uid);
        assertEquals("101", training.get("gid").getAsString());
        assertEquals(7, training.get("limitation").getAsInt());
        assertEquals(50.0, training.get("deposit").getAsDouble(), 0);
        // Only the price is taken from the wallet (500 - 100 = 400), while the deposit of 50 is
        // stored on the training row.
        assertEquals(400.0, server.store.user(uid).get("balance").getAsDouble(), 0);
    }

    @Test
    public void aShortWalletPostsNoTrainingRequest() {
        String uid = loggedIn("13900000008");
        server.store.user(uid).addProperty("balance", 20);
        Bundle b = new Bundle();
        b.putInt("TAG", 3);
        b.putString("gid", "101");
        b.putString("content", "代练到王者");
        b.putString("limitation", "7");
        b.putString("price", "100");
        b.putString("deposit", "50");
        b.putString("imgs", server.baseUrl() + "files/a.png");
        SelectPayMethodActivity pay = start(SelectPayMethodActivity.class, b);
        click(pay, R.id.rel_paymethodone);
        click(pay, R.id.txt_confirmpay);
        assertToast("余额不足，请选择其他支付方式");
        assertEquals(null, server.store.find("training", "uid", uid));
        assertEquals(20.0, server.store.user(uid).get("balance").getAsDouble(), 0);
    }

    @Test
    public void editsAndRepricesAReleasedListing() throws Exception {
        String uid = loggedIn("13900000009");
        // The returned object is the store's own row, so the assertions below see the edits the
        // server applies to it.
        JsonObject goods = listing(uid);
        // 与“我的发布”编辑入口放入的一样
        Bundle b = new Bundle();
        b.putInt("type", 1);
        b.putString("gid", "101");
        b.putString("bcid", "1011");
        b.putString("goodsid", "9001");
        b.putString("gameName", "王者荣耀");
        b.putString("price", "300");
        b.putInt("interfaceTag", 2);
        b.putString("goodParames", goods.get("goodsParam").toString());
        b.putString("content", "旧的描述文字");
        b.putString("title", "旧标题");
        b.putString("imgs", goods.get("imgs").getAsString());
        // 按业务参数载入（579）后不重选区服就保存：存的还是原来的区服
        b.putString("editSellGame", "0");
        ResetReleaseForAddParametersActivity loaded = start(ResetReleaseForAddParametersActivity.class, b);
        click(loaded, R.id.txt_save);
        ReleaseForAddGoodInfoActivity loadedInfo = next(loaded, ReleaseForAddGoodInfoActivity.class);
        click(loadedInfo, R.id.txt_offer);
        click(next(loadedInfo, ReleaseForOfferActivity.class), R.id.txt_release);
        assertToast("修改成功");
        // 101111 is the second id in the stored zone paramId "10111,101111", so the old zone
        // survived the save.
        assertEquals(101111, goods.get("areaId").getAsInt());
        later();
        b.putString("editSellGame", "1");
        ResetReleaseForAddParametersActivity reset = start(ResetReleaseForAddParametersActivity.class, b);
        // With editSellGame "1" the fields are refilled from goodParames, which is why the role
        // count reads the stored 80.
        EditText heroes = field(reset, "角色数量");
        assertEquals("80", heroes.getText().toString());
        click(reset, R.id.txt_save);
        assertToast("请选择区服");
        click(reset, R.id.rel_selectzone);
        // Opening the zone picker before choosing a client is refused.
        assertToast("请选择客户端");
        tapText(reset, "苹果QQ");
        pickZone(reset, "苹果QQ", "QQ1区");
        heroes.setText("95");
        click(reset, R.id.txt_save);

        ReleaseForAddGoodInfoActivity info = next(reset, ReleaseForAddGoodInfoActivity.class);
        assertEquals("旧标题", text(info, R.id.edt_inputtitle));
        // The counter shows the length of the old description (旧的描述文字 is 6 characters) out of 200.
        assertEquals("6/200", text(info, R.id.txt_remainnum));
        type(info, R.id.edt_inputtitle, "新标题");
        click(info, R.id.txt_offer);
        ReleaseForOfferActivity offer = next(info, ReleaseForOfferActivity.class);
        assertEquals("300", text(offer, R.id.edt_price));
        type(offer, R.id.edt_price, "350");
        click(offer, R.id.txt_release);
        assertToast("修改成功");
        assertEquals("新标题", goods.get("title").getAsString());
        assertEquals("350", goods.get("price").getAsString());
        assertEquals("苹果QQ", goods.get("client").getAsString());
        assertEquals("QQ1区", goods.get("area").getAsString());
        // The edited role count keeps the stored paramId "5" and takes the new value 95.
        assertTrue(goods.getAsJsonArray("goodsParam").contains(param("角色数量", "5", "textbox", "95")));

        // 改价：与“我的发布”改价入口放入的一样（两次提交间隔超过 2 秒，不算连点）
        later();
        Bundle p = new Bundle();
        p.putString("goodsid", "9001");
        p.putString("gameName", "新标题");
        p.putString("paramsstr", "王者荣耀");
        // The reprice screen gets its images as a JSON array of imgPath objects, with the title
        // carried in gameName and the game name carried in paramsstr.
        p.putString("imgs", "[{\"imgPath\":\"" + goods.get("imgs").getAsString() + "\"}]");
        p.putInt("TAG", 1);
        p.putInt("interfaceTag", 104245);
        ReleaseForOfferActivity reprice = start(ReleaseForOfferActivity.class, p);
        type(reprice, R.id.edt_price, "299.5");
        click(reprice, R.id.txt_release);
        assertToast("改价成功");
        // The price is stored as the typed string "299.5".
        assertEquals("299.5", goods.get("price").getAsString());

        // 不是 TAG 1 打开的报价页：点发布不崩，请求照发，由服务器回答
        later();
        Bundle other = new Bundle();
        other.putInt("TAG", 2);
        ReleaseForOfferActivity bare = start(ReleaseForOfferActivity.class, other);
        type(bare, R.id.edt_price, "10");
        click(bare, R.id.txt_release);
        // The toast shows the server's own refusal, since this bundle carries no gid.
        assertToast("gid不能为空");
    }

    // ---- 步骤 ----

    /** From the app's start with a stored session: release tab, mobile or PC tab, letter bar, game. */
    private static MainActivity pickGame(boolean pc, char letter, String game) {
        MainActivity main = startMain();
        click(main, R.id.txt_tabrelease);
        if (pc) click(main, R.id.ll_endtrip);
        View bar = main.findViewById(R.id.rightSlideBar);
        float y = (letter - 'A' + 0.5f) * bar.getHeight() / 26;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
        settle();
        tapText(main, game);
        return main;
    }

    /**
     * Taps the business by its name on the game's business list and returns the screen that the
     * tap started.
     */
    private static <T extends Activity> T business(MainActivity main, String name, Class<T> screen) {
        tapText(main, name);
        return next(main, screen);
    }

    /**
     * The zone screen is built from the intent the parameter screen started for a result. Tapping
     * the area and then the zone must finish it, and its result code and intent are then delivered
     * back to the caller.
     */
    private static void pickZone(Activity params, String area, String zone) {
        click(params, R.id.rel_selectzone);
        ShadowActivity.IntentForResult pick = shadowOf(params).getNextStartedActivityForResult();
        SelectZoneActivity zones = Robolectric.buildActivity(SelectZoneActivity.class, pick.intent).setup().get();
        settle();
        tapText(zones, area);
        tapText(zones, zone);
        assertTrue(zones.isFinishing());
        shadowOf(params).receiveResult(pick.intent, shadowOf(zones).getResultCode(), shadowOf(zones).getResultIntent());
        settle();
    }

    /** Adds a photo through the picker stand-in: add cell, album, the picture, done; then the upload. */
    private static void addPhoto(Activity screen) throws Exception {
        // A real 16×16 red PNG in the app's files directory gives the image picker a picture to
        // show.
        File png = new File(screen.getFilesDir(), "shot.png");
        Bitmap bmp = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView photos = screen.findViewById(R.id.recyclerviewaddimg);
        int cells = photos.getAdapter().getItemCount();
        // The last cell of the add-image list is the add button, so the new photo lands one
        // position before it.
        photos.findViewHolderForAdapterPosition(cells - 1).itemView.findViewById(R.id.img_itemimg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class, null);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // The done button's text counts the picked images out of a maximum of 15, so it reads 1/15
        // after one pick.
        find(picker.getWindow().getDecorView(), TextView.class, "完成(1/15)").performClick();
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Waits for the upload to finish, when the list has grown by exactly one cell.
        settleUntil(() -> photos.getAdapter().getItemCount() == cells + 1);
    }

    // ---- 工具 ----

    private static JsonObject listing(String uid) {
        // Seeds goods 9001 with eight parameters in the same shape param builds, and returns the
        // object it added to the goods table.
        String imgs = server.baseUrl() + "files/old.png";
        JsonObject goods = JsonParser.parseString("{\"goodsid\":\"9001\",\"gid\":\"101\",\"bcid\":\"1011\",\"type\":\"1\","
                + "\"title\":\"旧标题\",\"content\":\"旧的描述文字\",\"price\":300,\"imgs\":\"" + imgs + "\",\"isShow\":\"1\",\"state\":\"1\"}").getAsJsonObject();
        goods.addProperty("uid", uid);
        JsonArray stored = new JsonArray();
        stored.add(param("客户端", "1", "checkbox", "1011-安卓QQ"));
        stored.add(param("区服", "10111,101111", "checkbox1", "QQ1区,一服"));
        stored.add(param("段位", "3", "checkbox", "星耀"));
        stored.add(param("账号亮点", "4", "checkbox", "限定皮肤,全角色"));
        stored.add(param("角色数量", "5", "textbox", "80"));
        stored.add(param("是否绑定手机", "7", "swtich", "0"));
        stored.add(param("游戏账号", "71", "textbox", "wz-old"));
        stored.add(param("账号密码", "72", "textbox", "pw-old"));
        goods.add("goodsParam", stored);
        server.store.table("goods").add(goods);
        return goods;
    }

    /**
     * Builds one stored goods parameter with bizType 1, which callers override where a parameter
     * is stored differently.
     */
    private static JsonObject param(String name, String paramId, String style, String val) {
        JsonObject p = new JsonObject();
        p.addProperty("paramId", paramId);
        p.addProperty("name", name);
        p.addProperty("style", style);
        p.addProperty("val", val);
        p.addProperty("bizType", 1);
        return p;
    }

    private static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        T a = Robolectric.buildActivity(cls, new Intent().putExtras(extras)).setup().get();
        settle();
        return a;
    }

    /**
     * Taps the first visible TextView whose text equals the given string, failing the test if
     * there is none.
     */
    private static void tapText(Activity a, String text) {
        find(a.getWindow().getDecorView(), TextView.class, text).performClick();
        settle();
    }

    /**
     * Climbs from the label to the nearest ancestor that holds an edt_inputcontent view and
     * returns that view. This relies on each labelled row keeping its own input below the label's
     * parent chain.
     */
    private static EditText field(Activity a, String label) {
        View v = find(a.getWindow().getDecorView(), TextView.class, label);
        while (v.findViewById(R.id.edt_inputcontent) == null) v = (View) v.getParent();
        return v.findViewById(R.id.edt_inputcontent);
    }

    private static void type(Activity a, String label, String text) {
        field(a, label).setText(text);
    }

    /** The first shown view of the class (with the text, if given). */
    private static <T extends View> T find(View root, Class<T> cls, String text) {
        T found = findIn(root, cls, text);
        assertNotNull("no view " + text, found);
        return found;
    }

    /**
     * Searches depth first in child order and skips every hidden subtree. When a text is given,
     * the match is cast to TextView, so cls must then be a TextView type.
     */
    private static <T extends View> T findIn(View v, Class<T> cls, String text) {
        if (!v.isShown()) return null;
        if (cls.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return cls.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = findIn(((ViewGroup) v).getChildAt(i), cls, text);
            if (found != null) return found;
        }
        return null;
    }
}
