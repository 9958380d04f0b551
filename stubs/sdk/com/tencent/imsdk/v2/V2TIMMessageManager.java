// Stand-in for com.tencent.imsdk.v2.V2TIMMessageManager (Tencent IM SDK, not served in a usable form): creates
// messages and sends them through the in-memory service, which stores each in the conversations of sender and
// receivers (unread for the receivers); reads them back, newest first, as the SDK does.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private long seq;

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    /**
     * The description and extension arguments are ignored in this stub, while the IM SDK keeps
     * both on the message's custom element.
     */
    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem(data);
        return m;
    }

    /**
     * Longitude and latitude are dropped in this stub; the IM SDK's location element carries them
     * along with the description.
     */
    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION);
        m.locationElem = new V2TIMLocationElem(desc);
        return m;
    }

    /**
     * Priority, onlineUserOnly and offlinePushInfo are ignored in this stub, while the IM SDK
     * applies them when it sends, for instance keeping an online-only message out of stored
     * history.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        return send(message, receiver, groupID, callback);
    }

    String send(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        boolean group = !TextUtils.isEmpty(groupID);
        if (message == null || (!group && TextUtils.isEmpty(receiver))) {
            V2TIMManager.valueError(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no message or receiver");
            return null;
        }
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager manager = V2TIMManager.getInstance();
            String login = manager.getLoginUser();
            if (login == null) {
                V2TIMManager.valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            List<String> members = null;
            if (group) {
                int code = V2TIMManager.getGroupManager().checkSend(groupID, login);
                if (code != 0) {
                    V2TIMManager.valueError(callback, code, "cannot send to group " + groupID);
                    return null;
                }
                members = V2TIMManager.getGroupManager().memberIDs(groupID);
            }
            V2TIMUserFullInfo self = manager.user(login);
            message.sender = login;
            message.nickName = self.nickName;
            message.faceUrl = self.faceUrl;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.msgID = login + "-" + System.currentTimeMillis() + "-" + (++seq);
            V2TIMConversationManager conversations = V2TIMManager.getConversationManager();
            if (group) {
                message.groupID = groupID;
                for (String member : members) {
                    conversations.store(member, "group_" + groupID, message, !member.equals(login));
                }
            } else {
                manager.user(receiver);
                conversations.store(login, "c2c_" + receiver, message, false);
                if (!receiver.equals(login)) {
                    conversations.store(receiver, "c2c_" + login, message, true);
                }
            }
        }
        V2TIMManager.value(callback, message);
        return message.msgID;
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            String login = V2TIMManager.getInstance().getLoginUser();
            if (login == null) {
                V2TIMManager.valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMConversation c = V2TIMManager.getConversationManager().of(login).get(conversationID);
            if (c != null) {
                int end = lastMsg == null ? c.messages.size() : c.messages.indexOf(lastMsg);
                for (int i = end - 1; i >= 0 && result.size() < count; i--) result.add(c.messages.get(i));
            }
        }
        V2TIMManager.value(callback, result);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID, callback);
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        V2TIMManager.getConversationManager().update(conversationID, callback, false, c -> {
            c.unreadCount = 0;
            c.markList.remove(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD);
        });
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        V2TIMManager.getConversationManager().update("group_" + groupID, callback, false, c -> {
            c.messages.clear();
            c.unreadCount = 0;
        });
    }
}
