/*
 * Renders the CustomBingli1MessageBean chat message with the chat_bingli_1 layout. The constructor
 * looks up the submit view once, and each bind only clears the bubble background.
 */
package com.dorrivik.elderlyhealthservices.chat;

import android.view.View;
import android.widget.TextView;

import com.dorrivik.elderlyhealthservices.R;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBingli1MessageBean;

public class Bingli1MessageHolder extends MessageContentHolder {
    private TextView btnSubmit;


    public Bingli1MessageHolder(View itemView) {
        super(itemView);
        btnSubmit = itemView.findViewById(R.id.btnSubmit);

    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        // A transparent background drops the default bubble so the custom layout supplies its own
        // look.
        msgArea.setBackgroundResource(android.R.color.transparent);
        // The cast requires a CustomBingli1MessageBean and throws ClassCastException for any other
        // bean type.
        final CustomBingli1MessageBean bingli1MessageBean = (CustomBingli1MessageBean) msg;

    }

    @Override
    public int getVariableLayout() {
        // This layout resource supplies this message type's content area.
        return R.layout.chat_bingli_1;
    }

}
