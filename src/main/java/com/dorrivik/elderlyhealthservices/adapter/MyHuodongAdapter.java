/*
 * Lists activity entries with image, dates, enrollment figures, address and distance. Every row is
 * styled by one list-wide type set through setType. Types 1 to 5 each pick a status label and
 * background. Type 1 also reveals two buttons: one opens SignOneActivity with the bean, the other
 * shows CheckCodeDialog with the entry's heCode. Tapping the row opens MyHuoDongDetailActivity
 * with the type and an id.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemMyHuodongBinding;
import com.dorrivik.elderlyhealthservices.ui.dialog.CheckCodeDialog;
import com.dorrivik.elderlyhealthservices.ui.mine.MyHuoDongDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.SignOneActivity;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

public class MyHuodongAdapter extends BaseAdapter<ListBean, ItemMyHuodongBinding> {

    /**
     * Shared by all rows and read again when a row is tapped. A value outside 1 to 5 leaves the
     * tag text and background as the inflated or recycled view had them.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(int position, ItemMyHuodongBinding binding, ListBean bean) {
        GlideUtil.loadImg(this.context, bean.img, binding.image);
        binding.title.setText(bean.name);
        binding.text1.setText("活动时间：" + bean.startDate + " - " + bean.endDate);
        binding.text2.setText("截止报名时间：" + bean.baoDate);
        binding.text4.setText(bean.baoNum);
        binding.text5.setText("/" + bean.peopNum);
        binding.tvAddress.setText("地址：" + bean.address);
        binding.text6.setText(bean.distance);

        switch (type) {
            case 1:
                // This is the only case that changes the visibility of btn1 and btn2.
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn2.setVisibility(View.VISIBLE);
                binding.tvTag.setText("待签到");
                binding.tvTag.setBackgroundResource(R.drawable.rect_f9ba00_5);
                break;
            case 2:
                binding.tvTag.setText("已签到");
                binding.tvTag.setBackgroundResource(R.drawable.rect_999_5);
                break;
            case 3:
                binding.tvTag.setText("报名中");
                binding.tvTag.setBackgroundResource(R.drawable.rect_08c667_5);
                break;
            case 4:
                binding.tvTag.setText("报名暂停");
                binding.tvTag.setBackgroundResource(R.drawable.rect_fd5656_5);
                break;
            case 5:
                binding.tvTag.setText("已结束");
                binding.tvTag.setBackgroundResource(R.drawable.rect_999_5);
                break;
        }

        binding.btn1.setOnClickListener(v -> {
            Intent intent = new Intent(this.context, SignOneActivity.class);
            intent.putExtra("bean", bean);
            this.context.startActivity(intent);
        });
        binding.btn2.setOnClickListener(v -> {
            // The dialog receives heCode exactly as stored on the bean.
            CheckCodeDialog dialog = new CheckCodeDialog(this.context, bean.heCode);
            dialog.show();
        });

        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(this.context, MyHuoDongDetailActivity.class);
            intent.putExtra("type", type);
            // Types 1 and 2 send activityId as the "id" extra, and other types send the entry's
            // own id. The detail screen therefore gets a different key depending on which list it
            // was opened from.
            if (type == 1 || type == 2) {
                intent.putExtra("id", bean.activityId);
            } else {
                intent.putExtra("id", bean.id);
            }
            this.context.startActivity(intent);
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemMyHuodongBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

}
