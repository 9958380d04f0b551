// Stand-in for com.tencent.imsdk.v2.V2TIMGroupInfo (Tencent IM SDK, not served in a usable form). Callers get
// copies; memberCount and role (the logged-in user's) are filled in then.
package com.tencent.imsdk.v2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a group's fields, but unlike the real class it has no setGroupType, so code outside this
 * package always creates Public groups here.
 */
public class V2TIMGroupInfo {
    final Map<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();
    String groupID;
    String groupType;
    String groupName;
    String notification;
    String faceUrl;
    String owner;
    boolean allMuted;
    int memberCount;
    int role;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public boolean isAllMuted() {
        return allMuted;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getRole() {
        return role;
    }
}
