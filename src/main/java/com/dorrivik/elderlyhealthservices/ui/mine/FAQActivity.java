/*
 * Shows the question list in a pull-to-refresh layout, paged through the inherited pageNo and
 * totalPage. getList sends only pageNo to getQuestionList. Page 1 replaces the adapter data, and
 * later pages append to it. An observer shows tvNoData whenever a full data change leaves the
 * adapter empty.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.FAQAdapter;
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
 * 常见问题: the question list; a row opens its page in WebActivity.
 */
public class FAQActivity extends BaseActivity<LayoutRefreshBinding> {

    private FAQAdapter adapter;

    @Override
    protected LayoutRefreshBinding getBinding() {
        return LayoutRefreshBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("常见问题");
        // The background is set here because the generic refresh layout binding is used as the
        // whole screen.
        binding.getRoot().setBackgroundResource(R.color.bg);
        adapter = new FAQAdapter();
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Links the shared refresh layout to this screen; the same layout is given to the request
        // callback in getList.
        refresh(binding.refreshLayout);
        // Registered before the first getList, so the first load already updates the empty view.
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
    public void initListener() {
    }

    @Override
    protected void getList() {
        Map<String, Object> params = new HashMap<>();
        // Unlike the consultation hub, no pageSize is sent, so page length is left to the server.
        params.put("pageNo", pageNo);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getQuestionList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // Stored on each response for the inherited paging to stop at the last page.
                totalPage = bean.totalPage;
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }
            }
        });
    }
}
