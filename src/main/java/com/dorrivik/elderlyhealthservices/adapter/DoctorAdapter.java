/*
 * Binds doctor cards with an avatar, name, title, tag, a hospital-and-department line and a
 * specialty line. Tapping the card opens DoctorDetailActivity with the doctor id. The consult
 * button opens a one-to-one chat with that same id.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.chat.MyC2CChatActivity;
import com.dorrivik.elderlyhealthservices.databinding.ItemDoctorBinding;
import com.dorrivik.elderlyhealthservices.ui.main.DoctorDetailActivity;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.tencent.imsdk.v2.V2TIMConversation;

public class DoctorAdapter extends BaseAdapter<ListBean, ItemDoctorBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemDoctorBinding binding, ListBean bean) {
        GlideUtil.loadImg(context, bean.headImg, binding.image);
        binding.name.setText(bean.name);
        binding.text.setText(bean.zhiWei);
        binding.tvTag.setText(bean.label);
        // An empty hospital falls back to hospitalName. For example, hospital "" with hospitalName
        // "A" and cateName "B" shows "A、B".
        binding.text2.setText((TextUtils.isEmpty(bean.hospital) ? bean.hospitalName : bean.hospital) + "、" + bean.cateName);
        binding.tvDesc.setText("擅长：" + bean.shanInfo);
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent(context, DoctorDetailActivity.class);
            intent.putExtra("id", bean.id);
            context.startActivity(intent);
        });

        // The chat is opened as a C2C conversation, with the doctor's id as the peer.
        binding.toZixun.setOnClickListener(view -> {
            Intent intent;
            intent  = new Intent(context, MyC2CChatActivity.class);
            intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C);
            intent.putExtra("chatId", bean.id);//聊天对象的id
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the adapter's context is
            // not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemDoctorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
