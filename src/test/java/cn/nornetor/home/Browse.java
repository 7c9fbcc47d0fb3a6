package cn.nornetor.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.ShopTestBase;
import cn.nornetor.activity.MainActivity;

/** The browsing tests' start (the app with a stored session) and a finger's taps and pulls on their screens. */
abstract class Browse extends ShopTestBase {

    /** The main screen, loaded, for the browsing user's stored session. */
    static MainActivity main() {
        loggedIn("13800000009");
        return startMain();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        idle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps the view `id` in row `pos` of the list (the view the adapters listen on). */
    static void tap(RecyclerView list, int pos, int id) {
        row(list, pos).findViewById(id).performClick();
        settle();
    }

    /** Taps game `child` of letter group `group` in a game list. */
    static void tapGame(Activity games, int group, int child) {
        tap(row(games.findViewById(R.id.gameRecyclerView), group).findViewById(R.id.contentRecyclerview), child, R.id.rel_box);
    }

    static String text(RecyclerView list, int pos, int id) {
        return ((TextView) row(list, pos).findViewById(id)).getText().toString();
    }

    /** Pulls the refresh layout down (refresh) or, from the list's end, up (next page), and waits for the answer. */
    static void pull(View refreshLayout, RecyclerView list, boolean up) {
        if (up) row(list, list.getAdapter().getItemCount() - 1);
        float x = refreshLayout.getWidth() / 2f, y = refreshLayout.getHeight() / 2f, dy = up ? -400 : 400;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y, y + dy / 8, y + dy, y + dy};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], x, ys[i], 0);
            refreshLayout.dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    /** The Intent the activity started last, which must open `type`. */
    static Intent started(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }
}
