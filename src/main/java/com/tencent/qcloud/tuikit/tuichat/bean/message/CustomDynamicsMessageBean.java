/*
 * Wraps a custom IM message that shares a dynamics item. onProcessMessage decodes the custom
 * element's bytes and uses Gson to turn them into CustomDynamicsMessage, kept in a public field
 * for other code to read. onGetDisplayString then picks a bracketed list tag from the payload's
 * type. Replies quote the message with CustomLinkReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomDynamicsMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * 自定义消息
 */
public class CustomDynamicsMessageBean extends TUIMessageBean {
    public CustomDynamicsMessage customDynamicsMessage;

    @Override
    public String onGetDisplayString() {
        // The null check on type is needed because a switch on a null String throws
        // NullPointerException.
        if (customDynamicsMessage != null && customDynamicsMessage.type != null) {
            Log.e("TAD","customDynamicsMessage:"+customDynamicsMessage.type);
            // Only "2" to "6" have their own tags. For example, "4" returns "[商品]", while "1" or
            // "7" matches no case and falls through to the default "[动态]".
            switch (customDynamicsMessage.type) {
                case "3" -> {//服务
                    return "[服务]";
                }
                case "2" -> {//资讯
                    return "[资讯]";
                }
                case "6" -> {//医生
                    return "[医生]";
                }
                case "4" -> {//购物
                    return "[商品]";
                }
                case "5" -> {//活动
                    return "[活动]";
                }
            }
        }

        // Also reached when nothing has been parsed yet or type is missing.
        return "[动态]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        // Empty data skips parsing and leaves customDynamicsMessage as it was.
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                customDynamicsMessage = gson.fromJson(data, CustomDynamicsMessage.class);
            } catch (Exception e) {
                // A parse failure is only logged, so customDynamicsMessage keeps its previous
                // value, which is null for a new bean.
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}
