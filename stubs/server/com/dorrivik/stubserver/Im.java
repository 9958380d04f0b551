// Stand-in for the app's backend (see StubServer): its calls to the IM service's server API, which a real backend
// makes over REST; here the IM service is the in-memory one of the com.tencent.imsdk.v2 stand-in in this process.
package com.dorrivik.stubserver;

import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupManager;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import java.util.Collections;
import java.util.List;

final class Im {
    private Im() {
    }

    private static V2TIMGroupManager groups() {
        return V2TIMManager.getGroupManager();
    }

    /** Clears the service and imports the doctors' accounts with their names and pictures. */
    static void reset(Store st) {
        V2TIMManager.getInstance().clearService();
        st.table("doctors").forEach(d -> V2TIMManager.getInstance().importAccount(Store.s(d, "id"), Store.s(d, "name"), Store.s(d, "headImg")));
    }

    static void createGroup(String groupId, String name, String owner) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(groupId);
        info.setGroupName(name);
        V2TIMCreateGroupMemberInfo m = new V2TIMCreateGroupMemberInfo();
        m.setUserID(owner);
        m.setRole(V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER);
        groups().createGroup(info, Collections.singletonList(m), null);
    }

    /** Sets the name, notice and face that are not null. */
    static void setGroupInfo(String groupId, String name, String notice, String faceUrl) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(groupId);
        info.setGroupName(name);
        info.setNotification(notice);
        info.setFaceUrl(faceUrl);
        groups().setGroupInfo(info, null);
    }

    static void addMembers(String groupId, List<String> uids) {
        groups().addGroupMembers(groupId, uids);
    }

    static void setAdmin(String groupId, String uid, boolean admin) {
        groups().setMemberRole(groupId, uid, admin ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
                : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
    }

    static void mute(String groupId, String uid, boolean mute) {
        groups().muteGroupMember(groupId, uid, mute ? 10 * 365 * 24 * 3600 : 0);
    }

    static void kick(String groupId, List<String> uids) {
        groups().kickGroupMember(groupId, uids, "", null);
    }

    static void dismiss(String groupId) {
        groups().destroyGroup(groupId);
    }
}
