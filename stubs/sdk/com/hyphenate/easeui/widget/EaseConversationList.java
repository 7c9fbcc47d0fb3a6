// Stand-in for the Hyphenate easeui EaseConversationList: a ListView of the signed-in user's conversations
// (other user's id, last message, time, unread count).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.nornetor.R;

public class EaseConversationList extends ListView {

    private List<EMConversation> conversations = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();

    public EaseConversationList(Context context) {
        super(context);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given list (kept by reference; call refresh() after changing it). */
    public void init(List<EMConversation> conversationList) {
        conversations = conversationList;
        setAdapter(adapter);
    }

    /**
     * This notifies the adapter at once on the caller's thread, whereas easeui's widget posts the
     * refresh through a Handler to run later.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public EMConversation getItem(int position) {
        return adapter.getItem(position);
    }

    private class ConversationAdapter extends BaseAdapter {
        private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.ease_row_conversation, parent, false);
            EMConversation conversation = getItem(position);
            EMMessage last = conversation.getLastMessage();
            int unread = conversation.getUnreadMsgCount();
            ((TextView) row.findViewById(R.id.ease_conv_name)).setText(conversation.conversationId());
            ((TextView) row.findViewById(R.id.ease_conv_message)).setText(last == null ? "" : last.getBody());
            ((TextView) row.findViewById(R.id.ease_conv_time))
                    .setText(last == null ? "" : format.format(new Date(last.getMsgTime())));
            TextView unreadView = row.findViewById(R.id.ease_conv_unread);
            unreadView.setText(String.valueOf(unread));
            unreadView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            return row;
        }
    }
}
