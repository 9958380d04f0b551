/*
 * Lists AMap points of interest with their title and address, marking the row at lastPos with a
 * check image. Taps are only forwarded to itemListener; the host moves the mark through setLastPos
 * and a refresh.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.databinding.ItemLocationBinding;

//地址列表适配器
public class LocationAdapter extends BaseAdapter<PoiItem, ItemLocationBinding> {

    /**
     * -1 marks no row.
     */
    private int lastPos=-1;

    public int getLastPos() {
        return lastPos;
    }

    public void setLastPos(int lastPos) {
        this.lastPos = lastPos;
    }

    @Override
    protected void onBindViewHolder(int position, ItemLocationBinding binding, PoiItem bean) {
        binding.text.setText(bean.getTitle());
        // City, district and snippet are joined with no separator.
        binding.text2.setText(bean.getCityName()+bean.getAdName()+bean.getSnippet());
        // Hidden first so a recycled row does not keep the mark.
        binding.image.setVisibility(View.GONE);
        if (position==lastPos) {
            binding.image.setVisibility(View.VISIBLE);
        }
        binding.getRoot().setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItem(binding, bean, position);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemLocationBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
