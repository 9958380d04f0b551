// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener
// (TUIConversation of TUIKit, published nowhere).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface OnConversationAdapterListener {
    void onItemClick(View view, int position, ConversationInfo conversationInfo);

    void onItemLongClick(View view, ConversationInfo conversationInfo);

    void onConversationChanged(List<ConversationInfo> conversationInfo);
}
