// Stand-in for com.tencent.imsdk.v2.V2TIMSDKListener (Tencent IM SDK, not served in a usable form).
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
