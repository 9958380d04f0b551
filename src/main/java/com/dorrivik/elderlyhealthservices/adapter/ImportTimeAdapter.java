/*
 * Shows each ListBean as a two-text row, with its name in the first view and its zhongDate in the
 * second, and no click handling.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemImportTimeBinding;

public class ImportTimeAdapter extends BaseAdapter<ListBean, ItemImportTimeBinding> {


    @Override
    protected void onBindViewHolder(int position, ItemImportTimeBinding binding, ListBean bean) {
        binding.text1.setText(bean.name);
        binding.text2.setText(bean.zhongDate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Row views are inflated without being attached to the parent, because RecyclerView
        // attaches them itself.
        return new BaseViewHolder(ItemImportTimeBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


}
