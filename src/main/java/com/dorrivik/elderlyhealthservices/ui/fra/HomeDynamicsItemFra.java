/*
 * Shows one feed of posts for a given type, filtered by a category chosen from its own tab row. On
 * start it fetches the categories, fills the tabs, takes the first category and loads page 1.
 * Picking another tab clears the rows and reloads page 1 for that category. Each feed request
 * sends pageNo, type and cateId. Page 1 replaces the adapter's rows and later pages append to
 * them.
 */
package com.dorrivik.elderlyhealthservices.ui.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorrivik.elderlyhealthservices.adapter.HomeDynamicsAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseFragment;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.FraHomeDynamicsItemBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeDynamicsItemFra extends BaseFragment<FraHomeDynamicsItemBinding> {
    private HomeDynamicsAdapter adapter;
    private int type;
    private String cateId;

    /**
     * The system uses this empty constructor to recreate the fragment, so type then comes only
     * from the saved arguments.
     */
    public HomeDynamicsItemFra() {
    }

    /**
     * @param type:1推荐 2同城 3关注
     */
    public HomeDynamicsItemFra(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Holds the categories from the last category response. Tab positions index into this list, so
     * it must stay in the same order as the titles given to the tab bar.
     */
    private ArrayList<ListBean> list = new ArrayList<>();

    @Override
    protected FraHomeDynamicsItemBinding getBinding() {
        return FraHomeDynamicsItemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // Kept in the arguments, which a fragment that the system makes again gets back.
        type = requireArguments().getInt("type");
        adapter = new HomeDynamicsAdapter();
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        refresh(binding.layout.refreshLayout);
        // The empty-state view follows the item count after each full data change. It shows when
        // the count is 0 and hides otherwise.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        getDongtCateList();
    }

    @Override
    public void initListener() {
        binding.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Clears the rows at once so the previous category's items are not shown while the
                // new page loads.
                adapter.loadData(null);
                cateId = list.get(position).id;
                pageNo = 1;
                getList();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @Override
    protected void getList() {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("type", type);
        map.put("cateId", cateId);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findDongtList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                totalPage = bean.totalPage;
                // Page 1, as after a tab switch, replaces all rows. Higher pages are added after
                // the rows already shown.
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }
            }
        });
    }

    private void getDongtCateList() {
        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getDongtCateList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(getContext()) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                list.clear();
                list.addAll(bean.dataList);
                // With no categories the tabs stay empty, cateId stays null and no feed request is
                // made.
                if (list.size()>0){
                    int size = list.size();
                    String[] strings = new String[size];
                    for (int i = 0; i < size; i++) {
                        // The first category becomes the starting filter, so the first load
                        // matches the first tab title.
                        if (i == 0) cateId = list.get(i).id;
                        strings[i] = list.get(i).title;
                    }
                    binding.tab.setData(strings);
                    getList();
                }
            }
        });
    }

    @Override
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        // Only an event of type 101 starts a refresh; other types get just the base handling.
        if (event.type == 101) {
            autoRefresh();
        }
    }
}
