/*
 * Supplies video-banner pages over a list of picked media items, building each page's holder from
 * the inflated banner video layout. The class is abstract and binds nothing itself, so subclasses
 * fill each page.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.databinding.BannerVideoBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 我的Banner播放适配器
 */
public abstract class MyVideoBannerAdapter extends BannerAdapter<LocalMedia, MyVideoBannerAdapter.BaseViewHolder> {

    public MyVideoBannerAdapter(List<LocalMedia> mDatas) {
        super(mDatas);
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(BannerVideoBinding.inflate(LayoutInflater.from(parent.getContext()) , parent, false));
    }


    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter. It
     * exposes the binding so subclass binding code can reach the page views directly.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BannerVideoBinding binding;

        public BaseViewHolder(BannerVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
