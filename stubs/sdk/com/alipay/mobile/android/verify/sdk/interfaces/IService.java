// Stand-in for com.alipay.mobile.android.verify.sdk (Alipay face verification, not served): the
// verification service. The app only creates it and starts no verification, so it has no calls;
// nothing is ever verified on this device.
package com.alipay.mobile.android.verify.sdk.interfaces;

public interface IService {
}
