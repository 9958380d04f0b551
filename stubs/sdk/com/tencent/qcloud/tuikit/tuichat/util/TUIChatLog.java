// Stand-in for com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog (TUIChat of TUIKit, published nowhere).
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void i(String tag, String msg) {
        Log.i("TUIChat-" + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e("TUIChat-" + tag, msg);
    }
}
