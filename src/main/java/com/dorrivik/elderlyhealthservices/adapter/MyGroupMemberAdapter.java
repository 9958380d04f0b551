/*
 * Shows members of a group from the chat SDK as an avatar plus a display name.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.databinding.ItemMyGroupMemberBinding;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;

public class MyGroupMemberAdapter extends BaseAdapter<V2TIMGroupMemberFullInfo, ItemMyGroupMemberBinding> {

    @Override
    protected void onBindViewHolder(int position, ItemMyGroupMemberBinding binding, V2TIMGroupMemberFullInfo bean) {
        GlideEngine.loadImage(binding.groupMemberIcon, bean.getFaceUrl());
        // Name priority: the logged-in user shows as "我", otherwise the group name card, then the
        // nickname, then the user ID. For example, a member with an empty name card but a nickname
        // shows the nickname.
        if (TextUtils.equals(bean.getUserID(), TUILogin.getUserId())) {
            binding.groupMemberName.setText("我");
        } else if (!TextUtils.isEmpty(bean.getNameCard())) {
            binding.groupMemberName.setText(bean.getNameCard());
        } else if (!TextUtils.isEmpty(bean.getNickName())) {
            binding.groupMemberName.setText(bean.getNickName());
        } else if (!TextUtils.isEmpty(bean.getUserID())) {
            binding.groupMemberName.setText(bean.getUserID());
        } else {
            // Clearing the text keeps a recycled view from showing the previous member's name.
            binding.groupMemberName.setText("");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemMyGroupMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
