// Stand-in for com.tencent.qcloud.tuikit.tuigroup.interfaces.IGroupMemberLayout (TUIGroup of TUIKit, published
// nowhere): the view a GroupInfoPresenter fills.
package com.tencent.qcloud.tuikit.tuigroup.interfaces;

import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;

public interface IGroupMemberLayout {
    TitleBarLayout getTitleBar();

    void setParentLayout(Object parent);

    void onGroupInfoChanged(GroupInfo info);

    void onGroupInfoModified(Object value, int modifyFlag);
}
