/*
 * Shows coupons with an action button whose text and colours depend on the adapter-wide type set
 * by setType. The label comes from each coupon's own type, except on the claim screens, types 6
 * and 7, which force it. Every button tap is handed to itemListener with the row binding, coupon
 * and position, so the host decides what the tap does.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemJuan2Binding;

public class Juan2Adapter extends BaseAdapter<ListBean, ItemJuan2Binding> {

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(int position, ItemJuan2Binding binding, ListBean bean) {
        binding.text1.setText(String.format("满%s减%s元消费券", bean.manMoney, bean.money));
        binding.text2.setText("有效期至" + bean.endDate);
        // Coupon type "1" is a service voucher and "2" a mall coupon; any other value leaves the
        // label unchanged.
        if (TextUtils.equals("1", bean.type)) {
            binding.text.setText("服务\n消费券");
        } else if (TextUtils.equals("2", bean.type)) {
            binding.text.setText("商城\n优惠券");
        }
        // Types 3 to 5 show fixed states: use now, used or expired. A type outside 3 to 7 leaves
        // the button as the layout, or a recycled row, left it.
        if (type == 3) {//未使用
            binding.btn.setText("立即使用");
            binding.btn.setTextColor(Color.parseColor("#0bafcb"));
            binding.btn.setBackgroundResource(R.drawable.rect_d8f9ff_50);
        } else if (type == 4) {//已使用
            binding.btn.setText("已使用");
            binding.btn.setTextColor(Color.parseColor("#ffffff"));
            binding.btn.setBackgroundResource(R.drawable.rect_ccc_50);
        } else if (type == 5) {//已过期
            binding.btn.setText("已过期");
            binding.btn.setTextColor(Color.parseColor("#FE6564"));
            binding.btn.setBackgroundResource(R.drawable.rect_fee9e9_50);
        } else if (type == 6) {//商城优惠券领取
            binding.text.setText("商城\n优惠券");
            if (TextUtils.equals("1", bean.isLing)) {
                binding.btn.setText("已领取");
                binding.btn.setTextColor(Color.parseColor("#ffffff"));
                binding.btn.setBackgroundResource(R.drawable.rect_ccc_50);
            } else {
                binding.btn.setText("领取");
                binding.btn.setTextColor(Color.parseColor("#0bafcb"));
                binding.btn.setBackgroundResource(R.drawable.rect_d8f9ff_50);
            }
        } else if (type == 7) {//服务消费券领取
            binding.text.setText("服务\n消费券");
            if (TextUtils.equals("1", bean.isLing)) {
                binding.btn.setText("已领取");
                binding.btn.setTextColor(Color.parseColor("#ffffff"));
                binding.btn.setBackgroundResource(R.drawable.rect_ccc_50);
            } else {
                binding.btn.setText("领取");
                binding.btn.setTextColor(Color.parseColor("#0bafcb"));
                binding.btn.setBackgroundResource(R.drawable.rect_d8f9ff_50);
            }
        }
        // The tap is forwarded in every state, including used, expired and already claimed; no
        // check happens here.
        binding.btn.setOnClickListener(v->{
            if (itemListener!=null) {
                itemListener.onItem(binding,bean,position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemJuan2Binding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
