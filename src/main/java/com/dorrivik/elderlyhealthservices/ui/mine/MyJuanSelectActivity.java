/*
 * Shows the user's coupons from findCouponList as a paged list and returns the chosen one to the
 * screen that opened it. The type extra goes into both the adapter and the request. The totalPrice
 * extra goes only into the adapter, so what the list shows depends on what the caller passes.
 * getList reads pageNo and stores totalPage, fields held by the base activity. Pressing the button
 * always ends the screen with result code 112.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.Juan1Adapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyAddressBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择消费券
 */
public class MyJuanSelectActivity extends BaseActivity<ActivityMyAddressBinding> {

    private int type;
    private Juan1Adapter adapter;
    private String totalPrice;//总价
    private String couponId;

    @Override
    protected ActivityMyAddressBinding getBinding() {
        return ActivityMyAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("选择消费券");
        binding.btnSubmit.setText("确定");
        // type is -1 when the launching intent has no "type" extra, and that value is sent in the
        // request as is.
        type = getIntent().getIntExtra("type", -1);
        totalPrice = getIntent().getStringExtra("totalPrice");
        couponId = getIntent().getStringExtra("couponId");//选中券

        adapter = new Juan1Adapter();
        adapter.setType(type);//类型
        adapter.setTotalPrice(totalPrice);//总价
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        refresh(binding.layout.refreshLayout);

        // RecyclerView calls onChanged only for whole-set change notifications, not for range
        // inserts, so the empty label is recomputed only when the adapter notifies that way.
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
            // A negative selectPos means nothing is chosen. The result code is still 112 but the
            // intent has no "bean" extra, so the caller must handle the missing extra.
            if (adapter.getSelectPos() >= 0) {
                Intent intent = new Intent();
                intent.putExtra("bean", adapter.getData().get(adapter.getSelectPos()));
                setResult(112, intent);
            } else {
                setResult(112, new Intent());
            }
            finish();
        });

    }

    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("type", type);
        map.put("status", "1");
        ObservableUtil.addObservable(RetrofitClient.getApiService().findCouponList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                totalPage = bean.totalPage;
                // Page 1 is a first load or a refresh and replaces the list, while later pages
                // append to it. totalPage is kept so the base class knows when paging ends.
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }
            }
        });

    }


}
