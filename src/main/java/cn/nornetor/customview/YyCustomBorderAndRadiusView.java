/*
 * A TextView whose background is a GradientDrawable built from the shared border-and-radius
 * styleable. The constructor reads every attribute in pixels and folds the side radii into the
 * corner fields. If any of these attributes were given, it then builds the background once. Each
 * setter changes one field and rebuilds the whole drawable through updateBackground, so the fields
 * alone decide what is drawn and a later setter call replaces any layout background.
 */
package cn.nornetor.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.nornetor.R;

/**
 * 可以设置边框、圆角和背景色的 TextView。
 * XML 属性与 YyCustomViewGroupForBorderAndRadiusView 相同（withRadius、withBackgroundColor、withStrokeColor、
 * withStrokeWidth、各角 / 左右两边的圆角），尺寸照常写，例如 app:withRadius="4dp"。
 */
public class YyCustomBorderAndRadiusView extends AppCompatTextView {

    private static final int DEFAULT_RADIUS = 0;
    private static final int DEFAULT_STROKE_WIDTH = 0;
    private static final int DEFAULT_BACKGROUND_COLOR = android.R.color.transparent;
    // 以下尺寸都是像素
    private int withRadius;
    private int withTopLeftRadius;
    private int withTopRightRadius;
    private int withBottomLeftRadius;
    private int withBottomRightRadius;
    private int withBackgroundColor;
    private int withStrokeColor;
    private int withStrokeWidth;

    public YyCustomBorderAndRadiusView(Context context) {
        this(context, null);
    }

    public YyCustomBorderAndRadiusView(Context context, AttributeSet attrs) {
        // Uses textViewStyle as the default style so the text looks like a plain TextView's.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public YyCustomBorderAndRadiusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The transparent color resource becomes a color int and is the default for both fill and
        // stroke, so a view given only radius attributes shows no visible fill.
        int transparent = ContextCompat.getColor(context, DEFAULT_BACKGROUND_COLOR);
        // Values can also come from the style named by defStyleAttr, not only from the layout.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YyCustomViewGroupForBorderAndRadiusView, defStyleAttr, 0);
        withRadius = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withRadius, DEFAULT_RADIUS);
        withBackgroundColor = typedArray.getColor(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withBackgroundColor, transparent);
        withBottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withBottomLeftRadius, DEFAULT_RADIUS);
        withBottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withBottomRightRadius, DEFAULT_RADIUS);
        // The side radii stay local: they only overwrite a corner pair below and are not kept for
        // later rebuilds.
        int withLeftRadius = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withLeftRadius, DEFAULT_RADIUS);
        int withRightRadius = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withRightRadius, DEFAULT_RADIUS);
        withStrokeColor = typedArray.getColor(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withStrokeColor, transparent);
        withStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withStrokeWidth, DEFAULT_STROKE_WIDTH);
        withTopLeftRadius = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withTopLeftRadius, DEFAULT_RADIUS);
        withTopRightRadius = typedArray.getDimensionPixelSize(R.styleable.YyCustomViewGroupForBorderAndRadiusView_withTopRightRadius, DEFAULT_RADIUS);
        // getIndexCount counts the attributes of this styleable that received a value; zero means
        // none was given.
        boolean hasWithAttrs = typedArray.getIndexCount() > 0;
        // The TypedArray must not be read after recycle, so every value is copied out above first.
        typedArray.recycle();
        // 左 / 右两边的圆角不为 0 时覆盖这一边的两个角
        if (withLeftRadius != DEFAULT_RADIUS) {
            // Example: withLeftRadius 8px with withTopLeftRadius 4px gives both left corners 8px.
            withTopLeftRadius = withLeftRadius;
            withBottomLeftRadius = withLeftRadius;
        }
        if (withRightRadius != DEFAULT_RADIUS) {
            withTopRightRadius = withRightRadius;
            withBottomRightRadius = withRightRadius;
        }
        // 没有写任何边框圆角属性时保留布局里的 android:background
        if (hasWithAttrs) {
            updateBackground();
        }
    }

    /**
     * 背景色
     */
    public void setWithBackgroundColor(int color) {
        // Takes a color int, not a color resource id.
        withBackgroundColor = color;
        updateBackground();
    }

    /**
     * 边框颜色
     */
    public void setWithStrokeColor(int color) {
        withStrokeColor = color;
        updateBackground();
    }

    /**
     * 边框宽度，单位 dp
     */
    public void setWithStrokeWidth(int width) {
        // Unlike the XML attribute, which is already in pixels, this setter takes dp: 1 at density
        // 3 becomes 3px.
        withStrokeWidth = UIUtils.dp2px(getContext(), width);
        updateBackground();
    }

    private void updateBackground() {
        // A fresh drawable on each rebuild, so no earlier background is changed in place.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // A nonzero uniform radius overrides every per-corner value; the four corners apply only
        // when withRadius is 0.
        if (withRadius != DEFAULT_RADIUS) {
            gradientDrawable.setCornerRadius(withRadius);
        } else {
            // 顺序：左上、右上、右下、左下，每个角两个值（x、y）
            gradientDrawable.setCornerRadii(new float[]{
                    withTopLeftRadius, withTopLeftRadius,
                    withTopRightRadius, withTopRightRadius,
                    withBottomRightRadius, withBottomRightRadius,
                    withBottomLeftRadius, withBottomLeftRadius
            });
        }
        gradientDrawable.setColor(withBackgroundColor);
        gradientDrawable.setStroke(withStrokeWidth, withStrokeColor);
        setBackground(gradientDrawable);
    }
}
