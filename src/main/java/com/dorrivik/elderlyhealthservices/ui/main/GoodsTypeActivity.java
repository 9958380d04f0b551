/*
 * Shows a two-pane product category browser. The left list holds top-level categories from
 * getProdCateList, and the right three-column grid holds the subcategories of pareId from
 * getProdCate2List. pareId starts as the intent's "id" extra and is replaced when a left-hand
 * category is tapped. Tapping a grid cell opens GoodsActivity with both category ids and the
 * subcategory name. The search box only opens SearchActivity.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.dorrivik.elderlyhealthservices.adapter.GoodsTypeAdapter;
import com.dorrivik.elderlyhealthservices.adapter.KeshiAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.GridBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityGoodtypeBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemGoodsTypeBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemKeshiBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.SearchActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;

import java.util.HashMap;
import java.util.Map;

public class GoodsTypeActivity extends BaseActivity<ActivityGoodtypeBinding> {
    /**
     * Right-hand grid of subcategories belonging to whatever pareId holds when getList runs.
     */
    private GoodsTypeAdapter adapter;
    private KeshiAdapter keshiAdapter;

    /**
     * Current parent category id, shared by getList, the left-list tap handler and the grid tap
     * handler. It is null if the intent carried no "id" extra.
     */
    private String pareId;

    @Override
    protected ActivityGoodtypeBinding getBinding() {
        return ActivityGoodtypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("商品分类");
        pareId = getIntent().getStringExtra("id");
        keshiAdapter = new KeshiAdapter();
        binding.recycler1.setAdapter(keshiAdapter);
        binding.recycler1.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new GoodsTypeAdapter();
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The check stops a second spacing decoration from being stacked on the same RecyclerView.
        // Stacking would double the 20dp gaps between the 3 columns.
        if (binding.layout.recycler.getItemDecorationCount() == 0) {
            binding.layout.recycler.addItemDecoration(new GridSpacingItemDecoration(3, ActivityUtil.dpToPx(20f), true));
        }
        refresh(binding.layout.refreshLayout);
        // Only onChanged is overridden, so the "no data" label follows whole-set change
        // notifications and ignores item-range insert or remove notifications.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        // Both requests start at once and nothing orders their responses. The grid's first load
        // uses the intent's id, not a left-list selection.
        getProdCateList();
        getList();
    }

    @Override
    public void initListener() {

        binding.searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SearchActivity.class));
            }
        });

        keshiAdapter.setItemListener(new BaseAdapter.onItemListener<GridBean, ItemKeshiBinding>() {
            @Override
            public void onItem(ItemKeshiBinding binding, GridBean gridBean, int p) {
                // The tapped category becomes the parent id before autoRefresh(). Any getList()
                // after this point sends the new id.
                pareId = gridBean.id;
                autoRefresh();
            }
        });

        adapter.setItemListener(new BaseAdapter.onItemListener<GridBean, ItemGoodsTypeBinding>() {
            @Override
            public void onItem(ItemGoodsTypeBinding binding, GridBean gridBean, int p) {
                Intent intent = new Intent(mContext, GoodsActivity.class);
                // cateId1 is the parent id at tap time, so it matches the category whose
                // subcategories filled the grid when the last load used the same pareId.
                intent.putExtra("cateId1", pareId);
                intent.putExtra("cateId2", gridBean.id);
                intent.putExtra("cateName", gridBean.name);
                ActivityUtil.startActivity(mContext, intent);
            }
        });
    }

    @Override
    protected void getList() {
        Map<String, Object> params = new HashMap<>();
        // HashMap accepts a null value, so a missing intent id still goes into the request map.
        params.put("pareId", pareId);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getProdCate2List(ObservableUtil.getRequestBody(params)), new SpotsCallBack<GridBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<GridBean> resultBean) {
                super.onResponse(resultBean);
                // This list has no paging: every response goes through loadData, the call the
                // paged screens use for page 1.
                adapter.loadData(resultBean.dataList);
            }
        });
    }
    private void getProdCateList() {
        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getProdCateList(
                ObservableUtil.getRequestBody(map)), new SpotsCallBack<GridBean>(mContext) {
            @Override
            public void onResponse(ResultBean<GridBean> bean) {
                super.onResponse(bean);

                // No entry is preselected here, unlike the department screen. The grid keeps
                // showing the intent's category until the user taps.
                keshiAdapter.loadData(bean.dataList);
            }
        });
    }
}
