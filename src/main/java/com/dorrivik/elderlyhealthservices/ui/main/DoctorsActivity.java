/*
 * Shows a paged, searchable list of doctors for the category whose id and title arrive in the
 * launching intent. init hides the secondary list, attaches a Home2Adapter to the shared list
 * layout and makes the first request. The search field and button store the typed text in key and
 * ask the base class to refresh. getList sends the current page, category, text and a fixed isTui
 * of "0" to the doctor-list endpoint and fills the adapter from the reply.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.Home2Adapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityServicesBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.KeyboardUtil;

import java.util.HashMap;
import java.util.Map;

public class DoctorsActivity extends BaseActivity<ActivityServicesBinding> {

    private  Home2Adapter  adapter;
    private String cateId;
    private String title;
    /**
     * Starts as an empty string, so the first request sends empty content rather than null; only a
     * submitted search changes it.
     */
    private  String key="";
    @Override
    protected ActivityServicesBinding getBinding() {
        return ActivityServicesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        cateId=getIntent().getStringExtra("cateId");
        title=getIntent().getStringExtra("title");
        baseBinding.title.setText(title);
        binding.recycler1.setVisibility(View.GONE);
        binding.searchEdit.setHint("输入医生名字进行搜索");


        adapter = new Home2Adapter();
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));

        refresh(binding.layout.refreshLayout);
        // onChanged fires only for whole-data-set notifications, not range ones; the empty-state
        // text shows exactly when the adapter holds zero items.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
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
                // Only the keyboard's search action starts a query; returning false leaves the
                // event unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(mContext);
                    key=binding.searchEdit.getText().toString();
                    autoRefresh();
                }
                return false;
            }
        });
        // Same steps as the keyboard action, so both paths read the field's current text into key
        // before reloading.
        binding.searchBtn.setOnClickListener(view -> {
            KeyboardUtil.hideKeyboard(mContext);
            key=binding.searchEdit.getText().toString();
            autoRefresh();
        });
    }

    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("isTui", "0");
        map.put("cateId", cateId);
        map.put("content", key);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findDoctorList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // totalPage is kept for the base class's paging. Page 1 means a fresh search or
                // refresh and replaces the rows; any later page, e.g. 2, is appended after the
                // rows already shown.
                totalPage=bean.totalPage;
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }
            }
        });
    }
}
