/*
 * Wraps an IM custom message whose data is JSON for CustomBingli1Message. onProcessMessage decodes
 * the custom element's bytes with the platform default charset and parses them with Gson into a
 * private field. The list label is always the fixed tag "[求病例]", whatever the payload holds.
 * Quoting the message in a reply uses CustomLinkReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomBingli1Message;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomBingli1MessageBean extends TUIMessageBean {
    private CustomBingli1Message customBingli1Message;
    @Override
    public String onGetDisplayString() {
        return "[求病例]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        // Empty data skips parsing and leaves the field unchanged.
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                customBingli1Message = gson.fromJson(data, CustomBingli1Message.class);
            } catch (Exception e) {
                // A parse failure is only logged, so the field keeps its earlier value, which is
                // null for a new bean.
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
