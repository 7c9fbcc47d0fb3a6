// Stand-in for the Hyphenate easeui EaseConversationListFragment: the signed-in user's conversations from
// the in-memory chat service, below a container (errorItemContainer) that subclasses may fill.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.List;

import cn.nornetor.R;

public class EaseConversationListFragment extends Fragment {

    protected LinearLayout errorItemContainer;
    protected EaseConversationList conversationListView;
    protected final List<EMConversation> conversationList = new ArrayList<>();
    private boolean resumedBefore;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_conversation_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
        View root = getView();
        errorItemContainer = root.findViewById(R.id.ease_error_item_container);
        conversationListView = root.findViewById(R.id.ease_conversation_list);
        conversationListView.setEmptyView(root.findViewById(R.id.ease_conversation_empty));
    }

    /** Adds the signed-in user's conversations to the list, once per call. */
    protected void setUpView() {
        conversationList.addAll(loadConversationList());
        conversationListView.init(conversationList);
    }

    /** Loads the conversations again (a new message or another user may have changed them). */
    public void refresh() {
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        conversationListView.refresh();
    }

    protected List<EMConversation> loadConversationList() {
        return EMClient.getInstance().chatManager().getAllConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
        // setUpView has just filled the list on the first resume.
        if (resumedBefore && !isHidden()) {
            refresh();
        }
        resumedBefore = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && conversationListView != null) {
            refresh();
        }
    }
}
