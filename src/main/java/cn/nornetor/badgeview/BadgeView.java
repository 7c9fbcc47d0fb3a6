/*
 * A small bold text label with a rounded coloured background that places itself over a corner of a
 * target view. The constructor applies style and background, hides the badge, then wraps the
 * target: the parent swaps the target for a BadgeContainer at the same index with the same layout
 * params, and the badge is added on top. The position, margin and colour setters rebuild layout
 * params or background at once, so they work in any order after construction.
 */
package cn.nornetor.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 角标：贴在目标控件的某个角上显示数字。
 * 创建时把目标控件放进一个 FrameLayout（占用目标原来的位置和布局参数），角标叠在其上；
 * 同一个目标再次创建角标时复用这个 FrameLayout。创建后默认隐藏，show() 显示，hide() 隐藏。
 */
public class BadgeView extends TextView {

    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;

    /**
     * This one default serves as both the horizontal and the vertical margin, converted to pixels
     * in the constructor.
     */
    private static final int DEFAULT_MARGIN_DP = 5;

    private int badgePosition = POSITION_TOP_RIGHT;
    /**
     * Pixel values; the two margins are always equal because both places that set them assign them
     * together.
     */
    private int badgeMarginH;
    private int badgeMarginV;
    private int badgeColor = Color.RED;

    public BadgeView(Context context, View target) {
        super(context);
        // With a density of 2.0, for example, 5 dp becomes 10 px.
        badgeMarginH = dipToPixels(DEFAULT_MARGIN_DP);
        badgeMarginV = badgeMarginH;
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        // Padding is horizontal only, and the 14 dp minimum width and height keep a single-digit
        // badge at least square.
        int padding = dipToPixels(4);
        setPadding(padding, 0, padding, 0);
        setMinWidth(dipToPixels(14));
        setMinHeight(dipToPixels(14));
        applyBackground();
        // The badge stays hidden until show() is called, even after it is attached.
        setVisibility(View.GONE);
        // With a null target the badge is only styled and is not added to any layout.
        if (target != null) {
            applyTo(target);
        }
    }

    private void applyTo(View target) {
        ViewParent parent = target.getParent();
        // A target whose parent is not a ViewGroup, such as a detached view, gets no badge, and no
        // layout params are set here.
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        FrameLayout container;
        // A target already wrapped by an earlier badge reuses its container, so several badges can
        // sit on one target.
        if (parent instanceof BadgeContainer) {
            container = (FrameLayout) parent;
        } else {
            ViewGroup group = (ViewGroup) parent;
            // Index and params are read before removal so the container takes exactly the target's
            // slot; child 2 of a LinearLayout stays child 2.
            int index = group.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            group.removeView(target);
            container = new BadgeContainer(getContext());
            // RelativeLayout 中其他控件按 id 排列，容器沿用目标的 id 才能保持原来的位置关系
            if (group instanceof RelativeLayout) {
                container.setId(target.getId());
            }
            // The container gets the target's own params, and the target is then stretched to fill
            // the container.
            group.addView(container, index, lp);
            container.addView(target, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The badge is added after the target, so it draws above it.
        container.addView(this);
        // Setting params after addView replaces the default ones the container assigned to the
        // badge.
        applyLayoutParams();
    }

    private void applyLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gravity picks the corner, and margins pull the badge in only from that corner's two
        // edges; at top right with 10 px margins it sits 10 px below the top and 10 px left of the
        // right edge.
        switch (badgePosition) {
            case POSITION_TOP_LEFT:
                lp.gravity = Gravity.START | Gravity.TOP;
                lp.setMargins(badgeMarginH, badgeMarginV, 0, 0);
                break;
            case POSITION_BOTTOM_LEFT:
                lp.gravity = Gravity.START | Gravity.BOTTOM;
                lp.setMargins(badgeMarginH, 0, 0, badgeMarginV);
                break;
            case POSITION_BOTTOM_RIGHT:
                lp.gravity = Gravity.END | Gravity.BOTTOM;
                lp.setMargins(0, 0, badgeMarginH, badgeMarginV);
                break;
            case POSITION_CENTER:
                lp.gravity = Gravity.CENTER;
                // The centre position ignores the margins.
                break;
            case POSITION_TOP_RIGHT:
            // Any unknown position falls back to top right.
            default:
                lp.gravity = Gravity.END | Gravity.TOP;
                lp.setMargins(0, badgeMarginV, badgeMarginH, 0);
                break;
        }
        // This works whether or not the badge is attached; a badge without a parent keeps the
        // params until it is added.
        setLayoutParams(lp);
    }

    private void applyBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The 8 dp radius is more than half the 14 dp minimum height, so short badges get fully
        // rounded ends.
        drawable.setCornerRadius(dipToPixels(8));
        drawable.setColor(badgeColor);
        setBackground(drawable);
    }

    /**
     * 角标位置：1 左上，2 右上，3 左下，4 右下，5 居中
     */
    public void setBadgePosition(int layoutPosition) {
        this.badgePosition = layoutPosition;
        applyLayoutParams();
    }

    public void setBadgeBackgroundColor(int badgeColor) {
        this.badgeColor = badgeColor;
        // A new drawable is built on every call instead of recolouring the old one.
        applyBackground();
    }

    /**
     * 角标离目标边缘的距离，单位 dp（可为负数，让角标伸出目标）
     */
    public void setBadgeMargin(int badgeMargin) {
        // The value is converted once; -3 dp at density 2.0 gives -6 px, which pushes the badge
        // past the target's edge.
        this.badgeMarginH = dipToPixels(badgeMargin);
        this.badgeMarginV = badgeMarginH;
        applyLayoutParams();
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    private int dipToPixels(int dip) {
        // The int cast truncates toward zero, so 5 dp at density 1.5 gives 7.5 and is stored as 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    /**
     * 包住目标控件和角标的容器，用来识别已经包过的目标
     */
    private static class BadgeContainer extends FrameLayout {
        /**
         * BadgeView recognises an already-wrapped target by this type, so only containers created
         * here are reused.
         */
        BadgeContainer(Context context) {
            super(context);
            // 负边距的角标可以画到容器外面
            setClipChildren(false);
            // Clipping to padding is also off, so drawing over any padding is not cut off either.
            setClipToPadding(false);
        }
    }
}
