// Stand-in for com.tencent.imsdk.v2.V2TIMGroupManager (Tencent IM SDK, not served in a usable form): the groups
// of the in-memory IM service with their members and roles, name, notice, face and mute-all state, checked for
// the logged-in user's rights as the IM server does.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every group, with its members and their roles, in one map in this process under
 * V2TIMManager.LOCK, and after a change tells each member's conversation listeners. Some calls
 * check the logged-in user's role and some do not. The methods marked server side take no callback
 * and act for no caller, while the real SDK's group calls all go through the IM server.
 */
public class V2TIMGroupManager {
    static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_OWNER_CANNOT_QUIT = 10009;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_INVALID_GROUP_ID = 10015;
    static final int ERR_MUTED = 10017;
    static final int ERR_GROUP_ID_IN_USE = 10021;
    private static final int OWNER = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
    private static final int ADMIN = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
    private static final int MEMBER = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    private static final int PAGE = 50;

    final Map<String, V2TIMGroupInfo> groups = new LinkedHashMap<>();
    private long seq;

    /**
     * The logged-in user creates and owns the group, unless memberList names an owner (as the IM server's own
     * create call can). Without a group ID one is made; without a type the group is "Public".
     */
    public void createGroup(V2TIMGroupInfo info, List<V2TIMCreateGroupMemberInfo> memberList,
                            V2TIMValueCallback<String> callback) {
        String id;
        synchronized (V2TIMManager.LOCK) {
            id = info.groupID;
            while (TextUtils.isEmpty(id) || (TextUtils.isEmpty(info.groupID) && groups.containsKey(id))) {
                id = "@TGS#" + (++seq);
            }
            if (groups.containsKey(id)) {
                V2TIMManager.valueError(callback, ERR_GROUP_ID_IN_USE, "group ID in use");
                return;
            }
            V2TIMGroupInfo g = new V2TIMGroupInfo();
            g.groupID = id;
            g.groupType = TextUtils.isEmpty(info.groupType) ? "Public" : info.groupType;
            g.groupName = info.groupName;
            g.notification = info.notification;
            g.faceUrl = info.faceUrl;
            List<V2TIMCreateGroupMemberInfo> list = memberList == null ? new ArrayList<>() : memberList;
            for (V2TIMCreateGroupMemberInfo m : list) {
                if (m.role == OWNER) g.owner = m.userID;
            }
            // When memberList names an owner, the login is never checked, while the real SDK
            // refuses group calls made while logged out.
            if (g.owner == null) {
                g.owner = V2TIMManager.getInstance().getLoginUser();
                if (g.owner == null) {
                    V2TIMManager.valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                    return;
                }
            }
            addMember(g, g.owner, OWNER);
            for (V2TIMCreateGroupMemberInfo m : list) {
                if (!m.userID.equals(g.owner)) addMember(g, m.userID, m.role == OWNER ? MEMBER : m.role);
            }
            groups.put(id, g);
        }
        V2TIMManager.value(callback, id);
    }

    private void addMember(V2TIMGroupInfo g, String userID, int role) {
        V2TIMManager.getInstance().user(userID);
        V2TIMGroupMemberFullInfo m = new V2TIMGroupMemberFullInfo();
        m.userID = userID;
        m.role = role;
        g.members.put(userID, m);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> result = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            String login = V2TIMManager.getInstance().getLoginUser();
            for (String id : groupIDList) {
                V2TIMGroupInfo g = groups.get(id);
                result.add(g == null ? new V2TIMGroupInfoResult(ERR_INVALID_GROUP_ID, null)
                        : new V2TIMGroupInfoResult(0, copy(g, login)));
            }
        }
        V2TIMManager.value(callback, result);
    }

    /** Changes the name, notice and face that are set in info. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        // Neither membership nor role is checked, so any caller may edit any group, while the IM
        // server refuses a user who lacks that right.
        synchronized (V2TIMManager.LOCK) {
            V2TIMGroupInfo g = groups.get(info.groupID);
            if (g == null) {
                V2TIMManager.error(callback, ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (info.groupName != null) g.groupName = info.groupName;
            if (info.notification != null) g.notification = info.notification;
            if (info.faceUrl != null) g.faceUrl = info.faceUrl;
            changed(g);
        }
        V2TIMManager.done(callback);
    }

    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        List<V2TIMGroupMemberFullInfo> page = new ArrayList<>();
        long next;
        synchronized (V2TIMManager.LOCK) {
            V2TIMGroupInfo g = groups.get(groupID);
            if (g == null) {
                V2TIMManager.valueError(callback, ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            List<V2TIMGroupMemberFullInfo> all = new ArrayList<>();
            for (V2TIMGroupMemberFullInfo m : g.members.values()) {
                int bit = m.role == OWNER ? 0x01 : m.role == ADMIN ? 0x02 : 0x04;
                if (filter == 0 || (filter & bit) != 0) all.add(m);
            }
            int to = (int) Math.min(nextSeq + PAGE, all.size());
            for (int i = (int) nextSeq; i < to; i++) page.add(copy(all.get(i)));
            next = to < all.size() ? to : 0;
        }
        V2TIMManager.value(callback, new V2TIMGroupMemberInfoResult(next, page));
    }

    /** Changes the member's name card. */
    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, V2TIMCallback callback) {
        // Any caller may change any member's name card here, while on the IM server changing
        // another member's card takes the owner or an admin.
        synchronized (V2TIMManager.LOCK) {
            V2TIMGroupInfo g = groups.get(groupID);
            V2TIMGroupMemberFullInfo m = g == null ? null : g.members.get(info.userID);
            if (m == null) {
                V2TIMManager.error(callback, g == null ? ERR_GROUP_NOT_FOUND : ERR_NO_PERMISSION, "not a member");
                return;
            }
            if (info.nameCard != null) m.nameCard = info.nameCard;
        }
        V2TIMManager.done(callback);
    }

    public void muteAllGroupMembers(String groupID, boolean isMute, V2TIMCallback callback) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMGroupInfo g = groups.get(groupID);
            int code = g == null ? ERR_GROUP_NOT_FOUND : role(g) >= ADMIN ? 0 : ERR_NO_PERMISSION;
            if (code != 0) {
                V2TIMManager.error(callback, code, "cannot mute group " + groupID);
                return;
            }
            g.allMuted = isMute;
        }
        V2TIMManager.done(callback);
    }

    public void transferGroupOwner(String groupID, String userID, V2TIMCallback callback) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMGroupInfo g = groups.get(groupID);
            int code = g == null ? ERR_GROUP_NOT_FOUND : role(g) != OWNER ? ERR_NO_PERMISSION
                    : !g.members.containsKey(userID) ? V2TIMManager.ERR_INVALID_PARAMETERS : 0;
            if (code != 0) {
                V2TIMManager.error(callback, code, "cannot transfer group " + groupID);
                return;
            }
            g.members.get(g.owner).role = MEMBER;
            g.members.get(userID).role = OWNER;
            g.owner = userID;
        }
        V2TIMManager.done(callback);
    }

    /** Removes the members (never the owner); their conversation with the group stays. */
    public void kickGroupMember(String groupID, List<String> memberList, String reason, V2TIMCallback callback) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMGroupInfo g = groups.get(groupID);
            if (g == null) {
                V2TIMManager.error(callback, ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            // No role of the caller is checked here, while the IM server checks the caller's right
            // to remove members.
            for (String id : memberList) {
                if (!id.equals(g.owner)) g.members.remove(id);
            }
            changed(g);
        }
        V2TIMManager.done(callback);
    }

    void quit(String groupID, V2TIMCallback callback) {
        synchronized (V2TIMManager.LOCK) {
            String login = V2TIMManager.getInstance().getLoginUser();
            V2TIMGroupInfo g = groups.get(groupID);
            boolean ownerStays = g != null && login != null && login.equals(g.owner)
                    && !"Work".equals(g.groupType) && !"Private".equals(g.groupType);
            int code = g == null ? ERR_GROUP_NOT_FOUND : role(g) == 0 ? ERR_NO_PERMISSION
                    : ownerStays ? ERR_OWNER_CANNOT_QUIT : 0;
            if (code != 0) {
                V2TIMManager.error(callback, code, "cannot quit group " + groupID);
                return;
            }
            g.members.remove(login);
            if (login.equals(g.owner)) g.owner = null;
            if (g.members.isEmpty()) groups.remove(groupID);
            V2TIMManager.getConversationManager().of(login).remove("group_" + groupID);
            V2TIMManager.getConversationManager().changed(login, "group_" + groupID);
        }
        V2TIMManager.done(callback);
    }

    void dismiss(String groupID, V2TIMCallback callback) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMGroupInfo g = groups.get(groupID);
            int code = g == null ? ERR_GROUP_NOT_FOUND : role(g) != OWNER ? ERR_NO_PERMISSION : 0;
            if (code != 0) {
                V2TIMManager.error(callback, code, "cannot dismiss group " + groupID);
                return;
            }
            destroy(g);
        }
        V2TIMManager.done(callback);
    }

    /** Server side (the IM's REST API, which the app's backend calls): destroys the group, whoever is logged in. */
    public void destroyGroup(String groupID) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMGroupInfo g = groups.get(groupID);
            if (g != null) destroy(g);
        }
    }

    /** Server side: adds the users to the group as members. */
    public void addGroupMembers(String groupID, List<String> userIDs) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMGroupInfo g = groups.get(groupID);
            if (g == null) return;
            for (String id : userIDs) {
                if (!g.members.containsKey(id)) addMember(g, id, MEMBER);
            }
            changed(g);
        }
    }

    /** Server side: makes a member an admin or a plain member. */
    public void setMemberRole(String groupID, String userID, int role) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMGroupInfo g = groups.get(groupID);
            V2TIMGroupMemberFullInfo m = g == null ? null : g.members.get(userID);
            if (m != null && m.role != OWNER) m.role = role;
        }
    }

    /** Server side: mutes a member for the given seconds (0 lifts it). */
    public void muteGroupMember(String groupID, String userID, int seconds) {
        synchronized (V2TIMManager.LOCK) {
            V2TIMGroupInfo g = groups.get(groupID);
            V2TIMGroupMemberFullInfo m = g == null ? null : g.members.get(userID);
            if (m != null) m.muteUntil = seconds == 0 ? 0 : System.currentTimeMillis() / 1000 + seconds;
        }
    }

    private void destroy(V2TIMGroupInfo g) {
        groups.remove(g.groupID);
        for (String member : g.members.keySet()) {
            V2TIMManager.getConversationManager().of(member).remove("group_" + g.groupID);
            V2TIMManager.getConversationManager().changed(member, "group_" + g.groupID);
        }
    }

    /** 0 when the user may send to the group, else the IM error code. Call under LOCK. */
    int checkSend(String groupID, String userID) {
        V2TIMGroupInfo g = groups.get(groupID);
        if (g == null) return ERR_GROUP_NOT_FOUND;
        V2TIMGroupMemberFullInfo m = g.members.get(userID);
        if (m == null) return ERR_NO_PERMISSION;
        return (g.allMuted || m.muteUntil > System.currentTimeMillis() / 1000) && m.role == MEMBER ? ERR_MUTED : 0;
    }

    /** Call under LOCK, after checkSend. */
    List<String> memberIDs(String groupID) {
        return new ArrayList<>(groups.get(groupID).members.keySet());
    }

    private int role(V2TIMGroupInfo g) {
        V2TIMGroupMemberFullInfo m = g.members.get(V2TIMManager.getInstance().getLoginUser());
        return m == null ? 0 : m.role;
    }

    private void changed(V2TIMGroupInfo g) {
        for (String member : g.members.keySet()) {
            V2TIMManager.getConversationManager().changed(member, "group_" + g.groupID);
        }
    }

    private V2TIMGroupInfo copy(V2TIMGroupInfo g, String viewer) {
        V2TIMGroupInfo c = new V2TIMGroupInfo();
        c.groupID = g.groupID;
        c.groupType = g.groupType;
        c.groupName = g.groupName;
        c.notification = g.notification;
        c.faceUrl = g.faceUrl;
        c.allMuted = g.allMuted;
        c.memberCount = g.members.size();
        V2TIMGroupMemberFullInfo m = viewer == null ? null : g.members.get(viewer);
        c.role = m == null ? 0 : m.role;
        return c;
    }

    private V2TIMGroupMemberFullInfo copy(V2TIMGroupMemberFullInfo m) {
        V2TIMUserFullInfo u = V2TIMManager.getInstance().user(m.userID);
        V2TIMGroupMemberFullInfo c = new V2TIMGroupMemberFullInfo();
        c.userID = m.userID;
        c.nickName = u.nickName;
        c.faceUrl = u.faceUrl;
        c.nameCard = m.nameCard;
        c.role = m.role;
        c.muteUntil = m.muteUntil;
        return c;
    }
}
