/*
 * Shows the messages of one conversation as rows. The current user's own messages are aligned
 * right on light blue, and other messages left on white. setMessages replaces the whole list, and
 * each row decides ownership by comparing the sender with the logged-in user.
 */
package cn.nornetor.emchat;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.nornetor.R;

/**
 * 描述：聊天消息列表，自己发的靠右
 */
public class ChatMessageAdapter extends BaseAdapter {
    private final Context context;
    private final boolean showUserNick;
    private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
    /**
     * Starts empty so getCount returns 0 before the first setMessages.
     */
    private List<EMMessage> messages = new ArrayList<>();

    public ChatMessageAdapter(Context context, boolean showUserNick) {
        this.context = context;
        this.showUserNick = showUserNick;
    }

    public void setMessages(List<EMMessage> messages) {
        // Keeps the given list itself rather than a copy, then asks the ListView to redraw.
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public EMMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every view property below is set on both branches, so a recycled row carries over no
        // state from its previous message.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.chat_item_message, parent, false);
        EMMessage message = getItem(position);
        boolean mine = message.getFrom().equals(EMClient.getInstance().getCurrentUser());
        String time = format.format(new Date(message.getMsgTime()));
        String sender = mine ? context.getString(R.string.chat_me) : message.getFrom();
        ((LinearLayout) view).setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
        ((TextView) view.findViewById(R.id.chat_item_sender)).setText(showUserNick ? sender + "  " + time : time);
        TextView txtContent = view.findViewById(R.id.chat_item_text);
        txtContent.setText(message.getBody());
        txtContent.setBackgroundResource(mine ? R.color.lightblue : R.color.white);
        return view;
    }
}
