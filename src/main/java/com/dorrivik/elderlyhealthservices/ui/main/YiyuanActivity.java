/*
 * Lists hospitals filtered by province, city, saved coordinates and a search keyword, loading page
 * by page through the shared refresh layout. Province and city start from values in shared
 * preferences and can be changed with an address picker. The picker and the search action each
 * store their input in fields and call autoRefresh. getList sends those fields with the current
 * pageNo, replacing the list on the first page and appending on later pages.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.dorrivik.elderlyhealthservices.adapter.YiyuanAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityYiyuanBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.KeyboardUtil;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;

import java.util.HashMap;
import java.util.Map;

public class YiyuanActivity extends BaseActivity<ActivityYiyuanBinding> {


    private YiyuanAdapter adapter;
    private AddressPicker picker;
    private String sprovince;
    private String scity;
    /**
     * Starts empty so the first request sends an empty content filter rather than null.
     */
    private String key = "";

    @Override
    protected ActivityYiyuanBinding getBinding() {
        return ActivityYiyuanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("直通大医院");

        sprovince = SharePrefUtil.getString("province", "");
        scity = SharePrefUtil.getString("city", "");
        binding.tvCity.setText(scity);

        picker = new AddressPicker(mContext);
        picker.setAddressMode(1);
        // Only province and city are used; the county argument is ignored.
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                sprovince = province.getName();
                scity = city.getName();
                binding.tvCity.setText(scity);
                autoRefresh();
            }
        });


        adapter = new YiyuanAdapter();
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));


        refresh(binding.layout.refreshLayout);

        // onChanged fires only on whole-data change notifications. It then shows the no-data text
        // when the adapter is empty. It is registered before getList so the first load is covered.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                super.onChanged();
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        // First request with the base class's current pageNo.
        getList();
    }

    @Override
    public void initListener() {
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜素按键后的操作
                    KeyboardUtil.hideKeyboard(mContext);
                    // The keyword is read only when the search key is pressed, not while typing.
                    key = binding.searchEdit.getText().toString();
                    autoRefresh();
                }
                // Returning false leaves the event to the editor's default handling as well.
                return false;
            }
        });

        binding.flCity.setOnClickListener(view -> {
            KeyboardUtil.hideKeyboard(mContext);
            picker.show();

        });
    }

    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("sprovince", sprovince);
        map.put("scity", scity);
        // Coordinates fall back to an empty string when none have been saved.
        map.put("lng", SharePrefUtil.getString("lng",""));
        map.put("lat", SharePrefUtil.getString("lat",""));
        map.put("content", key);

        ObservableUtil.addObservable(RetrofitClient.getApiService().findhospitalInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // Stored in the base class's totalPage for paging.
                totalPage = bean.totalPage;
                // The first page replaces the list; later pages are appended.
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }

            }
        });
    }


}
