// Stand-in for com.tencent.qcloud.tuikit.timcommon.util.TUIUtil (TUIKit timcommon, published nowhere).
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuichat.R;

public class TUIUtil {
    /** Every group type shows the same default icon here. */
    public static int getDefaultGroupIconResIDByGroupType(Context context, String groupType) {
        return R.drawable.core_default_group_icon;
    }
}
