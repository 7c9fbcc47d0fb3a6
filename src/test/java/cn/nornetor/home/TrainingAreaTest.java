package cn.nornetor.home;

import static cn.nornetor.home.Browse.click;
import static cn.nornetor.home.Browse.pull;
import static cn.nornetor.home.Browse.started;
import static cn.nornetor.home.Browse.tap;
import static cn.nornetor.home.Browse.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.ShopTestBase;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.home.GameForGoodsListActivity;
import cn.nornetor.activity.home.GameListActivity;
import cn.nornetor.activity.home.GoodsDetailsActivity;
import cn.nornetor.activity.home.TrainingAreaActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TrainingAreaTest extends ShopTestBase {

    @Test
    public void browsesAGamesTrainingOffers() {
        MainActivity main = HomeTabTest.main();
        click(main, R.id.tct_classthree);
        GameListActivity games = Browse.next(main, GameListActivity.class);
        settle();
        RecyclerView groups = games.findViewById(R.id.gameRecyclerView);
        groups.scrollToPosition(4);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(groups.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.contentRecyclerview), 0, R.id.rel_box);
        TrainingAreaActivity training = Browse.next(games, TrainingAreaActivity.class);
        settle();
        RecyclerView list = training.findViewById(R.id.common_recyclerview);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("王者荣耀代练 钻石上星耀 2天内完成", text(list, 0, R.id.txt_gamename));
        assertEquals("代练时效2天", text(list, 0, R.id.txt_type));
        pull(training.findViewById(R.id.yyrefreshlayout), list, true);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());

        // 排序从第一页重新列出
        click(training, R.id.ll_screenthree);
        click(training, R.id.txt_lowestprice);
        settle();
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("30", text(list, 0, R.id.txt_price));
        click(training, R.id.ll_screenthree);
        click(training, R.id.txt_highestprice);
        settle();
        assertEquals("200", text(list, 0, R.id.txt_price));
        tap(list, 0, R.id.ll_shoprecommendbox);
        Intent detail = started(training, GoodsDetailsActivity.class);
        assertEquals("6006", detail.getStringExtra("tid"));
        assertEquals(3, detail.getIntExtra("classKind", 0));

        // 换成没有代练的游戏：无数据
        click(training, R.id.ll_screenone);
        RecyclerView others = training.findViewById(R.id.recyclerview_allgames);
        assertEquals(5, others.getAdapter().getItemCount());
        assertEquals("和平精英", text(others, 1, R.id.txt_screenoutitem));
        tap(others, 1, R.id.txt_screenoutitem);
        settle();
        assertEquals(View.VISIBLE, training.findViewById(R.id.ll_nodata).getVisibility());

        // 代练游戏的本地搜索结果打开商品列表页(classKind 3)，它按代练取数据
        ((EditText) games.findViewById(R.id.edt_search)).setText("王者");
        tap(games.findViewById(R.id.common_recyclerview), 0, R.id.rel_box);
        Browse.next(games, GameForGoodsListActivity.class);
        settle();
        assertNull(ShadowToast.getLatestToast());
    }
}
