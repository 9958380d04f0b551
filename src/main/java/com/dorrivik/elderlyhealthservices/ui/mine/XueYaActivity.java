/*
 * Shows a paged list for the id given in the launching intent, using findbinglXueyList as its
 * source. init sets the title, attaches the adapter and a vertical layout manager, passes the
 * refresh layout to the inherited refresh method, and registers an observer for the empty view
 * before calling getList. Each response stores the server's totalPage and, keyed on the inherited
 * pageNo, either resets or extends the adapter.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.XueYaAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityXueyaBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.util.HashMap;
import java.util.Map;

public class XueYaActivity extends BaseActivity<ActivityXueyaBinding> {
    private XueYaAdapter adapter;
    private String id;

    @Override
    protected ActivityXueyaBinding getBinding() {
        return ActivityXueyaBinding.inflate(getLayoutInflater());
    }

    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("血压列表");
        // getStringExtra gives null if the caller set no "id" extra, and that null is sent in the
        // request map unchanged.
        id = getIntent().getStringExtra("id");
        adapter = new XueYaAdapter();
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        refresh(binding.layout.refreshLayout);
        // Only whole data-set changes reach onChanged, so the no-data text shows when the adapter
        // reports zero items after such a change and hides otherwise.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        getList();
    }

    public void initListener() {

    }

    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("id", id);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findbinglXueyList(ObservableUtil.getRequestBody(map)),
                new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
                    @Override
                    public void onResponse(ResultBean<ListBean> bean) {
                        super.onResponse(bean);
                        totalPage = bean.totalPage;
                        // With pageNo 1 the adapter's rows are replaced by the new dataList; with
                        // pageNo 2 or higher the new rows are added after the existing ones.
                        if (pageNo == 1)
                            adapter.loadData(bean.dataList);
                        else
                            adapter.addData(bean.dataList);
                    }
                });
    }
}
