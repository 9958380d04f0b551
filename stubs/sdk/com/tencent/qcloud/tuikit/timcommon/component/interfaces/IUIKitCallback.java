// Stand-in for com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback (TUIKit timcommon,
// published nowhere).
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }
}
