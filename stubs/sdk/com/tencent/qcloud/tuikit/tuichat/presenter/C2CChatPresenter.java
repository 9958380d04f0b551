// Stand-in for com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter (TUIChat of TUIKit, published
// nowhere): the presenter of a one-to-one chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class C2CChatPresenter extends ChatPresenter {
    private ChatInfo chatInfo;

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /** The IM service here carries no typing status, so there is nothing to tell the listener. */
    public void setTypingListener(TypingListener typingListener) {
    }

    public interface TypingListener {
        void onTyping(int status);
    }
}
