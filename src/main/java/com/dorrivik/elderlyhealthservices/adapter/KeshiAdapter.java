/*
 * Lists departments as a single-choice column in which the picked row is white, shows an indicator
 * and has bold 14sp text. A tap rebinds only the old and new rows, then tells itemListener which
 * department was picked.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.GridBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemKeshiBinding;

//科室适配器
public class KeshiAdapter extends BaseAdapter<GridBean, ItemKeshiBinding> {

    private int selectPos = 0;//默认选中第一项

    @Override
    protected void onBindViewHolder(int position, ItemKeshiBinding binding, GridBean bean) {
        // A bean with an empty name falls back to its title.
        String text = TextUtils.isEmpty(bean.name) ? bean.title : bean.name;
        binding.text.setText(text);
        if (selectPos == position) {
            binding.getRoot().setBackgroundResource(R.color.white);
            binding.image1.setVisibility(View.VISIBLE);
            binding.text.setTypeface(Typeface.DEFAULT_BOLD);
            binding.text.setTextSize(14);
        } else {
            // Background resource 0 clears the white so a recycled row does not keep it.
            binding.getRoot().setBackgroundResource(0);
            binding.image1.setVisibility(View.GONE);
            binding.text.setTypeface(Typeface.DEFAULT);
            binding.text.setTextSize(13);
        }
        binding.getRoot().setOnClickListener(v -> {
            // Example: with row 0 selected, tapping row 3 rebinds rows 0 and 3 instead of the
            // whole list, then calls the listener with row 3.
            if (selectPos != -1) {
                notifyItemChanged(selectPos);
            }
            selectPos = position;
            notifyItemChanged(position);
            if (itemListener != null) {
                itemListener.onItem(binding, bean, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemKeshiBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
