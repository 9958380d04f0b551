/*
 * Shows a paged list of reviews for either a service or a product. The "type" extra, which
 * defaults to 1, picks the endpoint. Type 1 calls findServerEvaluteList with the id as serverId,
 * type 2 calls findProdEvaluteList with the id as prodId, and any other value sends no request.
 * pageNo comes from BaseActivity, and each response stores totalPage back into the shared field.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.ServicesEvaluateAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.LayoutRefreshBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.util.HashMap;
import java.util.Map;

public class MyServicesEvaluateActivity extends BaseActivity<LayoutRefreshBinding> {

    private ServicesEvaluateAdapter adapter;
    private String id;
    private int type;

    @Override
    protected LayoutRefreshBinding getBinding() {
        return LayoutRefreshBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Defaults to 1 when the caller passes no type, so the service review endpoint is used.
        type = getIntent().getIntExtra("type", 1);
        id = getIntent().getStringExtra("id");
        baseBinding.title.setText("评价列表");
        binding.getRoot().setBackgroundResource(R.color.bg);
        adapter = new ServicesEvaluateAdapter();
        // Mode 1 is the full-list layout, unlike the three-row preview on the detail page, which
        // uses mode 2.
        adapter.setType(1);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Hands the refresh layout to BaseActivity; SpotsCallBack is also given this layout in
        // getList.
        refresh(binding.refreshLayout);
        // Only onChanged is overridden, so the empty view is updated on notifyDataSetChanged but
        // not on item-range notifications.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // The "no data" view is shown only when the adapter holds zero items.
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
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        if (type == 1) {
            map.put("serverId", id);
            ObservableUtil.addObservable(RetrofitClient.getApiService()
                    .findServerEvaluteList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
                @Override
                public void onResponse(ResultBean<ListBean> resultBean) {
                    super.onResponse(resultBean);
                    // Stored in the shared field so the paging logic can tell when the last page
                    // has been reached.
                    totalPage = resultBean.totalPage;
                    // Page 1 replaces the rows, for example after a pull-to-refresh, while page 2
                    // and later pages are appended to the existing list.
                    if (pageNo == 1) {
                        adapter.loadData(resultBean.dataList);
                    } else {
                        adapter.addData(resultBean.dataList);
                    }
                }
            });
        } else if (type == 2) {
            // Product reviews use the same paging and replace-or-append rule, with the id sent
            // under prodId instead.
            map.put("prodId", id);
            ObservableUtil.addObservable(RetrofitClient.getApiService()
                    .findProdEvaluteList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
                @Override
                public void onResponse(ResultBean<ListBean> resultBean) {
                    super.onResponse(resultBean);
                    totalPage = resultBean.totalPage;
                    if (pageNo == 1) {
                        adapter.loadData(resultBean.dataList);
                    } else {
                        adapter.addData(resultBean.dataList);
                    }
                }
            });
        }

    }
}
