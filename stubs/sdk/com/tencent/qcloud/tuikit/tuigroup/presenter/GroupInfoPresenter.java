// Stand-in for com.tencent.qcloud.tuikit.tuigroup.presenter.GroupInfoPresenter (TUIGroup of TUIKit, published
// nowhere): reads a group, its members and its pinned state from the IM service for the info screen, and pins,
// quits, dismisses and changes the face of the group there.
package com.tencent.qcloud.tuikit.tuigroup.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuigroup.interfaces.IGroupMemberLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupInfoPresenter {
    private static final String MODULE = "TUIGroup";
    private final IGroupMemberLayout layout;
    private GroupInfo groupInfo;

    public GroupInfoPresenter(IGroupMemberLayout layout) {
        this.layout = layout;
    }

    /** The IM service here sends no group events; the screen reloads the group itself. */
    public void setGroupEventListener() {
    }

    public void loadGroupInfo(String groupId) {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId),
                new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> results) {
                        if (results.get(0).getResultCode() != 0) {
                            return;
                        }
                        GroupInfo info = new GroupInfo(results.get(0).getGroupInfo());
                        V2TIMManager.getConversationManager().getConversation("group_" + groupId,
                                new V2TIMValueCallback<V2TIMConversation>() {
                                    @Override
                                    public void onSuccess(V2TIMConversation conversation) {
                                        info.setTopChat(conversation.isPinned());
                                        info.setFolded(conversation.getMarkList()
                                                .contains(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_FOLD));
                                        getGroupMembers(info, new IUIKitCallback<GroupInfo>() {
                                            @Override
                                            public void onSuccess(GroupInfo data) {
                                                layout.onGroupInfoChanged(data);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                    }
                                });
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    public void getGroupMembers(GroupInfo info, IUIKitCallback<GroupInfo> callback) {
        loadMembers(info.getId(), new IUIKitCallback<List<GroupMemberInfo>>() {
            @Override
            public void onSuccess(List<GroupMemberInfo> members) {
                info.setMemberDetails(members);
                groupInfo = info;
                callback.onSuccess(info);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                callback.onError(module, errCode, errMsg);
            }
        });
    }

    /** Every member of the group, read page by page. */
    public static void loadMembers(String groupId, IUIKitCallback<List<GroupMemberInfo>> callback) {
        loadMembers(groupId, 0, new ArrayList<>(), callback);
    }

    private static void loadMembers(String groupId, long seq, List<GroupMemberInfo> members,
                                    IUIKitCallback<List<GroupMemberInfo>> callback) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL,
                seq, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        for (V2TIMGroupMemberFullInfo m : result.getMemberInfoList()) members.add(new GroupMemberInfo(m));
                        if (result.getNextSeq() == 0) {
                            callback.onSuccess(members);
                        } else {
                            loadMembers(groupId, result.getNextSeq(), members, callback);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(MODULE, code, desc);
                    }
                });
    }

    public void setTopConversation(String groupId, boolean isTop, IUIKitCallback<Void> callback) {
        V2TIMManager.getConversationManager().pinConversation("group_" + groupId, isTop, voidCallback(callback));
    }

    public void deleteGroup(IUIKitCallback<Void> callback) {
        V2TIMManager.getInstance().dismissGroup(groupInfo.getId(), voidCallback(callback));
    }

    public void quitGroup(IUIKitCallback<Void> callback) {
        V2TIMManager.getInstance().quitGroup(groupInfo.getId(), voidCallback(callback));
    }

    public void modifyGroupFaceUrl(String groupId, String faceUrl, IUIKitCallback<Void> callback) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(groupId);
        info.setFaceUrl(faceUrl);
        V2TIMManager.getGroupManager().setGroupInfo(info, voidCallback(callback));
    }

    /** The logged-in user's name card in the group, "" when none is set. */
    public String getNickName() {
        if (groupInfo != null) {
            for (GroupMemberInfo member : groupInfo.getMemberDetails()) {
                if (member.getAccount().equals(TUILogin.getLoginUser())) {
                    return member.getNameCard() == null ? "" : member.getNameCard();
                }
            }
        }
        return "";
    }

    private static V2TIMCallback voidCallback(IUIKitCallback<Void> callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE, code, desc);
            }
        };
    }
}
