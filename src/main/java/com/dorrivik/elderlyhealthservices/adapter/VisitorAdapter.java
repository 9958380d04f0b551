/*
 * Lists visitor records with a name, a sex icon, contact lines and a default-marker checkbox, plus
 * delete, edit and set-default actions on each row. Delete asks for confirmation, calls the
 * server, then removes the row locally. Set-default only calls the server and posts a
 * RefreshEvent, leaving the checkbox unchanged until the row is bound again. Edit opens
 * AddVisitorActivity with the whole bean.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ItemVisitorBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.ui.mine.AddVisitorActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VisitorAdapter extends BaseAdapter<ListBean, ItemVisitorBinding> {


    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(int position, ItemVisitorBinding binding, ListBean bean) {
        binding.nickName.setText(bean.name);
        // Sex values "1" and "2" pick the two icons; any other value leaves the ImageView's
        // current image.
        if (TextUtils.equals("1", bean.sex)) {
            binding.image.setImageResource(R.mipmap.nan);
        } else if (TextUtils.equals("2", bean.sex)) {
            binding.image.setImageResource(R.mipmap.nv);
        }
        // Joins three lines with newlines; a null field appears as the text "null" through string
        // concatenation.
        binding.info.setText(bean.phone + "\n" + bean.birthDay + "\n" + bean.idcard);
        binding.checkbox.setSelected(TextUtils.equals("1", bean.isDefault));

        // For type 1, hides the divider, text1, text2 and the checkbox; other values change
        // nothing here.
        if (type == 1) {
            binding.line.setVisibility(View.INVISIBLE);
            binding.line.setPadding(0, 0, 0, ActivityUtil.dpToPx(10));
            binding.text1.setVisibility(View.GONE);
            binding.text2.setVisibility(View.GONE);
            binding.checkbox.setVisibility(View.GONE);
        }

        binding.getRoot().setOnClickListener(v -> {
            if (itemListener != null) {
                // Reports the item's current index in the data list rather than the bound
                // position, which can differ after removals.
                itemListener.onItem(binding, bean, getData().indexOf(bean));
            }
        });


        // The request is sent only from comfir, after the user confirms, and carries the record id
        // under visetId.
        binding.tvDel.setOnClickListener(v -> new NormalDialog(context, "是否删除", null, "取消", "确定", new ComentLister() {
            @Override
            public void comfir(Object obj1, String obj2) {
                Map<String, Object> map = new HashMap<>();
                map.put("visetId", bean.id);
                ObservableUtil.addObservable(RetrofitClient.getApiService().delCustVisetInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                    @Override
                    public void onResponse(ResultBean<String> result) {
                        super.onResponse(result);
                        // the bound position may be stale after earlier removals
                        int index = getData().indexOf(bean);
                        if (index >= 0) {
                            getData().remove(index);
                            notifyItemRemoved(index);
                        }
                    }
                });
            }
        }).show());

        binding.tvEdit.setOnClickListener(v->{
            Intent intent = new Intent(context, AddVisitorActivity.class);
            // The edit screen receives the row's ListBean under the key "bean".
            intent.putExtra("bean",bean);
            context.startActivity(intent);
        });

        binding.checkbox.setOnClickListener(v->{
            Map<String, Object> map = new HashMap<>();
            map.put("addId", bean.id);
            // Sends the record id under addId; the checkbox is not toggled here, so its look
            // changes only when rows are rebound with new isDefault values.
            ObservableUtil.addObservable(RetrofitClient.getApiService().setVisetDefault(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                // Inside this callback, bean is the ResultBean response and shadows the list item.
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    // Posts RefreshEvent code 100 on the default EventBus for any subscriber to
                    // react to.
                    EventBus.getDefault().post(new RefreshEvent(100));
                }
            });
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemVisitorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
