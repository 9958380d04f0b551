/*
 * Holds the chat view that onCreateView inflates. initView reads the title bar from that view and
 * applies the layout and input customisations, so it only works once the view exists. Subclasses
 * provide the presenter and the chat info.
 */
package com.dorrivik.elderlyhealthservices.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivik.elderlyhealthservices.databinding.ChatFragmntBinding;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;

/**
 * Base of the one-to-one and group chat fragments: inflates chat_fragmnt; initView wires the back
 * arrow and adds the app's input settings and "more" actions (MyChatLayoutSetting).
 */
public abstract class MyBaseChatFragment extends BaseFragment {
    protected View baseView;
    protected MyChatView chatView;
    protected TitleBarLayout titleBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        ChatFragmntBinding binding = ChatFragmntBinding.inflate(inflater, container, false);
        chatView = binding.chatLayout;
        baseView = binding.getRoot();
        return baseView;
    }

    protected void initView() {
        titleBar = chatView.getTitleBar();
        // The back arrow finishes the whole hosting activity rather than popping this fragment.
        titleBar.setOnLeftClickListener(v -> requireActivity().finish());
        MyChatLayoutSetting setting = new MyChatLayoutSetting(getContext());
        setting.customizeChatLayout(chatView);
        setting.customizeInputMoreExtension(chatView);
    }

    public abstract ChatPresenter getPresenter();

    public abstract ChatInfo getChatInfo();
}
