/*
 * Drives a game's listing screens from the main screen: its goods to buy, its goods to rent and
 * its training offers. The first page of each list shows ten rows, and a pull up from the end
 * loads more. The filter bar's sort, server-area, price-range, client and game pickers each change
 * what is listed, and the tests check that such a change lists again from the first page. The
 * counts, names and prices come from the test server's data.
 */
package cn.nornetor.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.home.GameForGoodsListActivity;
import cn.nornetor.activity.home.GameListActivity;
import cn.nornetor.activity.home.GoodsDetailsActivity;
import cn.nornetor.activity.home.TrainingAreaActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A game's listings to buy and to rent, and its training offers. */
public class GoodsListTest extends Browse {

    @Test
    public void browsesAGamesListingsToBuy() {
        MainActivity main = main();
        // The first hot game on the main screen opens its goods list.
        tap(main.findViewById(R.id.rec_hotgame), 0, R.id.ll_hotgameitem);
        GameForGoodsListActivity goods = next(main, GameForGoodsListActivity.class);
        RecyclerView list = goods.findViewById(R.id.common_recyclerview);
        View refresh = goods.findViewById(R.id.yyrefreshlayout);
        assertEquals(10, count(list));
        assertEquals("王者荣耀 V1 账号 20皮肤", text(list, 0, R.id.txt_gamename));
        assertEquals("880", text(list, 0, R.id.txt_price));
        pull(refresh, list, true);
        // Pulling up adds the remaining three listings to the first ten, giving 13.
        assertEquals(13, count(list));

        // 排序换了，从第一页重新列出
        click(goods, R.id.ll_screenthree);
        // A new sort lists from page one again: back to ten rows, lowest price 220 first.
        click(goods, R.id.txt_lowestprice);
        assertEquals(10, count(list));
        assertEquals("220", text(list, 0, R.id.txt_price));
        pull(refresh, list, true);
        assertEquals(13, count(list));

        // 区服：一级(客户端)也从第一页列出，再选到三级
        click(goods, R.id.ll_screenfive);
        // Choosing only a first-level area already filters and reloads, leaving nine listings.
        tap(goods.findViewById(R.id.onceRecyclerView), 0, R.id.txt_txt);
        assertEquals(9, count(list));
        assertEquals("350", text(list, 0, R.id.txt_price));
        tap(goods.findViewById(R.id.twiceRecyclerview), 0, R.id.txt_txt);
        tap(goods.findViewById(R.id.thirdRecyclerview), 0, R.id.txt_txt);
        // Picking a second and then a third level narrows the list to three.
        assertEquals(3, count(list));

        // 价格区间：最低价、最高价都要填
        click(goods, R.id.ll_screenfour);
        // Confirm checks the lowest price first, then the highest, and shows a toast for each one
        // missing.
        click(goods, R.id.txt_confirm);
        assertEquals("请输入最低价", ShadowToast.getTextOfLatestToast());
        type(goods, R.id.edt_lowestprice, "1000");
        click(goods, R.id.txt_confirm);
        assertEquals("请输入最高价", ShadowToast.getTextOfLatestToast());
        type(goods, R.id.edt_highestprice, "2000");
        click(goods, R.id.txt_confirm);
        // The range 1000 to 2000 keeps two of the three listings in the chosen area.
        assertEquals(2, count(list));
        assertEquals("1580", text(list, 1, R.id.txt_price));

        // 重置：价格区间不再生效，重新列出
        click(goods, R.id.ll_screenfour);
        click(goods, R.id.txt_reset);
        // Reset drops the price range but keeps the area filter, so the same three listings come
        // back.
        assertEquals(3, count(list));
        // 换一个一级区服：先前另一支下选的三级区服不再带上
        click(goods, R.id.ll_screenfive);
        // A different first-level area lists two rows; the third-level choice made under the
        // earlier branch is not sent with it.
        tap(goods.findViewById(R.id.onceRecyclerView), 1, R.id.txt_txt);
        assertEquals(2, count(list));
    }

    @Test
    public void browsesAGamesListingsToRentAndSwitchesTheGame() {
        MainActivity main = main();
        click(main, R.id.txt_classtwo);
        GameListActivity games = next(main, GameListActivity.class);
        // The rent entry's game list is used, and game 0 of group 6 opens its rental listings.
        tapGame(games, 6, 0);
        GameForGoodsListActivity goods = next(games, GameForGoodsListActivity.class);
        RecyclerView list = goods.findViewById(R.id.common_recyclerview);
        assertEquals(10, count(list));
        // Rental prices are shown per hour.
        assertEquals("8/小时", text(list, 0, R.id.txt_price));
        pull(goods.findViewById(R.id.yyrefreshlayout), list, true);
        assertEquals(12, count(list));

        // 价格区间换了，从第一页重新列出；再按最高价排
        click(goods, R.id.ll_screenfour);
        type(goods, R.id.edt_lowestprice, "5");
        type(goods, R.id.edt_highestprice, "15");
        click(goods, R.id.txt_confirm);
        // A range of 5 to 15 reloads from page one and keeps eight rows.
        assertEquals(8, count(list));
        click(goods, R.id.ll_screenthree);
        click(goods, R.id.txt_highestprice);
        // Sorting by highest price keeps the range: the top row is 15, its upper bound.
        assertEquals("15/小时", text(list, 0, R.id.txt_price));

        // 客户端：第三个，苹果QQ
        click(goods, R.id.ll_screentwo);
        RecyclerView clients = goods.findViewById(R.id.recyclerview_screentwo);
        // The third client narrows the list to one row.
        tap(clients, 2, R.id.txt_screenoutitem);
        assertEquals(1, count(list));
        assertEquals("5/小时", text(list, 0, R.id.txt_price));

        // 换游戏：只列出同类(手游)可租的游戏；换到和平精英
        click(goods, R.id.ll_screenone);
        RecyclerView others = goods.findViewById(R.id.recyclerview_allgames);
        // The game picker offers only games of the same kind that have rentals, twelve here.
        assertEquals(12, count(others));
        tap(others, 2, R.id.txt_screenoutitem);
        assertEquals("和平精英", ((TextView) goods.findViewById(R.id.tv_title)).getText().toString());
        // Switching the game changes the title and reloads the list with that game's single
        // rental.
        assertEquals(1, count(list));
        assertEquals("和平精英 租号 王牌段位", text(list, 0, R.id.txt_gamename));
    }

    @Test
    public void browsesAGamesTrainingOffers() {
        MainActivity main = main();
        click(main, R.id.tct_classthree);
        GameListActivity games = next(main, GameListActivity.class);
        // The training entry's game list is used, and game 0 of group 4 opens its training offers.
        tapGame(games, 4, 0);
        TrainingAreaActivity training = next(games, TrainingAreaActivity.class);
        RecyclerView list = training.findViewById(R.id.common_recyclerview);
        assertEquals(10, count(list));
        assertEquals("王者荣耀代练 钻石上星耀 2天内完成", text(list, 0, R.id.txt_gamename));
        // For training rows txt_type shows the time limit.
        assertEquals("代练时效2天", text(list, 0, R.id.txt_type));
        pull(training.findViewById(R.id.yyrefreshlayout), list, true);
        assertEquals(12, count(list));

        // 排序从第一页重新列出
        click(training, R.id.ll_screenthree);
        click(training, R.id.txt_lowestprice);
        assertEquals(10, count(list));
        assertEquals("30", text(list, 0, R.id.txt_price));
        click(training, R.id.ll_screenthree);
        click(training, R.id.txt_highestprice);
        assertEquals("200", text(list, 0, R.id.txt_price));
        // A training row opens the details screen with its tid and classKind 3.
        tap(list, 0, R.id.ll_shoprecommendbox);
        Intent detail = started(training, GoodsDetailsActivity.class);
        assertEquals("6006", detail.getStringExtra("tid"));
        assertEquals(3, detail.getIntExtra("classKind", 0));

        // 换成没有代练的游戏：无数据
        click(training, R.id.ll_screenone);
        RecyclerView others = training.findViewById(R.id.recyclerview_allgames);
        assertEquals(5, count(others));
        // A game with no training offers shows the no-data view.
        tap(others, 1, R.id.txt_screenoutitem);
        assertEquals(View.VISIBLE, training.findViewById(R.id.ll_nodata).getVisibility());

        // 代练游戏的本地搜索结果也打开代练列表
        ((EditText) games.findViewById(R.id.edt_search)).setText("王者");
        tap(games.findViewById(R.id.common_recyclerview), 0, R.id.rel_box);
        training = next(games, TrainingAreaActivity.class);
        assertEquals(10, count(training.findViewById(R.id.common_recyclerview)));
    }
}
