// Stand-in for com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean (TUIKit timcommon, published nowhere):
// the quote shown when a message is replied to; the app's beans only name their quote class.
package com.tencent.qcloud.tuikit.timcommon.bean;

public class TUIReplyQuoteBean {
}
