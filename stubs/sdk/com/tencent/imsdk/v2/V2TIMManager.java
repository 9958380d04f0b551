// Stand-in for com.tencent.imsdk.v2.V2TIMManager (Tencent IM SDK, not served in a usable form; its server can't
// be had): the IM service runs in memory in this process. This class keeps the accounts and their profiles, the
// login and the SDK listeners; the message, conversation and group managers keep the rest. Every call works on
// the shared state under one lock and answers on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    static final Object LOCK = new Object();
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_USER_NOT_FOUND = 70107;
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            error(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        synchronized (LOCK) {
            loginUser = userID;
            user(userID);
        }
        done(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (LOCK) {
            loginUser = null;
        }
        done(callback);
    }

    public String getLoginUser() {
        synchronized (LOCK) {
            return loginUser;
        }
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /** Server side: the account signs in elsewhere, so this device is logged out and told so. */
    public void kickOffline(String userID) {
        if (endLogin(userID)) {
            post(() -> {
                for (V2TIMSDKListener l : sdkListeners) l.onKickedOffline();
            });
        }
    }

    private boolean endLogin(String userID) {
        synchronized (LOCK) {
            if (userID == null || !userID.equals(loginUser)) {
                return false;
            }
            loginUser = null;
            return true;
        }
    }

    /** Server side: the service starts anew, without accounts, conversations or groups. */
    public void clearService() {
        synchronized (LOCK) {
            loginUser = null;
            users.clear();
            getConversationManager().byUser.clear();
            getGroupManager().groups.clear();
        }
    }

    /** Server side: the account is made with its profile, as a backend imports the accounts it holds. */
    public void importAccount(String userID, String nickName, String faceUrl) {
        synchronized (LOCK) {
            V2TIMUserFullInfo u = user(userID);
            u.nickName = nickName;
            u.faceUrl = faceUrl;
        }
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (LOCK) {
            if (loginUser == null) {
                error(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMUserFullInfo self = user(loginUser);
            if (info.nickName != null) self.nickName = info.nickName;
            if (info.faceUrl != null) self.faceUrl = info.faceUrl;
        }
        done(callback);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (LOCK) {
            for (String id : userIDList) {
                V2TIMUserFullInfo u = users.get(id);
                if (u != null) result.add(u.copy());
            }
        }
        if (result.isEmpty()) {
            valueError(callback, ERR_USER_NOT_FOUND, "user not found");
        } else {
            value(callback, result);
        }
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return getMessageManager().send(getMessageManager().createCustomMessage(customData), userID, null, callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        getGroupManager().quit(groupID, callback);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        getGroupManager().dismiss(groupID, callback);
    }

    /** The account, made known to the service on first use. Call under LOCK. */
    V2TIMUserFullInfo user(String userID) {
        V2TIMUserFullInfo u = users.get(userID);
        if (u == null) {
            u = new V2TIMUserFullInfo();
            u.userID = userID;
            users.put(userID, u);
        }
        return u;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void done(V2TIMCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    static void error(V2TIMCallback callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }

    static <T> void value(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) post(() -> callback.onSuccess(value));
    }

    static void valueError(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }
}
