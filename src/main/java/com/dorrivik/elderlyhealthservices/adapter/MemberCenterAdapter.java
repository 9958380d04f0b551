/*
 * Shows ListBean plans as cards, with one highlighted position held in selectPos. selectPos starts
 * at 0, so the first card is highlighted until something changes it. A tap moves the highlight,
 * redraws the list, then passes the tap to the itemListener inherited from BaseAdapter.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemMemberCenterBinding;

public class MemberCenterAdapter extends BaseAdapter<ListBean, ItemMemberCenterBinding> {

    private int selectPos;

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    protected void onBindViewHolder(int position, ItemMemberCenterBinding binding, ListBean bean) {
        // Both branches set all three styles, so a recycled view never keeps the look of the row
        // it showed before.
        if (selectPos == position) {
            binding.layout.setBackgroundResource(R.drawable.border_eea772_7);
            binding.info.setTextColor(Color.parseColor("#622A0B"));
            binding.info.setBackgroundResource(R.drawable.rect_e5b090_7_bottom);
        } else {
            binding.layout.setBackgroundResource(R.drawable.border_eaeaea_7);
            binding.info.setTextColor(Color.parseColor("#ff8c6043"));
            binding.info.setBackgroundResource(R.drawable.rect_faf3eb_7_bottom);
        }
        binding.info.setText(bean.name);
        binding.tvPrice.setText(bean.price);
        // num gets a 天 suffix; for example, 30 shows as 30天.
        binding.tvTag.setText(bean.num + "天");

        binding.getRoot().setOnClickListener(v -> {
            setSelectPos(position);
            // A full refresh is needed because the old highlighted row's position is not kept, and
            // that row must be redrawn plain.
            notifyDataSetChanged();
            if (itemListener != null) {
                itemListener.onItem(binding, bean, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemMemberCenterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
