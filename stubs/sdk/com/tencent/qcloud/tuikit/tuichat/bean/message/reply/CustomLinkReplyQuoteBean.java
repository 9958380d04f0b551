// Stand-in for com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean (TUIChat of TUIKit,
// published nowhere): the quote of a card message.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

public class CustomLinkReplyQuoteBean extends TUIReplyQuoteBean {
}
