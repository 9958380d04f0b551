/*
 * Shows a product search or category listing as a two-column staggered grid. The launching intent
 * may carry an initial search text, two category ids and a category name; the name becomes the
 * title, and a generic search title is used when it is empty. The prefilled text and the ids feed
 * getList, which posts them with the page number to the product-list endpoint. Later searches from
 * the keyboard or the button overwrite key and trigger a base-class refresh, which reloads from
 * getList.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorrivik.elderlyhealthservices.adapter.ShopMallAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityServicesBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.KeyboardUtil;
import com.dorrivik.elderlyhealthservices.view.MyItemDecoration;

import java.util.HashMap;
import java.util.Map;

public class GoodsActivity extends BaseActivity<ActivityServicesBinding> {
    /**
     * Replaced in init by the intent's "key" extra, which may be absent, so it can be null until
     * the user submits a search.
     */
    private String key = "";
    private String cateId1, cateId2;
    private ShopMallAdapter adapter;
    private String cateName;

    @Override
    protected ActivityServicesBinding getBinding() {
        return ActivityServicesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        key = getIntent().getStringExtra("key");
        cateId1 = getIntent().getStringExtra("cateId1");
        cateId2 = getIntent().getStringExtra("cateId2");
        cateName = getIntent().getStringExtra("cateName");
        // A listing opened from a category shows the category name; one opened without a name is
        // treated as a plain search.
        if (TextUtils.isEmpty(cateName)) {
            baseBinding.title.setText("搜索");
        } else {
            baseBinding.title.setText(cateName);
        }
        // Prefills the box with the incoming search text so the first request and the visible
        // query match.
        binding.searchEdit.setText(key);

        binding.recycler1.setVisibility(View.GONE);
        binding.searchEdit.setHint("搜索你想要的商品");
        adapter = new ShopMallAdapter();
        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items between
        // columns to close gaps after scrolling.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.layout.recycler.setLayoutManager(layoutManager);

        // A zero change duration removes the cross-fade when an item is rebound in place.
        binding.layout.recycler.getItemAnimator().setChangeDuration(0);
        // Guards against stacking a second decoration, which would double the spacing, if this
        // setup runs again on the same list.
        if (binding.layout.recycler.getItemDecorationCount() == 0) {
            binding.layout.recycler.addItemDecoration(new MyItemDecoration());
        }
        // After the adapter is attached, the list container gets 4 dp left and right margins; the
        // casts assume its parent lays it out with LinearLayout params.
        binding.layout.recycler.setAdapter(adapter);
        ((LinearLayout.LayoutParams) binding.layout.getRoot().getLayoutParams()).leftMargin = ActivityUtil.dpToPx(4);
        ((LinearLayout.LayoutParams) binding.layout.getRoot().getLayoutParams()).rightMargin = ActivityUtil.dpToPx(4);
        refresh(binding.layout.refreshLayout);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // Shows the empty-state text only when a full data-set change leaves the adapter
                // with zero items.
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        getList();

    }

    @Override
    public void initListener() {
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboard search and the button both copy the field into key before reloading, so
                // getList always sends what is on screen.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(mContext);
                    key = binding.searchEdit.getText().toString();
                    autoRefresh();
                }
                return false;
            }
        });
        binding.searchBtn.setOnClickListener(view -> {
            KeyboardUtil.hideKeyboard(mContext);
            key = binding.searchEdit.getText().toString();
            autoRefresh();
        });
    }

    @Override
    protected void getList() {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("cateId1", cateId1);
        map.put("cateId2", cateId2);
        map.put("content", key);
        // Unlike the category ids, isTui is always sent as "0" here.
        map.put("isTui", "0");
        ObservableUtil.addObservable(RetrofitClient.getApiService().findProductList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                totalPage = bean.totalPage;
                // Page 1 replaces the grid with the new result set; any later page is appended,
                // and totalPage is stored for the base class's paging.
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }
            }
        });
    }
}
