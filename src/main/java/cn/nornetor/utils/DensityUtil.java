package cn.nornetor.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp 与 px 转换
 */
public class DensityUtil {

    /**
     * dp 转 px（按给定 Context 的屏幕密度）
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * dp 转 px（按系统屏幕密度）
     */
    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
