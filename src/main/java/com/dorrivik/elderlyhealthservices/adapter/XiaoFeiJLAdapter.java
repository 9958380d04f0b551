/*
 * Shows rows with an image, a title built from money and a claim button whose label and background
 * follow isLing. Tapping an unclaimed button sends the row id to lingXiaofInfo and then posts
 * RefreshEvent(100). The row's isLing is not changed here, so its look updates only when the list
 * is bound with fresh data.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ItemXfJlBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class XiaoFeiJLAdapter extends BaseAdapter<ListBean, ItemXfJlBinding> {


    @Override
    protected void onBindViewHolder(int position, ItemXfJlBinding binding, ListBean bean) {
        GlideUtil.loadImg(context, bean.img, binding.image,R.mipmap.ic_xf_1);
        // money fills the %s slot in its string form; a null value gives "null".
        binding.title.setText(String.format("消费满%s可领取", bean.money));

        // Any isLing other than "1", including null, shows the claim label on the main background.
        if (TextUtils.equals("1", bean.isLing)) {//1已领取
            binding.btnSubmit.setText("已领取");
            binding.btnSubmit.setBackgroundResource(R.drawable.rect_ccc_50);
        } else {
            binding.btnSubmit.setText("立即领取");
            binding.btnSubmit.setBackgroundResource(R.drawable.rect_main_50);
        }

        binding.btnSubmit.setOnClickListener(v -> {
            // The early return keeps a claimed row from sending another request.
            if (TextUtils.equals("1", bean.isLing)) {//1已领取
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("id", bean.id);
            ObservableUtil.addObservable(RetrofitClient.getApiService().lingXiaofInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                // Here bean is the response, shadowing the list item.
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    EventBus.getDefault().post(new RefreshEvent(100));
                }
            });
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemXfJlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
