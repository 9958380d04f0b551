// Stand-in for com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo (TUIGroup of TUIKit, published nowhere).
package com.tencent.qcloud.tuikit.tuigroup.bean;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

public class GroupMemberInfo {
    private final String account;
    private final String nameCard;
    private final String nickName;
    private final String iconUrl;

    public GroupMemberInfo(V2TIMGroupMemberFullInfo info) {
        account = info.getUserID();
        nameCard = info.getNameCard();
        nickName = info.getNickName();
        iconUrl = info.getFaceUrl();
    }

    public String getAccount() {
        return account;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /** Name card, else nickname, else account. */
    public String getDisplayName() {
        return !TextUtils.isEmpty(nameCard) ? nameCard : !TextUtils.isEmpty(nickName) ? nickName : account;
    }
}
