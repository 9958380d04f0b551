// Stand-in for com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener (TUICore of TUIKit, published
// nowhere).
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public abstract class TUIExtensionEventListener {
    public void onClicked(Map<String, Object> param) {
    }
}
