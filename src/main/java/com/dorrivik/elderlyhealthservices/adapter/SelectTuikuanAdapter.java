/*
 * Shows ListBean products with image, name, spec, quantity and price, each with a checkbox that
 * writes straight into the bean's isCheck, so the beans themselves record which rows are checked.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemSelectTuikuanBinding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

public class SelectTuikuanAdapter extends BaseAdapter<ListBean, ItemSelectTuikuanBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemSelectTuikuanBinding binding, ListBean bean) {
        // The listener is removed before setChecked; otherwise a recycled checkbox's old listener
        // would fire and write this state into the bean it was previously bound to.
        binding.checkbox.setOnCheckedChangeListener(null);
        binding.checkbox.setChecked(bean.isCheck);
        GlideUtil.loadImg(context, bean.img, binding.image);
        binding.title.setText(bean.prodName);
        binding.tvGuige.setText("规格：" + bean.specName);
        binding.tvNum.setText(String.format("数量%s；", bean.num));
        binding.tvPrice.setText("￥" + bean.price);
        // A fresh listener is attached only after the checked state is restored, so binding never
        // triggers a write; only user changes reach bean.isCheck.
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bean.isCheck = isChecked;
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemSelectTuikuanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
