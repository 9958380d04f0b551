/*
 * Shows the user's group chats and opens the chosen group's chat screen on tap. Title, avatar and
 * the created/joined label are bound only after setType(1) has been called. The tap handler is
 * attached for every type.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.chat.MyGroupChatActivity;
import com.dorrivik.elderlyhealthservices.databinding.ItemTongxunluBinding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.tencent.imsdk.v2.V2TIMConversation;

//我的群聊列表  群管理列表
public class GroupListAdapter extends BaseAdapter<ListBean, ItemTongxunluBinding> {

    private int type;

    public void setType(int type) {

        this.type = type;
    }

    @Override
    protected void onBindViewHolder(final int position, final ItemTongxunluBinding binding, final ListBean bean) {

        if (type == 1) {

            // Falls back to the group id when the name is empty or null, so an unnamed group still
            // shows an identifier.
            if (TextUtils.isEmpty(bean.name)) {
                binding.title.setText(bean.id);
            } else {
                binding.title.setText(bean.name);
            }

            GlideUtil.loadImg(context, bean.img, binding.headImg);

            // bean.type "1" marks a group the user created; every other value, including null, is
            // shown as joined.
            if (TextUtils.equals("1", bean.type)) {
                binding.btn1.setText("已创建");
            } else {
                binding.btn1.setText("已加入");
            }

        }
        binding.getRoot().setOnClickListener(v -> {

            Intent intent = new Intent(context, MyGroupChatActivity.class);
            intent.putExtra("chatType", V2TIMConversation.V2TIM_GROUP);
            intent.putExtra("chatId", bean.id);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemTongxunluBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
