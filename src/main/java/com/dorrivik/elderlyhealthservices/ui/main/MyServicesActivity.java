/*
 * Lists carer services filtered by category, region and search text. init loads the service
 * categories into a horizontal tag strip, then selects the first one and loads page 1. Taps on a
 * tag, the keyboard search action and the search button all change the filter and call
 * autoRefresh(). getList sends the saved province and city, the category, the page number and the
 * search text. It replaces the list on page 1 and appends on later pages.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.Home1Adapter;
import com.dorrivik.elderlyhealthservices.adapter.TagAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityServicesBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemTagBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.KeyboardUtil;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;

import java.util.HashMap;
import java.util.Map;

public class MyServicesActivity extends BaseActivity<ActivityServicesBinding> {
    private Home1Adapter adapter;
    /**
     * Horizontal strip of service categories. A tap sets cateId.
     */
    private TagAdapter tagAdapter;

    private int type;
    /**
     * Selected service category id. It stays null until the category list arrives with at least
     * one entry.
     */
    private String cateId;
    /**
     * Search text as of the last page-1 load. It starts empty.
     */
    private String searchContent = "";

    @Override
    protected ActivityServicesBinding getBinding() {
        return ActivityServicesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("护工服务");

        tagAdapter = new TagAdapter();
        binding.recycler1.setAdapter(tagAdapter);
        binding.recycler1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        adapter = new Home1Adapter();
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));

        refresh(binding.layout.refreshLayout);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });

        getServerCateList();
    }

    @Override
    public void initListener() {
        // Opens the voucher screen with type 7, which that screen stores in its public type field.
        binding.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyJuanCenterActivity.class);
                intent.putExtra("type", 7);
                startActivity(intent);
            }
        });

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a reload. The editor's other actions are
                // ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(mContext);
                    autoRefresh();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(mContext);
                autoRefresh();
            }
        });

        tagAdapter.setItemListener(new BaseAdapter.onItemListener<ListBean, ItemTagBinding>() {
            @Override
            public void onItem(ItemTagBinding binding, ListBean listBean, int p) {
                cateId = listBean.id;
                autoRefresh();
            }
        });
    }


    @Override
    protected void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // Province and city come from shared preferences and fall back to empty strings when
        // unset.
        params.put("sprovince", SharePrefUtil.getString("province", ""));
        params.put("scity", SharePrefUtil.getString("city", ""));
        params.put("cateId", cateId);
        // The search box is read when page 1 loads, and later pages reuse that text.
        if (pageNo == 1) {
            searchContent = binding.searchEdit.getText().toString();
        }
        // Example: a search for "abc" loads page 1 with "abc". If the box is then edited to "xyz"
        // without searching again, page 2 still sends "abc".
        params.put("content", searchContent);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findServerList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout){
            @Override
            public void onResponse(ResultBean<ListBean> resultBean) {
                super.onResponse(resultBean);
                // totalPage is replaced by each response, and only page 1 replaces the list
                // contents.
                totalPage = resultBean.totalPage;
                if (pageNo == 1)
                    adapter.loadData(resultBean.dataList);
                else
                    adapter.addData(resultBean.dataList);

            }
        });
    }

    private void getServerCateList() {
        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getServerCateList(
                ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);

                tagAdapter.loadData(bean.dataList);

                // Load the list for the first category, if any
                if (tagAdapter.getItemCount() > 0) {
                    cateId = bean.dataList.get(0).id;
                    // pageNo is reset before getList, so the first category's results replace the
                    // list rather than appending to it.
                    pageNo = 1;
                    getList();
                }
            }
        });
    }
}
