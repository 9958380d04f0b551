// Stand-in for com.tencent.qcloud.tuikit.tuigroup.classicui.interfaces.IGroupMemberListener (TUIGroup of TUIKit,
// published nowhere): where the member tiles of a group's info lead.
package com.tencent.qcloud.tuikit.tuigroup.classicui.interfaces;

import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;

public interface IGroupMemberListener {
    void forwardListMember(GroupInfo groupInfo);

    void forwardAddMember(GroupInfo groupInfo);

    void forwardDeleteMember(GroupInfo groupInfo);

    void forwardShowMemberDetail(GroupMemberInfo memberInfo);
}
