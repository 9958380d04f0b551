// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo (TUIConversation of TUIKit,
// published nowhere): one row of the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * Every field here is final and read from one V2TIMConversation, unlike TUIConversation's bean,
 * which has a no-argument constructor and setters for its fields.
 */
public class ConversationInfo {
    private final String conversationId;
    private final String id;
    private final boolean group;
    private final String title;
    private final String iconPath;
    private final String lastMessageText;
    private final long lastMessageTime;
    private final int unRead;
    private final boolean top;
    private final boolean markUnread;
    private final boolean markFold;

    public ConversationInfo(V2TIMConversation conversation, String lastMessageText) {
        conversationId = conversation.getConversationID();
        group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        id = group ? conversation.getGroupID() : conversation.getUserID();
        title = conversation.getShowName();
        iconPath = conversation.getFaceUrl();
        this.lastMessageText = lastMessageText;
        lastMessageTime = conversation.getLastMessage() == null ? 0 : conversation.getLastMessage().getTimestamp();
        unRead = conversation.getUnreadCount();
        top = conversation.isPinned();
        markUnread = conversation.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD);
        markFold = conversation.getMarkList().contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_FOLD);
    }

    public String getConversationId() {
        return conversationId;
    }

    /** The user ID or group ID. */
    public String getId() {
        return id;
    }

    public boolean isGroup() {
        return group;
    }

    public String getTitle() {
        return title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    /** Seconds since the epoch; 0 without messages. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public int getUnRead() {
        return unRead;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isMarkUnread() {
        return markUnread;
    }

    public boolean isMarkFold() {
        return markFold;
    }
}
