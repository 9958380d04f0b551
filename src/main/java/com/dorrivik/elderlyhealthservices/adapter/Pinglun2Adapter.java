/*
 * Shows reply rows nested under a comment: avatar, name, and content, with a reply prefix when
 * huname is not empty. Avatar taps and long presses go, with the row's record, to the one
 * registered OnReplyItemClickListener.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemPinglun2Binding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

public class Pinglun2Adapter extends BaseAdapter<ListBean, ItemPinglun2Binding> {
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemPinglun2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(int position, ItemPinglun2Binding binding, ListBean bean) {
        GlideUtil.loadImg(context, bean.uimg, binding.headImg);
        binding.nickName.setText(bean.uname);
        // setText with null clears the text first, because append adds to whatever a reused view
        // already shows; an empty or null huname gives no prefix.
        String s;
        if (TextUtils.isEmpty(bean.huname)) {
            s = null;
        } else {
            s = String.format("回复%s：", bean.huname);

        }
        binding.text.setText(s);
        binding.text.append(bean.content);
        binding.headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReplyItemClickListener != null) {
                    onReplyItemClickListener.onReplyItemClick(bean);
                }
            }
        });
        binding.getRoot().setOnLongClickListener(v -> {
            if (onReplyItemClickListener != null) {
                onReplyItemClickListener.onLongClickClick(bean);
            }
            // Returning false leaves the long press unconsumed, so other long-click handling can
            // still run.
            return false;
        });
    }

    public interface OnReplyItemClickListener {
        void onReplyItemClick(ListBean bean);

        void onLongClickClick(ListBean bean);
    }

    /**
     * Null until set; both handlers check it, so events before registration are dropped.
     */
    private Pinglun2Adapter.OnReplyItemClickListener onReplyItemClickListener;

    public void setOnReplyItemClickListener(Pinglun2Adapter.OnReplyItemClickListener onReplyItemClickListener) {
        this.onReplyItemClickListener = onReplyItemClickListener;
    }

}
