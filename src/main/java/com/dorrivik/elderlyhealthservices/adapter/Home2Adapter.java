/*
 * Binds a doctor card with photo, name, job title, tag, hospital and department, and specialty
 * text. Tapping the card opens the doctor's detail screen, passing the doctor's id.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemHome2Binding;
import com.dorrivik.elderlyhealthservices.ui.main.DoctorDetailActivity;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

public class Home2Adapter extends BaseAdapter<ListBean, ItemHome2Binding> {
    @Override
    protected void onBindViewHolder(final int position, final ItemHome2Binding binding, final ListBean bean) {

        GlideUtil.loadImg(context,bean.headImg,binding.image);

        binding.name.setText(bean.name);

        binding.text.setText(bean.zhiWei);

        binding.tvTag.setText(bean.label);

        // Hospital and department are joined with a Chinese enumeration comma; Java string
        // concatenation turns a null field into the text "null".
        binding.text2.setText(bean.hospitalName+"、"+bean.cateName);

        binding.info.setText("擅长："+bean.shanInfo);

        binding.getRoot().setOnClickListener(view -> {
            Intent intent=new Intent(context,DoctorDetailActivity.class);
            // Only the doctor id is passed, under the key "id".
            intent.putExtra("id",bean.id);
            context.startActivity(intent);
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemHome2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
