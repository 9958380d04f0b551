/*
 * Shows a list of LocalMedia images, each loaded from its path by GlideUtil, and opens a preview
 * of the whole list at the tapped position.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.databinding.ItemImgBinding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

//图片列表适配器
public class ImageAdapter extends BaseAdapter<LocalMedia, ItemImgBinding> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemImgBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(int position, ItemImgBinding binding, LocalMedia bean) {
        // The context must be a FragmentActivity for the preview cast; the full data list is
        // passed so the preview can page through every image.
        GlideUtil.loadImg(context, bean.getPath(), binding.image);
        binding.getRoot().setOnClickListener(v -> {
            GlideUtil.PicturePreview((FragmentActivity) context, position, getData());
        });
    }
}
