/*
 * Points the shared single-chat screen at customer service: it reads the chat partner, title and
 * nick display from the IntentBuilder extras, which the base screen's setup consults through these
 * three hooks.
 */
package cn.nornetor.customerservice;

import android.text.TextUtils;

import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

import cn.nornetor.R;

/**
 * 描述：在线客服聊天界面，由IntentBuilder启动（客服号、标题），用客服账号收发消息
 */
public class ChatActivity extends cn.nornetor.emchat.ChatActivity {

    @Override
    protected String getChatUserId() {
        return getIntent().getStringExtra(IntentBuilder.EXTRA_SERVICE_IM_NUMBER);
    }

    @Override
    protected String getChatTitle() {
        String title = getIntent().getStringExtra(IntentBuilder.EXTRA_TITLE_NAME);
        // An absent or empty title extra shows the chat_service_title string, not the partner id
        // the base screen would show.
        return TextUtils.isEmpty(title) ? getString(R.string.chat_service_title) : title;
    }

    @Override
    protected boolean showUserNick() {
        return getIntent().getBooleanExtra(IntentBuilder.EXTRA_SHOW_USER_NICK, true);
    }
}
