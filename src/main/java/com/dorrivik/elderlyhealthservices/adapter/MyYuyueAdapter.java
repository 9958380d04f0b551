/*
 * Lists appointment records. Each row shows a state label chosen by one adapter-wide mode, then
 * the booking person, hospital, time and a one-line patient summary.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ItemMyYuyueBinding;

public class MyYuyueAdapter extends BaseAdapter<ListBean, ItemMyYuyueBinding> {

    /**
     * The field starts at 0 until setType is called, and 0 takes the processed branch just as 2
     * does.
     */
    private int type;//1待处理 2已处理

    /**
     * The mode applies to every row but triggers no refresh, so rows already on screen keep their
     * old label until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(int position, ItemMyYuyueBinding binding, ListBean data) {
        if (type == 1) {
            binding.tvState.setText("待处理");
            binding.tvState.setBackgroundResource(R.drawable.rect_f9ba00_4);
        } else {
            binding.tvState.setText("已处理");
            binding.tvState.setBackgroundResource(R.drawable.rect_999_4);
        }
        binding.text1.setText("预约人：" + data.uname);
        binding.text2.setText("预约医院：" + data.hospitalName);
        binding.text3.setText("预约时间：" + data.yueDate);
        // Sex "1" maps to male and any other value, null included, maps to female. That gives, for
        // example, "就诊人：name  I  男  I  phone".
        binding.text4.setText(String.format("就诊人：%s  I  %s  I  %s", data.jiuName, TextUtils.equals("1", data.sex) ? "男" : "女", data.jiuPhone));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemMyYuyueBinding.inflate(LayoutInflater.from(parent.getContext()) ,parent, false));
    }
}
