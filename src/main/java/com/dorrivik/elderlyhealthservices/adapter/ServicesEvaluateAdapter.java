/*
 * Renders review entries: avatar, name, score shown both as stars and as text, date, text and a
 * four-column grid of photos. The value given to setType picks a card style with margins (1) or a
 * flat style with a divider line (2). Each bind builds a new ImageAdapter from the bean's image
 * URLs, wrapped as LocalMedia items.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemServicesEvaluateBinding;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;

public class ServicesEvaluateAdapter extends BaseAdapter<ListBean, ItemServicesEvaluateBinding> {

    /**
     * Stays 0 until setType is called. Any value other than 1 or 2 leaves the divider visibility
     * and the layout params as the inflated layout or a previous bind left them.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(int position, ItemServicesEvaluateBinding binding, ListBean bean) {
        if (type == 1) {
            binding.line.setVisibility(View.GONE);
            binding.getRoot().setBackgroundResource(R.drawable.rect_ffffff_10);
            // Margins are set on every bind because recycled views carry their old params. Only
            // position 0 gets a top margin, so with 8dp bottom margins a three-card list has 8dp
            // above the first card and 8dp between each pair, not 16.
            if (position == 0) {
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = ActivityUtil.dpToPx(8);
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).bottomMargin = ActivityUtil.dpToPx(8);
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).leftMargin = ActivityUtil.dpToPx(10);
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).rightMargin = ActivityUtil.dpToPx(10);
            } else {
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).topMargin = 0;
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).bottomMargin = ActivityUtil.dpToPx(8);
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).leftMargin = ActivityUtil.dpToPx(10);
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).rightMargin = ActivityUtil.dpToPx(10);
            }
        } else if (type == 2) {
            binding.line.setVisibility(View.VISIBLE);
        }
        GlideUtil.loadImg(context,bean.uimg,binding.headImg);
        binding.nickName.setText(bean.uname);
        // score must parse as a float; a null or non-numeric value throws here and aborts the
        // bind.
        binding.ratingBar.setRating(Float.parseFloat(bean.score));
        binding.text2.setText(bean.score+"分");
        binding.tvTime.setText(bean.date);
        binding.tvDesc.setText(bean.content);

        // bean.imgs must be non-null. Each URL becomes a LocalMedia with that path and a fixed
        // image/jpeg MIME type, and an empty list gives an empty grid.
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < bean.imgs.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(bean.imgs.get(i));
            localMedia.setMimeType("image/jpeg");
            list.add(localMedia);
        }
        ImageAdapter imageAdapter = new ImageAdapter();
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recycler.setAdapter(imageAdapter);
        // The nested recycler keeps its decorations across rebinds, so adding one only when none
        // exist stops the spacing from stacking up each time the row is reused.
        if (binding.recycler.getItemDecorationCount() == 0)
            binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ActivityUtil.dpToPx(10), false));
        imageAdapter.loadData(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemServicesEvaluateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
