/*
 * Container whose background is a rounded, bordered rectangle. The constructor reads radius,
 * stroke and color attributes into fields, then builds a GradientDrawable from them and sets it as
 * the view's background. Side radii override their two corners, and a non-zero uniform radius
 * overrides every corner. The drawable is built once in the constructor, so later field values are
 * not reflected unless drawBackground runs again.
 */
package cn.nornetor.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.nornetor.R;

/**
 * 可以边框圆角的布局
 */

public class YyCustomViewGroupForBorderAndRadiusView extends ViewGroup {

    /**
     * Zero also means "not set": side and uniform radii override other values only when they
     * differ from it.
     */
    private static final int DEFAULT_RADIUS = 0;
    private static final int DEFAULT_STROKE_WIDTH = 0;
    /**
     * This is a color resource id, not a color; ContextCompat resolves it as the fallback for both
     * the stroke color and the background color.
     */
    private static final int DEFAULT_BACKGROUND_COLOR = android.R.color.transparent;
    private String textColor;
    /**
     * A non-zero value replaces all four corner radii when the drawable is built.
     */
    private int withRadius;
    private int withTopLeftRadius;
    private int withTopRightRadius;
    private int withBottomLeftRadius;
    private int withBottomRightRadius;
    /**
     * A side radius is copied into both corners on that side.
     */
    private int withLeftRadius;
    private int withRightRadius;
    private int withBackgroundColor;
    private Context context;
    private int withStrokeColor;
    private int withStrokeWidth;

    /**
     * Without attributes, every radius, width and color field keeps its zero default, so the
     * background is a square-cornered shape with color 0.
     */
    public YyCustomViewGroupForBorderAndRadiusView(Context context) {
        super(context);
        drawBackground();
    }

    public YyCustomViewGroupForBorderAndRadiusView(Context context, AttributeSet attrs) {
        // textViewStyle is passed as the default style attribute, so theme values for that style
        // feed the attribute lookups below.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public YyCustomViewGroupForBorderAndRadiusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YyCustomViewGroupForBorderAndRadiusView, defStyleAttr, 0);
        withRadius = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withRadius, DEFAULT_RADIUS);
        withStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withStrokeWidth, DEFAULT_STROKE_WIDTH);
        withStrokeColor = typedArray.getColor(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withStrokeColor, ContextCompat.getColor(context, DEFAULT_BACKGROUND_COLOR));
        withTopLeftRadius = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withTopLeftRadius, DEFAULT_RADIUS);
        withTopRightRadius = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withTopRightRadius, DEFAULT_RADIUS);
        withBottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withBottomLeftRadius, DEFAULT_RADIUS);
        withBottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withBottomRightRadius, DEFAULT_RADIUS);
        withLeftRadius = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withLeftRadius, DEFAULT_RADIUS);
        // Corner values are read first so a side radius can overwrite them; for example,
        // withTopLeftRadius=4 with withLeftRadius=8 gives top-left 8 and bottom-left 8.
        if (withLeftRadius != DEFAULT_RADIUS) {
            withTopLeftRadius = withLeftRadius;
            withBottomLeftRadius = withLeftRadius;
        }
        withRightRadius = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withRightRadius, DEFAULT_RADIUS);
        if (withRightRadius != DEFAULT_RADIUS) {
            withTopRightRadius = withRightRadius;
            withBottomRightRadius = withRightRadius;
        }
        withBackgroundColor = typedArray.getColor(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withBackgroundColor, ContextCompat.getColor(context, DEFAULT_BACKGROUND_COLOR));
        // Every value has already been copied into fields, so the TypedArray can be returned
        // before the drawable is built.
        typedArray.recycle();
        // Built once here: a ViewGroup skips onDraw, and setting the background from onDraw would
        // redraw without end.
        drawBackground();
    }

    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private void drawBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // GradientDrawable expects eight values, an x/y pair for each corner, clockwise from
        // top-left.
        // The radii and the stroke width are read as pixel sizes already.
        gradientDrawable.setCornerRadii(new float[]{
                withTopLeftRadius, withTopLeftRadius,
                withTopRightRadius, withTopRightRadius,
                withBottomRightRadius, withBottomRightRadius,
                withBottomLeftRadius, withBottomLeftRadius
        });
        // setCornerRadius supersedes the earlier per-corner array, so withRadius=12 with a
        // top-left radius of 4 yields 12 on every corner.
        if (withRadius != DEFAULT_RADIUS) {
            gradientDrawable.setCornerRadius(withRadius);
        }
        gradientDrawable.setColor(withBackgroundColor);
        // With the default width of 0 and a transparent stroke color, no border is visible.
        gradientDrawable.setStroke(withStrokeWidth, withStrokeColor);
        // Running after the super constructor, this replaces any background that came from the
        // layout's attributes.
        setBackground(gradientDrawable);
    }

}
