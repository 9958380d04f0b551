/*
 * Shows the list returned by findQunApplyList and reloads it when a RefreshEvent of type 100
 * arrives. init hides layout1, gives the adapter type 1, attaches it with a vertical layout
 * manager, and registers an observer that toggles the no-data view. After the inherited refresh
 * setup it turns pull-down refresh on and load-more off, then sends the first request. getList
 * posts only pageNo, and its callback records totalPage and replaces the adapter rows on page 1 or
 * appends them otherwise.
 */
package com.dorrivik.elderlyhealthservices.ui.msg;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.GroupApplicationAdapter;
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

public class GroupApplicationActivity extends BaseActivity<ActivityTongxunluBinding> {
    private GroupApplicationAdapter adapter;

    protected ActivityTongxunluBinding getBinding() {
        return ActivityTongxunluBinding.inflate(getLayoutInflater());
    }

    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("群申请");
        binding.layout1.setVisibility(View.GONE);
        adapter = new GroupApplicationAdapter();
        adapter.setType(1);
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        refresh(binding.layout.refreshLayout);
        // Only onChanged is overridden, so the no-data text follows the item count after whole
        // data-set change notifications, not after item-range changes.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        // These two calls run after refresh(...), so they are the last refresh and load-more
        // settings applied to the layout: pull-down refresh stays on and pull-up loading stays
        // off.
        binding.layout.refreshLayout.setEnableRefresh(true);
        binding.layout.refreshLayout.setEnableLoadMore(false);
        getList();
    }

    public void initListener() {

    }

    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        // No id is sent in this request; the map carries only the page number.
        map.put("pageNo", pageNo);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findQunApplyList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
                    @Override
                    public void onResponse(ResultBean<ListBean> bean) {
                        super.onResponse(bean);
                        totalPage = bean.totalPage;
                        // On page 1 loadData replaces the current rows; any other page number goes
                        // through addData and adds to them.
                        if (pageNo == 1)
                            adapter.loadData(bean.dataList);
                        else
                            adapter.addData(bean.dataList);
                    }
                });


    }

    @Override
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        // Every event is first passed to the base handler, but only type 100 triggers autoRefresh
        // here; any other type leaves the list as it is.
        if (event.type == 100) {
            autoRefresh();
        }
    }
}
