/*
 * Converts dp values to whole pixels for the custom views.
 */
package cn.nornetor.customview;

import android.content.Context;

/**
 * 自定义控件用的尺寸转换
 */
public class UIUtils {

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds: 3dp at density 2.75 is 8.25, plus 0.5 gives 8.75,
        // cast to 8.
        return (int) (dpValue * scale + 0.5f);
    }
}
