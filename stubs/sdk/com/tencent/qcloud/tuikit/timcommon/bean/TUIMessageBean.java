// Stand-in for com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean (TUIKit timcommon, published nowhere): a
// message as the chat shows it, made from a V2TIMMessage; each kind reads its content in onProcessMessage.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class TUIMessageBean {
    private String id;
    private V2TIMMessage v2TIMMessage;
    private String extra;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        if (v2TIMMessage.getMsgID() != null) {
            id = v2TIMMessage.getMsgID();
        }
        onProcessMessage(v2TIMMessage);
        extra = onGetDisplayString();
    }

    /** The display string, as made when the message was read. */
    public String getExtra() {
        return extra;
    }

    /** A message not sent yet is the user's own. */
    public boolean isSelf() {
        return v2TIMMessage == null || v2TIMMessage.getMsgID() == null || v2TIMMessage.isSelf();
    }

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }
}
