/*
 * Shows a paged list of new friend requests in a pull-to-refresh list, reusing the contacts screen
 * layout with its top section hidden. init sets up the adapter and the empty-state observer, loads
 * the first page through getList and posts a read notice with type "1" whose reply is ignored.
 * getList sends the inherited pageNo, stores totalPage and uses the page number to decide whether
 * the response replaces the rows or is appended. A refresh event of type 100 reloads the list
 * through autoRefresh.
 */
package com.dorrivik.elderlyhealthservices.ui.msg;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.NewFriendAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityTongxunluBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 新朋友
 */
public class NewFriendsActivity extends BaseActivity<ActivityTongxunluBinding> {

    private NewFriendAdapter adapter;

    @Override
    protected ActivityTongxunluBinding getBinding() {
        return ActivityTongxunluBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("新朋友");
        // The binding is shared with the contacts screen; layout1 is hidden here so only the list
        // part shows.
        binding.layout1.setVisibility(View.GONE);
        adapter = new NewFriendAdapter();
        // The value 1 is handed to the adapter, which decides what it changes.
        adapter.setType(1);
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        refresh(binding.layout.refreshLayout);

        // The empty-state label follows only onChanged, so range notifications leave it as it was;
        // with 0 items the label shows, with 3 it is hidden.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        binding.layout.refreshLayout.setEnableRefresh(true);
        // Load more is switched off, yet getList still appends rows whenever pageNo is above 1.
        binding.layout.refreshLayout.setEnableLoadMore(false);
        getList();
        Map<String, Object> params = new HashMap<>();
        params.put("type","1");
        // With a null callback the reply and any error are not handled on this screen.
        ObservableUtil.addObservable(RetrofitClient.getApiService().readCustMessage(ObservableUtil.getRequestBody(params)), null);
    }

    @Override
    protected void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findNewHaoyApplyList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                totalPage = bean.totalPage;
                // Page 1 replaces the rows so a refresh does not duplicate them; for example page
                // 1 with 10 rows then page 2 with 5 rows gives 15 rows.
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
        // Only type 100 reloads the list; any other event reaches just the base handler.
        if (event.type == 100)
            autoRefresh();
    }

    @Override
    public void initListener() {
    }
}
