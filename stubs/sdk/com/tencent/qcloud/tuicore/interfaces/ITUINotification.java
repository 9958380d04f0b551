// Stand-in for com.tencent.qcloud.tuicore.interfaces.ITUINotification (TUICore of TUIKit, published nowhere).
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
