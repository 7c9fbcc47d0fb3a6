/*
 * Stores the application context in a static field at startup and initialises preference storage
 * and the chat client with it, so other classes can reach the context through getmContext.
 */
package cn.nornetor.application;

import android.app.Application;
import android.content.Context;

import com.hyphenate.chat.ChatClient;

import cn.nornetor.utils.YySavePreference;

/**
 * 应用入口：保存全局 Context，初始化本地存储和聊天服务
 */
public class YyApplication extends Application {

    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        //初始化本地存储
        YySavePreference.init(mContext);
        //初始化聊天服务（恢复上次登录的聊天账号）
        ChatClient.getInstance().init(mContext, new ChatClient.Options());
    }

    /**
     * 全局的 Application Context
     */
    public static Context getmContext() {
        // This is null until onCreate has run.
        return mContext;
    }
}
