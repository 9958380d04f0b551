/*
 * Single-choice tag strip. The tag at selectPos is drawn in the accent colour with no background,
 * and all others in dark text on a light background. A tap moves the selection, redraws every row
 * and reports the tag to itemListener.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.databinding.ItemTag2Binding;

public class Tag2Adapter extends BaseAdapter<String, ItemTag2Binding> {
    /**
     * Starts at 0, so the first tag is selected until the user taps another.
     */
    private int selectPos ;

    @Override
    protected void onBindViewHolder(int position, ItemTag2Binding binding, String item) {
        binding.getRoot().setText(item);

        if (selectPos == position) {
            binding.getRoot().setTextColor(Color.parseColor("#00A9C6"));
            binding.getRoot().setBackgroundResource(0);
        } else {
            binding.getRoot().setTextColor(Color.parseColor("#222222"));
            binding.getRoot().setBackgroundColor(Color.parseColor("#faf7f8"));
        }

        binding.getRoot().setOnClickListener(v->{
            // Uses the position captured at bind time. notifyDataSetChanged then rebinds all rows,
            // so the old selection loses its highlight.
            selectPos = position;
            notifyDataSetChanged();
            if(itemListener!=null)
                itemListener.onItem(binding,item,position);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemTag2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
