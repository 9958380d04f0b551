// Stand-in for com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener (TUIKit timcommon,
// published nowhere).
package com.tencent.qcloud.tuikit.timcommon.component.action;

public interface PopActionClickListener {
    void onActionClick(int index, Object data);
}
