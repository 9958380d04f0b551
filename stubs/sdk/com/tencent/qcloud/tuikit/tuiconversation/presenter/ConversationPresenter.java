// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter (TUIConversation of
// TUIKit, published nowhere): keeps the conversation list of the logged-in user up to date from the IM service
// (pinned first, then newest first; hidden ones left out) and carries out the long-press menu's actions.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationPresenter {
    private ConversationListAdapter adapter;
    private V2TIMConversationListener listener;

    public void setConversationListener() {
        listener = new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                loadConversation();
                if (adapter != null) adapter.onConversationChanged(convert(conversationList));
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    /** The list here has no folded item, so both ways of showing it are the same. */
    public void setShowType(int showType) {
    }

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public void loadConversation() {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                List<V2TIMConversation> shown = new ArrayList<>();
                for (V2TIMConversation c : conversations) {
                    if (!c.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE)) shown.add(c);
                }
                List<ConversationInfo> list = convert(shown);
                Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                        : Long.compare(b.getLastMessageTime(), a.getLastMessageTime()));
                if (adapter != null) adapter.setDataSource(list);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private List<ConversationInfo> convert(List<V2TIMConversation> conversations) {
        List<ConversationInfo> list = new ArrayList<>();
        for (V2TIMConversation c : conversations) {
            String text = c.getLastMessage() == null ? "" : ChatMessageParser.parseMessage(c.getLastMessage()).getExtra();
            list.add(new ConversationInfo(c, text));
        }
        return list;
    }

    public void markConversationHidden(ConversationInfo info) {
        V2TIMManager.getConversationManager().markConversation(Collections.singletonList(info.getConversationId()),
                V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE, true, null);
    }

    /** Marking read clears the unread count and the unread mark. */
    public void markConversationUnread(ConversationInfo info, boolean markUnread) {
        if (markUnread) {
            V2TIMManager.getConversationManager().markConversation(Collections.singletonList(info.getConversationId()),
                    V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD, true, null);
        } else if (info.isGroup()) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(info.getId(), null);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(info.getId(), null);
        }
    }

    public void deleteConversation(ConversationInfo info) {
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId(), null);
    }

    public void destroy() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
    }
}
