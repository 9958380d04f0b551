/*
 * Binds one product line inside an order: image, name, spec, quantity and price, plus a status
 * button or note whose content depends on type, the screen the list sits on. The parent order's
 * status and a coupon ratio come from setters, and both must be set before binding for the refund
 * button and the estimated price to come out right. Row taps and refund taps both go to
 * itemListener. A refund tap passes null as the first argument, so the listener can tell the two
 * apart.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemShopOrderItemBinding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.math.BigDecimal;

public class ShopOrderItemAdapter extends BaseAdapter<ListBean, ItemShopOrderItemBinding> {

    /**
     * Read in onBindViewHolder and in the refund button's click check; any other value shows only
     * the basic product fields.
     */
    private int type; // 1订单详情 2从立即结算过来的商品 3 订单列表页
    private String status; //父订单的status
    private float couponBl; // 0~1, 优惠券百分比 如果是0，就是不使用优惠券

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCouponBl(float couponBl) {
        this.couponBl = couponBl;
    }

    @Override
    protected void onBindViewHolder(int position, ItemShopOrderItemBinding binding, ListBean bean) {
        GlideUtil.loadImg(context, bean.img, binding.image);
        binding.title.setText(bean.prodName);
        binding.tvGuige.setText("规格：" + bean.specName);
        binding.tvNum.setText("x" + bean.num);
        binding.tvPrice.setText("￥" + bean.price);
        // Button and price colour are reset on every bind, so a recycled row does not keep another
        // product's button or red price.
        binding.btn.setVisibility(View.GONE);
        // 默认价格色值222222
        binding.tvPrice.setTextColor(Color.parseColor("#222222"));
        switch (type) {
            case 1: // 订单详情
                if (TextUtils.equals("2", bean.status)) {// 2退款中
                    binding.btn.setVisibility(View.VISIBLE);
                    binding.btn.setText("退款中");
                } else if (TextUtils.equals("3", bean.status)) { // 3退款成功
                    binding.btn.setVisibility(View.VISIBLE);
                    binding.btn.setText("退款成功");
                } else { // 1正常 退款按钮显示
                    // Only status "1" can get a refund button, and only when the parent order is
                    // past the awaiting-payment code "10".
                    if (TextUtils.equals("1", bean.status)) {
                        if (TextUtils.equals("10", status)) {
                            // 父订单是 待付款的状态，这时候不显示 退款 按钮
                        } else {
                            binding.btn.setVisibility(View.VISIBLE);
                            binding.btn.setText("退款");
                        }
                    }
                }
                break;
            case 2: // 从立即结算过来的
                binding.tvPrice.setTextColor(Color.parseColor("#FD5656"));
                // Zero or below means no coupon and clears the note. A ratio of 1 or more gives an
                // estimate of 0. Otherwise the estimate is price × (1 − ratio) rounded up to two
                // decimals, e.g. price 10.01 with ratio 0.3 gives 7.007, shown as 7.01.
                if (couponBl > 0) {
                    if (couponBl >= 1) {
                        binding.tvStatus.setText("预估价格：￥0");
                    } else {
                        // String.valueOf keeps the float's short decimal form, e.g. 0.3 rather
                        // than its binary expansion, so the subtraction stays exact.
                        binding.tvStatus.setText("预估价格：￥" + new BigDecimal(bean.price).multiply(BigDecimal.ONE.subtract(new BigDecimal(String.valueOf(couponBl)))).setScale(2, BigDecimal.ROUND_UP).toString());
                    }

                } else {
                    binding.tvStatus.setText(null);
                }
                break;

            case 3: // 订单列表页 退款成功要显示文字
                // Only the refund-success note is set. Other statuses leave tvStatus as it was.
                if (TextUtils.equals("3", bean.status)) {// 3退款成功
                    binding.tvStatus.setText("退款成功");
                }
                break;
        }
        binding.btn.setOnClickListener(view -> {
            // 订单详情 - 点击退款
            if (type == 1 && !TextUtils.equals("2", bean.status) && !TextUtils.equals("3", bean.status)) {
                if (itemListener != null)
                    itemListener.onItem(null, bean, position);
            }
        });
        // A tap on the whole row passes the binding first, unlike the refund tap.
        binding.getRoot().setOnClickListener(v -> {
            if (itemListener != null)
                itemListener.onItem(binding, bean, position);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemShopOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
