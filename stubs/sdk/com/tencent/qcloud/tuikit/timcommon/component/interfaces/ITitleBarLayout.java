// Stand-in for com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout (TUIKit timcommon,
// published nowhere).
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public interface ITitleBarLayout {
    enum Position {
        LEFT,
        MIDDLE,
        RIGHT
    }

    void setTitle(String title, Position position);
}
