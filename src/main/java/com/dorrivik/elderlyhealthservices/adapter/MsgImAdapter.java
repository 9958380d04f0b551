/*
 * Lists message entries with an avatar and a title, and opens a screen when one is tapped. With
 * type 9 a tap opens MyDynamicsActivity for the entry's uid; with any other type it opens
 * DynamicsDetailActivity for its linkId.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemMsgImBinding;
import com.dorrivik.elderlyhealthservices.ui.dynamics.DynamicsDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.dynamics.MyDynamicsActivity;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

public class MsgImAdapter extends BaseAdapter<ListBean, ItemMsgImBinding> {

    /**
     * Read inside the click listener when the tap happens, not at bind time, so changing it
     * affects rows already on screen without rebinding. The default 0 takes the
     * DynamicsDetailActivity path.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(int position, ItemMsgImBinding binding, ListBean bean) {
        GlideUtil.loadImg(this.context, bean.uimg, binding.headImg);
        binding.title.setText(bean.title);

        binding.getRoot().setOnClickListener(v -> {
            if (type == 9) {
                Intent intent = new Intent(this.context, MyDynamicsActivity.class);
                intent.putExtra("uid", bean.uid);
                this.context.startActivity(intent);
            } else {
                Intent intent = new Intent(this.context, DynamicsDetailActivity.class);
                intent.putExtra("id", bean.linkId);
                this.context.startActivity(intent);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemMsgImBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
