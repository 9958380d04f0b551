/*
 * Shows one reading per row, with xuet, title and a date trimmed to its first ten characters.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemXuetangBinding;

public class XueTangAdapter extends BaseAdapter<ListBean, ItemXuetangBinding> {

    @Override
    protected void onBindViewHolder(int position, ItemXuetangBinding binding, ListBean bean) {
        binding.text1.setText(bean.xuet);
        binding.text2.setText(bean.title);

        // A value longer than ten characters, for example nineteen, keeps characters 0 to 9; null,
        // empty or short values are shown as given.
        if (!TextUtils.isEmpty(bean.date) && bean.date.length() > 10) {
            binding.text3.setText(bean.date.substring(0, 10));
        } else {
            binding.text3.setText(bean.date);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemXuetangBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
