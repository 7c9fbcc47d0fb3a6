// Stand-in for the Hyphenate helpdesk SDK's ChatClient: the help-desk account on the same in-memory chat
// service as EMClient. Callbacks run at once on the caller's thread.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {

    private static final ChatClient instance = new ChatClient();

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return instance;
    }

    /** The SDK's settings (app key, tenant): the in-memory service needs none. */
    public static class Options {
    }

    /** Set up at the app's start: resumes the account signed in at an earlier start. */
    public boolean init(Context context, Options options) {
        ChatStore.init(context);
        return true;
    }

    /** onError 203 when the user exists. */
    public void register(String username, String password, Callback callback) {
        int code = ChatStore.createAccount(username, password);
        if (code == ChatStore.OK) {
            callback.onSuccess();
        } else {
            callback.onError(code, ChatStore.describe(code));
        }
    }

    /** Succeeds also when this user is signed in already; onError 204 unknown user, 202 wrong password. */
    public void login(String username, String password, Callback callback) {
        int code = ChatStore.login(username, password);
        if (code == ChatStore.OK || code == ChatStore.USER_ALREADY_LOGIN) {
            callback.onSuccess();
        } else {
            callback.onError(code, ChatStore.describe(code));
        }
    }

    /** onError 300 while the chat server can't be reached. */
    public void logout(boolean unbindToken, Callback callback) {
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

    public boolean isLoggedInBefore() {
        return ChatStore.currentUser() != null;
    }
}
