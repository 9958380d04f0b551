/*
 * Shows one tab of the user's shop orders, picked by an int type that getList turns into a status
 * code string for findProdOrderList. init reads the type from the arguments, sets up the list and
 * its empty label, and loads page one. Each response replaces the rows on page 1 and appends on
 * later pages. A RefreshEvent of type 100 reloads the tab.
 */
package com.dorrivik.elderlyhealthservices.ui.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.ShopOrderAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseFragment;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.LayoutRefreshBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的店铺订单
 */
public class MyShopOrderFra extends BaseFragment<LayoutRefreshBinding> {

    @Override
    protected LayoutRefreshBinding getBinding() {
        return LayoutRefreshBinding.inflate(getLayoutInflater());
    }

    // 0-全部 1-待付款 2-待发货 3-待收货 4-待评价 5-已完成 6-已取消
    private int type;
    private String status; // 订单状态
    private ShopOrderAdapter adapter;

    public MyShopOrderFra() {
    }

    /**
     * Puts type in the arguments Bundle so that init can read it back after recreation.
     */
    public MyShopOrderFra(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * requireArguments throws IllegalStateException when no arguments were set, so an instance
     * made with the no-arg constructor needs a "type" argument before init.
     */
    @Override
    protected void init() {
        // Kept in the arguments, which a fragment that the system makes again gets back.
        type = requireArguments().getInt("type");
        adapter = new ShopOrderAdapter();
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        refresh(binding.refreshLayout);
        // Only onChanged toggles tvNoData; range-only notifications from the adapter do not update
        // the label.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onChanged() {
                super.onChanged();
                binding.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        getList();
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void getList() {
        // The mapping matches MyServicesOrderFra except for type 5, which sends "14" here, so
        // types 1 to 6 send "10" to "15" in order. Type 0 sends an empty status; any other value
        // keeps the previous status, or null on the first call. For example, type 2 sends "11".
        switch (type) {
            case 0:
                status = "";
                break;
            case 1:
                status = "10";
                break;
            case 2:
                status = "11";
                break;
            case 3:
                status = "12";
                break;
            case 4:
                status = "13";
                break;
            case 5:
                status = "14";
                break;
            case 6:
                status = "15";
                break;
        }
        // Only pageNo and status are sent, so paging and reloads of a tab differ only in the page
        // number.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("status", status);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findProdOrderList(
                ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                totalPage = bean.totalPage;
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }
            }
        });
    }

    @Override
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        // Only event type 100 reloads; other types reach just the base handler.
        if (event.type == 100) {
            autoRefresh();
        }
    }

}
