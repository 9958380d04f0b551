/*
 * Shows one reading per row, with gya, dya, title and a date cut to its first ten characters.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemXueyaBinding;

public class XueYaAdapter extends BaseAdapter<ListBean, ItemXueyaBinding> {

    @Override
    protected void onBindViewHolder(int position, ItemXueyaBinding binding, ListBean bean) {
        binding.text1.setText(bean.gya);
        binding.text2.setText(bean.dya);
        binding.text3.setText(bean.title);

        // A longer value, such as one of 16 characters, keeps its first 10; null, empty or values
        // of up to 10 characters pass through unchanged.
        if (!TextUtils.isEmpty(bean.date) && bean.date.length() > 10) {
            binding.text4.setText(bean.date.substring(0, 10));
        } else {
            binding.text4.setText(bean.date);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemXueyaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
