// Stand-in for com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter (TUIConversation
// of TUIKit, published nowhere): rows with avatar, name, last message, time and unread badge; a pinned row has a
// grey background, a long-pressed one a darker grey until it is released.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.Holder> {
    private List<ConversationInfo> data = new ArrayList<>();
    private OnConversationAdapterListener listener;
    private boolean isClick;
    private int currentPosition = -1;

    public void setDataSource(List<ConversationInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
    }

    public void onConversationChanged(List<ConversationInfo> changed) {
        if (listener != null) listener.onConversationChanged(changed);
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ConversationInfo info = data.get(position);
        holder.title.setText(info.getTitle());
        holder.message.setText(info.getLastMessageText());
        long time = info.getLastMessageTime() * 1000;
        boolean today = DateFormat.format("yyyyMMdd", time).toString()
                .equals(DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString());
        holder.time.setText(time == 0 ? "" : DateFormat.format(today ? "HH:mm" : "MM-dd", time));
        holder.unread.setVisibility(info.getUnRead() > 0 || info.isMarkUnread() ? LinearLayout.VISIBLE : LinearLayout.GONE);
        holder.unread.setText(info.getUnRead() > 0 ? String.valueOf(info.getUnRead()) : "");
        holder.icon.setImageDrawable(null);
        if (!TextUtils.isEmpty(info.getIconPath())) {
            GlideEngine.loadUserIcon(holder.icon, info.getIconPath(), ScreenUtil.dip2px(4));
        }
        boolean pressed = isClick && position == currentPosition;
        holder.itemView.setBackgroundColor(pressed ? 0xFFDDDDDD : info.isTop() ? 0xFFF2F2F2 : 0xFFFFFFFF);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, holder.getBindingAdapterPosition(), info);
        });
        holder.itemView.setOnLongClickListener(v -> {
            isClick = true;
            currentPosition = holder.getBindingAdapterPosition();
            notifyItemChanged(currentPosition);
            if (listener != null) listener.onItemLongClick(v, info);
            return true;
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView message;
        final TextView time;
        final TextView unread;

        Holder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = ScreenUtil.dip2px(12);
            row.setPadding(pad, pad, pad, pad);
            icon = new ImageView(context);
            icon.setBackgroundColor(0xFFDDDDDD);
            int size = ScreenUtil.dip2px(44);
            row.addView(icon, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            title = new TextView(context);
            title.setTextSize(16);
            title.setTextColor(0xFF333333);
            title.setSingleLine(true);
            texts.addView(title);
            message = new TextView(context);
            message.setTextColor(0xFF999999);
            message.setSingleLine(true);
            texts.addView(message);
            LinearLayout side = new LinearLayout(context);
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            row.addView(side);
            time = new TextView(context);
            time.setTextSize(12);
            time.setTextColor(0xFF999999);
            side.addView(time);
            unread = new TextView(context);
            unread.setTextSize(11);
            unread.setTextColor(0xFFFFFFFF);
            unread.setBackgroundColor(0xFFFF4444);
            unread.setMinWidth(ScreenUtil.dip2px(8));
            unread.setGravity(Gravity.CENTER);
            side.addView(unread);
        }
    }
}
