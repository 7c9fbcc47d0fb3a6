/*
 * Drives the app's chat screens under Robolectric, from the messages tab, the home and mine tabs,
 * listings, sale posts and orders. Users are made in the test server's store or signed in through
 * the test base, and messages are sent either through the chat client's chat manager or through a
 * chat screen's input and send button. Goods context for a pair of users is first stored with
 * chat/save through the app's Presenter, so that a conversation reopened from the list comes back
 * with it. The helpers open a started Intent as either chat activity, type and send a message, and
 * tap a conversation by id. Each step that waits on the server is followed by settle() before its
 * result is read.
 */
package cn.nornetor.emchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.nornetor.R;
import cn.nornetor.ShopTestBase;
import cn.nornetor.activity.MainActivity;
import cn.nornetor.activity.home.ShoppingAreaActivity;
import cn.nornetor.activity.mine.CustomerServiceActivity;
import cn.nornetor.activity.mine.minebuy.MineBuyForBuyOrderDetailActivity;
import cn.nornetor.activity.mine.minebuy.MinebuyForOrderActivity;
import cn.nornetor.entity.SaveGoodsInfoBean;
import cn.nornetor.mvpandrequest.Iview;
import cn.nornetor.mvpandrequest.Presenter;
import cn.nornetor.utils.YySavePreference;
import cn.nornetor.utils.YyUtils;

import com.google.gson.JsonObject;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseConversationList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The test base supplies server, loggedIn, startMain, settle, next, click and text, which every
 * test here relies on.
 */
public class ChatTest extends ShopTestBase {

    /** Job 1: the messages tab lists the service row and the conversations; a tap opens the right chat. */
    @Test
    public void messagesTabOpensTheChats() {
        // Only the uid of the new user is kept, and it is the id the poster's conversation is
        // found by below.
        String poster = server.store.newUser("13900000003").get("uid").getAsString();
        String me = loggedIn("13800000001");
        // Sending to the poster, to "test" and to oneself creates three conversations, which is
        // why the list below must hold three rows.
        for (String to : new String[]{poster, "test", me}) {
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("你好", to));
        }
        MainActivity main = startMain();
        // Opening the messages tab starts loading the list, and settle lets it finish before any
        // row is read.
        main.findViewById(R.id.txt_tabmsg).performClick();
        settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rel_contactservice).getVisibility());
        EaseConversationList list = main.findViewById(R.id.ease_conversation_list);
        assertEquals(3, list.getAdapter().getCount()); // each conversation once

        // Tapping one's own conversation only shows a toast, so no activity is started and
        // getNextStartedActivity gives null.
        clickConversation(list, me);
        assertEquals("不能和自己聊天", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The "test" conversation opens the customer-service ChatActivity, not this package's one,
        // and passes the id as serviceIMNumber.
        clickConversation(list, "test");
        Intent service = shadowOf(main).getNextStartedActivity();
        assertEquals(cn.nornetor.customerservice.ChatActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("test", service.getStringExtra("serviceIMNumber"));

        // A poster from the sale posts: no goods saved for the pair, the chat opens with the user alone.
        clickConversation(list, poster);
        // The tap waits on the server for goods saved for the pair before it starts the chat, so
        // the answer is awaited before the Intent is read.
        settle();
        ChatActivity chat = open(shadowOf(main).getNextStartedActivity());
        assertEquals(poster, chat.getIntent().getStringExtra("userId"));
        // With nothing saved the goods header stays hidden, and only the one message sent at the
        // start is listed.
        assertEquals(View.GONE, chat.findViewById(R.id.chat_goods).getVisibility());
        assertEquals(1, ((ListView) chat.findViewById(R.id.chat_list)).getAdapter().getCount());
    }

    /** Job 2: chat with a seller from a listing, then find the conversation, with its goods, in the messages tab. */
    @Test
    public void chatsWithSellerFromListing() {
        String seller = server.store.newUser("13900000002").get("uid").getAsString();
        String me = loggedIn("13800000001");
        // chat/save and the extras as GoodsDetailsActivity puts them for a goods listing (classKind 1).
        SaveGoodsInfoBean listing = new SaveGoodsInfoBean("http://127.0.0.1/g.png", "王者荣耀 V8 满皮肤", "300", "501", "1", 1);
        // For a listing uid is the seller and uid2 the buyer; the order test below sets them the
        // other way round.
        listing.setUid(seller);
        listing.setUid2(me);
        // save settles, so the record is on the server before the conversation is reopened from
        // the list.
        save(listing);
        Bundle extras = new Bundle();
        // The id is passed in lower case, the same form clickConversation compares conversation
        // ids in.
        extras.putString("userId", seller.toLowerCase());
        extras.putString("title", seller);
        extras.putString("goodsUrl", "http://127.0.0.1/g.png");
        extras.putString("goodsTitle", "王者荣耀 V8 满皮肤");
        extras.putString("goodsPrice", "300");
        extras.putString("goodsId", "501");
        extras.putInt("type", 1);
        // TAG takes the same value as the bean's last argument: 1 here, 2 for the order below.
        extras.putInt("TAG", 1);
        ChatActivity chat = open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtras(extras));
        assertEquals("王者荣耀 V8 满皮肤", text(chat, R.id.chat_goods_title));
        send(chat, "还在吗");
        send(chat, "能便宜点吗");
        ListView messages = chat.findViewById(R.id.chat_list);
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals("能便宜点吗", ((EMMessage) messages.getAdapter().getItem(1)).getBody());
        // A successful send empties the input, and the two sends are listed in order, the last one
        // at index 1.
        assertEquals("", text(chat, R.id.chat_input));

        MainActivity main = startMain();
        main.findViewById(R.id.txt_tabmsg).performClick();
        settle();
        EaseConversationList list = main.findViewById(R.id.ease_conversation_list);
        // Only the seller was written to, so the tab holds a single conversation.
        assertEquals(1, list.getAdapter().getCount());
        clickConversation(list, seller);
        settle();
        // Reopened from the list, the chat gets its goods title and goodsId back from the saved
        // record, not from extras the test set.
        ChatActivity again = open(shadowOf(main).getNextStartedActivity());
        assertEquals("王者荣耀 V8 满皮肤", text(again, R.id.chat_goods_title));
        assertEquals("501", again.getIntent().getStringExtra("goodsId"));
        assertEquals(2, ((ListView) again.findViewById(R.id.chat_list)).getAdapter().getCount());
    }

    /** A seller chats with the buyer from an order detail; chat/get gives the order back whichever of the two asks. */
    @Test
    public void chatsWithBuyerFromOrderDetail() {
        // Each loggedIn switches the signed-in user, so the seller is the one signed in when the
        // message below is sent.
        String buyer = loggedIn("13800000001");
        String seller = loggedIn("13900000002");
        // chat/save and the extras as MineSellOrderDetailActivity puts them for a goods order.
        SaveGoodsInfoBean order = new SaveGoodsInfoBean("http://127.0.0.1/g.png", "王者荣耀 V8 满皮肤", "300.0", "", "1", 2);
        order.setUid(buyer);
        order.setUid2(seller);
        // For an order uid is the buyer and uid2 the seller, the goods id is empty, and oid names
        // the order.
        order.setOid("9001");
        save(order);
        Bundle extras = new Bundle();
        extras.putString("userId", buyer.toLowerCase());
        extras.putString("title", buyer);
        extras.putString("goodsUrl", "http://127.0.0.1/g.png");
        extras.putString("goodsTitle", "王者荣耀 V8 满皮肤");
        extras.putString("goodsPrice", "300.0");
        extras.putString("oid", "9001");
        extras.putInt("type", 1);
        extras.putInt("TAG", 2);
        send(open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtras(extras)), "已发货，请查收");

        // Each pair is the phone to sign in as and the peer whose conversation is tapped: first
        // the seller sees the buyer, then the buyer sees the seller, and both must get order 9001
        // with TAG 2 back.
        for (String[] side : new String[][]{{"13900000002", buyer}, {"13800000001", seller}}) {
            loggedIn(side[0]);
            MainActivity main = startMain();
            main.findViewById(R.id.txt_tabmsg).performClick();
            settle();
            EaseConversationList list = main.findViewById(R.id.ease_conversation_list);
            assertEquals(1, list.getAdapter().getCount());
            clickConversation(list, side[1]);
            settle();
            ChatActivity chat = open(shadowOf(main).getNextStartedActivity());
            assertEquals("王者荣耀 V8 满皮肤", text(chat, R.id.chat_goods_title));
            assertEquals("9001", chat.getIntent().getStringExtra("oid"));
            assertEquals(2, chat.getIntent().getIntExtra("TAG", 0));
            // The seller's one message is the only item, so it sits at index 0.
            assertEquals("已发货，请查收", ((EMMessage) ((ListView) chat.findViewById(R.id.chat_list)).getAdapter().getItem(0)).getBody());
        }
    }

    /** Job 3: after a later start (stored session) the help desk opens from the home tab and the help centre. */
    @Test
    public void helpDeskChatAfterLaterStart() {
        String me = loggedIn("13800000001");
        // The session must survive a fresh start: after laterStart the chat client reports the
        // same current user as before.
        laterStart();
        assertEquals(me, EMClient.getInstance().getCurrentUser());
        MainActivity main = startMain();
        main.findViewById(R.id.ll_onlinecustomerservice).performClick();
        settle();
        ChatActivity chat = open(shadowOf(main).getNextStartedActivity());
        assertEquals("在线客服", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        send(chat, "订单有问题");
        // The home tab's help desk talks to the "test" conversation, so the message typed there is
        // its last one.
        EMConversation service = EMClient.getInstance().chatManager().getConversation("test");
        assertEquals("订单有问题", service.getLastMessage().getBody());

        // The help centre from the mine tab, and the service row of the messages tab.
        main.findViewById(R.id.txt_tabmine).performClick();
        settle();
        main.findViewById(R.id.txt_customerservice).performClick();
        settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomerServiceActivity.class.getName(), next.getComponent().getClassName());
        Activity centre = Robolectric.buildActivity(CustomerServiceActivity.class, next).setup().get();
        centre.findViewById(R.id.ll_onlinecontact).performClick();
        settle();
        // The help centre opens the same "test" conversation, which already holds the one message
        // sent above.
        assertEquals(1, ((ListView) open(shadowOf(centre).getNextStartedActivity()).findViewById(R.id.chat_list)).getAdapter().getCount());
        main.findViewById(R.id.txt_tabmsg).performClick();
        settle();
        main.findViewById(R.id.rel_contactservice).performClick();
        // The service row of the messages tab reaches that conversation too, still with one
        // message.
        ChatActivity again = open(shadowOf(main).getNextStartedActivity());
        assertEquals("test", again.getIntent().getStringExtra("serviceIMNumber"));
        assertEquals(1, ((ListView) again.findViewById(R.id.chat_list)).getAdapter().getCount());
    }

    /** Signed out of the help desk: the tap signs in first; without a help-desk account nothing opens. */
    @Test
    public void helpDeskLogsInWhenNeeded() {
        loggedIn("13800000001");
        // Only the help-desk client is signed out here; the user's stored session stays.
        ChatClient.getInstance().logout(true, null);
        CustomerServiceActivity centre = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        centre.findViewById(R.id.ll_onlinecontact).performClick();
        settle();
        // The tap signs the help desk in again before it starts the customer-service chat, which
        // the last assert confirms.
        Intent service = shadowOf(centre).getNextStartedActivity();
        assertEquals(cn.nornetor.customerservice.ChatActivity.class.getName(), service.getComponent().getClassName());
        assertTrue(ChatClient.getInstance().isLoggedInBefore());

        // A stored uid the chat service has no account for: the sign-in fails and no chat opens.
        ChatClient.getInstance().logout(true, null);
        // Overwriting the stored uid gives a user the chat service has no account for, so this
        // sign-in fails, nothing starts and the client stays signed out.
        YySavePreference.putString("uid", "9999");
        centre.findViewById(R.id.ll_onlinecontact).performClick();
        assertNull(shadowOf(centre).getNextStartedActivity());
        assertFalse(ChatClient.getInstance().isLoggedInBefore());
    }

    /** An empty message is refused; without a chat sign-in nothing is sent. */
    @Test
    public void sendRefusals() {
        String seller = server.store.newUser("13900000002").get("uid").getAsString();
        loggedIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", seller).putExtra("title", seller);
        ChatActivity chat = open(intent);
        // Text of spaces only counts as empty and is refused with a toast.
        send(chat, "  ");
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        // After signing out, the send is refused, the typed text stays in the input and nothing is
        // listed.
        ChatClient.getInstance().logout(true, null);
        send(chat, "在吗");
        assertEquals("聊天服务未登录，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("在吗", text(chat, R.id.chat_input));
        assertEquals(0, ((ListView) chat.findViewById(R.id.chat_list)).getAdapter().getCount());
    }

    /** A new start of the app's process: the chat stand-in's memory is gone, YyApplication sets it up again. */
    private static void laterStart() {
        try {
            // The chat library's in-memory store is cleared through its static reset method;
            // setAccessible lifts the access check, and any lookup or call failure fails the test
            // as an AssertionError.
            java.lang.reflect.Method reset = Class.forName("com.hyphenate.chat.ChatStore").getDeclaredMethod("reset");
            reset.setAccessible(true);
            reset.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // onCreate runs again on the same application object, so the app sets its chat clients up
        // from what was stored.
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** chat/save as the app's screens send it, through the app's Presenter. */
    private static void save(SaveGoodsInfoBean bean) {
        // Both callbacks ignore the answer; the tests read its effect from later screens or from
        // the server store.
        new Presenter(RuntimeEnvironment.getApplication(), new Iview() {
            public void onUpdateView(int code, Object data) {
            }

            public void tokenInvalid(int code, String msg) {
            }
        }).save(bean, 651);
        // Settling waits for the request so the record exists before the caller goes on.
        settle();
    }

    /** Jobs 2 and 3 from the other entries: a poster from the sale posts (home tab → 求购), the help desk from
     * my purchases' order list, and the seller from the order's detail. */
    @Test
    public void chatsFromSalePostsAndOrders() {
        // The order is written straight into the server's orders table for this new user, bought
        // from seller 9003, so it is the first row of the purchases list below.
        String me = loggedIn("13800000081");
        JsonObject order = new JsonObject();
        order.addProperty("oid", server.store.newId());
        order.addProperty("uid", me);
        order.addProperty("sellerUid", "9003");
        order.addProperty("goodsid", "5901");
        order.addProperty("goodsTitle", "第五人格 全角色 120时装");
        order.addProperty("type", 1);
        order.addProperty("state", 0);
        order.addProperty("amount", 1288.5);
        order.addProperty("createTime", YyUtils.getNowTime());
        server.store.table("orders").add(order);

        MainActivity main = startMain();
        main.findViewById(R.id.txt_classfour).performClick();
        ShoppingAreaActivity posts = next(main, ShoppingAreaActivity.class);
        ((RecyclerView) posts.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.tv_nowContact).performClick();
        ChatActivity poster = next(posts, ChatActivity.class);
        assertEquals("9001", poster.getIntent().getStringExtra("userId"));
        send(poster, "还在出吗");
        // The message sent from the post reaches the conversation whose id is the poster's uid,
        // 9001.
        assertEquals("还在出吗", EMClient.getInstance().chatManager().getConversation("9001").getLastMessage().getBody());

        main.findViewById(R.id.txt_tabmine).performClick();
        settle();
        click(main, R.id.img_minebuy);
        MinebuyForOrderActivity purchases = next(main, MinebuyForOrderActivity.class);
        View row = ((RecyclerView) purchases.findViewById(R.id.common_recyclerview)).getChildAt(0);
        // Contacting customer service from an order row opens the help desk with "test" as
        // serviceIMNumber.
        row.findViewById(R.id.txt_contactcustomservice).performClick();
        assertEquals("test", next(purchases, cn.nornetor.customerservice.ChatActivity.class).getIntent().getStringExtra("serviceIMNumber"));
        row.findViewById(R.id.ll_item).performClick();
        MineBuyForBuyOrderDetailActivity detail = next(purchases, MineBuyForBuyOrderDetailActivity.class);
        // Contacting the seller from the order detail opens the chat with the order's sellerUid,
        // 9003.
        click(detail, R.id.txt_contactseller);
        ChatActivity seller = next(detail, ChatActivity.class);
        assertEquals("9003", seller.getIntent().getStringExtra("userId"));
        // The tap also stored a chat/save record, and the first one in the chats table carries
        // this order's oid.
        assertEquals(order.get("oid").getAsString(), server.store.table("chats").get(0).get("oid").getAsString());
    }

    private static ChatActivity open(Intent intent) {
        // The Intent's component picks the class: any name but this package's ChatActivity is
        // built as the customer-service one, and setup() takes it through create, start and
        // resume.
        Class<? extends Activity> cls = intent.getComponent().getClassName().equals(ChatActivity.class.getName())
                ? ChatActivity.class : cn.nornetor.customerservice.ChatActivity.class;
        return (ChatActivity) Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * No settle follows the click, so callers check the send's immediate effect on the input, the
     * list and toasts.
     */
    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.chat_input)).setText(text);
        chat.findViewById(R.id.chat_send).performClick();
    }

    private static void clickConversation(EaseConversationList list, String id) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Conversation ids are compared with the id in lower case, so a mixed-case uid still
            // matches; the row is clicked by position with no view, and a missing id fails the
            // test.
            if (list.getItem(i).conversationId().equals(id.toLowerCase())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no conversation " + id);
    }
}
