package com.dorrivik.elderlyhealthservices.onekeylogin.config;

import android.app.Activity;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Look of the one-key login page. One style (type 0): full screen without a title bar; the
 * screen then sets its own texts and links on top of it.
 */
public class BaseUIConfig {

    protected final PhoneNumberAuthHelper mAuthHelper;

    protected BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mAuthHelper = authHelper;
    }

    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(activity, authHelper);
    }

    public void configAuthPage() {
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavHidden(true)
                .create());
    }

    /**
     * Nothing of this style needs restarting when the screen comes back.
     */
    public void onResume() {
    }
}
