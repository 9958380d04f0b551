/*
 * Lists system messages with title, description and date. Tapping one opens MyZixunDetailActivity
 * with the whole ListBean as the "bean" extra and a fixed title for that screen.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemMsgSystemBinding;
import com.dorrivik.elderlyhealthservices.ui.main.MyZixunDetailActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;

public class MsgSystemAdapter extends BaseAdapter<ListBean, ItemMsgSystemBinding> {

    @Override
    protected void onBindViewHolder(int position, ItemMsgSystemBinding binding, ListBean bean) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        // Only the first row gets an 8dp top margin. The else branch resets it to 0 because a
        // recycled view may have been row 0 before.
        if (position == 0) {
            params.topMargin = ActivityUtil.dpToPx(8.0F);
        } else {
            params.topMargin = 0;
        }
        binding.title.setText(bean.title);
        binding.tvDesc.setText(bean.info);
        binding.tvTime.setText(bean.date);

        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(this.context, MyZixunDetailActivity.class);
            // Putting the bean in an Intent extra compiles only because ListBean is Serializable
            // or Parcelable.
            intent.putExtra("bean", bean);
            intent.putExtra("title", "消息详情");
            this.context.startActivity(intent);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemMsgSystemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
