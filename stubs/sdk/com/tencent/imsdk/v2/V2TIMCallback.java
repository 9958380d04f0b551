// Stand-in for com.tencent.imsdk.v2.V2TIMCallback (Tencent IM SDK, not served in a usable form).
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
