/*
 * A horizontal scroll view whose content is wider than itself by the menu width. onMeasure
 * stretches the first item of the inner layout to the view's own width, so the remaining items sit
 * off-screen to the right, and dragging scrolls them in. On release the view snaps open or closed
 * depending on how far it was dragged, and setOpen reports each real state change to the listener.
 * When disabled it neither intercepts nor handles touches.
 */
package cn.nornetor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 左滑显示删除按钮的条目。布局写法：本控件里放一个横向 LinearLayout，
 * 第一个子控件是条目内容（宽度自动设为本控件的宽度），后面是删除按钮等菜单。
 * 松手时滑出超过菜单一半就完全展开，否则收起。
 */
public class SlidingDeleteView extends HorizontalScrollView {

    private boolean enable = true;
    /**
     * Tracks the last snap target, not the live scroll position.
     */
    private boolean open;
    private OnDeleteViewStateChangedListener onDeleteViewStateChangedListener;

    public SlidingDeleteView(Context context) {
        this(context, null);
    }

    public SlidingDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * 是否可以滑动
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
        if (!enable) {
            // Disabling snaps the row closed without animation.
            closeDeleteView(false);
        }
    }

    public void setOnDeleteViewStateChangedListener(OnDeleteViewStateChangedListener listener) {
        this.onDeleteViewStateChangedListener = listener;
    }

    /**
     * 删除菜单是否展开
     */
    public boolean isOpen() {
        return open;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 条目内容占满一屏（本控件的宽度），菜单在右边屏幕外
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Applies only when the inner layout has a menu item after the content; a lone child keeps
        // its own width.
        if (width > 0 && getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup inner = (ViewGroup) getChildAt(0);
            if (inner.getChildCount() > 1) {
                ViewGroup.LayoutParams lp = inner.getChildAt(0).getLayoutParams();
                // Changing the params before super.onMeasure makes this same pass use the new
                // width.
                if (lp != null && lp.width != width) {
                    lp.width = width;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled it returns false, so the touches go to children and parents.
        return enable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (onDeleteViewStateChangedListener != null) {
                    onDeleteViewStateChangedListener.onDownOrMove();
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The scroll view still receives the release so it can end its drag; the snap
                // below then sets the resting position.
                super.onTouchEvent(ev);
                // 超过菜单宽度的一半就展开，否则收起
                if (getScrollX() * 2 >= getMenuWidth() && getMenuWidth() > 0) {
                    openDeleteView(true);
                } else {
                    closeDeleteView(true);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private int getMenuWidth() {
        if (getChildCount() == 0) {
            return 0;
        }
        // The menu width is how far the content overhangs the view, never negative; 1320 px of
        // content in a 1080 px view gives 240.
        return Math.max(0, getChildAt(0).getWidth() - getWidth());
    }

    /**
     * 展开删除菜单
     */
    public void openDeleteView(boolean smooth) {
        if (smooth) {
            smoothScrollTo(getMenuWidth(), 0);
        } else {
            scrollTo(getMenuWidth(), 0);
        }
        setOpen(true);
    }

    /**
     * 收起删除菜单
     */
    public void closeDeleteView(boolean smooth) {
        if (smooth) {
            smoothScrollTo(0, 0);
        } else {
            scrollTo(0, 0);
        }
        setOpen(false);
    }

    private void setOpen(boolean newOpen) {
        // An unchanged state sends no callback, so repeated closes stay silent.
        if (open == newOpen) {
            return;
        }
        open = newOpen;
        if (onDeleteViewStateChangedListener != null) {
            if (open) {
                onDeleteViewStateChangedListener.onVisibile();
            } else {
                onDeleteViewStateChangedListener.onGone();
            }
        }
    }

    /**
     * 滑动状态回调
     */
    public interface OnDeleteViewStateChangedListener {
        /** 按下或滑动中 */
        void onDownOrMove();

        /** 删除菜单完全展开 */
        void onVisibile();

        /** 删除菜单收起 */
        void onGone();
    }
}
