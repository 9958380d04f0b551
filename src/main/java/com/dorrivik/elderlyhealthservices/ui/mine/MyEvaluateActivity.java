/*
 * Shows the user's own evaluations as a paged, pull-to-refresh list. init sets the title and
 * background, builds a MyEvaluateAdapter, registers the refresh layout with the base class and
 * loads the first page. getList then requests the page held in the inherited pageNo and replaces
 * or extends the adapter data.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.MyEvaluateAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.LayoutRefreshBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的评价
 */
public class MyEvaluateActivity extends BaseActivity<LayoutRefreshBinding> {

    private MyEvaluateAdapter adapter;

    @Override
    protected LayoutRefreshBinding getBinding() {
        return LayoutRefreshBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("我的评价");
        // Gives the whole screen the bg colour behind the list rows.
        binding.getRoot().setBackgroundResource(R.color.bg);

        adapter = new MyEvaluateAdapter();
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));

        // Registers the refresh layout with the base class, which supplies the pageNo and
        // totalPage used in getList.
        refresh(binding.refreshLayout);

        // Only whole-data changes are observed; zero items shows the no-data label and one or more
        // hides it.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });

        // Loads the first page right away.
        getList();
    }

    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        // The request body carries only the current page number.
        map.put("pageNo", pageNo);

        ObservableUtil.addObservable(RetrofitClient.getApiService().findMyEvaluteList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // Keeps the server's page count in the inherited totalPage.
                totalPage = bean.totalPage;
                // Page 1 replaces the rows and any later page appends, so a load at pageNo 2 adds
                // its rows below page 1.
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }
            }
        });
    }
}
