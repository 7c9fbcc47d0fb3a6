/*
 * Draws the letters A to Z in equal vertical cells and turns touches into letter picks. onMeasure
 * asks for 16sp per letter. onDraw splits whatever height it actually gets into 26 cells and
 * highlights the cell held in choose. onTouchEvent maps the finger's y position to a cell, updates
 * choose and notifies the SelectCallBack. choose is the state that touch handling and drawing
 * share, and it goes back to -1 when the gesture ends.
 */
package cn.nornetor.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import cn.nornetor.custominterface.SelectCallBack;

/**
 * 游戏列表右侧的字母条 A-Z：按下或滑动到某个字母时回调 onSelectStr(下标, 字母)，同一字母只回调一次
 */
public class RightSlideTextBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private static final int NORMAL_COLOR = Color.parseColor("#686868");
    private static final int SELECTED_COLOR = Color.parseColor("#3F77FF");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SelectCallBack selectCallBack;
    /** 当前按住的字母下标，-1 表示没有 */
    private int choose = -1;

    public RightSlideTextBar(Context context) {
        this(context, null);
    }

    public RightSlideTextBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RightSlideTextBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        setContentDescription("A-Z");
    }

    public void setOnStrSelectCallBack(SelectCallBack selectCallBack) {
        this.selectCallBack = selectCallBack;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 默认宽 20dp，高度按每个字母 16dp
        int width = resolveSize(sp(20), widthMeasureSpec);
        // When the parent leaves the height open, the bar asks for 26 × 16sp; an exact or at-most
        // spec still wins through resolveSize.
        int height = resolveSize(sp(16) * LETTERS.length, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return;
        }
        float cellHeight = (float) height / LETTERS.length;
        // Text is 12sp unless a cell is shorter than that allows, in which case it is 80% of the
        // cell height, so the letters shrink with a squeezed bar.
        paint.setTextSize(Math.min(sp(12), cellHeight * 0.8f));
        float centerX = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? SELECTED_COLOR : NORMAL_COLOR);
            paint.setFakeBoldText(i == choose);
            // Centres the glyph in cell i: ascent is negative, so subtracting the mean of ascent
            // and descent moves the baseline below the cell centre by half the text's height.
            float baseline = getPaddingTop() + cellHeight * i + cellHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(LETTERS[i], centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no content height there are no cells, so the gesture is declined.
        if (height <= 0) {
            return false;
        }
        // Example: with 520px of content height each cell is 20px, and a touch 45px below the top
        // padding gives 45/520*26 = 2.25, truncated to 2, the letter C.
        int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        // Clamps touches in the padding or dragged outside the view, so moving past either end
        // keeps A or Z selected.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != choose) {
                    choose = index;
                    if (selectCallBack != null) {
                        selectCallBack.onSelectStr(index, LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the selection on lift or cancel lets the next press on the same letter
                // fire the callback again.
                choose = -1;
                invalidate();
                // Only a real lift counts as a click; a cancelled gesture does not call
                // performClick.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Converts sp to pixels with the display's scaled density and truncates instead of rounding.
     */
    private int sp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
