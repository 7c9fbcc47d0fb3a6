// Stand-in for SmartRefreshLayout 1.x: a FrameLayout around one list; a pull (100dp+) down at its top calls the
// refresh listener, one up at its end the load-more listener; the state shows until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final int touchSlop;
    private final int labelHeight = DensityUtil.dp2px(50);
    private final TextView header;
    private final TextView footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private int pull = PULL_NONE;
    private float downX;
    private float downY;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = addLabel(Gravity.TOP);
        footer = addLabel(Gravity.BOTTOM);
    }

    private TextView addLabel(int gravity) {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.GRAY);
        label.setTextSize(13);
        label.setVisibility(INVISIBLE);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, labelHeight, gravity));
        return label;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh as a pull down would; false when one is running already or nobody listens. */
    @Override
    public boolean autoRefresh() {
        if (refreshing || loading || refreshListener == null) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        settle();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        settle();
        return this;
    }

    /** Ends the load; pulls up load nothing more until the next refresh. */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    /** false: pulls up load more again (as a refresh makes them). */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    private void startRefresh() {
        refreshing = true;
        noMoreData = false;
        show(header, "正在刷新...", labelHeight);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        show(footer, "正在加载...", -labelHeight);
        loadMoreListener.onLoadMore(this);
    }

    private void show(TextView label, String text, float translation) {
        label.setText(text);
        label.setVisibility(VISIBLE);
        View content = content();
        if (content != null) {
            content.setTranslationY(translation);
        }
    }

    private void settle() {
        if (refreshing || loading) {
            return;
        }
        header.setVisibility(INVISIBLE);
        footer.setVisibility(INVISIBLE);
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == PULL_NONE && !refreshing && !loading) {
                    float dy = ev.getY() - downY;
                    // a sideways drag (e.g. a banner inside the list) stays with the list
                    boolean vertical = Math.abs(dy) > Math.abs(ev.getX() - downX);
                    View target = scrollTarget(content);
                    if (vertical && dy > touchSlop && refreshListener != null && !target.canScrollVertically(-1)) {
                        pull = PULL_DOWN;
                    } else if (vertical && dy < -touchSlop && enableLoadMore && !noMoreData && loadMoreListener != null
                            && !target.canScrollVertically(1)) {
                        pull = PULL_UP;
                    }
                    if (pull != PULL_NONE) {
                        // the list gives the gesture up
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (pull != PULL_NONE) {
                    float dy = (ev.getY() - downY) / 2;
                    offset = pull == PULL_DOWN ? Math.max(0, Math.min(dy, 2 * labelHeight))
                            : Math.min(0, Math.max(dy, -2 * labelHeight));
                    boolean release = Math.abs(offset) >= labelHeight;
                    if (pull == PULL_DOWN) {
                        show(header, release ? "释放立即刷新" : "下拉刷新", offset);
                    } else {
                        show(footer, release ? "释放立即加载" : "上拉加载更多", offset);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull != PULL_NONE) {
                    boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= labelHeight;
                    int finished = pull;
                    pull = PULL_NONE;
                    offset = 0;
                    if (release && finished == PULL_DOWN) {
                        startRefresh();
                    } else if (release) {
                        startLoadMore();
                    } else {
                        settle();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The one child the layout was given (its list). */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** The view that scrolls: the child itself or the first list / scroll view inside it. */
    private static View scrollTarget(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || !(view instanceof ViewGroup)) {
            return view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = scrollTarget(group.getChildAt(i));
            if (found instanceof ScrollingView || found instanceof AbsListView || found instanceof ScrollView) {
                return found;
            }
        }
        return view;
    }
}
