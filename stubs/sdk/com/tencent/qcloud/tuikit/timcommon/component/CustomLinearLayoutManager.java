// Stand-in for com.tencent.qcloud.tuikit.timcommon.component.CustomLinearLayoutManager (TUIKit timcommon,
// published nowhere).
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
