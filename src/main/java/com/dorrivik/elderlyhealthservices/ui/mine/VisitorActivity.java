/*
 * Lists the user's visitor records page by page. When launched with type 1, it works as a picker
 * that hands the tapped record back to the caller. Page 1 replaces the adapter's data and later
 * pages append, using pageNo and totalPage from the base activity. The add button opens
 * AddVisitorActivity, and a RefreshEvent of type 100 reloads the list.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.VisitorAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityVisitorBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemVisitorBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 就诊人列表
 */
public class VisitorActivity extends BaseActivity<ActivityVisitorBinding> {

    private VisitorAdapter adapter;
    private int type;

    @Override
    protected ActivityVisitorBinding getBinding() {
        return ActivityVisitorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("就诊人列表");
        // Falls back to -1 when the extra is missing. Only 1 enables picking, and with any other
        // value a tap does nothing here.
        type = getIntent().getIntExtra("type", -1);

        adapter = new VisitorAdapter();
        adapter.setType(type);
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        refresh(binding.layout.refreshLayout);
        // Shows the no-data text when a full data-set change leaves zero items. Range-only
        // notifications do not reach this override.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });

        getList();
    }

    @Override
    public void initListener() {
        binding.btnSubmit.setOnClickListener(v -> {
            startActivity(new Intent(mContext, AddVisitorActivity.class));
        });

        adapter.setItemListener(new BaseAdapter.onItemListener<ListBean, ItemVisitorBinding>() {
            @Override
            public void onItem(ItemVisitorBinding binding, ListBean item, int i) {
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", item);
                    // The caller receives the chosen ListBean under "bean" with result code 112.
                    setResult(112, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);

        ObservableUtil.addObservable(RetrofitClient.getApiService().getCustVisetInfoList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> result) {
                super.onResponse(result);
                // totalPage is overwritten from every page's response.
                totalPage = result.totalPage;
                if (pageNo == 1) adapter.loadData(result.dataList);
                else adapter.addData(result.dataList);
            }
        });
    }

    @Override
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        // Type 100 triggers a reload, and other event types reach only the base handler.
        if (event.type == 100) {
            autoRefresh();
        }
    }


}
