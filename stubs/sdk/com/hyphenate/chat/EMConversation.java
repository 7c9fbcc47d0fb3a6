// Stand-in for the Hyphenate IM SDK's EMConversation: the signed-in user's messages with one other user,
// read live from the in-memory chat service.
package com.hyphenate.chat;

import java.util.List;

public class EMConversation {

    private final String owner;
    private final String conversationId;

    EMConversation(String owner, String conversationId) {
        this.owner = owner;
        this.conversationId = conversationId;
    }

    /** The other user's id. */
    public String conversationId() {
        return conversationId;
    }

    /** The messages of this conversation, oldest first. */
    public List<EMMessage> getAllMessages() {
        return ChatStore.between(owner, conversationId);
    }

    public EMMessage getLastMessage() {
        List<EMMessage> all = getAllMessages();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Messages the other user sent that the owner has not read yet. */
    public int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage m : getAllMessages()) {
            if (conversationId.equals(m.getFrom()) && m.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public void markAllMessagesAsRead() {
        for (EMMessage m : getAllMessages()) {
            if (conversationId.equals(m.getFrom())) {
                m.setUnread(false);
            }
        }
    }
}
