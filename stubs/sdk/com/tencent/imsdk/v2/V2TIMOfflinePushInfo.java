// Stand-in for com.tencent.imsdk.v2.V2TIMOfflinePushInfo (Tencent IM SDK, not served in a usable form):
// there is no offline push on this device, so it carries nothing.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
