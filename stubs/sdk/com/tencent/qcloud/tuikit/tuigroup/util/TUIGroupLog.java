// Stand-in for com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupLog (TUIGroup of TUIKit, published nowhere).
package com.tencent.qcloud.tuikit.tuigroup.util;

import android.util.Log;

public class TUIGroupLog {
    public static void e(String tag, String msg) {
        Log.e("TUIGroup-" + tag, msg);
    }
}
