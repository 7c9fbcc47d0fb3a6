/*
 * Thin wrappers over android.util.Log at the info, debug and error levels, each gated by the
 * isDebug constant, with the one-argument forms logging under YyLog. Messages go through
 * String.valueOf, so a null message logs as "null".
 */
package cn.nornetor.utils;

import android.util.Log;

/**
 * 日志工具：一个参数时用默认 TAG，两个参数时第一个为 TAG
 */
public class YyLogUtil {

    private static final String TAG = "YyLog";
    /** 是否输出日志 */
    private static final boolean isDebug = true;

    public static void i(Object msg) {
        i(TAG, msg);
    }

    public static void i(String tag, Object msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (isDebug) {
            // A Throwable is also passed as the third argument, so its stack trace is logged too.
            if (msg instanceof Throwable) {
                Log.e(tag, String.valueOf(msg), (Throwable) msg);
            } else {
                Log.e(tag, String.valueOf(msg));
            }
        }
    }
}
