/*
 * Lists system activity messages page by page in a pull-to-refresh list built directly on the
 * shared refresh layout. init wires the adapter and an empty-state observer, loads page 1 and
 * posts a read notice with type "4" whose reply is ignored. getList requests the inherited pageNo,
 * stores totalPage, and replaces or appends rows depending on whether it is page 1.
 */
package com.dorrivik.elderlyhealthservices.ui.msg;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.MsgSystemAdapter;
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
 * 系统活动
 */
public class SystemMsgActivity extends BaseActivity<LayoutRefreshBinding> {

    private MsgSystemAdapter adapter;

    @Override
    protected LayoutRefreshBinding getBinding() {
        return LayoutRefreshBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("系统活动");
        // The refresh layout is the root of this screen, so the background is set on it directly.
        binding.getRoot().setBackgroundResource(R.color.bg);
        adapter = new MsgSystemAdapter();
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Unlike the new friends screen, no explicit refresh or load-more switches are set after
        // this, so their defaults apply.
        refresh(binding.refreshLayout);

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // Only onChanged updates the empty label: 0 items shows it and any other count
                // hides it.
                binding.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        getList();
        Map<String, Object> params = new HashMap<>();
        params.put("type","4");
        // Passing null drops the reply, and the list load above does not wait for it.
        ObservableUtil.addObservable(RetrofitClient.getApiService().readCustMessage(ObservableUtil.getRequestBody(params)), null);
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // The callback is given the refresh layout instead of the context.
        ObservableUtil.addObservable(RetrofitClient.getApiService().findXtMsgList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                totalPage = bean.totalPage;
                // Page 1 replaces the rows, so pulling to refresh shows a fresh list; later pages
                // go after the current rows.
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }
            }
        });
    }
}
