/*
 * Shows one of three paged user lists on one screen, chosen by the integer "type" extra: accounts
 * the user follows, accounts following the user, or the blacklist. init sets the matching title,
 * attaches a FollowAdapter that is given the same type, and hooks up pull-to-refresh. It then
 * loads the first page through getList, which sends the request to that type's endpoint. Every
 * response replaces the rows on page 1 and appends them on later pages. A RefreshEvent of type 101
 * reloads the list.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.FollowAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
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
 * <pre>
 *     desc   : 关注列表
 * </pre>
 */

public class FollowActivity extends BaseActivity<LayoutRefreshBinding> {
    private FollowAdapter adapter;
    /**
     * Read once in init and never changed afterwards. A value outside 1 to 3 leaves the title
     * unset and makes getList send no request at all.
     */
    private int type;//1 我关注的  2 关注我的  3 黑名单

    @Override
    protected LayoutRefreshBinding getBinding() {
        return LayoutRefreshBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Falls back to 1, the followed list, when the launching intent carries no "type" extra.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            baseBinding.title.setText("我关注的");
        } else if (type == 2) {
            baseBinding.title.setText("关注我的");
        } else if (type == 3) {
            baseBinding.title.setText("黑名单");
        }
        binding.getRoot().setBackgroundResource(R.color.bg);
        adapter = new FollowAdapter();
        // The type is handed over before the adapter is attached, so it is already in place before
        // any row is bound.
        adapter.setType(type);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Connects the inherited pull-to-refresh handling to this layout. The first page is still
        // requested explicitly by getList at the end of init.
        refresh(binding.refreshLayout);
        // tvNoData is shown when the adapter holds 0 items and hidden once it holds at least 1. It
        // is updated only on full data-set changes (onChanged), not on item-range notifications.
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
        // Overrides the base hook so each list type maps to its own endpoint. The three request
        // methods are otherwise identical: they post only pageNo and share the same response
        // handling.
        if (type == 1) {
            findmyFollowCustList();
        } else if (type == 2) {
            findFollowMyCustList();
        } else if (type == 3) {
            getBlackList();
        }
    }

    private void findFollowMyCustList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findFollowMyCustList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> baseBean) {
                super.onResponse(baseBean);
                // totalPage is overwritten by every response. pageNo is read inside the callback,
                // so page 1 replaces the adapter contents and any later page appends to them.
                totalPage = baseBean.totalPage;
                if (pageNo == 1) {
                    adapter.loadData(baseBean.dataList);
                } else {
                    adapter.addData(baseBean.dataList);
                }
            }
        });
    }

    private void findmyFollowCustList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findmyFollowCustList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> baseBean) {
                super.onResponse(baseBean);
                totalPage = baseBean.totalPage;
                if (pageNo == 1) {
                    adapter.loadData(baseBean.dataList);
                } else {
                    adapter.addData(baseBean.dataList);
                }
            }
        });
    }

    private void getBlackList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findmyBlackCustList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> baseBean) {
                super.onResponse(baseBean);
                totalPage = baseBean.totalPage;
                if (pageNo == 1) {
                    adapter.loadData(baseBean.dataList);
                } else {
                    adapter.addData(baseBean.dataList);
                }
            }
        });
    }

    @Override
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        // Only event type 101 reloads this list. Every other type goes no further than the base
        // handler.
        if (event.type == 101) {
            autoRefresh();
        }
    }
}
