/*
 * A process-wide registry of activities in opening order. Adding and querying first drop destroyed
 * entries. remove and finishAllActivity finish activities and take them off the list, and
 * currentActivity searches from the newest entry for one that is not finishing.
 */
package cn.nornetor.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity 管理：记录打开的界面，可以关闭指定界面或全部界面
 */
public class YyActivityManger {

    private static YyActivityManger activityManager;
    private final List<Activity> activityList = new ArrayList<>();

    private YyActivityManger() {
    }

    public static synchronized YyActivityManger getActivityManager() {
        if (activityManager == null) {
            activityManager = new YyActivityManger();
        }
        return activityManager;
    }

    /**
     * 记录一个界面（BaseActivity.onCreate 调用）
     */
    public void addActivityManager(Activity activity) {
        if (activity == null) {
            return;
        }
        clearDestroyed();
        // Duplicates are ignored, so adding the same activity twice keeps its first position.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * 关闭并移除指定界面；为 null 时什么也不做
     */
    public void remove(Activity activity) {
        if (activity == null) {
            return;
        }
        // It is taken off the list before finish, so later lookups cannot return it.
        activityList.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 关闭所有记录的界面
     */
    public void finishAllActivity() {
        // The loop runs over a copy, so changes made to the list while activities finish do not
        // disturb it; the list is emptied afterwards in any case.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }

    /**
     * 最上面（最后打开且还没关闭）的界面，没有时返回 null
     */
    public Activity currentActivity() {
        clearDestroyed();
        for (int i = activityList.size() - 1; i >= 0; i--) {
            Activity activity = activityList.get(i);
            // Skips activities that are already finishing; with A, B, C where C is finishing, B is
            // returned.
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    // 去掉已经销毁的界面，避免一直持有
    private void clearDestroyed() {
        Iterator<Activity> it = activityList.iterator();
        while (it.hasNext()) {
            if (it.next().isDestroyed()) {
                it.remove();
            }
        }
    }
}
