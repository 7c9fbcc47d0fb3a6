package cn.nornetor.home;

import static cn.nornetor.home.Browse.started;
import static cn.nornetor.home.Browse.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.ShopTestBase;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.home.GameForGoodsListActivity;
import cn.nornetor.activity.home.GameListActivity;
import cn.nornetor.activity.home.TrainingAreaActivity;

import org.junit.Test;

public class GameListTest extends ShopTestBase {

    private static String letter(RecyclerView groups, int pos) {
        groups.scrollToPosition(pos);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((TextView) groups.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.txtGroupTitle)).getText().toString();
    }

    /** Taps game `child` of letter group `group`. */
    private static void tapGame(RecyclerView groups, int group, int child) {
        groups.scrollToPosition(group);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(groups.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.contentRecyclerview), child, R.id.rel_box);
    }

    @Test
    public void picksAGameFromTheFullList() {
        MainActivity main = HomeTabTest.main();
        main.findViewById(R.id.txt_classone).performClick();
        GameListActivity list = Browse.next(main, GameListActivity.class);
        settle();
        RecyclerView groups = list.findViewById(R.id.gameRecyclerView);
        // 手游、出售：B D F G H J M Q S W Y 十一组
        assertEquals(11, groups.getAdapter().getItemCount());
        assertEquals("B", letter(groups, 0));

        // 字母条：按住 H 跳到 H 组
        View bar = list.findViewById(R.id.rightSlideBar);
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() * 7.5f / 26, 0);
        bar.dispatchTouchEvent(down);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(4, ((LinearLayoutManager) groups.getLayoutManager()).findLastCompletelyVisibleItemPosition());
        assertEquals("H", letter(groups, 4));

        // 一个游戏打开它的出售列表
        tapGame(groups, 10, 0);
        Intent goods = started(list, GameForGoodsListActivity.class);
        assertEquals("103", goods.getStringExtra("gid"));
        assertEquals("1", goods.getStringExtra("condition"));
        assertEquals(1, goods.getIntExtra("classKind", 0));

        // 端游一栏
        list.findViewById(R.id.ll_endtrip).performClick();
        settle();
        assertEquals(11, groups.getAdapter().getItemCount());
        assertEquals("C", letter(groups, 0));

        // 本地搜索：有结果列出，没有结果显示无数据
        EditText search = list.findViewById(R.id.edt_search);
        search.setText("三国");
        RecyclerView hits = list.findViewById(R.id.common_recyclerview);
        assertEquals(View.GONE, list.findViewById(R.id.ll_gamelistbox).getVisibility());
        assertEquals(5, hits.getAdapter().getItemCount());
        tap(hits, 0, R.id.rel_box);
        goods = started(list, GameForGoodsListActivity.class);
        assertEquals("全面战争：三国", goods.getStringExtra("gameName"));
        assertEquals(1, goods.getIntExtra("classKind", 0));
        search.setText("没有这个游戏");
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_nodatalayout).getVisibility());
        assertEquals(View.GONE, hits.getVisibility());
        search.setText("");
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_gamelistbox).getVisibility());
    }

    @Test
    public void aTrainingGameOpensItsTrainingOffers() {
        MainActivity main = HomeTabTest.main();
        main.findViewById(R.id.tct_classthree).performClick();
        GameListActivity list = Browse.next(main, GameListActivity.class);
        settle();
        RecyclerView groups = list.findViewById(R.id.gameRecyclerView);
        // 代练的手游：D H J S W
        assertEquals(5, groups.getAdapter().getItemCount());
        tapGame(groups, 4, 0);
        Intent training = started(list, TrainingAreaActivity.class);
        assertEquals("101", training.getStringExtra("gid"));
        assertEquals(3, training.getIntExtra("classKind", 0));
        assertNotNull(training.getStringExtra("gameArea"));
    }
}
