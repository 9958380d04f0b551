/*
 * Renders pill-shaped tags in which the row at selectPos gets the highlight color, a bordered
 * background and bold text. type switches between two layouts and unselected styles. A tap updates
 * the selection, rebinds every row and forwards the tap to the item listener when one is set.
 * Callers can preset the selection with setSelectPos before the data is shown.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemTagBinding;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;

public class TagAdapter extends BaseAdapter<ListBean, ItemTagBinding> {

    /**
     * Defaults to 0, so the first tag is highlighted until setSelectPos or a tap changes it.
     */
    private int selectPos;
    private int type;

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(int position, ItemTagBinding binding, ListBean bean) {
        // Only the first tag gets a 22dp left inset; every other row is reset to 0 because views
        // are recycled.
        if (position==0) {
            RecyclerView.LayoutParams lp= (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            lp.leftMargin= ActivityUtil.dpToPx(22);
        } else {
            ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).leftMargin = 0;
        }

        // Type 2 overrides the rule above: every tag, for example position 3, gets a 22dp left
        // margin and a 10dp bottom margin.
        if (type==2){
            RecyclerView.LayoutParams lp= (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            lp.leftMargin= ActivityUtil.dpToPx(22);
            lp.bottomMargin= ActivityUtil.dpToPx(10);
        }

        if (selectPos == position) {
            binding.getRoot().setTextColor(Color.parseColor("#00A9C6"));
            binding.getRoot().setBackgroundResource(R.drawable.border_main_50);
            binding.getRoot().setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            binding.getRoot().setTextColor(Color.parseColor("#666666"));
            // In type 2, unselected tags stay bold on a grey fill; other types use a white fill
            // and normal weight.
            if (type==2){
                binding.getRoot().setTypeface(Typeface.DEFAULT_BOLD);
                binding.getRoot().setBackgroundResource(R.drawable.rect_f7f8fa_50);
            }else {
                binding.getRoot().setBackgroundResource(R.drawable.rect_ffffff_50);
                binding.getRoot().setTypeface(Typeface.DEFAULT);
            }
        }
        // Falls back to specName when title is null or empty.
        binding.getRoot().setText(TextUtils.isEmpty(bean.title) ? bean.specName : bean.title);


        binding.getRoot().setOnClickListener(v -> {
            selectPos = position;
            notifyDataSetChanged();

            if (itemListener != null) {
                itemListener.onItem(binding, bean, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
