// Stand-in for the Hyphenate IM SDK's EMMessage: a text message of the in-memory chat service.
package com.hyphenate.chat;

public class EMMessage {

    private final String from;
    private final String to;
    private final String body;
    private final long msgTime;
    private boolean unread = true;

    EMMessage(String from, String to, String body, long msgTime) {
        this.from = from;
        this.to = to;
        this.body = body;
        this.msgTime = msgTime;
    }

    /** A text message from the signed-in user to the given user. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(ChatStore.currentUser(), username, content, System.currentTimeMillis());
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    /** The text of the message. */
    public String getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    synchronized boolean isUnread() {
        return unread;
    }

    synchronized void setUnread(boolean unread) {
        this.unread = unread;
    }
}
