// Stand-in for com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder (TUIKit
// timcommon, published nowhere): one row of the message list. It lays out the avatar on the sender's side and a
// bubble (msgArea) into which each kind of message inflates its own layout (getVariableLayout) and fills it
// (layoutVariableViews). itemView must be an empty LinearLayout.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    protected TextView usernameText;
    protected LinearLayout msgArea;
    protected FrameLayout msgContentFrame;
    private final LinearLayout column;

    /**
     * Unlike TUIKit, which finds these views in the item layout it inflates, this stub builds them
     * in code, so itemView is cast to LinearLayout.
     */
    public MessageContentHolder(View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        LinearLayout row = (LinearLayout) itemView;
        int pad = ScreenUtil.dip2px(10);
        int icon = ScreenUtil.dip2px(40);
        row.setPadding(pad, pad, pad, pad);
        leftUserIcon = new ImageView(context);
        row.addView(leftUserIcon, new LinearLayout.LayoutParams(icon, icon));
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, 0, pad, 0);
        row.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        rightUserIcon = new ImageView(context);
        row.addView(rightUserIcon, new LinearLayout.LayoutParams(icon, icon));
        usernameText = new TextView(context);
        usernameText.setTextSize(12);
        column.addView(usernameText);
        msgArea = new LinearLayout(context);
        msgArea.setPadding(pad, pad, pad, pad);
        column.addView(msgArea, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        msgContentFrame = new FrameLayout(context);
        msgArea.addView(msgContentFrame);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(context).inflate(getVariableLayout(), msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void layoutViews(TUIMessageBean msg, int position) {
        boolean self = msg.isSelf();
        V2TIMMessage message = msg.getV2TIMMessage();
        column.setGravity(self ? Gravity.END : Gravity.START);
        ImageView icon = self ? rightUserIcon : leftUserIcon;
        icon.setVisibility(View.VISIBLE);
        (self ? leftUserIcon : rightUserIcon).setVisibility(View.INVISIBLE);
        icon.setImageDrawable(null);
        icon.setBackgroundColor(0xFFDDDDDD);
        if (message != null && !TextUtils.isEmpty(message.getFaceUrl())) {
            GlideEngine.loadUserIcon(icon, message.getFaceUrl(), ScreenUtil.dip2px(4));
        }
        boolean showName = !self && message != null && message.getGroupID() != null;
        usernameText.setVisibility(showName ? View.VISIBLE : View.GONE);
        if (showName) {
            usernameText.setText(TextUtils.isEmpty(message.getNickName()) ? message.getSender() : message.getNickName());
        }
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(ScreenUtil.dip2px(8));
        bubble.setColor(self ? 0xFFCCE4FF : 0xFFFFFFFF);
        msgArea.setBackground(bubble);
        layoutVariableViews(msg, position);
    }
}
