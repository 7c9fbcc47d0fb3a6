package cn.nornetor.home;

import static cn.nornetor.home.Browse.click;
import static cn.nornetor.home.Browse.pull;
import static cn.nornetor.home.Browse.started;
import static cn.nornetor.home.Browse.tap;
import static cn.nornetor.home.Browse.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.ShopTestBase;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.home.GameForGoodsListActivity;
import cn.nornetor.activity.home.SearchPageActivity;
import cn.nornetor.utils.YySavePreference;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends ShopTestBase {

    private static void search(SearchPageActivity page, String text) {
        EditText input = page.findViewById(R.id.edt_search);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test
    public void searchesGamesByNameWithHistory() {
        MainActivity main = HomeTabTest.main();
        click(main, R.id.txt_intentsearchpage);
        SearchPageActivity page = Browse.next(main, SearchPageActivity.class);
        RecyclerView results = page.findViewById(R.id.common_recyclerview);
        RecyclerView history = page.findViewById(R.id.historyrecyclerview);

        // 空的和带表情的不搜
        search(page, "  ");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        search(page, "三国\uD83D\uDE00");
        assertEquals("搜索内容不能包含表情", ShadowToast.getTextOfLatestToast());
        assertEquals(0, history.getAdapter().getItemCount());

        search(page, "三国");
        assertEquals(10, results.getAdapter().getItemCount());
        assertEquals("三国杀", text(results, 0, R.id.txt_name));
        pull(page.findViewById(R.id.yyrefreshlayout), results, true);
        settle();
        assertEquals(11, results.getAdapter().getItemCount());
        search(page, "没有这个游戏");
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_searchnodatabox).getVisibility());
        search(page, "三国");
        assertEquals(View.GONE, page.findViewById(R.id.ll_searchnodatabox).getVisibility());
        tap(results, 0, R.id.txt_wanttobuy);
        Intent goods = started(page, GameForGoodsListActivity.class);
        assertEquals("113", goods.getStringExtra("gid"));
        assertEquals(1, goods.getIntExtra("classKind", 0));

        // 历史：下次打开还在，点一下再搜，清除后没了
        click(main, R.id.txt_intentsearchpage);
        page = Browse.next(main, SearchPageActivity.class);
        history = page.findViewById(R.id.historyrecyclerview);
        results = page.findViewById(R.id.common_recyclerview);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rel_historybox).getVisibility());
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("三国", text(history, 0, R.id.txt_historysearchtext));
        tap(history, 0, R.id.txt_historysearchtext);
        settle();
        assertEquals("三国", ((EditText) page.findViewById(R.id.edt_search)).getText().toString());
        assertEquals(10, results.getAdapter().getItemCount());
        page.findViewById(R.id.img_cleanhistroysearch).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.rel_historybox).getVisibility());
        assertEquals("", YySavePreference.getString("historySearchtext"));
    }
}
