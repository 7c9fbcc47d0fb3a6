package cn.nornetor.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

/** What a user's finger does on the browsing screens: taps on list rows, pulls on the refresh layout. */
final class Browse {
    private Browse() {
    }

    /** Taps the view `id` of the screen, then lets the main looper run (ButterKnife takes one tap per frame). */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view `id` in row `pos` of the list (the view the adapters listen on). */
    static void tap(RecyclerView list, int pos, int id) {
        list.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
    }

    /** The text of view `id` in row `pos` of the list. */
    static String text(RecyclerView list, int pos, int id) {
        list.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    /** Pulls the refresh layout down (refresh) or, from the list's end, up (next page). */
    static void pull(View refreshLayout, RecyclerView list, boolean up) {
        if (up) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        float x = refreshLayout.getWidth() / 2f, y = refreshLayout.getHeight() / 2f, dy = up ? -400 : 400;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y, y + dy / 8, y + dy, y + dy};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], x, ys[i], 0);
            refreshLayout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** The screen the activity started last, built from that Intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The Intent the activity started last, which must open `type`. */
    static Intent started(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }
}
