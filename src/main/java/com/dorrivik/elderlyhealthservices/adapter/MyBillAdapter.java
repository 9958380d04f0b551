/*
 * Lists account records, each with a signed amount, a description and a date. Only the first row
 * gets an 8dp top margin.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemMyBillBinding;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;

public class MyBillAdapter extends BaseAdapter<ListBean, ItemMyBillBinding> {

    @Override
    protected void onBindViewHolder(int position, ItemMyBillBinding binding, ListBean bean) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        // The 0 branch matters because recycled views keep the layout params from their previous
        // row.
        params.topMargin = position == 0 ? ActivityUtil.dpToPx(8.0F) : 0;
        // sz equal to "2" marks a deduction: money "50" shows as "-50" in the first color. Any
        // other sz, including null, shows "+50" in the second color.
        if (TextUtils.equals("2", bean.sz)) {
            binding.priceTv.setText("-" + bean.money);
            binding.priceTv.setTextColor(Color.parseColor("#FF5A46"));
        } else {
            binding.priceTv.setText("+" + bean.money);
            binding.priceTv.setTextColor(Color.parseColor("#2b2b2b"));
        }
        binding.title.setText(bean.content);
        binding.tvTime.setText(bean.date);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemMyBillBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
