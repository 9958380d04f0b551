// Stand-in for com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity (TUIKit timcommon,
// published nowhere): the base of TUIKit's screens.
package com.tencent.qcloud.tuikit.timcommon.component.activities;

import androidx.fragment.app.FragmentActivity;

public class BaseLightActivity extends FragmentActivity {
}
