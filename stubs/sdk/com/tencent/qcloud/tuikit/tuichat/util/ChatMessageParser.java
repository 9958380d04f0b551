// Stand-in for com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser (TUIChat of TUIKit, published nowhere):
// makes the bean that shows a V2TIMMessage; a custom message is read by the bean of its JSON's businessID.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

public class ChatMessageParser {
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        TUIMessageBean bean;
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION) {
            bean = new LocationMessageBean();
        } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            bean = customBean(new String(message.getCustomElem().getData()));
        } else {
            // Any element type but location and custom becomes a TextMessageBean here, unlike
            // TUIChat, where image, sound, video, file and face messages get beans of their own.
            bean = new TextMessageBean();
        }
        bean.setV2TIMMessage(message);
        return bean;
    }

    private static TUIMessageBean customBean(String data) {
        try {
            JsonElement id = JsonParser.parseString(data).getAsJsonObject().get("businessID");
            Class<? extends TUIMessageBean> type = id == null ? null : TUIChatService.getCustomMessageType(id.getAsString());
            if (type != null) {
                return type.getDeclaredConstructor().newInstance();
            }
        } catch (RuntimeException | ReflectiveOperationException e) {
            TUIChatLog.e("ChatMessageParser", "custom message " + data + ": " + e);
        }
        return new TextMessageBean();
    }
}
