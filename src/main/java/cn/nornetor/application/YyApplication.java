package cn.nornetor.application;

import android.app.Application;
import android.content.Context;

import cn.nornetor.utils.YySavePreference;

/**
 * 应用入口：保存全局 Context，初始化本地存储
 */
public class YyApplication extends Application {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        //初始化本地存储
        YySavePreference.init(mContext);
    }

    /**
     * 全局的 Application Context
     */
    public static Context getmContext() {
        return mContext;
    }
}
