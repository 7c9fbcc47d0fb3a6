/*
 * Shows the chat conversation list with an extra "contact online service" row at the top, and
 * decides where a tap on that row or on a conversation leads. The service row and the conversation
 * whose id is "test" both open the customer-service ChatActivity. If ChatClient has no session
 * yet, they first log in with the stored uid and chat password. A tap on any other conversation
 * asks the presenter for goods info about that peer. The answer comes back in onUpdateView, which
 * opens the emchat ChatActivity, with or without product extras. The username field carries the
 * tapped peer from the click to that later answer.
 */
package cn.nornetor.fragment.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.nornetor.R;
import cn.nornetor.customerservice.ChatActivity;
import cn.nornetor.entity.SaveGoodsInfoBean;
import cn.nornetor.mvpandrequest.BaseResponse;
import cn.nornetor.mvpandrequest.Iview;
import cn.nornetor.mvpandrequest.Presenter;
import cn.nornetor.mvpandrequest.RequestCons;
import cn.nornetor.utils.YyLogUtil;
import cn.nornetor.utils.YySavePreference;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

/**
 * 描述：聊天消息界面
 */
public class MsgFragment extends EaseConversationListFragment implements Iview {
    /**
     * Conversation id of the most recently tapped row. The click listener sets it and onUpdateView
     * reads it when the presenter answers. A second tap before the answer arrives therefore
     * changes which user the chat opens for.
     */
    private String username;

    @Override
    protected void initView() {
        // The base setup runs before the inherited errorItemContainer is used below.
        super.initView();
        //绑定在线客服布局
        View view = View.inflate(getActivity(), R.layout.item_msg_contactservice, null);
        // The service row is added to errorItemContainer, and the container is forced visible so
        // the row appears whatever visibility it had before.
        errorItemContainer.addView(view);
        errorItemContainer.setVisibility(View.VISIBLE);
        RelativeLayout rel_contactservice = view.findViewById(R.id.rel_contactservice);
        rel_contactservice.setOnClickListener(view1 -> {
            // With an existing helpdesk session the service chat opens at once. Otherwise it opens
            // only from the login success callback.
            if (ChatClient.getInstance().isLoggedInBefore()) {
                //已经登录
                Intent intent = new IntentBuilder(getActivity())
                        .setTargetClass(ChatActivity.class)
                        .setServiceIMNumber("test")
                        .setTitleName("在线客服")
                        .setShowUserNick(false)
                        .build();
                startActivity(intent);
                YyLogUtil.i("已经登录");
            } else {
                //未登录
                YyLogUtil.i("未登录");
                // Logs in with the stored uid lowercased as the name and the stored chat password. The
                // same lowercasing must be kept wherever this account is created.
                ChatClient.getInstance().login(YySavePreference.getString("uid").toLowerCase(),
                        YySavePreference.getString("chatPassword"), new Callback() {
                            @Override
                            public void onSuccess() {
                                // The session is checked again after the login callback, so the
                                // chat screen opens only if the client now reports being logged
                                // in.
                                if (ChatClient.getInstance().isLoggedInBefore()) {
                                    Intent intent = new IntentBuilder(getContext())
                                            .setTargetClass(ChatActivity.class)
                                            .setTitleName("在线客服")
                                            .setServiceIMNumber("test")
                                            .build();
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(int i, String s) {
                                // The failure toast is posted through runOnUiThread because the
                                // callback thread is not assumed to be the main thread.
                                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), R.string.loginfail, Toast.LENGTH_SHORT).show());
                            }

                            @Override
                            public void onProgress(int i, String s) {

                            }
                        });
            }

        });
        // The presenter is created here, and both the item click listener and onUpdateView use it.
        // A conversation tap that reaches the presenter needs this to have run first.
        presenter = new Presenter(getContext(), this);
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        // Long-pressing a conversation row opens the context menu registered here.
        registerForContextMenu(conversationListView);//长按条目得菜单
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                EMConversation conversation = conversationListView.getItem(i);
                username = conversation.conversationId();

                YyLogUtil.e("username="+username);
                // Tapping your own conversation only shows a toast, and no chat or request starts.
                if (username.equals(EMClient.getInstance().getCurrentUser()))
                    Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                else {

                    // The "test" conversation follows the same login-then-open path as the service
                    // row, with the same title and service id.
                    if (username.equals("test")) {

                        if (ChatClient.getInstance().isLoggedInBefore()) {
                            //已经登录
                            Intent intent = new IntentBuilder(getActivity())
                                    .setTargetClass(ChatActivity.class)
                                    .setServiceIMNumber("test")
                                    .setTitleName("在线客服")
                                    .setShowUserNick(false)
                                    .build();
                            startActivity(intent);
                            YyLogUtil.i("已经登录");
                        } else {
                            //未登录
                            ChatClient.getInstance().login(YySavePreference.getString("uid").toLowerCase(),
                                    YySavePreference.getString("chatPassword"), new Callback() {
                                        @Override
                                        public void onSuccess() {
                                            if (ChatClient.getInstance().isLoggedInBefore()) {
                                                Intent intent = new IntentBuilder(getContext())
                                                        .setTargetClass(ChatActivity.class)
                                                        .setTitleName("在线客服")
                                                        .setServiceIMNumber("test")
                                                        .build();
                                                startActivity(intent);
                                            }
                                        }

                                        @Override
                                        public void onError(int i, String s) {
                                            getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), R.string.loginfail, Toast.LENGTH_SHORT).show());
                                        }

                                        @Override
                                        public void onProgress(int i, String s) {

                                        }
                                    });
                        }
                    } else {
                        // Any other peer requests saved goods info for the current user and that
                        // peer. The result arrives in onUpdateView tagged RequestCons.Get.
                        presenter.get(EMClient.getInstance().getCurrentUser(), username, RequestCons.Get);

                    }
                }
            }
        });
    }

    private Presenter presenter;

    @Override
    public void onUpdateView(int what, Object data) {
        // Only Get responses are handled, and every other request code is ignored here.
        if (what == RequestCons.Get) {
            SaveGoodsInfoBean goodsInfoBean = (SaveGoodsInfoBean) ((BaseResponse) data).data;
            // A non-null goods id means product details go to the chat as extras. Otherwise only
            // userId is passed.
            if (goodsInfoBean.getGoodId() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsUrl", goodsInfoBean.getGoodImg());
                bundle.putString("goodsTitle", goodsInfoBean.getGoodDesc());
                bundle.putString("goodsPrice", goodsInfoBean.getGoodPrice());
                bundle.putString("goodsId", goodsInfoBean.getGoodId());
                bundle.putString("oid", goodsInfoBean.getOid());//订单id

                // type and TAG arrive as strings and are parsed with Integer.valueOf, so a
                // non-numeric value throws NumberFormatException before the chat starts.
                bundle.putInt("type", Integer.valueOf(goodsInfoBean.getType()));

                bundle.putInt("TAG", Integer.valueOf(goodsInfoBean.getTAG()));

                //hxuid
                bundle.putString("userId",username);
                Intent intent=new Intent(getActivity(), cn.nornetor.emchat.ChatActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Bundle bundle = new Bundle();
                //hxuid
                bundle.putString("userId",username);
                Intent intent=new Intent(getActivity(), cn.nornetor.emchat.ChatActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    public void tokenInvalid(int code, String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
