package cn.nornetor.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.ShopTestBase;
import cn.nornetor.activity.MainActivity;

import com.google.gson.JsonObject;
import com.hyphenate.helpdesk.callback.Callback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.robolectric.Robolectric;

/** The account screens' tests: the app started with a session, then the mine tab. */
abstract class MineTestBase extends ShopTestBase {

    /** The app from its first screen with a stored session, on the mine tab. */
    static MainActivity openMineTab() {
        MainActivity main = startMain();
        main.findViewById(R.id.txt_tabmine).performClick();
        settle();
        return main;
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return screen;
    }

    /** Row i of a list, laid out. */
    static View row(RecyclerView list, int i) {
        layOutWhole(list);
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** Lays the list out tall enough for all its rows, as if scrolled through to its end. */
    private static void layOutWhole(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** A pull up past the footer: the list loads its next page. */
    static void pullUp(SmartRefreshLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof RecyclerView) layOutWhole((RecyclerView) layout.getChildAt(i));
        }
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 0, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 0, 0));
        settle();
    }

    /** How many views with the id the screen holds. */
    static int views(View root, int id) {
        int n = root.getId() == id ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) n += views(((ViewGroup) root).getChildAt(i), id);
        }
        return n;
    }

    /** The picker's answer: one image file on the device. */
    static Intent pickedImage() throws Exception {
        File file = File.createTempFile("picked", ".png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        return new Intent().putExtra("extra_result_items", items);
    }

    static JsonObject user(String uid) {
        return server.store.user(uid);
    }

    /** For the helpdesk account calls a test makes as the login screen would. */
    static final Callback NO_CALLBACK = new Callback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String error) {
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    };
}
