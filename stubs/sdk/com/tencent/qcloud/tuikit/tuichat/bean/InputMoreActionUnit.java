// Stand-in for com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit (TUIChat of TUIKit, published
// nowhere): one action of the input's "more" panel.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class InputMoreActionUnit {
    private int iconResId;
    private String name;
    private int priority;
    private OnActionClickListener onClickListener;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Higher comes first in the panel. */
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public OnActionClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnActionClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public abstract class OnActionClickListener {
        public abstract void onClick();
    }
}
