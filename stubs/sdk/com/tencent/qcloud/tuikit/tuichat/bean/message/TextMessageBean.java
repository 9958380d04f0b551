// Stand-in for com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean (TUIChat of TUIKit, published
// nowhere): a text message; a custom message of a businessID that no bean reads shows as unsupported.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class TextMessageBean extends TUIMessageBean {
    private String text;

    public String getText() {
        return text;
    }

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        text = v2TIMMessage.getTextElem() != null ? v2TIMMessage.getTextElem().getText() : "[不支持的消息]";
    }
}
