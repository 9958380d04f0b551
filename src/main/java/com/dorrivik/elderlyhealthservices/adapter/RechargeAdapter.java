/*
 * Shows recharge options as shadowed cards reading "满" plus money and "送" plus smoney. Tapping a
 * card passes its binding, record and bind-time position to itemListener.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemRechargeBinding;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;

public class RechargeAdapter extends BaseAdapter<ListBean, ItemRechargeBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemRechargeBinding binding, ListBean bean) {
        // The shadow background is set again on every bind, reused views included.
        ActivityUtil.setShadowDrawable(binding.getRoot(), R.color.white, ActivityUtil.dpToPx(5), ActivityUtil.dpToPx(6), "#4DD9D9D9");
        binding.getRoot().setOnClickListener(v -> {
            // Taps do nothing until an itemListener is set.
            if (itemListener != null) {
                itemListener.onItem(binding, bean, position);
            }
        });
        binding.text.setText("满" + bean.money);
        binding.text1.setText("送" + bean.smoney);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemRechargeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
