/*
 * A lazily created, process-wide singleton that stores the logged-in chat username in preferences
 * through YySavePreference.
 */
package cn.nornetor.emchat;

import cn.nornetor.utils.YySavePreference;

/**
 * 环信聊天辅助类：记录当前登录的聊天用户名
 */
public class DemoHelper {

    private static final String KEY_CURRENT_USER_NAME = "currentUserName";
    private static DemoHelper instance;

    private DemoHelper() {
    }

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * 保存当前登录的聊天用户名
     */
    public void setCurrentUserName(String username) {
        YySavePreference.putString(KEY_CURRENT_USER_NAME, username);
    }
}
