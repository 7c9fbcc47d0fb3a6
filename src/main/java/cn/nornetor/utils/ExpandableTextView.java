/*
 * A vertical layout holding a content TextView and a toggle TextView. setText and toggle clicks
 * set a relayout flag and request a layout. The next onMeasure sees the flag and measures the text
 * with no line limit. When the text exceeds four lines, that pass caps it at four (if collapsed),
 * shows the toggle and measures again. Measure passes without the flag reuse the current line cap
 * and toggle visibility.
 */
package cn.nornetor.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.nornetor.R;

/**
 * 可展开的文字：超过 4 行时先显示 4 行，下面的“展开全文 / 收起”切换
 */
public class ExpandableTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 4;

    private final TextView txtContent;
    private final TextView txtToggle;
    private boolean collapsed = true;
    /**
     * Set when the collapse state must be recomputed, and cleared only by a measure pass made
     * while the view is not GONE.
     */
    private boolean relayout;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        txtContent = new TextView(context);
        txtContent.setTextColor(Color.parseColor("#686868"));
        txtContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        txtContent.setLineSpacing(0, 1.2f);
        txtContent.setEllipsize(TextUtils.TruncateAt.END);
        addView(txtContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        txtToggle = new TextView(context);
        txtToggle.setTextColor(Color.parseColor("#3F77FF"));
        txtToggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        txtToggle.setGravity(Gravity.END);
        // These padding values are raw pixels, not dp.
        txtToggle.setPadding(0, 8, 0, 8);
        txtToggle.setText(R.string.yy_expand);
        txtToggle.setVisibility(GONE);
        txtToggle.setOnClickListener(v -> {
            collapsed = !collapsed;
            txtToggle.setText(collapsed ? R.string.yy_expand : R.string.yy_collapse);
            relayout = true;
            requestLayout();
        });
        addView(txtToggle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        collapsed = true;
        txtToggle.setText(R.string.yy_expand);
        relayout = true;
        txtContent.setText(text);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A GONE view leaves the flag set, so the check runs once the view becomes visible.
        if (!relayout || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        // 先按全部行数量一次，看是否超过折叠行数
        txtToggle.setVisibility(GONE);
        txtContent.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The line count is valid here because the first measure laid the text out at the given
        // width. For example, 6 lines while collapsed ends with 4 lines shown plus the toggle; 3
        // lines ends with no toggle.
        if (txtContent.getLineCount() <= COLLAPSED_LINES) {
            return;
        }
        if (collapsed) {
            txtContent.setMaxLines(COLLAPSED_LINES);
        }
        txtToggle.setVisibility(VISIBLE);
        // The second measure picks up the new line cap and the now visible toggle.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
