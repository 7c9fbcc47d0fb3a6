/*
 * Wraps one private SharedPreferences file, yy_preference, behind static getters and setters for
 * strings, booleans, ints and JSON-encoded maps. The store is opened by init, normally at
 * application start, and otherwise lazily on first access through YyApplication's context. Every
 * writer uses apply, so later reads see new values at once while the disk write happens in the
 * background.
 */
package cn.nornetor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cn.nornetor.application.YyApplication;

import java.util.Map;

/**
 * 本地存储（SharedPreferences）：token、uid、手机号、各种开关和提醒数据
 */
public class YySavePreference {

    private static final String FILE_NAME = "yy_preference";
    private static SharedPreferences sp;

    /**
     * 初始化，YyApplication 启动时调用；同一应用重复调用取到的是同一份存储
     */
    public static void init(Context context) {
        if (context != null) {
            // Using the application context means the static field holds no Activity; a null
            // context leaves sp as it was.
            sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
    }

    private static SharedPreferences getSp() {
        if (sp == null) {
            init(YyApplication.getmContext());
        }
        return sp;
    }

    /**
     * 取字符串，没有时返回 ""
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    /**
     * 取布尔值，没有时返回 false
     */
    public static boolean getBoolean(String key) {
        return getSp().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static int getInteger(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public static void putInteger(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    /**
     * 以 JSON 保存一个 Map（可嵌套）
     */
    public static void putHashMapData(String key, Map map) {
        // The map is stored as a plain string under key, so getString(key) returns the raw JSON
        // and putString on the same key replaces it.
        putString(key, new Gson().toJson(map));
    }

    /**
     * 取回 putHashMapData 保存的 Map；嵌套的对象是 Map，数字是 Double。没有时返回 null
     */
    public static Map getHashMapData(String key) {
        String json = getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
