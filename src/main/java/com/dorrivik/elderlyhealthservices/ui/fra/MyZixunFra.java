/*
 * Shows one paged list from findJIankInfoList, filtered by a category id string chosen when the
 * fragment is made. The id is kept in the arguments and read back in init. init then sets up the
 * list, pull-to-refresh and an empty-state label before asking for the first page. getList posts
 * the inherited pageNo with that id. Its callback replaces the rows on page 1 and appends them on
 * any later page. Unlike the status in the bookings list, the id is not given to the adapter.
 */
package com.dorrivik.elderlyhealthservices.ui.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.MyZixunAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseFragment;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.LayoutRefreshBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.util.HashMap;
import java.util.Map;

//我的咨询
public class MyZixunFra extends BaseFragment<LayoutRefreshBinding> {


    private MyZixunAdapter adapter;
    private String cateId;

    @Override
    protected LayoutRefreshBinding getBinding() {
        return LayoutRefreshBinding.inflate(getLayoutInflater());
    }

    public MyZixunFra() {
    }

    /**
     * The id rides in the arguments so a rebuild through the empty constructor keeps it. If the
     * arguments lack the key, getString yields null and init stores null.
     */
    public MyZixunFra(String cateId) {
        Bundle args = new Bundle();
        args.putString("cateId", cateId);
        setArguments(args);
    }


    @Override
    protected void init() {
        // Kept in the arguments, which a fragment that the system makes again gets back.
        cateId = requireArguments().getString("cateId");
        adapter = new MyZixunAdapter();
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        refresh(binding.refreshLayout);
        // The observer is registered before the first request so the first change notice is
        // caught. Only onChanged is overridden, so the label tracks the item count only on
        // whole-set changes.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        getList();
    }


    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // A null cateId is still put into the map and sent.
        map.put("cateId", cateId);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findJIankInfoList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // Page 1 replaces every row, while any higher page, such as 2, adds its rows after
                // those already listed.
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
    public void initListener() {

    }
}
