package cn.nornetor.home;

import static cn.nornetor.home.Browse.click;
import static cn.nornetor.home.Browse.pull;
import static cn.nornetor.home.Browse.tap;
import static cn.nornetor.home.Browse.text;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.ShopTestBase;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.home.GameForGoodsListActivity;
import cn.nornetor.activity.home.GameListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GoodsListTest extends ShopTestBase {

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void browsesAGamesListingsToBuy() {
        MainActivity main = HomeTabTest.main();
        tap(main.findViewById(R.id.rec_hotgame), 0, R.id.ll_hotgameitem);
        GameForGoodsListActivity goods = Browse.next(main, GameForGoodsListActivity.class);
        settle();
        RecyclerView list = goods.findViewById(R.id.common_recyclerview);
        assertEquals(10, count(list));
        assertEquals("王者荣耀 V1 账号 20皮肤", text(list, 0, R.id.txt_gamename));
        assertEquals("880", text(list, 0, R.id.txt_price));
        pull(goods.findViewById(R.id.yyrefreshlayout), list, true);
        settle();
        assertEquals(13, count(list));

        // 排序换了，从第一页重新列出
        click(goods, R.id.ll_screenthree);
        click(goods, R.id.txt_lowestprice);
        settle();
        assertEquals(10, count(list));
        assertEquals("220", text(list, 0, R.id.txt_price));
        pull(goods.findViewById(R.id.yyrefreshlayout), list, true);
        settle();
        assertEquals(13, count(list));

        // 区服：一级(客户端)也从第一页列出，再选到三级
        click(goods, R.id.ll_screenfive);
        tap(goods.findViewById(R.id.onceRecyclerView), 0, R.id.txt_txt);
        settle();
        assertEquals(9, count(list));
        assertEquals("350", text(list, 0, R.id.txt_price));
        tap(goods.findViewById(R.id.twiceRecyclerview), 0, R.id.txt_txt);
        settle();
        tap(goods.findViewById(R.id.thirdRecyclerview), 0, R.id.txt_txt);
        settle();
        assertEquals(3, count(list));
        assertEquals("880", text(list, 0, R.id.txt_price));

        // 价格区间：最低价、最高价都要填
        click(goods, R.id.ll_screenfour);
        click(goods, R.id.txt_confirm);
        assertEquals("请输入最低价", ShadowToast.getTextOfLatestToast());
        ((EditText) goods.findViewById(R.id.edt_lowestprice)).setText("1000");
        click(goods, R.id.txt_confirm);
        assertEquals("请输入最高价", ShadowToast.getTextOfLatestToast());
        ((EditText) goods.findViewById(R.id.edt_highestprice)).setText("2000");
        click(goods, R.id.txt_confirm);
        settle();
        assertEquals(2, count(list));
        assertEquals("1350", text(list, 0, R.id.txt_price));
        assertEquals("1580", text(list, 1, R.id.txt_price));
    }

    @Test
    public void browsesAGamesListingsToRentAndSwitchesTheGame() {
        MainActivity main = HomeTabTest.main();
        click(main, R.id.txt_classtwo);
        GameListActivity games = Browse.next(main, GameListActivity.class);
        settle();
        RecyclerView groups = games.findViewById(R.id.gameRecyclerView);
        groups.scrollToPosition(6);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(groups.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.contentRecyclerview), 0, R.id.rel_box);
        GameForGoodsListActivity goods = Browse.next(games, GameForGoodsListActivity.class);
        settle();
        RecyclerView list = goods.findViewById(R.id.common_recyclerview);
        assertEquals(10, count(list));
        assertEquals("8/小时", text(list, 0, R.id.txt_price));
        pull(goods.findViewById(R.id.yyrefreshlayout), list, true);
        settle();
        assertEquals(12, count(list));

        // 价格区间换了，从第一页重新列出；再按最高价排
        click(goods, R.id.ll_screenfour);
        ((EditText) goods.findViewById(R.id.edt_lowestprice)).setText("5");
        ((EditText) goods.findViewById(R.id.edt_highestprice)).setText("15");
        click(goods, R.id.txt_confirm);
        settle();
        assertEquals(8, count(list));
        click(goods, R.id.ll_screenthree);
        click(goods, R.id.txt_highestprice);
        settle();
        assertEquals("15/小时", text(list, 0, R.id.txt_price));

        // 客户端：苹果QQ
        click(goods, R.id.ll_screentwo);
        RecyclerView clients = goods.findViewById(R.id.recyclerview_screentwo);
        assertEquals("苹果QQ", text(clients, 2, R.id.txt_screenoutitem));
        tap(clients, 2, R.id.txt_screenoutitem);
        settle();
        assertEquals(1, count(list));
        assertEquals("5/小时", text(list, 0, R.id.txt_price));

        // 换游戏：只列出同类(手游)可租的游戏；换到和平精英
        click(goods, R.id.ll_screenone);
        RecyclerView others = goods.findViewById(R.id.recyclerview_allgames);
        assertEquals(12, count(others));
        assertEquals("和平精英", text(others, 2, R.id.txt_screenoutitem));
        tap(others, 2, R.id.txt_screenoutitem);
        settle();
        assertEquals("和平精英", ((TextView) goods.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, count(list));
        assertEquals("和平精英 租号 王牌段位", text(list, 0, R.id.txt_gamename));
    }
}
