// Stand-in for com.mobile.auth.gatewayauth (Aliyun carrier one-key login, not served): results of the helper,
// as TokenRet JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
