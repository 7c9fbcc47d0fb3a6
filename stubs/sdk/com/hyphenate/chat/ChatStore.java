// Stand-in for the Hyphenate chat server: accounts, the signed-in user and every message, kept in memory
// and shared by the whole process (two users signing in one after the other see each other's messages).
// The signed-in account is also kept in the app's SharedPreferences, so a later start resumes it (as the SDK does).
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ChatStore {
    static final int OK = 0;
    static final int USER_ALREADY_LOGIN = 200;
    static final int USER_NOT_LOGIN = 201;
    static final int USER_AUTHENTICATION_FAILED = 202;
    static final int USER_ALREADY_EXIST = 203;
    static final int USER_NOT_FOUND = 204;
    static final int USER_ILLEGAL_ARGUMENT = 205;
    static final int SERVER_NOT_REACHABLE = 300;

    private static final Map<String, String> accounts = new HashMap<>();
    private static final List<EMMessage> messages = new ArrayList<>();
    private static String currentUser;
    private static SharedPreferences session;
    /** For tests only (set by reflection): the chat server can't be reached, so every call to it fails with 300. */
    private static boolean unreachable;

    private ChatStore() {
    }

    static String describe(int code) {
        switch (code) {
            case USER_ALREADY_LOGIN:
                return "User is already logged in";
            case USER_NOT_LOGIN:
                return "User is not logged in";
            case USER_AUTHENTICATION_FAILED:
                return "Invalid user name or password";
            case USER_ALREADY_EXIST:
                return "User already exists";
            case USER_NOT_FOUND:
                return "User does not exist";
            case USER_ILLEGAL_ARGUMENT:
                return "Illegal user name or password";
            case SERVER_NOT_REACHABLE:
                return "Server is not reachable";
            default:
                return "OK";
        }
    }

    /** At the app's start: resumes the account signed in at an earlier start, if any. */
    static synchronized void init(Context context) {
        session = context.getSharedPreferences("hyphenate_session", Context.MODE_PRIVATE);
        currentUser = session.getString("user", null);
        if (currentUser != null) {
            // The account lives on the chat server, which a restart of the app doesn't lose.
            accounts.putIfAbsent(currentUser, session.getString("password", ""));
        }
    }

    /** For tests only (ShopTestBase calls it by reflection before each test): forgets all accounts and messages. */
    static synchronized void reset() {
        accounts.clear();
        messages.clear();
        currentUser = null;
        unreachable = false;
    }

    private static void keepSession(String user, String password) {
        if (session != null) {
            session.edit().putString("user", user).putString("password", password).apply();
        }
    }

    static synchronized int createAccount(String user, String password) {
        if (unreachable) {
            return SERVER_NOT_REACHABLE;
        }
        if (user == null || user.trim().isEmpty() || password == null || password.isEmpty()) {
            return USER_ILLEGAL_ARGUMENT;
        }
        if (accounts.containsKey(user)) {
            return USER_ALREADY_EXIST;
        }
        accounts.put(user, password);
        return OK;
    }

    /** Signs the user in; another user signed in on this device is signed out first. */
    static synchronized int login(String user, String password) {
        if (unreachable) {
            return SERVER_NOT_REACHABLE;
        }
        if (user == null || password == null) {
            return USER_ILLEGAL_ARGUMENT;
        }
        if (!accounts.containsKey(user)) {
            return USER_NOT_FOUND;
        }
        if (!accounts.get(user).equals(password)) {
            return USER_AUTHENTICATION_FAILED;
        }
        if (user.equals(currentUser)) {
            return USER_ALREADY_LOGIN;
        }
        currentUser = user;
        keepSession(user, password);
        return OK;
    }

    /** Signs out; while the chat server can't be reached the device stays signed in (300). */
    static synchronized int logout() {
        if (unreachable) {
            return SERVER_NOT_REACHABLE;
        }
        currentUser = null;
        keepSession(null, null);
        return OK;
    }

    static synchronized String currentUser() {
        return currentUser;
    }

    static synchronized void add(EMMessage message) {
        messages.add(message);
    }

    /** The messages between the two users, oldest first. */
    static synchronized List<EMMessage> between(String owner, String other) {
        List<EMMessage> result = new ArrayList<>();
        if (owner == null || other == null) {
            return result;
        }
        for (EMMessage m : messages) {
            if ((owner.equals(m.getFrom()) && other.equals(m.getTo()))
                    || (other.equals(m.getFrom()) && owner.equals(m.getTo()))) {
                result.add(m);
            }
        }
        return result;
    }

    /** The users the owner has messages with, the latest conversation first. */
    static synchronized List<String> partners(String owner) {
        Set<String> result = new LinkedHashSet<>();
        if (owner == null) {
            return new ArrayList<>(result);
        }
        for (int i = messages.size() - 1; i >= 0; i--) {
            EMMessage m = messages.get(i);
            if (owner.equals(m.getFrom())) {
                result.add(m.getTo());
            } else if (owner.equals(m.getTo())) {
                result.add(m.getFrom());
            }
        }
        return new ArrayList<>(result);
    }
}
