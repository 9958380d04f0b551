/*
 * Binds product cards for the shop list: image, name, struck-through original price, current price
 * and sales count. A tap opens the goods detail screen with the product id.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemGoodsShopBinding;
import com.dorrivik.elderlyhealthservices.ui.main.GoodsDetailActivity;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

public class ShopMallAdapter extends BaseAdapter<ListBean, ItemGoodsShopBinding> {

    @Override
    protected void onBindViewHolder(int position, ItemGoodsShopBinding binding, ListBean bean) {
        // setFlags replaces all of the paint's flags, leaving only strike-through and
        // anti-aliasing.
        binding.text1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线
        GlideUtil.loadImg(context, bean.img, binding.image);
        binding.title.setText(bean.name);
        // With no original price the text is cleared, so a recycled card never shows the previous
        // product's price.
        if(TextUtils.isEmpty(bean.price1))
            binding.text1.setText(null);
        else
            binding.text1.setText("原价¥" + bean.price1);
        if(TextUtils.isEmpty(bean.price1))
            binding.text1.setText(null);
        else
            binding.text1.setText("原价¥" + bean.price1);
        binding.tvPrice.setText(bean.price);
        binding.text2.setText(bean.sales + "人已购买");

        binding.getRoot().setOnClickListener(v->{
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            // The id comes from bean.id here, whereas cart rows pass bean.prodId.
            intent.putExtra("id", bean.id);
            context.startActivity(intent);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemGoodsShopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
