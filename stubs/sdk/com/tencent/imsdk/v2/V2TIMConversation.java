// Stand-in for com.tencent.imsdk.v2.V2TIMConversation (Tencent IM SDK, not served in a usable form): one user's
// conversation with a user ("c2c_<userID>") or a group ("group_<groupID>"). Callers get copies.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
    public static final long V2TIM_CONVERSATION_MARK_TYPE_UNREAD = 0x2;
    public static final long V2TIM_CONVERSATION_MARK_TYPE_FOLD = 0x4;
    public static final long V2TIM_CONVERSATION_MARK_TYPE_HIDE = 0x8;

    final String conversationID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    final List<Long> markList = new ArrayList<>();
    boolean pinned;
    int unreadCount;
    String showName;
    String faceUrl;

    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return conversationID.startsWith("group_") ? V2TIM_GROUP : V2TIM_C2C;
    }

    public String getUserID() {
        return getType() == V2TIM_C2C ? conversationID.substring(4) : null;
    }

    public String getGroupID() {
        return getType() == V2TIM_GROUP ? conversationID.substring(6) : null;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public List<Long> getMarkList() {
        return new ArrayList<>(markList);
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
