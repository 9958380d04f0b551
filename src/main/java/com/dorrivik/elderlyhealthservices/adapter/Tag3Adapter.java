/*
 * Shows a single-choice list of titles in which only the row at selectPos is drawn in the
 * highlight color, with a radio icon at its end. A tap moves the selection, redraws every row,
 * then reports the tapped item to the item listener when one is set.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemTag3Binding;

public class Tag3Adapter extends BaseAdapter<ListBean, ItemTag3Binding> {

    /**
     * Starts at 0 as a Java int, so the first row is selected before any tap.
     */
    private int selectPos;

    @Override
    protected void onBindViewHolder(int position, ItemTag3Binding binding, ListBean bean) {
        binding.text.setText(bean.title);

        // Both branches set the text color and the end drawable, so a recycled view never keeps
        // the previous row's highlight.
        if (selectPos == position) {
            binding.text.setTextColor(Color.parseColor("#00A9C6"));
            binding.text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.radio_on, 0);
        } else {
            binding.text.setTextColor(Color.parseColor("#333333"));
            binding.text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        binding.getRoot().setOnClickListener(v -> {
            selectPos = position;
            notifyDataSetChanged();

            if (itemListener != null) {
                itemListener.onItem(binding, bean, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemTag3Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
