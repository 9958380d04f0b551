/*
 * Binds a shared-content chat message into a card with an image, an optional title, body text and
 * a source label. Each bind reads the nested CustomDynamicsMessage. When present, it loads the
 * image through GlideUtil, shows or hides the title, and sets the body. Its string type code from
 * "1" to "6" then picks a fixed label for text3.
 */
package com.dorrivik.elderlyhealthservices.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomDynamicsMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDynamicsMessageBean;

public class DynamicsMessageHolder extends MessageContentHolder {

    private ImageView image;
    private TextView title, text1, text3;

    public DynamicsMessageHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        text1 = itemView.findViewById(R.id.text1);
        title = itemView.findViewById(R.id.title);
        text3 = itemView.findViewById(R.id.text3);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        msgArea.setBackgroundResource(android.R.color.transparent);
        CustomDynamicsMessageBean dynamicsMessageBean = (CustomDynamicsMessageBean) msg;

        // 获取自定义动态消息
        CustomDynamicsMessage customDynamicsMessage = dynamicsMessageBean.customDynamicsMessage;
        // 设置文本内容
        if (customDynamicsMessage != null) {
            GlideUtil.loadImg(image.getContext(), customDynamicsMessage.dynamicsImg, image);
            // An empty or null title hides the view so it takes no space. The else branch sets it
            // visible again in case an earlier bind hid it.
            if (TextUtils.isEmpty(customDynamicsMessage.dynamicsTitle)) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(customDynamicsMessage.dynamicsTitle);
            }
            text1.setText(customDynamicsMessage.dynamicsContent);
        }
        // A null message leaves every view untouched. A null type still fills image, title and
        // body, but leaves text3 as it was.
        if (customDynamicsMessage == null || customDynamicsMessage.type == null) {
            return;
        }
        // Only codes "1" through "6" set a label. Any other code, such as "7", matches no case and
        // leaves text3 with its previous text.
        switch (customDynamicsMessage.type) {
            case "1":
                text3.setText("APP内部动态分享");
                break;
            case "2":
                text3.setText("APP内部资讯分享");
                break;
            case "3":
                text3.setText("APP内部服务分享");
                break;
            case "4":
                text3.setText("APP内部商品分享");
                break;
            case "5":
                text3.setText("APP内部活动分享");
                break;
            case "6":
                text3.setText("APP内部医生分享");
                break;
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_dynamics;
    }
}
