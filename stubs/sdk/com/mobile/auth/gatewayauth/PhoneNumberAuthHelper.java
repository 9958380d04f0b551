// Stand-in for com.mobile.auth.gatewayauth (Aliyun carrier one-key login, not served): no carrier
// gateway can be reached from here, so no phone number is ever available. The environment check
// and every token request answer through the listener set at that moment, posted to the main
// thread: 600007 when the device has no ready SIM card, else 600011 (no token). The authorization
// page is never shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {

    private final Context context;
    private final PnsReporter reporter = new PnsReporter();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private String sdkInfo;
    private AuthUIConfig authUIConfig;

    private PhoneNumberAuthHelper(Context context, TokenResultListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(context, listener);
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void checkEnvAvailable() {
        reportUnavailable();
    }

    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    // Settings and controls of the authorization page, which is never shown here.
    public void userControlAuthPageCancel() {
    }

    public void setAuthPageUseDayLight(boolean enable) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean enable) {
    }

    public void expandAuthPageCheckedScope(boolean enable) {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void reportUnavailable() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean simReady = tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
        TokenRet ret = simReady ? new TokenRet("600011", "获取token失败", null) : new TokenRet("600007", "未检测到sim卡", null);
        reporter.log("one-key login unavailable: " + ret.getCode());
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onTokenFailed(ret.toJsonString());
            }
        });
    }
}
