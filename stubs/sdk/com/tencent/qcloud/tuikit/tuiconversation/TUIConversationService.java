// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService (TUIConversation of TUIKit,
// published nowhere): offers the pin / unpin entry of the conversation long-press menu.
package com.tencent.qcloud.tuikit.tuiconversation;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.Collections;
import java.util.Map;

public class TUIConversationService {
    static {
        TUICore.registerExtension("ConversationPopMenuExtensionClassicID", (extensionID, param) -> {
            ConversationInfo info = (ConversationInfo) param.get("keyConversationInfo");
            TUIExtensionInfo pin = new TUIExtensionInfo();
            pin.setText(info.isTop() ? "取消置顶" : "置顶聊天");
            pin.setWeight(850);
            pin.setExtensionListener(new TUIExtensionEventListener() {
                @Override
                public void onClicked(Map<String, Object> ignored) {
                    V2TIMManager.getConversationManager().pinConversation(info.getConversationId(), !info.isTop(), null);
                }
            });
            return Collections.singletonList(pin);
        });
    }
}
