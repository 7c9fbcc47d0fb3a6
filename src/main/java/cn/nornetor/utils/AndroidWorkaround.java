/*
 * Keeps a content view's height equal to the bottom edge of the window's visible frame. On each
 * global layout pass it measures the frame and, when the value has changed, writes it into the
 * view's layout params and requests a layout. The helper object is reachable only through the
 * listener it registers, so it lives as long as the view's tree observer holds that listener. A
 * separate static method reads the platform's navigation-bar setting.
 */
package cn.nornetor.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * 解决透明导航栏时内容被底部虚拟导航栏遮挡的问题：
 * 内容区高度跟随窗口可见区域变化
 */
public class AndroidWorkaround {

    private final View mChildOfContent;
    /**
     * Starts at 0, so the first positive measurement is always applied.
     */
    private int usableHeightPrevious;
    private final ViewGroup.LayoutParams frameLayoutParams;

    private AndroidWorkaround(View content) {
        mChildOfContent = content;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        // The params are read after the listener is registered; if they are null the listener
        // still runs but never resizes anything.
        frameLayoutParams = mChildOfContent.getLayoutParams();
    }

    /**
     * 让 content 的高度等于窗口可见区域的高度
     */
    public static void assistActivity(View content) {
        if (content != null) {
            new AndroidWorkaround(content);
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // 取不到可见区域时不做调整
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious && frameLayoutParams != null) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Returns the bottom coordinate, not the frame height, so the area above the frame stays
        // included; a frame from 60 to 1800 gives 1800.
        return r.bottom;
    }

    /**
     * 设备是否显示虚拟导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        // Looks up the framework boolean by name; an id of 0 means the resource does not exist,
        // which is treated as no navigation bar.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            try {
                return rs.getBoolean(id);
            } catch (Resources.NotFoundException e) {
                return false;
            }
        }
        return false;
    }
}
