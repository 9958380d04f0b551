/*
 * Binds favourited goods with an image, a name, the current price, a struck-through original price
 * and a sales count. When there is no original price, that price and its companion label are
 * hidden together. Tapping a row opens GoodsDetailActivity with the goods id.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemGoodsCollectBinding;
import com.dorrivik.elderlyhealthservices.ui.main.GoodsDetailActivity;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

public class GoodsCollectAdapter extends BaseAdapter<ListBean, ItemGoodsCollectBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemGoodsCollectBinding binding, ListBean bean) {

        // setFlags replaces all existing paint flags, so anti-aliasing is listed again beside
        // strike-through to keep the text smooth.
        binding.info.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The text is set before the visibility check. When price1 is empty the row hides it, so
        // the "原价￥" prefix alone is never shown.
        binding.info.setText("原价￥" + bean.price1);
        GlideUtil.loadImg(context, bean.img, binding.image);
        binding.title.setText(bean.name);
        binding.tvPrice.setText(bean.price);

        // TextUtils.isEmpty treats null and "" alike. Either one hides both text2 and info, and
        // otherwise both are shown again, which resets recycled rows.
        if (TextUtils.isEmpty(bean.price1)) {
            binding.text2.setVisibility(View.GONE);
            binding.info.setVisibility(View.GONE);
        } else {
            binding.text2.setVisibility(View.VISIBLE);
            binding.info.setVisibility(View.VISIBLE);
        }
        // With %s, sales is shown as given whether it is a number or a string. For example, 12
        // gives "12人已购买".
        binding.text3.setText(String.format("%s人已购买", bean.sales));

        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            intent.putExtra("id", bean.id);
            context.startActivity(intent);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemGoodsCollectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
