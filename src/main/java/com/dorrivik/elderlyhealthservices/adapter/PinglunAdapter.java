/*
 * Shows top-level comments, each with its sub replies in a nested Pinglun2Adapter. Reply events
 * are forwarded with the parent comment's position and the reply record. Taps and long presses on
 * the comment itself pass a null record, so one listener can tell the two apart. Positions are
 * those captured when the row was bound.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemPinglunBinding;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

public class PinglunAdapter extends BaseAdapter<ListBean, ItemPinglunBinding> {
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemPinglunBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(int position, ItemPinglunBinding binding, ListBean bean) {

        // The first row gets a 21 dp top margin; others are reset to 0 because views are reused.
        if (position == 0) {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = ActivityUtil.dpToPx(21);
        } else {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = 0;
        }
        GlideUtil.loadImg(context, bean.uimg, binding.headImg);
        binding.nickName.setText(bean.uname);
        binding.text.setText(bean.content);

        // With no replies, the nested list is hidden with INVISIBLE, which keeps its space in the
        // row.
        if (bean.sub == null || bean.sub.size() == 0) {
            binding.recycler.setVisibility(View.INVISIBLE);
        } else {
            binding.recycler.setVisibility(View.VISIBLE);
            // Each bind creates a fresh nested adapter and layout manager for this comment's
            // replies.
            Pinglun2Adapter pinglun2Adapter = new Pinglun2Adapter();
            binding.recycler.setAdapter(pinglun2Adapter);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            pinglun2Adapter.loadData(bean.sub);
            // Setting the listener after loadData is fine, because the nested adapter only reads
            // it when a reply is tapped.
            pinglun2Adapter.setOnReplyItemClickListener(new Pinglun2Adapter.OnReplyItemClickListener() {
                @Override
                public void onReplyItemClick(ListBean bean) {
                    if (onReplyItemClickListener != null) {

                        // Passes the comment's bind-time position along with the tapped reply.
                        onReplyItemClickListener.onReplyItemClick(position, bean);
                    }
                }

                @Override
                public void onLongClickClick(ListBean bean) {
                    if (onReplyItemClickListener != null) {
                        onReplyItemClickListener.onLongClickClick(position, bean);
                    }
                }
            });
        }
        binding.headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReplyItemClickListener != null) {
                    // A null record marks a tap on the comment itself rather than on a reply.
                    onReplyItemClickListener.onReplyItemClick(position, null);
                }
            }
        });
        binding.getRoot().setOnLongClickListener(v -> {
            if (onReplyItemClickListener != null) {
                onReplyItemClickListener.onLongClickClick(position, null);
            }
            // Returns false, leaving the long press unconsumed.
            return false;
        });
    }

    /**
     * bean is the tapped reply, or null when the comment row itself was used.
     */
    public interface OnReplyItemClickListener {
        void onReplyItemClick(int position, ListBean bean);

        void onLongClickClick(int position, ListBean bean);
    }

    private OnReplyItemClickListener onReplyItemClickListener;

    public void setOnReplyItemClickListener(OnReplyItemClickListener onReplyItemClickListener) {
        this.onReplyItemClickListener = onReplyItemClickListener;
    }
}
