/*
 * Binds a service card with its image, name, description, price, an optional member discount and a
 * sales count. Tapping the card notifies any itemListener and opens that service's detail screen.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemHome1Binding;
import com.dorrivik.elderlyhealthservices.ui.main.MyServicesDetailActivity;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

public class Home1Adapter extends BaseAdapter<ListBean, ItemHome1Binding> {
    @Override
    protected void onBindViewHolder(final int position, final ItemHome1Binding binding, final ListBean bean) {

        GlideUtil.loadImg(context,bean.img,binding.image);
        binding.title.setText(bean.name);
        binding.info.setText(bean.info);
        binding.tvPrice.setText(bean.price);

        // An empty or null zhe hides the discount tag; otherwise the value is formatted, e.g.
        // "8.5" gives 会员8.5折. Visibility is set in both branches because rows are recycled.
        if(TextUtils.isEmpty(bean.zhe)){
            binding.text2.setVisibility(View.GONE);
        }else{
            binding.text2.setVisibility(View.VISIBLE);
            binding.text2.setText(String.format("会员%s折",bean.zhe));
        }

        // sales is inserted as-is, so "12" reads 已售12单.
        binding.text3.setText(String.format("已售%s单",bean.sales));
        binding.getRoot().setOnClickListener(view -> {
            // The listener is notified first, and the detail screen opens whether or not a
            // listener is set.
            if (itemListener != null) {
                itemListener.onItem(binding, bean, position);
            }

            Intent intent=new Intent(context,MyServicesDetailActivity.class);
            // The detail screen receives only the service id, under the key "id".
            intent.putExtra("id",bean.id);
            context.startActivity(intent);
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemHome1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
