/*
 * Lists coupons at checkout and lets the user pick one that the order total qualifies for.
 * setTotalPrice must be given a numeric string before any row binds, since every bind and every
 * tap parses it with BigDecimal; the host reads the choice back through getSelectPos.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemJuan1Binding;

import java.math.BigDecimal;

public class Juan1Adapter extends BaseAdapter<ListBean, ItemJuan1Binding> {

    private String totalPrice;//总价
    /**
     * Index of the picked coupon; -1 means none is picked.
     */
    private int selectPos = -1;
    /**
     * 1 labels each coupon as a service voucher and 2 as a mall coupon; other values leave the
     * label as the layout has it.
     */
    private int type;

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(int position, ItemJuan1Binding binding, ListBean bean) {
        binding.text1.setText(String.format("满%s减%s元消费券", bean.manMoney, bean.money));
        binding.text2.setText("有效期至" + bean.endDate);
        if (type == 1) {
            binding.text.setText("服务\n消费券");
        } else if (type == 2) {
            binding.text.setText("商城\n优惠券");
        }

        // Example: a total of "80" against a manMoney threshold of "100" compares below zero, so
        // the row is drawn at half opacity and its tap is ignored; at "100" it qualifies.
        if (new BigDecimal(totalPrice).compareTo(new BigDecimal(bean.manMoney)) < 0) {
            binding.getRoot().setAlpha(0.5f);
        } else {
            binding.getRoot().setAlpha(1f);
        }
        binding.checkbox.setSelected(selectPos == position ? true : false);
        binding.getRoot().setOnClickListener(v -> {
            if (new BigDecimal(totalPrice).compareTo(new BigDecimal(bean.manMoney)) < 0) {
                return;
            }
            // Single choice: the whole list is rebound so the checkbox on the old row clears.
            selectPos = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemJuan1Binding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
