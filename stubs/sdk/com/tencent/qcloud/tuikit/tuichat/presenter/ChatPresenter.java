// Stand-in for com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter (TUIChat of TUIKit, published nowhere):
// loads a chat's messages from the IM service into the message list, marks them read, sends new ones and adds
// them to the list.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatPresenter {
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private MessageRecyclerView messageView;

    protected ChatPresenter() {
        TUIChatService.addPresenter(this);
    }

    public abstract ChatInfo getChatInfo();

    public boolean isGroup() {
        return getChatInfo().getType() == V2TIMConversation.V2TIM_GROUP;
    }

    public void setMessageRecyclerView(MessageRecyclerView messageView) {
        this.messageView = messageView;
        messageView.setMessages(messages);
    }

    public void loadMessage() {
        String id = getChatInfo().getId();
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                messages.clear();
                for (int i = list.size() - 1; i >= 0; i--) messages.add(ChatMessageParser.parseMessage(list.get(i)));
                refresh();
                if (messageView != null) messageView.scrollToEnd();
                if (isGroup()) {
                    V2TIMManager.getMessageManager().markGroupMessageAsRead(id, null);
                } else {
                    V2TIMManager.getMessageManager().markC2CMessageAsRead(id, null);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        if (isGroup()) {
            // Asks for the whole history in one request, unlike TUIKit, which loads it a page at a
            // time.
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(id, Integer.MAX_VALUE, null, callback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(id, Integer.MAX_VALUE, null, callback);
        }
    }

    public void sendMessage(TUIMessageBean message, IUIKitCallback<TUIMessageBean> callback) {
        String id = getChatInfo().getId();
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), isGroup() ? null : id,
                isGroup() ? id : null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        message.setV2TIMMessage(sent);
                        // The message joins the list only once sent, unlike TUIKit, which shows it
                        // at once as sending and keeps a failed one in the list.
                        addMessageInfo(message);
                        if (callback != null) callback.onSuccess(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) callback.onError("TUIChat", code, desc);
                    }
                });
    }

    public void addMessageInfo(TUIMessageBean message) {
        messages.add(message);
        refresh();
    }

    public void clearMessages() {
        messages.clear();
        refresh();
    }

    private void refresh() {
        if (messageView != null && messageView.getAdapter() != null) {
            messageView.getAdapter().notifyDataSetChanged();
        }
    }
}
