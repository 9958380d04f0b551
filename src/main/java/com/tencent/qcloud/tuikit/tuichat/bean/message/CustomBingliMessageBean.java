/*
 * Wraps a custom IM message that carries a personal case record. onProcessMessage parses the
 * custom element's bytes as JSON into CustomBingliMessage. The getters read that parsed object and
 * fall back when no payload was parsed: the id falls back to the message's extra field and the
 * name to an empty string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomBingliMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * 自定义消息
 */
public class CustomBingliMessageBean extends TUIMessageBean {
    private CustomBingliMessage customBingliMessage;
    @Override
    public String onGetDisplayString() {
        return "[个人病例]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        // When data is empty or the JSON fails to parse, customBingliMessage stays null, so both
        // getters use their fallbacks.
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                customBingliMessage = gson.fromJson(data, CustomBingliMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
    }
    /**
     * A parsed payload that lacks bingliId still returns null here. Only a null payload falls back
     * to getExtra().
     */
    public String getBingliId() {
        if (customBingliMessage != null) {
            return customBingliMessage.bingliId;
        }
        return getExtra();
    }

    public String getBngliName() {
        if (customBingliMessage != null) {
            return customBingliMessage.bngliName;
        }
        return "";
    }
    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
