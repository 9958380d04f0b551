/*
 * Shows each ListBean as a selectable text row whose selected state comes from the bean's isCheck
 * flag, with one choice at a time. A tap clears the previously chosen bean, marks the tapped one
 * and passes it to itemListener.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemReportDynamicsBinding;

public class ReportDynamicsAdapter extends BaseAdapter<ListBean, ItemReportDynamicsBinding> {

    /**
     * Adapter position of the current choice, or -1 before the first tap.
     */
    private int selectPos = -1;

    @Override
    protected void onBindViewHolder(int position, ItemReportDynamicsBinding binding, ListBean bean) {
        binding.getRoot().setSelected(getData().get(position).isCheck);
        binding.getRoot().setOnClickListener(v -> {
            // The old row is redrawn through notifyItemChanged so that its binding reads the
            // cleared flag, while the tapped row is updated in place instead.
            if (selectPos != -1) {
                getData().get(selectPos).isCheck = false;
                notifyItemChanged(selectPos);
            }
            getData().get(position).isCheck = true;
            selectPos = position;
            binding.getRoot().setSelected(true);
            if (itemListener != null) itemListener.onItem(binding, bean, position);
        });
        binding.getRoot().setText(bean.title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemReportDynamicsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
