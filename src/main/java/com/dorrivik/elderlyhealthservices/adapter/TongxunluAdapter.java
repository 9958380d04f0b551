/*
 * Lists contacts and opens a one-to-one chat screen when a row is tapped, passing the row's uid as
 * the chat target. Only type 1 hides btn1 and fills in the title and avatar; other types leave the
 * inflated layout as it is, apart from the tap handler.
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
import com.dorrivik.elderlyhealthservices.databinding.ItemTongxunluBinding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.tencent.imsdk.v2.V2TIMConversation;

public class TongxunluAdapter extends BaseAdapter<ListBean, ItemTongxunluBinding> {

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(int position, ItemTongxunluBinding binding, ListBean bean) {
        if (type == 1) {
            binding.btn1.setVisibility(View.GONE);
            // Shows uid when uname is null or empty.
            if (TextUtils.isEmpty(bean.uname)) {
                binding.title.setText(bean.uid);
            } else {
                binding.title.setText(bean.uname);
            }
            GlideUtil.loadImg(context, bean.uimg, binding.headImg);
        }

        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, MyC2CChatActivity.class);
            // chatType is always the C2C conversation type from the IM SDK, and chatId carries uid
            // even when the title shows uname.
            intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C);
            intent.putExtra("chatId", bean.uid);
            // NEW_TASK lets startActivity work when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemTongxunluBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
