// Stand-in for com.tencent.qcloud.tuicore.interfaces.ITUIExtension (TUICore of TUIKit, published nowhere): what a
// module registers with TUICore to offer extensions (menu items, title-bar actions) to other modules.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.List;
import java.util.Map;

public interface ITUIExtension {
    List<TUIExtensionInfo> onGetExtension(String extensionID, Map<String, Object> param);
}
