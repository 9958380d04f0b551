/*
 * Binds goods category tiles, each with a name and a remote icon loaded through GlideUtil. A tap
 * sends the binding, the bean and the position to the item listener, which decides what the tap
 * does.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.GridBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemGoodsTypeBinding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

public class GoodsTypeAdapter extends BaseAdapter<GridBean, ItemGoodsTypeBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemGoodsTypeBinding binding, GridBean bean) {
        binding.title.setText(bean.name);
        GlideUtil.loadImg(context, bean.icon, binding.image);

        // The tap does nothing when no item listener is set.
        binding.getRoot().setOnClickListener(view -> {
            if (itemListener != null) {
                itemListener.onItem(binding, bean, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemGoodsTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
