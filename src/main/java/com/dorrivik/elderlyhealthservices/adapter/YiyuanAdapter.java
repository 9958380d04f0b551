/*
 * Lists entries with an image, a name, info, a labeled address and a distance, and opens
 * YiyuanDetailActivity for the tapped row.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemYiyuanBinding;
import com.dorrivik.elderlyhealthservices.ui.main.YiyuanDetailActivity;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

public class YiyuanAdapter extends BaseAdapter<ListBean, ItemYiyuanBinding> {


    @Override
    protected void onBindViewHolder(int position, ItemYiyuanBinding binding, ListBean bean) {
        GlideUtil.loadImg(context, bean.img, binding.image);
        binding.title.setText(bean.name);
        binding.info.setText(bean.info);
        // The fixed label prefix is joined by concatenation, so a null address shows as "null"
        // after it.
        binding.tvAddress.setText("地址："+bean.address);
        // distance is shown exactly as the bean holds it, with no formatting.
        binding.text.setText(bean.distance);

        binding.getRoot().setOnClickListener(v->{
            Intent intent=new Intent(context, YiyuanDetailActivity.class);
            // Only the row's id is passed, under "id"; the detail screen gets nothing else from
            // this list.
            intent.putExtra("id",bean.id);
            context.startActivity(intent);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemYiyuanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
