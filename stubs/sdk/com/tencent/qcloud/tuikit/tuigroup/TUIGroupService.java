// Stand-in for com.tencent.qcloud.tuikit.tuigroup.TUIGroupService (TUIGroup of TUIKit, published nowhere): gives
// the app context and offers the group chat's title-bar "more" entry (the app opens its own group info on it).
package com.tencent.qcloud.tuikit.tuigroup;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.Collections;

public class TUIGroupService {
    static {
        TUICore.registerExtension("ChatNavigationMoreItemExtensionClassicID", (extensionID, param) -> {
            if (param == null || !param.containsKey("ChatGroupID")) {
                return Collections.emptyList();
            }
            TUIExtensionInfo info = new TUIExtensionInfo();
            info.setIcon(R.drawable.group_chat_more_icon);
            return Collections.singletonList(info);
        });
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }
}
