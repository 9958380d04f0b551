/*
 * Fills the three text columns of a row from one ListBean, choosing between two field sets
 * depending on whether school is filled in.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemTextBinding;

public class TextAdapter extends BaseAdapter<ListBean, ItemTextBinding> {

    @Override
    protected void onBindViewHolder(int position, ItemTextBinding binding, ListBean bean) {
        // A null or empty school picks hospital, kes and zhiw; otherwise school, level and zhuany
        // fill the same three views, so one list can mix both kinds of row.
        if (TextUtils.isEmpty(bean.school)) {
            binding.text1.setText(bean.hospital);
            binding.text2.setText(bean.kes);
            binding.text3.setText(bean.zhiw);
        } else {
            binding.text1.setText(bean.school);
            binding.text2.setText(bean.level);
            binding.text3.setText(bean.zhuany);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
