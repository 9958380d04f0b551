/*
 * Single-choice list of reasons: each row's root view shows the record's title, and its selected
 * state mirrors the record's isCheck flag. A click clears the previously selected record, marks
 * the clicked one, stores its position in selectPos and notifies itemListener.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemResonTuikuanBinding;

public class ReasonTuikuanAdapter extends BaseAdapter<ListBean, ItemResonTuikuanBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemResonTuikuanBinding binding, ListBean bean) {

        binding.getRoot().setText(bean.title);
        // Selection is read from the data, not the view, so reused rows show the right state.
        binding.getRoot().setSelected(getData().get(position).isCheck);

        binding.getRoot().setOnClickListener(v -> {
            // Clearing comes before marking, so clicking the selected row again clears it and then
            // re-marks it, leaving it selected.
            if (selectPos != -1) {
                getData().get(selectPos).isCheck = false;
                notifyItemChanged(selectPos);
            }
            getData().get(position).isCheck = true;
            // Stores the position captured at bind time, which the next click uses to clear this
            // row.
            selectPos = position;
            binding.getRoot().setSelected(true);
            if (itemListener != null) {
                itemListener.onItem(binding, bean, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemResonTuikuanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * -1 means no row has been clicked yet.
     */
    private int selectPos = -1;
}
