/*
 * Lists people with a relation status. Each row shows a name, an avatar and one button whose
 * label, color and click action depend on that status. For status "1", a click sends an approval
 * request to the server and, after the response, posts a refresh event on the default event bus.
 * For any other status, a click opens a one-to-one chat with that user. The row is not changed
 * locally after approval, so the new state appears only when a subscriber reloads the list.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.chat.MyC2CChatActivity;
import com.dorrivik.elderlyhealthservices.databinding.ItemTongxunluBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewFriendAdapter extends BaseAdapter<ListBean, ItemTongxunluBinding> {


    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(int position, ItemTongxunluBinding binding, ListBean data) {
        // The title falls back to the user id when the name is null or empty, so it is never
        // blank.
        if (TextUtils.isEmpty(data.uname)) {
            binding.title.setText(data.uid);
        } else {
            binding.title.setText(data.uname);
        }
        GlideUtil.loadImg(context, data.uimg, binding.headImg);

        //1待同意 2已添加 其他已发送
        if (TextUtils.equals("1", data.status)) {
            binding.btn1.setText("同意添加");
            binding.btn1.setTextColor(Color.parseColor("#0056ab"));
            binding.btn1.setBackgroundResource(R.drawable.border_0056ab_50);
        } else if (TextUtils.equals("2", data.status)) {
            binding.btn1.setText("已添加");
            binding.btn1.setTextColor(Color.parseColor("#00a9c6"));
            binding.btn1.setBackgroundResource(R.drawable.border_main_50);
        } else {
            binding.btn1.setText("已发送");
            binding.btn1.setTextColor(Color.parseColor("#00a9c6"));
            binding.btn1.setBackgroundResource(R.drawable.border_main_50);
        }

        // The status is checked at tap time against the record bound to this row, so a recycled
        // view acts on its current record.
        binding.btn1.setOnClickListener(v -> {
            if (TextUtils.equals("1", data.status)) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", data.id);
                // Only the record id goes into the request body. super.onResponse runs first, and
                // the refresh event is posted after it.
                ObservableUtil.addObservable(RetrofitClient.getApiService().checkHaoyApplyTg(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(context) {
                    @Override
                    public void onResponse(ResultBean<String> bean) {
                        super.onResponse(bean);
                        // Subscribers receive the code 100. The button keeps its pending label
                        // until the list is rebound with new data.
                        EventBus.getDefault().post(new RefreshEvent(100));
                    }
                });

            } else {
                Intent intent = new Intent(context, MyC2CChatActivity.class);
                intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C);
                intent.putExtra("chatId", data.uid);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the adapter's
                // context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemTongxunluBinding.inflate(LayoutInflater.from(parent.getContext()) ,parent, false));
    }
}
