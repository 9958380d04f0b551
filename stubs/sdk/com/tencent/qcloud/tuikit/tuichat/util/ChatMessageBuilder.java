// Stand-in for com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder (TUIChat of TUIKit, published nowhere):
// makes the beans of messages to send.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return ChatMessageParser.parseMessage(
                V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(), description, extension));
    }
}
