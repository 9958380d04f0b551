/*
 * Lists ListBean entries as single-choice cards titled from jiuName and styled as selected or
 * unselected from each bean's isCheck flag. Tapping a card moves the flag from the previous choice
 * to the tapped card and notifies itemListener.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemSelectBingliBinding;

public class SelectBingliAdapter extends BaseAdapter<ListBean, ItemSelectBingliBinding> {

    private int selectPos = -1;

    @Override
    protected void onBindViewHolder(int position, ItemSelectBingliBinding binding, ListBean bean) {
        binding.getRoot().setSelected(getData().get(position).isCheck);

        // Styling follows isSelected, which was just set from isCheck. Both branches set the tint,
        // background and text color, so a recycled card never keeps the other state's look.
        if (binding.getRoot().isSelected()) {
            binding.image.setColorFilter(Color.parseColor("#00A9C6"));
            binding.getRoot().setBackgroundResource(R.drawable.border_main_8);
            binding.title.setTextColor(Color.parseColor("#00A9C6"));
        } else {
            binding.image.setColorFilter(Color.parseColor("#666666"));
            binding.getRoot().setBackgroundResource(R.drawable.rect_f6f6f6_8);
            binding.title.setTextColor(Color.parseColor("#666666"));
        }
        binding.title.setText(bean.jiuName + "的个人病例");

        binding.getRoot().setOnClickListener(v -> {
            // Both the old and the new positions are notified, so each is rebound and restyled by
            // the branch above; setSelected alone would not change the colors. If the same card is
            // tapped twice, its flag is cleared and then set again.
            if (selectPos != -1) {
                getData().get(selectPos).isCheck = false;
                notifyItemChanged(selectPos);
            }
            getData().get(position).isCheck = true;
            selectPos = position;
            binding.getRoot().setSelected(true);
            notifyItemChanged(selectPos);
            if (itemListener != null) itemListener.onItem(binding, bean, position);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemSelectBingliBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
