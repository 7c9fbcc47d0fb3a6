/*
 * Device helpers: a screen width read once from system resources when the class loads, and a check
 * for a connected active network.
 */
package cn.nornetor.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 设备信息：屏幕宽度、网络状态
 */
public class DeviceUtils {

    /**
     * 屏幕宽度（像素）
     */
    public static int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    /**
     * 是否有可用的网络连接
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // A null context, a missing service or no active network all give false; an active network
        // that is still connecting also gives false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
