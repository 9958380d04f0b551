/*
 * Renders each points record as a row with its text and date, plus an amount that is signed and
 * colored by the record's direction flag. The item binding is inflated for each holder.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemJifenBinding;

public class MyJifenAdapter extends BaseAdapter<ListBean, ItemJifenBinding> {


    @Override
    protected void onBindViewHolder(int position, ItemJifenBinding binding, ListBean data) {
        binding.title.setText(data.content);
        binding.tvTime.setText(data.date);
        if (TextUtils.equals("1", data.sz)) {
            binding.tvPrice.setText("+" + data.integral);
            binding.tvPrice.setTextColor(Color.parseColor("#2B2B2B"));
        } else {
            binding.tvPrice.setText("-" + data.integral);
            binding.tvPrice.setTextColor(Color.parseColor("#FF5A46"));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemJifenBinding.inflate(LayoutInflater.from(parent.getContext()) ,parent, false));
    }
}
