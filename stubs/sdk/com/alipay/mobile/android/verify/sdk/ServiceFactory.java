// Stand-in for com.alipay.mobile.android.verify.sdk (Alipay face verification, not served): makes the
// verification service, one that verifies nobody (see IService).
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;

import com.alipay.mobile.android.verify.sdk.interfaces.IService;

public class ServiceFactory {

    public static ServiceFactory create(Context context) {
        return new ServiceFactory();
    }

    public IService build() {
        return new IService() {
        };
    }
}
