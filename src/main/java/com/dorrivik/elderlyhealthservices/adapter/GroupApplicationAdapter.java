/*
 * Binds one row per group join request or group invitation, choosing the title, avatar and action
 * button from the bean's status and from whether shareUname is set. Rows in status "1" are
 * pending. A plain request shows one action button, while an invitation also shows btn2. Tapping
 * an action sends checkQunApplyById with the row id and a type of "1" or "2". It then posts a
 * RefreshEvent with code 100 on the default EventBus instead of changing the row locally.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ItemGroupApplicateBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//群申请
public class GroupApplicationAdapter extends BaseAdapter<ListBean, ItemGroupApplicateBinding> {

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(final int position, final ItemGroupApplicateBinding binding, final ListBean bean) {

        // Both buttons are reset first because RecyclerView reuses item views; without this, btn2
        // from a previously bound invitation row would stay visible on a plain request row.
        binding.btn2.setVisibility(View.GONE);
        binding.btn1.setVisibility(View.VISIBLE);
        // An empty or null shareUname marks a request from another user, and the row is titled
        // with that user's name. Otherwise the row is an invitation and the group name goes into
        // the invite text, e.g. qunName "Walkers" gives 邀请你入群“Walkers”.
        if (TextUtils.isEmpty(bean.shareUname)) {
            binding.title.setText(bean.uname);
        } else {
            binding.title.setText(String.format("邀请你入群“%s”", bean.qunName));
        }
        GlideUtil.loadImg(context, bean.uimg, binding.headImg);
        // Four cases: status "1" with no sharer shows the join-request label in the blue border
        // style; status "1" with a sharer shows the agree label and reveals btn2; status "3" shows
        // rejected; any other status, including null, shows approved.
        if (TextUtils.equals("1", bean.status) && TextUtils.isEmpty(bean.shareUname)) {
            binding.btn1.setText("申请加群");
            binding.btn1.setTextColor(Color.parseColor("#0056ab"));
            binding.btn1.setBackgroundResource(R.drawable.border_0056ab_50);
        } else if (TextUtils.equals("1", bean.status) && !TextUtils.isEmpty(bean.shareUname)) {
            binding.btn2.setVisibility(View.VISIBLE);
            binding.btn1.setText("同意");
            binding.btn1.setTextColor(Color.parseColor("#00a9c6"));
            binding.btn1.setBackgroundResource(R.drawable.border_main_50);
        } else if (TextUtils.equals("3", bean.status)) {
            binding.btn1.setText("已拒绝");
            binding.btn1.setTextColor(Color.parseColor("#00a9c6"));
            binding.btn1.setBackgroundResource(R.drawable.border_main_50);
        } else {
            binding.btn1.setText("已通过");
            binding.btn1.setTextColor(Color.parseColor("#00a9c6"));
            binding.btn1.setBackgroundResource(R.drawable.border_main_50);
        }

        //审核 1=同意，2=拒绝
        binding.btn1.setOnClickListener(v -> {
            // Only pending rows (status "1") send anything, so on rejected or approved rows this
            // listener does nothing. The same type "1" approval is sent both for a plain request
            // and for an invitation.
            if (TextUtils.equals("1", bean.status)) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", bean.id);
                map.put("type", "1");
                ObservableUtil.addObservable(RetrofitClient.getApiService().checkQunApplyById(ObservableUtil.getRequestBody(map)),
                        new SpotsCallBack<String>(context) {
                            @Override
                            public void onResponse(ResultBean<String> bean) {
                                super.onResponse(bean);
                                // The adapter never updates bean.status itself, so the button
                                // label changes only after the list data is replaced and the row
                                // is bound again.
                                EventBus.getDefault().post(new RefreshEvent(100));
                            }
                        });
            }
        });

        // btn2 is made visible only on pending invitations, so this rejection (type "2") is sent
        // without checking the status again.
        binding.btn2.setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("id", bean.id);
            map.put("type", "2");
            ObservableUtil.addObservable(RetrofitClient.getApiService().checkQunApplyById(ObservableUtil.getRequestBody(map)),
                    new SpotsCallBack<String>(context) {
                        @Override
                        public void onResponse(ResultBean<String> bean) {
                            super.onResponse(bean);
                            EventBus.getDefault().post(new RefreshEvent(100));
                        }
                    });
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without attaching it to parent, because RecyclerView attaches item
        // views itself.
        return new BaseViewHolder(ItemGroupApplicateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
