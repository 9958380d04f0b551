// Stand-in for com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment (TUIKit timcommon, published
// nowhere): the base of TUIKit's fragments.
package com.tencent.qcloud.tuikit.timcommon.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
