/*
 * Robolectric tests of the home tab on the main screen, fed by the test server's store
 * (server.store). Each test first shapes the store rows, then opens the main screen through
 * main(), then taps rows, banner pages or the activity pop-up. It then checks which screen was
 * started and with which extras or loaded URL. tapAd reaches a banner page by its ViewPager, and
 * url reads what a WebView was asked to load.
 */
package cn.nornetor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.nornetor.R;
import cn.nornetor.activity.IntentWebViewActivity;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.common.HuoDongActivity;
import cn.nornetor.activity.home.GameForGoodsListActivity;
import cn.nornetor.activity.home.GameListActivity;
import cn.nornetor.activity.home.GoodsDetailsActivity;
import cn.nornetor.activity.home.WebActivity;

import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTabTest extends Browse {

    /** Taps the banner's ad `index` (its pages are 1..n). */
    private static void tapAd(MainActivity main, int index) {
        // The Banner's first child is its ViewPager, whose items are offset by one, so ad 0 sits
        // at item 1.
        ViewPager pager = (ViewPager) ((Banner) main.findViewById(R.id.homepagebanner)).getChildAt(0);
        // Jumping without animation lands the page at once, so the scroll offset read below is
        // final.
        pager.setCurrentItem(index + 1, false);
        // Layout has to run so the children's left edges and the scroll offset agree.
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals the pager's scroll offset:
            // with page width w, item 1 scrolls to w and the child laid out at w is clicked.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
        }
    }

    private static String url(android.app.Activity page, int id) {
        // The shadow records the last URL handed to loadUrl, so the check needs no network.
        return shadowOf((WebView) page.findViewById(id)).getLastLoadedUrl();
    }

    @Test
    public void homeTabShowsAdsHotGamesAndRecommendationsAndRefreshes() {
        MainActivity main = main();
        RecyclerView hot = main.findViewById(R.id.rec_hotgame);
        RecyclerView recommended = main.findViewById(R.id.common_recyclerview);
        // 九个热门游戏加"全部游戏"
        assertEquals(10, count(hot));
        // Hot game 0 must open its goods list with gid "101" and classKind 1.
        tap(hot, 0, R.id.ll_hotgameitem);
        Intent game = started(main, GameForGoodsListActivity.class);
        assertEquals("101", game.getStringExtra("gid"));
        assertEquals(1, game.getIntExtra("classKind", 0));
        // Position 9 is the entry after the nine games, which opens the full game list instead.
        tap(hot, 9, R.id.ll_hotgameitem);
        started(main, GameListActivity.class);

        // 推荐：三个商品和一个代练，代练带着 tid 打开详情
        assertEquals(4, count(recommended));
        assertEquals("王者荣耀 V1 账号 20皮肤", text(recommended, 0, R.id.txt_gamename));
        // The fourth row, the training item, shows an empty type text.
        assertEquals("", text(recommended, 3, R.id.txt_type));
        tap(recommended, 3, R.id.ll_shoprecommendbox);
        Intent training = started(main, GoodsDetailsActivity.class);
        assertEquals("6001", training.getStringExtra("tid"));
        assertEquals(3, training.getIntExtra("classKind", 0));

        // 广告：类型2打开网页，类型1按编号打开游戏列表
        tapAd(main, 0);
        assertEquals("https://www.example.com/activity/newyear.html", started(main, WebActivity.class).getStringExtra("url"));
        tapAd(main, 1);
        assertEquals("2", started(main, GameListActivity.class).getStringExtra("classKind"));
        tapAd(main, 2);
        assertEquals("3", started(main, GameListActivity.class).getStringExtra("classKind"));

        // 下拉刷新重新取广告和推荐；没有推荐时显示无数据
        server.store.table("goods").forEach(g -> g.remove("recommend"));
        server.store.table("training").forEach(t -> t.remove("recommend"));
        JsonObject ad = new JsonObject();
        ad.addProperty("imgUrl", "");
        ad.addProperty("drumpType", 1);
        ad.addProperty("drumpUrl", "3");
        // The new ad is appended, so it becomes banner page 3 and only exists once the refresh has
        // reloaded the ads.
        server.store.table("ads").add(ad);
        pull(main.findViewById(R.id.yyrefreshlayout), recommended, false);
        assertEquals(0, count(recommended));
        // With zero rows the no-data view must be visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_nodata).getVisibility());
        tapAd(main, 3);
        assertEquals("1", started(main, GameListActivity.class).getStringExtra("classKind"));
    }

    @Test
    public void opensWebPages() {
        // 活动弹窗：导航给出活动图和链接时，主界面打开 HuoDongActivity，点图打开网页
        JsonObject nav = server.store.table("navigation").get(0);
        // keepFile stores the bytes, and its result is joined to the server's files/ path to form
        // the image URL.
        nav.addProperty("huodongImgUrl", server.baseUrl() + "files/" + server.store.keepFile("huodong.png", new byte[]{1}));
        nav.addProperty("huodongUrl", "https://www.example.com/activity/spring.html");
        MainActivity main = main();
        // The pop-up is the screen the main screen started.
        HuoDongActivity huodong = next(main, HuoDongActivity.class);
        huodong.findViewById(R.id.nav_img).performClick();
        assertEquals("https://www.example.com/activity/spring.html", url(next(huodong, WebActivity.class), R.id.web));
        huodong.findViewById(R.id.nav_close).performClick();
        // The close button finishes only the pop-up.
        assertTrue(huodong.isFinishing());

        // 广告类型2的网页；带 url 打开的网页
        tapAd(main, 0);
        assertEquals("https://www.example.com/activity/newyear.html", url(next(main, WebActivity.class), R.id.web));
        Intent intent = new Intent(main, IntentWebViewActivity.class).putExtra("url", "https://www.example.com/help.html");
        // The screen is built directly from an intent carrying "url"; its WebView has the id
        // webview, not web.
        assertEquals("https://www.example.com/help.html", url(Robolectric.buildActivity(IntentWebViewActivity.class, intent).setup().get(), R.id.webview));
    }
}
