/*
 * Draws a text view with optional straight border lines and rounded corners, configured once from
 * layout attributes. The constructor reads the attributes, then init() prepares the paints and
 * converts the radius to pixels. onLayout() stores the view bounds in roundRect, which draw() uses
 * as the corner mask. draw() picks one of three modes: border lines plus a rounded mask, border
 * lines alone, or the rounded mask alone.
 */
package cn.nornetor.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.nornetor.R;

/**
 * Extends AppCompatTextView so draw() can wrap the whole text view rendering, background included,
 * in the border and mask steps.
 */
public class YyCustomBorderAndCircularView extends AppCompatTextView
{
    private final RectF roundRect = new RectF();
    /**
     * Draws the content layer with SRC_IN, so its pixels survive only where the mask drawn with
     * srcPaint is opaque.
     */
    private final Paint desPaint = new Paint();

    /**
     * Default opaque black paint for the corner mask; SRC_IN replaces its colour with the content,
     * so only its alpha matters.
     */
    private final Paint srcPaint = new Paint();
    private Boolean topBorder;
    private Boolean bottomBorder;
    private Boolean leftBorder;
    private Boolean rightBorder;
    /**
     * When true, draw() strokes all four edges and ignores the single-edge flags.
     */
    private Boolean isBorder;
    private int borderWidth;
    /**
     * Read as a plain integer in dp, then scaled to pixels by init().
     */
    private int borderradius;
    private String textColor;
    private String borderColor;
    private Boolean istopRadiu;
    private Boolean isBorderOrRadius; //边框和圆角还是单独的
    private Boolean isBorderAndRadius; //边框和圆角都实现
    private Paint paint;
    private Paint bgpaint;


    public YyCustomBorderAndCircularView(Context context)
    {
        // no attributes: every flag reads false, as from a layout that sets none
        this(context, null);
    }

    public YyCustomBorderAndCircularView(Context context, AttributeSet attrs)
    {
        // the three-argument constructor already calls init()
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Reads every styling attribute into the fields before init(), because init() depends on
     * borderColor and borderradius.
     */
    public YyCustomBorderAndCircularView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        //获取控件属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.YyCustomBorderAndCircularView);
        topBorder = ta.getBoolean(R.styleable.YyCustomBorderAndCircularView_topBorder, false);
        bottomBorder = ta.getBoolean(R.styleable.YyCustomBorderAndCircularView_bottomBorder, false);
        leftBorder = ta.getBoolean(R.styleable.YyCustomBorderAndCircularView_leftBorder, false);
        rightBorder = ta.getBoolean(R.styleable.YyCustomBorderAndCircularView_rightBorder, false);
        isBorder = ta.getBoolean(R.styleable.YyCustomBorderAndCircularView_isBorder, false);
        borderWidth = ta.getDimensionPixelSize(R.styleable.YyCustomBorderAndCircularView_borderWidth, 1);
        // Default radius is 1, so a view that sets no radius still gets corners of about one dp.
        borderradius = ta.getInteger(R.styleable.YyCustomBorderAndCircularView_borderradius, 1);
        istopRadiu = ta.getBoolean(R.styleable.YyCustomBorderAndCircularView_istopRadiu, false);
        isBorderOrRadius = ta.getBoolean(R.styleable.YyCustomBorderAndCircularView_isBorderOrRadius, false);
        // Reads the raw android:textColor string from the layout; the null check covers the
        // one-argument constructor, which passes no attributes.
        textColor = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android","textColor");
        borderColor = ta.getString(R.styleable.YyCustomBorderAndCircularView_borderColor);
        isBorderAndRadius = ta.getBoolean(R.styleable.YyCustomBorderAndCircularView_isBorderAndRadius, false);

        //注意，别忘了回收一下
        ta.recycle();
        init();
    }





    public void init()
    {
        paint = new Paint();
        bgpaint = new Paint();
        bgpaint.setStyle(Paint.Style.FILL);
        bgpaint.setColor(0xFF0000FF);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // fails construction; without borderColor the border paint stays opaque black.
        if (borderColor != null) paint.setColor(Color.parseColor(borderColor));
        desPaint.setAntiAlias(true);
        desPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        float density = getResources().getDisplayMetrics().density;
        // Example: borderradius 8 at density 2.0 becomes 16 pixels; a second call to init() would
        // scale it again to 32.
        borderradius = (int) (borderradius * density);
    }

    @Override
    public void draw(Canvas canvas)
    {
        int color = paint.getColor();
        //边框和圆角都实现
        if (isBorderAndRadius) {
            // Lines go onto the canvas before the content, so an opaque background drawn later by
            // super.draw() covers them inside the view.
            paint.setStrokeWidth(borderWidth);
            // Flags are checked in a fixed order: all four, then top, bottom, left, right; only
            // the first true one draws, so top and left together give just the top line.
            if (isBorder)
            {
                canvas.drawLine(0,0,0,getHeight()-1,paint);
                canvas.drawLine(0,0,getWidth()-1,0,paint);
                canvas.drawLine(getWidth()-1,0,getWidth()-1,getHeight()-1,paint);
                canvas.drawLine(0,getHeight()-1,getWidth()-1,getHeight()-1,paint);
            } else if (topBorder)
            {
                canvas.drawLine(0,0,getWidth()-1,0,paint);
            } else if (bottomBorder)
            {
                canvas.drawLine(0,getHeight()-1,getWidth()-1,getHeight()-1,paint);
            } else if (leftBorder)
            {
                canvas.drawLine(0,0,0,getHeight()-1,paint);
            } else if (rightBorder)
            {
                canvas.drawLine(getWidth()-1,0,getWidth()-1,getHeight()-1,paint);
            }
            paint.setColor(color);
            // First layer holds the corner mask, drawn in srcPaint's opaque black.
            canvas.saveLayer(roundRect, srcPaint, Canvas.ALL_SAVE_FLAG);
            if (istopRadiu)
            {
                // Fills the lower half of roundRect so only the top corners stay rounded; for a
                // height of 100 it covers y 50 to 100.
                canvas.drawRect(roundRect.left, (roundRect.top + roundRect.bottom) / 2, roundRect.right, roundRect.bottom, srcPaint);
            }
            canvas.drawRoundRect(roundRect, borderradius, borderradius, srcPaint);
            // Second layer is composited onto the mask with desPaint's SRC_IN when restored,
            // keeping the content only inside the rounded shape.
            canvas.saveLayer(roundRect, desPaint, Canvas.ALL_SAVE_FLAG);
            super.draw(canvas);
            canvas.restore();
            // Two restores match the two saveLayer calls: the inner one applies SRC_IN, the outer
            // one puts the clipped result on the canvas.
            canvas.restore();
        }
        else if (isBorderOrRadius)//边框和圆角单独实现
        {
            paint.setStrokeWidth(borderWidth);
            if (isBorder)
            {
                canvas.drawLine(0,0,0,getHeight()-1,paint);
                canvas.drawLine(0,0,getWidth()-1,0,paint);
                canvas.drawLine(getWidth()-1,0,getWidth()-1,getHeight()-1,paint);
                canvas.drawLine(0,getHeight()-1,getWidth()-1,getHeight()-1,paint);
            } else if (topBorder)
            {
                canvas.drawLine(0,0,getWidth()-1,0,paint);
            } else if (bottomBorder)
            {
                canvas.drawLine(0,getHeight()-1,getWidth()-1,getHeight()-1,paint);
            } else if (leftBorder)
            {
                canvas.drawLine(0,0,0,getHeight()-1,paint);
            } else if (rightBorder)
            {
                canvas.drawLine(getWidth()-1,0,getWidth()-1,getHeight()-1,paint);
            }
            paint.setColor(color);
            super.draw(canvas);
        }
        else //都没有的时候
        {
            // Used when neither combined flag is set, including a view with no attributes: the
            // content is only clipped to the rounded shape and the border flags are ignored.
            canvas.saveLayer(roundRect, srcPaint, Canvas.ALL_SAVE_FLAG);
            if (istopRadiu)
            {
                canvas.drawRect(roundRect.left, (roundRect.top + roundRect.bottom) / 2, roundRect.right, roundRect.bottom, srcPaint);
            }
            canvas.drawRoundRect(roundRect, borderradius, borderradius, srcPaint);
            canvas.saveLayer(roundRect, desPaint, Canvas.ALL_SAVE_FLAG);
            super.draw(canvas);
            canvas.restore();
            canvas.restore();
        }
    }

    @Override
    protected void onLayout(boolean change, int left, int top, int right, int bottom)
    {
        super.onLayout(change, left, top, right, bottom);
        final int width = getWidth();
        final int height = getHeight();
        // draw() relies on this rectangle; it stays empty until the first layout sets it to the
        // view's size.
        roundRect.set(0,0, width,height);
    }


}
