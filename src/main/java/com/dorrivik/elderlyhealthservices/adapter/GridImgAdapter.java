/*
 * Shows chosen images as a grid that can end with an "add" tile until maxSize is reached. A null
 * item is drawn as that add tile with no delete button. The delete button removes its image from
 * the data list and refreshes the grid. Any tile tap goes to the item listener with only its
 * position, so the listener decides whether it is the add tile.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.databinding.ItemGridImgBinding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

public class GridImgAdapter extends BaseAdapter<String, ItemGridImgBinding> {
    /**
     * At the default of 0, data.size() is never below maxSize, so no add tile appears until
     * setMaxSize is called.
     */
    private int maxSize = 0;

    @Override
    protected void onBindViewHolder(int position, ItemGridImgBinding binding, String item) {
        // A null item renders as the add tile. That covers the extra slot counted by getItemCount.
        if (item == null) {
            binding.imgAdd.setImageResource(R.mipmap.ic_up);
            binding.imgDelete.setVisibility(View.GONE);

        } else {
            GlideUtil.loadImg(context, item, binding.imgAdd);
            binding.imgDelete.setVisibility(View.VISIBLE);

        }
        binding.imgDelete.setOnClickListener(view -> {
            // notifyDataSetChanged rebinds every tile, so each delete listener captures its new
            // position before the next tap.
            data.remove(position);
            notifyDataSetChanged();
        });

        binding.getRoot().setOnClickListener(view -> {
            if (itemListener != null) {
                // The bean argument is always null here, so the listener must work from position.
                // A position equal to data.size() is the add tile.
                itemListener.onItem(binding, null, position);
            }
        });

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemGridImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // Adds one slot while there is room. For example, with maxSize 9, 3 images give 4 cells
        // and 9 images give 9 cells.
        if (data.size() >= maxSize) {
            return data.size();
        }
        return data.size() + 1;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
}
