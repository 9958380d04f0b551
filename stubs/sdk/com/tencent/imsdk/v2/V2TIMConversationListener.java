// Stand-in for com.tencent.imsdk.v2.V2TIMConversationListener (Tencent IM SDK, not served in a usable form).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
