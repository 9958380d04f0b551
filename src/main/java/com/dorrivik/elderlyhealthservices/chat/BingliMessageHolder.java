/*
 * Renders a CustomBingliMessageBean chat message as a card whose title joins the bean's name with
 * a fixed suffix. The constructor finds the title view once, and each bind clears the bubble
 * background and rewrites only that title text.
 */
package com.dorrivik.elderlyhealthservices.chat;

import android.view.View;
import android.widget.TextView;

import com.dorrivik.elderlyhealthservices.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBingliMessageBean;

public class BingliMessageHolder extends MessageContentHolder {
    private TextView title;

    public BingliMessageHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        msgArea.setBackgroundResource(android.R.color.transparent);
        // Only a CustomBingliMessageBean may reach this holder, because the cast throws
        // ClassCastException for any other bean type.
        final CustomBingliMessageBean customBingliMessageBean = (CustomBingliMessageBean) msg;
        // A null name still concatenates as the literal text "null" before the suffix rather than
        // failing.
        title.setText(customBingliMessageBean.getBngliName()  + "的个人病例");
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_bingli;
    }

}
