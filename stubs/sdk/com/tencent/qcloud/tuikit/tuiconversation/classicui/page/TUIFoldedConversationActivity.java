// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIFoldedConversationActivity
// (TUIConversation of TUIKit, published nowhere): the screen of folded conversations. Nothing folds a
// conversation on this service, so the list never has a folded item that leads here.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;

public class TUIFoldedConversationActivity extends BaseLightActivity {
}
