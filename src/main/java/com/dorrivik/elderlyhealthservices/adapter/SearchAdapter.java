/*
 * Binds each string into a flexbox item's text view and reports taps to itemListener with the
 * binding, the string and its position; nothing is kept between binds.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.databinding.ItemFlexboxBinding;

public class SearchAdapter extends BaseAdapter<String, ItemFlexboxBinding> {
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemFlexboxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(int position, ItemFlexboxBinding binding, String s) {
        binding.text.setText(s);
        binding.getRoot().setOnClickListener(v -> {
            if (itemListener != null) itemListener.onItem(binding, s, position);
        });
    }
}
