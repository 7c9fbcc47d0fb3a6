/*
 * Coordinates the SlidingDeleteView rows of a list. It watches touches in dispatchTouchEvent,
 * before any child sees them. A down closes every open row except the one under the finger, and
 * the first mostly horizontal move past the touch slop fires the moveInterface callback once per
 * gesture. A vertical drag of the list itself closes all open rows through the scroll listener.
 * Rows are found by searching each attached child's view tree.
 */
package cn.nornetor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 条目可以左滑删除的列表，条目布局里用 SlidingDeleteView（见该类说明）。
 * 同一时间只展开一个条目：按下另一个条目或列表上下滚动时收起已展开的；
 * 开始左右滑动时回调 moveInterface.isMove()，让页面收起其他列表中展开的条目。
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * Optional; when it is null, the horizontal-move notification is skipped.
     */
    private moveInterface moveInterface;
    private final int touchSlop;
    private float downX;
    private float downY;
    /** 本次手势是否已经回调过 isMove */
    private boolean moveNotified;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the start of a user drag closes rows; flings and programmatic scrolls do
                // not.
                if (newState == SCROLL_STATE_DRAGGING) {
                    closeMenu();
                }
            }
        });
    }

    public void setMoveInterface(moveInterface moveInterface) {
        this.moveInterface = moveInterface;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                moveNotified = false;
                // 按在其他条目上时收起已经展开的条目
                View touched = findChildViewUnder(ev.getX(), ev.getY());
                // When the down lands on no row, or on a row without a SlidingDeleteView, keep is
                // null and every open row closes.
                closeMenuExcept(findSlidingView(touched));
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // A horizontal start means dx is beyond the slop and larger than dy. With a slop
                // of 8, dx 20 and dy 5 fires, while dx 20 and dy 25 does not. Later moves in the
                // same gesture never fire again.
                if (!moveNotified && dx > touchSlop && dx > dy) {
                    moveNotified = true;
                    if (moveInterface != null) {
                        moveInterface.isMove();
                    }
                }
                break;
            default:
                break;
        }
        // Always passes the event on, so children and list scrolling behave as usual.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 平滑收起所有展开的条目
     */
    public void closeMenu() {
        // Only children currently attached to the list are visited.
        for (int i = 0; i < getChildCount(); i++) {
            SlidingDeleteView view = findSlidingView(getChildAt(i));
            if (view != null && view.isOpen()) {
                view.closeDeleteView(true);
            }
        }
    }

    /**
     * 立即收起所有条目（不带动画）
     */
    public void closeMenuNow() {
        // Resets every row, open or not; rows that are already closed jump to 0 and send no state
        // callback.
        for (int i = 0; i < getChildCount(); i++) {
            SlidingDeleteView view = findSlidingView(getChildAt(i));
            if (view != null) {
                view.closeDeleteView(false);
            }
        }
    }

    private void closeMenuExcept(SlidingDeleteView keep) {
        for (int i = 0; i < getChildCount(); i++) {
            SlidingDeleteView view = findSlidingView(getChildAt(i));
            if (view != null && view != keep && view.isOpen()) {
                view.closeDeleteView(true);
            }
        }
    }

    /**
     * 条目本身或它里面的 SlidingDeleteView
     */
    private static SlidingDeleteView findSlidingView(View view) {
        if (view == null) {
            return null;
        }
        if (view instanceof SlidingDeleteView) {
            return (SlidingDeleteView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Searches depth-first, so the first SlidingDeleteView in child order wins and any
            // further ones in the same row are not handled.
            for (int i = 0; i < group.getChildCount(); i++) {
                SlidingDeleteView found = findSlidingView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * 条目开始左右滑动的回调
     */
    public interface moveInterface {
        void isMove();
    }
}
