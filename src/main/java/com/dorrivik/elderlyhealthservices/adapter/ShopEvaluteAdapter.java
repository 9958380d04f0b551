/*
 * Binds one review row per purchased product: its image, name, a grid of attached pictures, a star
 * rating and a text field. The rating and the text are written straight back into the bean's score
 * and content, so the list's beans hold the review as the user writes it. Taps in the picture grid
 * are forwarded to this adapter's itemListener with the row binding and the outer row position.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemShopEvaluateBinding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.willy.ratingbar.BaseRatingBar;

public class ShopEvaluteAdapter extends BaseAdapter<ListBean, ItemShopEvaluateBinding> {

    @Override
    protected void onBindViewHolder(int position, ItemShopEvaluateBinding binding, ListBean bean) {
        // A new grid adapter is built on every bind, five columns wide, with no cap on how many
        // pictures it shows.
        GridImgAdapter gridImgAdapter = new GridImgAdapter();
        binding.recycler.setAdapter(gridImgAdapter);
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 5));
        gridImgAdapter.setMaxSize(Integer.MAX_VALUE); // 这里设置为最大数量
        gridImgAdapter.loadData(bean.imgs);
        GlideUtil.loadImg(context, bean.img, binding.image);
        binding.title.setText(bean.prodName);
        // An empty score defaults to "5". The rating bar's own value is not set from it here.
        if (TextUtils.isEmpty(bean.score))
            bean.score = "5";
        binding.ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is truncated, e.g. 3.5 is stored and shown as 3.
                binding.text2.setText(((int) rating) + "分");
                bean.score = ((int) rating) + "";
            }
        });
        gridImgAdapter.setItemListener(new onItemListener() {
            @Override
            public void onItem(Object data, Object data2, int position2) {
                // Passes the outer row position, not the grid's position2, together with the
                // grid's data2, so the listener knows which product row was tapped.
                if(itemListener!=null)
                    itemListener.onItem(binding, data2, position);
            }
        });
        // Views are recycled, so the watcher kept in the tag by an earlier bind is removed first.
        // Otherwise old watchers would go on writing this field's text into the beans of other
        // rows.
        if (binding.tvDesc.getTag() instanceof TextWatcher)
            binding.tvDesc.removeTextChangedListener((TextWatcher) binding.tvDesc.getTag());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                bean.content = binding.tvDesc.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        binding.tvDesc.addTextChangedListener(watcher);
        // Kept in the tag so the next bind of this view can find and remove it.
        binding.tvDesc.setTag(watcher);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemShopEvaluateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
