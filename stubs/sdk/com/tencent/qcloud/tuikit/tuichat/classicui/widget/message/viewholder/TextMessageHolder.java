// Stand-in for com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder (TUIChat of
// TUIKit, published nowhere): shows a message as its display text.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

public class TextMessageHolder extends MessageContentHolder {
    private final TextView text;

    public TextMessageHolder(View itemView) {
        super(itemView);
        text = new TextView(itemView.getContext());
        text.setTextSize(16);
        text.setTextColor(0xFF333333);
        msgContentFrame.addView(text);
    }

    @Override
    public int getVariableLayout() {
        // Gives no layout, unlike TUIKit's holder, which inflates one; the constructor builds the
        // text view instead.
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        text.setText(msg.getExtra());
    }
}
