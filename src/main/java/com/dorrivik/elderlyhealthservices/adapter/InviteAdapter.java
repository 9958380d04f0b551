/*
 * Shows invite records, one per ListBean: the invitee's avatar loaded through GlideUtil, nickname,
 * join date and commission.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemInviteBinding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

//邀请记录适配器
public class InviteAdapter extends BaseAdapter<ListBean, ItemInviteBinding> {

    @Override
    protected void onBindViewHolder(int position, ItemInviteBinding binding, ListBean bean) {
        GlideUtil.loadImg(context, bean.uimg, binding.headImg);
        binding.nickName.setText(bean.uname);
        // The date and money fields follow fixed labels meaning join time and commission, and the
        // values are shown with no formatting.
        binding.tvTime.setText("加入时间：" + bean.date);
        binding.tvPrice.setText("佣金：" + bean.money);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemInviteBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
