// Stand-in for the Hyphenate IM SDK's EMClient: accounts and sign-in of the in-memory chat service.
// Callbacks run at once on the caller's thread.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

public class EMClient {

    private static final EMClient instance = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    /** Throws with code 203 when the user exists, 205 for an empty name or password. */
    public void createAccount(String username, String password) throws HyphenateException {
        int code = ChatStore.createAccount(username, password);
        if (code != ChatStore.OK) {
            throw new HyphenateException(code, ChatStore.describe(code));
        }
    }

    /** onError 204 unknown user, 202 wrong password, 200 when this user is signed in already. */
    public void login(String username, String password, EMCallBack callback) {
        int code = ChatStore.login(username, password);
        if (code == ChatStore.OK) {
            callback.onSuccess();
        } else {
            callback.onError(code, ChatStore.describe(code));
        }
    }

    /** onError 300 while the chat server can't be reached. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        int code = ChatStore.logout();
        if (callback == null) {
            return;
        }
        if (code == ChatStore.OK) {
            callback.onSuccess();
        } else {
            callback.onError(code, ChatStore.describe(code));
        }
    }

    /** The signed-in user, or null. */
    public String getCurrentUser() {
        return ChatStore.currentUser();
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
