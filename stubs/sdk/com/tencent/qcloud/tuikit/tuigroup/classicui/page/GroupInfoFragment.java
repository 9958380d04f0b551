// Stand-in for com.tencent.qcloud.tuikit.tuigroup.classicui.page.GroupInfoFragment (TUIGroup of TUIKit, published
// nowhere): the app has its own group info screen and uses only this fragment's avatar listener type.
package com.tencent.qcloud.tuikit.tuigroup.classicui.page;

import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;

public class GroupInfoFragment extends BaseFragment {
    public interface OnModifyGroupAvatarListener {
        void onModifyGroupAvatar(String originAvatarUrl);
    }
}
