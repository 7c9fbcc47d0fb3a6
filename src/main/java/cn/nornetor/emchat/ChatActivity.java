/*
 * A one-to-one chat screen on the Hyphenate SDK. initData resolves the partner id and title
 * through overridable hooks, shows an optional goods card, opens the conversation for that id and
 * binds it to a ChatMessageAdapter. Sending a message and onResume both go through
 * refreshMessages, which marks the conversation read and hands its messages to the adapter.
 * conversation and adapter are assigned only in initData, so refreshMessages depends on it having
 * run.
 */
package cn.nornetor.emchat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import cn.nornetor.R;
import cn.nornetor.mvpandrequest.BaseActivity;

/**
 * 描述：单聊界面（和买家、卖家聊天）
 * extras：userId 对方的环信id，title 标题；有商品时 goodsUrl、goodsTitle、goodsPrice、goodsId、oid、type、TAG
 */
public class ChatActivity extends BaseActivity {
    private String toChatUsername;
    private EMConversation conversation;
    private ChatMessageAdapter adapter;
    private EditText etInput;

    @Override
    public int getLayoutByLayout() {
        return R.layout.chat_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come first: the title fallback and the conversation lookup both use toChatUsername.
        toChatUsername = getChatUserId();
        tvTitle.setText(getChatTitle());
        initGoodsCard();
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        adapter = new ChatMessageAdapter(this, showUserNick());
        ((ListView) findViewById(R.id.chat_list)).setAdapter(adapter);
        etInput = findViewById(R.id.chat_input);
        findViewById(R.id.chat_send).setOnClickListener(view -> sendTextMessage());
        refreshMessages();
    }

    /**
     * 聊天对象的id
     */
    protected String getChatUserId() {
        // A missing extra yields null; subclasses override this to read another key.
        return getIntent().getStringExtra("userId");
    }

    protected String getChatTitle() {
        String title = getIntent().getStringExtra("title");
        // Without a title extra the partner's chat id is shown, which needs toChatUsername already
        // set by initData.
        return TextUtils.isEmpty(title) ? toChatUsername : title;
    }

    protected boolean showUserNick() {
        return true;
    }

    /**
     * 有商品信息时显示商品卡片（图片、标题、价格）
     */
    private void initGoodsCard() {
        String goodsTitle = getIntent().getStringExtra("goodsTitle");
        // With no goods title the card keeps its layout visibility and no other goods extras are
        // read.
        if (TextUtils.isEmpty(goodsTitle)) {
            return;
        }
        String goodsPrice = getIntent().getStringExtra("goodsPrice");
        findViewById(R.id.chat_goods).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.chat_goods_title)).setText(goodsTitle);
        ((TextView) findViewById(R.id.chat_goods_price))
                .setText(getString(R.string.chat_goods_price, goodsPrice == null ? "" : goodsPrice));
        Glide.with(this).load(getIntent().getStringExtra("goodsUrl")).placeholder(R.mipmap.defaultimg)
                .into((ImageView) findViewById(R.id.chat_goods_img));
    }

    private void sendTextMessage() {
        // Whitespace-only input is empty after trim and is rejected with a toast.
        String content = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.chat_empty_message));
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        // On a false result the typed text stays in the box; the input is cleared and the list
        // refreshed only after a send is accepted.
        if (!EMClient.getInstance().chatManager().sendMessage(message)) {
            showToast(getString(R.string.chat_not_logged_in));
            return;
        }
        etInput.setText("");
        refreshMessages();
    }

    private void refreshMessages() {
        // Marking everything read before reading the list keeps the unread count at zero while the
        // messages are on screen.
        conversation.markAllMessagesAsRead();
        adapter.setMessages(conversation.getAllMessages());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check skips the refresh until initData has created the adapter and conversation.
        if (adapter != null) {
            refreshMessages();
        }
    }
}
