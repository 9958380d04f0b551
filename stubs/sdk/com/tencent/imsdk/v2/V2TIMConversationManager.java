// Stand-in for com.tencent.imsdk.v2.V2TIMConversationManager (Tencent IM SDK, not served in a usable form):
// each account's conversations, with their messages, unread counts, pins and marks, kept in memory.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps each account's conversations in maps in this process, guarded by V2TIMManager.LOCK, and
 * hands the listeners a copy on the main thread whenever a conversation of the logged-in user
 * changes, while the real SDK keeps conversations in step with the IM server.
 */
public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    final Map<String, Map<String, V2TIMConversation>> byUser = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** All conversations of the logged-in user, in no particular order. */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        // Every conversation comes back in one list, while the real SDK's getConversationList
        // pages through them by nextSeq and count.
        List<V2TIMConversation> list = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            String login = V2TIMManager.getInstance().getLoginUser();
            if (login == null) {
                V2TIMManager.valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (V2TIMConversation c : of(login).values()) list.add(copy(c));
        }
        V2TIMManager.value(callback, list);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation c;
        synchronized (V2TIMManager.LOCK) {
            String login = V2TIMManager.getInstance().getLoginUser();
            if (login == null) {
                V2TIMManager.valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMConversation stored = of(login).get(conversationID);
            c = copy(stored != null ? stored : new V2TIMConversation(conversationID));
        }
        V2TIMManager.value(callback, c);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        update(conversationID, callback, true, c -> c.pinned = isPinned);
    }

    public void markConversation(List<String> conversationIDList, long markType, boolean enableMark, V2TIMCallback callback) {
        for (String id : conversationIDList) {
            update(id, null, false, c -> {
                c.markList.remove(markType);
                if (enableMark) c.markList.add(markType);
            });
        }
        // Each update is passed a null callback, so an empty ID or a missing login is dropped and
        // success is still reported, while the real SDK answers a call made without a login with
        // an error.
        V2TIMManager.done(callback);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        synchronized (V2TIMManager.LOCK) {
            String login = V2TIMManager.getInstance().getLoginUser();
            if (login == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            of(login).remove(conversationID);
            changed(login, conversationID);
        }
        V2TIMManager.done(callback);
    }

    interface Change {
        void apply(V2TIMConversation c);
    }

    /** Changes the logged-in user's conversation; one not there yet is made only when create is set. */
    void update(String conversationID, V2TIMCallback callback, boolean create, Change change) {
        if (TextUtils.isEmpty(conversationID)) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "conversationID is empty");
            return;
        }
        synchronized (V2TIMManager.LOCK) {
            String login = V2TIMManager.getInstance().getLoginUser();
            if (login == null) {
                V2TIMManager.error(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (create || of(login).containsKey(conversationID)) {
                change.apply(conversation(login, conversationID));
                changed(login, conversationID);
            }
        }
        V2TIMManager.done(callback);
    }

    /** Call under LOCK. */
    Map<String, V2TIMConversation> of(String userID) {
        Map<String, V2TIMConversation> m = byUser.get(userID);
        if (m == null) {
            m = new LinkedHashMap<>();
            byUser.put(userID, m);
        }
        return m;
    }

    /** Call under LOCK. */
    V2TIMConversation conversation(String userID, String conversationID) {
        Map<String, V2TIMConversation> m = of(userID);
        V2TIMConversation c = m.get(conversationID);
        if (c == null) {
            c = new V2TIMConversation(conversationID);
            m.put(conversationID, c);
        }
        return c;
    }

    /** Stores a message in a user's conversation, which shows again if it was hidden. Call under LOCK. */
    void store(String userID, String conversationID, V2TIMMessage message, boolean unread) {
        V2TIMConversation c = conversation(userID, conversationID);
        c.messages.add(message);
        c.markList.remove(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE);
        if (unread) c.unreadCount++;
        changed(userID, conversationID);
    }

    /** Tells the listeners when the conversation is the logged-in user's. Call under LOCK. */
    void changed(String userID, String conversationID) {
        if (!userID.equals(V2TIMManager.getInstance().getLoginUser())) {
            return;
        }
        V2TIMConversation c = of(userID).get(conversationID);
        List<V2TIMConversation> list = c == null ? Collections.emptyList() : Collections.singletonList(copy(c));
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener l : listeners) l.onConversationChanged(list);
        });
    }

    private V2TIMConversation copy(V2TIMConversation c) {
        V2TIMConversation s = new V2TIMConversation(c.conversationID);
        s.messages.addAll(c.messages);
        s.markList.addAll(c.markList);
        s.pinned = c.pinned;
        s.unreadCount = c.unreadCount;
        if (c.getType() == V2TIMConversation.V2TIM_C2C) {
            V2TIMUserFullInfo u = V2TIMManager.getInstance().user(c.getUserID());
            s.showName = TextUtils.isEmpty(u.nickName) ? u.userID : u.nickName;
            s.faceUrl = u.faceUrl;
        } else {
            V2TIMGroupInfo g = V2TIMManager.getGroupManager().groups.get(c.getGroupID());
            s.showName = g == null || TextUtils.isEmpty(g.groupName) ? c.getGroupID() : g.groupName;
            s.faceUrl = g == null ? null : g.faceUrl;
        }
        return s;
    }
}
