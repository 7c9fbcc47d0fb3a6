/*
 * Drives the game-finding screens from the main screen. The full game list groups games by letter,
 * a tab switches between mobile and PC games, a letter bar scrolls to a group, and typing in its
 * search box swaps the groups for a flat result list. The search page queries by name, loads more
 * rows on a pull and keeps a history of searches. A tapped game is checked by the Intent it starts
 * for the goods list, and the counts and names come from the test server's game data.
 */
package cn.nornetor.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.home.GameForGoodsListActivity;
import cn.nornetor.activity.home.GameListActivity;
import cn.nornetor.activity.home.SearchPageActivity;
import cn.nornetor.utils.YySavePreference;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Finding a game: the full list by letter (mobile / PC, letter bar, local search) and the search page. */
public class GameListTest extends Browse {

    @Test
    public void picksAGameFromTheFullList() {
        MainActivity main = main();
        click(main, R.id.txt_classone);
        GameListActivity list = next(main, GameListActivity.class);
        RecyclerView groups = list.findViewById(R.id.gameRecyclerView);
        // 手游、出售：B D F G H J M Q S W Y 十一组
        assertEquals(11, count(groups));
        assertEquals("B", text(groups, 0, R.id.txtGroupTitle));

        // 字母条：按住 H 跳到 H 组
        View bar = list.findViewById(R.id.rightSlideBar);
        long t = SystemClock.uptimeMillis();
        // With 26 equal letter slots, 7.5/26 of the height is the centre of slot 7 counting from A
        // at 0, which is H.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() * 7.5f / 26, 0));
        idle();
        // H is the fifth group (B D F G H), index 4, and after the jump it is the last row fully
        // in view.
        assertEquals(4, ((LinearLayoutManager) groups.getLayoutManager()).findLastCompletelyVisibleItemPosition());
        assertEquals("H", text(groups, 4, R.id.txtGroupTitle));

        // 一个游戏打开它的出售列表
        tapGame(list, 10, 0);
        Intent goods = started(list, GameForGoodsListActivity.class);
        assertEquals("103", goods.getStringExtra("gid"));
        assertEquals("1", goods.getStringExtra("condition"));
        assertEquals(1, goods.getIntExtra("classKind", 0));

        // 端游一栏
        click(list, R.id.ll_endtrip);
        assertEquals(11, count(groups));
        assertEquals("C", text(groups, 0, R.id.txtGroupTitle));

        // 本地搜索：有结果列出，没有结果显示无数据
        EditText search = list.findViewById(R.id.edt_search);
        // The search runs as the text changes, with no key press, and it hides the grouped list.
        search.setText("三国");
        assertEquals(View.GONE, list.findViewById(R.id.ll_gamelistbox).getVisibility());
        assertEquals(5, count(list.findViewById(R.id.common_recyclerview)));
        tap(list.findViewById(R.id.common_recyclerview), 0, R.id.rel_box);
        goods = started(list, GameForGoodsListActivity.class);
        assertEquals("全面战争：三国", goods.getStringExtra("gameName"));
        assertEquals(1, goods.getIntExtra("classKind", 0));
        search.setText("没有这个游戏");
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_nodatalayout).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.common_recyclerview).getVisibility());
        // 搜索时换回手游一栏：清空搜索后列出的是手游
        click(list, R.id.ll_mobilegame);
        search.setText("");
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_gamelistbox).getVisibility());
        assertEquals("B", text(groups, 0, R.id.txtGroupTitle));
    }

    /**
     * Sets the text, fires the keyboard's search action the page listens for, and waits for the
     * answer.
     */
    private static void search(SearchPageActivity page, String text) {
        EditText input = page.findViewById(R.id.edt_search);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test
    public void searchesGamesByNameWithHistory() {
        MainActivity main = main();
        click(main, R.id.txt_intentsearchpage);
        SearchPageActivity page = next(main, SearchPageActivity.class);
        RecyclerView results = page.findViewById(R.id.common_recyclerview);

        // 空的和带表情的不搜
        search(page, "  ");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        search(page, "三国\uD83D\uDE00");
        assertEquals("搜索内容不能包含表情", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(page.findViewById(R.id.historyrecyclerview)));

        search(page, "三国");
        assertEquals(10, count(results));
        assertEquals("三国杀", text(results, 0, R.id.txt_name));
        // Pulling up from the end loads the next page, taking the results from 10 to 11.
        pull(page.findViewById(R.id.yyrefreshlayout), results, true);
        assertEquals(11, count(results));
        search(page, "没有这个游戏");
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_searchnodatabox).getVisibility());
        assertEquals(0, results.getChildCount());
        search(page, "三国");
        assertEquals(View.GONE, page.findViewById(R.id.ll_searchnodatabox).getVisibility());
        // The first result's buy button opens the goods list for that game, gid 113, as a buying
        // list.
        tap(results, 0, R.id.txt_wanttobuy);
        Intent goods = started(page, GameForGoodsListActivity.class);
        assertEquals("113", goods.getStringExtra("gid"));
        assertEquals(1, goods.getIntExtra("classKind", 0));

        // 历史：下次打开还在，点一下再搜，清除后没了
        click(main, R.id.txt_intentsearchpage);
        page = next(main, SearchPageActivity.class);
        RecyclerView history = page.findViewById(R.id.historyrecyclerview);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rel_historybox).getVisibility());
        // The searches were 三国, 没有这个游戏 and 三国 again; the repeat is kept once and comes first,
        // leaving two entries.
        assertEquals(2, count(history));
        assertEquals("三国", text(history, 0, R.id.txt_historysearchtext));
        // Tapping a history entry fills the box and searches again, giving the same ten results.
        tap(history, 0, R.id.txt_historysearchtext);
        assertEquals("三国", ((EditText) page.findViewById(R.id.edt_search)).getText().toString());
        assertEquals(10, count(page.findViewById(R.id.common_recyclerview)));
        // Clearing hides the history box and empties the stored preference.
        page.findViewById(R.id.img_cleanhistroysearch).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.rel_historybox).getVisibility());
        assertEquals("", YySavePreference.getString("historySearchtext"));
    }
}
