/*
 * Shows one paged list of the user's collected items, with the kind chosen by an int type. In
 * init, type picks one of three adapters, and it is also sent as the "type" field to
 * findMyCangList. init then sets up the RecyclerView, the refresh layout and an empty-label
 * observer, and loads page one. getList sends pageNo, inherited from BaseFragment, and either
 * replaces or appends rows depending on the page. A RefreshEvent of type 100 reloads the list.
 */
package com.dorrivik.elderlyhealthservices.ui.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.GoodsCollectAdapter;
import com.dorrivik.elderlyhealthservices.adapter.Home1Adapter;
import com.dorrivik.elderlyhealthservices.adapter.MyZixunAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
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
 * 我的收藏 - 活动&商品&资讯
 */
public class MyCollectFra extends BaseFragment<LayoutRefreshBinding> {

    @Override
    protected LayoutRefreshBinding getBinding() {
        return LayoutRefreshBinding.inflate(getLayoutInflater());
    }

    private int type; // 1.活动 2.商品 3.资讯
    private BaseAdapter adapter;

    /**
     * Android calls this empty constructor when it recreates the fragment; type then comes only
     * from the saved arguments.
     */
    public MyCollectFra() {
    }

    /**
     * Puts type in the arguments Bundle instead of a field, so that init can read it back.
     */
    public MyCollectFra(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected void init() {
        // Kept in the arguments, which a fragment that the system makes again gets back.
        type = requireArguments().getInt("type");
        // Only types 1, 2 and 3 get an adapter; any other value leaves adapter null when it is set
        // on the recycler and used below.
        if (type == 1) {
            adapter = new Home1Adapter();
        } else if (type == 2) {
            adapter = new GoodsCollectAdapter();
        } else if (type == 3) {
            adapter = new MyZixunAdapter();
        }
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        refresh(binding.refreshLayout);
        // Only onChanged is overridden, so tvNoData follows whole-data changes only;
        // RecyclerView's range notifications do not reach this observer. For example, a page-one
        // load of zero rows that reports onChanged shows the label.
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
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("type", type);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findMyCangList(
                ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                totalPage = bean.totalPage;
                // Page 1 replaces the rows, which is what a reload needs; any later page appends.
                // totalPage is overwritten by every response.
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
