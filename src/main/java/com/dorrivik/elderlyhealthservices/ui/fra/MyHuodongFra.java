/*
 * Shows one tab of the user's activity list, picked by an int type from 1 to 5 kept in the
 * arguments. init sets up the list and its empty label and loads page one. getList builds a
 * request from the page number, the search key held by the host MyHuoDongActivity and the stored
 * location, then sends it to one of two endpoints depending on type. The host calls searchRefresh
 * to reload when its search key changes, and a RefreshEvent of type 100 also reloads.
 */
package com.dorrivik.elderlyhealthservices.ui.fra;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.MyHuodongAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseFragment;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.LayoutRefreshBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.mine.MyHuoDongActivity;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的活动
 */
public class MyHuodongFra extends BaseFragment<LayoutRefreshBinding> {

    @Override
    protected LayoutRefreshBinding getBinding() {
        return LayoutRefreshBinding.inflate(getLayoutInflater());
    }

    private int type; // 1-我发起的 2-我参加的 3-即将开始 4-进行中 5-已结束
    private MyHuodongAdapter adapter;

    public MyHuodongFra() {
    }

    /**
     * Puts type in the arguments Bundle so that init can read it back after recreation.
     */
    public MyHuodongFra(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected void init() {
        // Kept in the arguments, which a fragment that the system makes again gets back.
        type = requireArguments().getInt("type");
        adapter = new MyHuodongAdapter();
        adapter.setType(type);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        refresh(binding.refreshLayout);
        // Only onChanged toggles tvNoData; range-only notifications from the adapter do not update
        // the label.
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
        // Every request carries the host's key and the saved location. The host must therefore be
        // MyHuoDongActivity, or the cast throws ClassCastException. Missing location prefs are
        // sent as empty strings.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("content", ((MyHuoDongActivity) getActivity()).key);
        map.put("sprovince", SharePrefUtil.getString("province", ""));
        map.put("scity", SharePrefUtil.getString("city", ""));
        map.put("lng", SharePrefUtil.getString("lng", ""));
        map.put("lat", SharePrefUtil.getString("lat", ""));
        // Types 1 and 2 go to findMyActivityInfoList with type unchanged. Types 3 to 5 go to
        // findActivityList with status one less than type; for example, type 4 sends status "3".
        // Any other type sends no request.
        if (type == 1) {
            map.put("type", type);
            findMyActivityInfoList(map);
        } else if (type == 2) {
            map.put("type", type);
            findMyActivityInfoList(map);
        } else if (type == 3) {
            map.put("status", "2");
            findActivityList(map);
        } else if (type == 4) {
            map.put("status", "3");
            findActivityList(map);
        } else if (type == 5) {
            map.put("status", "4");
            findActivityList(map);
        }
    }

    /**
     * Differs from findMyActivityInfoList only in the endpoint: both store totalPage, replace the
     * rows on page 1 and append on later pages.
     */
    private void findActivityList(Map<String, Object> map) {
        ObservableUtil.addObservable(RetrofitClient.getApiService().findActivityList(
                ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                totalPage = bean.totalPage;
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }
            }
        });
    }

    private void findMyActivityInfoList(Map<String, Object> map) {
        ObservableUtil.addObservable(RetrofitClient.getApiService().findMyActivityInfoList(
                ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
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
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        // Only event type 100 reloads; other types reach just the base handler.
        if (event.type == 100) {
            autoRefresh();
        }
    }

    /**
     * Starts null and holds the key used by the last search-triggered reload.
     */
    private String lastKey; // 上次搜索的key

    /**
     * Reloads only when the host's key differs from lastKey; null and empty both count as empty,
     * so an empty key does nothing while nothing has been searched. Trace: with lastKey null, key
     * "tea" reloads and stores "tea"; "tea" again does nothing; then key "" reloads once, because
     * TextUtils.equals("tea", "") is false.
     */
    public void searchRefresh() {
        if (TextUtils.isEmpty(lastKey) && TextUtils.isEmpty(((MyHuoDongActivity) getActivity()).key)) {
            return;
        }
        if (!TextUtils.equals(lastKey, ((MyHuoDongActivity) getActivity()).key)) {
            // lastKey is updated before autoRefresh, but getList reads the key from the activity,
            // not from lastKey.
            lastKey = ((MyHuoDongActivity) getActivity()).key;
            autoRefresh();
        }
    }

}
