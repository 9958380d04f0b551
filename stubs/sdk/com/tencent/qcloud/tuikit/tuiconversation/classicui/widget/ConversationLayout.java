// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout (TUIConversation of
// TUIKit, published nowhere): the conversation list of the message tab and the actions of its long-press menu.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
        presenter.setAdapter(conversationList.getAdapter());
    }

    /** Loads the list; without a presenter one is made that follows the IM service's changes. */
    public void initDefault() {
        if (presenter == null) {
            setPresenter(new ConversationPresenter());
            presenter.setConversationListener();
        }
        presenter.loadConversation();
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void markConversationHidden(ConversationInfo info) {
        presenter.markConversationHidden(info);
    }

    public void markConversationUnread(ConversationInfo info, boolean markUnread) {
        presenter.markConversationUnread(info, markUnread);
    }

    public void deleteConversation(ConversationInfo info) {
        presenter.deleteConversation(info);
    }

    /** Nothing folds a conversation on this service, so there is no folded item to hide. */
    public void hideFoldedItem(boolean hide) {
    }

    /** Nothing folds a conversation on this service, so there is no folded item to mark read. */
    public void clearUnreadStatusOfFoldItem() {
    }
}
