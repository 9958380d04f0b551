/*
 * Binds home grid tiles from a name and a local drawable resource id. A tap goes to the item
 * listener with the binding, the bean and the position, and does nothing when none is set.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.GridBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemGridHomeBinding;

public class GridHomeAdapter extends BaseAdapter<GridBean, ItemGridHomeBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemGridHomeBinding binding, GridBean bean) {
        binding.title.setText(bean.name);
        // resId must be a valid drawable resource, because no remote icon is considered here.
        binding.image.setImageResource(bean.resId);

        binding.getRoot().setOnClickListener(view -> {
            if (itemListener != null) {
                itemListener.onItem(binding, bean, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemGridHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
