/*
 * Displays one order line's image, service name, spec, booked time and quantity from ListBean
 * fields, and forwards row taps to itemListener with the binding, bean and position.
 * ServicesOrderAdapter uses it with a single-bean list and turns those taps into clicks on the
 * enclosing card.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemServicesOrderItemBinding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

public class ServicesOrderItemAdapter extends BaseAdapter<ListBean, ItemServicesOrderItemBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemServicesOrderItemBinding binding, ListBean bean) {
        GlideUtil.loadImg(context,bean.serverImg,binding.image);
        binding.title.setText(bean.serverName);
        binding.tvGuige.setText("规格："+bean.specName);
        binding.tvTime.setText("预约时间："+bean.serverTime);
        binding.tvNum.setText("x"+bean.num);
        // A listener is always attached, so the row takes the tap even when itemListener is null;
        // in that case the tap does nothing.
        binding.getRoot().setOnClickListener(v -> {
            if (itemListener != null) itemListener.onItem(binding,bean,position);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemServicesOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }
}
