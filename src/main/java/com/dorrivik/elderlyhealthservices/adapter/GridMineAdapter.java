/*
 * Binds the "mine" menu tiles. Each shows name, or title when name is empty, and a remote icon
 * when icon is set, otherwise a local resource. Taps go to the item listener with the binding, the
 * bean and the position.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.GridBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemGridMineBinding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

public class GridMineAdapter extends BaseAdapter<GridBean, ItemGridMineBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemGridMineBinding binding, GridBean bean) {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to title.
        binding.title.setText(TextUtils.isEmpty(bean.name) ? bean.title : bean.name);
        // An empty icon URL uses bean.resId, so tiles that have no remote icon must carry a valid
        // drawable id.
        if (TextUtils.isEmpty(bean.icon)) {
            binding.image.setImageResource(bean.resId);
        } else {
            GlideUtil.loadImg(context, bean.icon, binding.image);
        }

        binding.getRoot().setOnClickListener(view -> {
            if (itemListener != null) {
                itemListener.onItem(binding, bean, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemGridMineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
