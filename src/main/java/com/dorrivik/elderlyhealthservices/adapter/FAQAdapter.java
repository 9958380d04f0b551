/*
 * Lists FAQ titles, each of which opens its content page in WebActivity. Only the first and last
 * rows get 15dp of extra outer spacing, which pads the list at its top and bottom.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemFaqBinding;
import com.dorrivik.elderlyhealthservices.ui.WebActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;

public class FAQAdapter extends BaseAdapter<ListBean, ItemFaqBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemFaqBinding binding, ListBean bean) {
        ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = 0;
        ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).bottomMargin = 0;
        // The margins are cleared first because holders are recycled: a reused first or last row
        // would otherwise keep its 15dp in a middle position. With a single item, position 0 is
        // also the last one, but the else-if means it gets only the top margin.
        if (position == 0) {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = ActivityUtil.dpToPx(15);
        } else if (position == getItemCount() - 1) {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).bottomMargin = ActivityUtil.dpToPx(15);
        }
        // The root view of this item layout is itself the text view, so it receives the title
        // directly.
        binding.getRoot().setText(bean.title);
        // The URL travels to WebActivity under the "url" extra.
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", bean.conUrl);
            context.startActivity(intent);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
