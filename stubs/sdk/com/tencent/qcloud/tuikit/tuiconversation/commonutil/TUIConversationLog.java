// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog (TUIConversation of
// TUIKit, published nowhere).
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.util.Log;

public class TUIConversationLog {
    public static void d(String tag, String msg) {
        Log.d("TUIConversation-" + tag, msg);
    }
}
