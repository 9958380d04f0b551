// Stand-in for com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo (TUIGroup of TUIKit, published nowhere): a
// group as its info screen shows it, with the logged-in user's role in it.
package com.tencent.qcloud.tuikit.tuigroup.bean;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo {
    private final String id;
    private final String groupName;
    private final String groupType;
    private final String notice;
    private final int memberCount;
    private final int role;
    private final boolean allMuted;
    private String faceUrl;
    private boolean topChat;
    private boolean folded;
    private List<GroupMemberInfo> memberDetails = new ArrayList<>();

    public GroupInfo(V2TIMGroupInfo info) {
        id = info.getGroupID();
        groupName = info.getGroupName();
        groupType = info.getGroupType();
        notice = info.getNotification();
        memberCount = info.getMemberCount();
        role = info.getRole();
        allMuted = info.isAllMuted();
        faceUrl = info.getFaceUrl();
    }

    public String getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getNotice() {
        return notice;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /** The logged-in user's role, a V2TIMGroupMemberFullInfo role (0 when not a member). */
    public int getRole() {
        return role;
    }

    public boolean isOwner() {
        return role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
    }

    public boolean isCanManagerGroup() {
        return role >= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
    }

    public boolean isAllMuted() {
        return allMuted;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public boolean isFolded() {
        return folded;
    }

    public void setFolded(boolean folded) {
        this.folded = folded;
    }

    public List<GroupMemberInfo> getMemberDetails() {
        return memberDetails;
    }

    public void setMemberDetails(List<GroupMemberInfo> memberDetails) {
        this.memberDetails = memberDetails;
    }
}
