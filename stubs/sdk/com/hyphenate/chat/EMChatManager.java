// Stand-in for the Hyphenate IM SDK's EMChatManager: conversations and sending of the in-memory chat service.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMChatManager {

    EMChatManager() {
    }

    /** Everything is in memory already; kept for the app's call after login. */
    public void loadAllConversations() {
    }

    /** The signed-in user's conversation with the given user (empty until a message is sent). */
    public EMConversation getConversation(String username) {
        return new EMConversation(ChatStore.currentUser(), username);
    }

    /** The signed-in user's conversations that hold messages, the latest first. */
    public List<EMConversation> getAllConversations() {
        String owner = ChatStore.currentUser();
        List<EMConversation> result = new ArrayList<>();
        for (String other : ChatStore.partners(owner)) {
            result.add(new EMConversation(owner, other));
        }
        return result;
    }

    /** Keeps the message in its conversation; false when it has no sender (nobody signed in) or no text. */
    public boolean sendMessage(EMMessage message) {
        if (message.getFrom() == null || message.getTo() == null || message.getBody() == null) {
            return false;
        }
        ChatStore.add(message);
        return true;
    }
}
