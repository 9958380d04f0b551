// Stand-in for com.mobile.auth.gatewayauth (Aliyun carrier one-key login, not served): the SDK's log switch.
package com.mobile.auth.gatewayauth;

import android.util.Log;

public class PnsReporter {

    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    void log(String msg) {
        if (loggerEnable) {
            Log.d("PhoneNumberAuthHelper", msg);
        }
    }
}
