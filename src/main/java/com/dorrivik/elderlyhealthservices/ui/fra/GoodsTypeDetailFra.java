/*
 * Shows a paged, two-column staggered grid of products filtered by two category ids. The ids
 * travel in the fragment arguments, and init reads them before it builds the grid and asks for the
 * first page. getList sends pageNo with the ids. The reply sets totalPage and either replaces the
 * adapter's data (page 1) or appends to it (later pages), so pageNo and totalPage, which come from
 * the base class, tie paging to the refresh layout.
 */
package com.dorrivik.elderlyhealthservices.ui.fra;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorrivik.elderlyhealthservices.adapter.ShopMallAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseFragment;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.LayoutRefreshBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.view.MyItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class GoodsTypeDetailFra extends BaseFragment<LayoutRefreshBinding> {
    private ShopMallAdapter adapter;
    /**
     * Set only from the arguments in init; either may be null if the argument was put as null.
     */
    private String cateId1, cateId2;

    @Override
    protected LayoutRefreshBinding getBinding() {
        return LayoutRefreshBinding.inflate(getLayoutInflater());
    }

    /**
     * The system calls this no-argument constructor when it recreates the fragment. Used directly
     * with no arguments, requireArguments in init throws IllegalStateException.
     */
    public GoodsTypeDetailFra() {
    }

    public GoodsTypeDetailFra(String cateId1, String cateId2) {
        Bundle args = new Bundle();
        args.putString("cateId1", cateId1);
        args.putString("cateId2", cateId2);
        setArguments(args);
    }

    @Override
    protected void init() {
        // Kept in the arguments, which a fragment that the system makes again gets back.
        cateId1 = requireArguments().getString("cateId1");
        cateId2 = requireArguments().getString("cateId2");
        adapter = new ShopMallAdapter();
        // Two columns scrolling vertically; item heights can differ per column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the layout manager does not shift items to close gaps after
        // scrolling, so cards don't jump.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recycler.setLayoutManager(layoutManager);
        // A zero change duration stops the cross-fade when a single item is rebound.
        binding.recycler.getItemAnimator().setChangeDuration(0);
        // The check keeps repeated setup of the same RecyclerView from stacking spacing
        // decorations.
        if (binding.recycler.getItemDecorationCount() == 0) {
            binding.recycler.addItemDecoration(new MyItemDecoration());
        }
        binding.recycler.setAdapter(adapter);
        ((FrameLayout.LayoutParams) binding.refreshLayout.getLayoutParams()).leftMargin = ActivityUtil.dpToPx(4);
        ((FrameLayout.LayoutParams) binding.refreshLayout.getLayoutParams()).rightMargin = ActivityUtil.dpToPx(4);
        refresh(binding.refreshLayout);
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
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("cateId1", cateId1);
        map.put("cateId2", cateId2);
        // Constant flag sent with every page request.
        map.put("isTui", "0");
        ObservableUtil.addObservable(RetrofitClient.getApiService().findProductList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                totalPage = bean.totalPage;
                // For example, pull-to-refresh at pageNo 1 replaces the list, while pageNo 3
                // appends its items after pages 1 and 2.
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }
            }
        });
    }

    @Override
    public void initListener() {

    }
}
