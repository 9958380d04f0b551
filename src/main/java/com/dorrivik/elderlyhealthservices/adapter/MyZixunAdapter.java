/*
 * Shows news-style items with image, title, summary and publish date. Tapping a row opens a detail
 * screen and passes it the item's id and image, along with a fixed screen title.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemZixunBinding;
import com.dorrivik.elderlyhealthservices.ui.main.MyZixunDetailActivity;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

public class MyZixunAdapter extends BaseAdapter<ListBean, ItemZixunBinding> {


    @Override
    protected void onBindViewHolder(int position, ItemZixunBinding binding, ListBean data) {
        GlideUtil.loadImg(context, data.img, binding.image);
        binding.title.setText(data.title);
        binding.info.setText(data.info);
        binding.tvTime.setText("发布时间：" + data.date);
        // The listener is replaced on every bind, so a recycled row opens the item it currently
        // shows rather than one it showed earlier.
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, MyZixunDetailActivity.class);
            intent.putExtra("id", data.id);
            intent.putExtra("img", data.img);
            // Every item opens under this same fixed title, whatever the item's own title is.
            intent.putExtra("title", "资讯详情");
            context.startActivity(intent);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemZixunBinding.inflate(LayoutInflater.from(parent.getContext()) ,parent, false));
    }
}
