/*
 * Lists doctors by department. Departments load first into the left list, and the first department
 * becomes cateId before the first doctor request is sent. After that, tapping a department
 * replaces cateId and calls autoRefresh(). getList pages through findDoctorList with pageNo, an
 * "isTui" flag of "0" and cateId. It replaces the list on page 1 and appends on later pages.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.DoctorAdapter;
import com.dorrivik.elderlyhealthservices.adapter.KeshiAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.GridBean;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityKeshiBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemKeshiBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.util.HashMap;
import java.util.Map;

public class KeshiActivity extends BaseActivity<ActivityKeshiBinding> {
    /**
     * Doctor list for the current department, filled a page at a time by getList.
     */
    private DoctorAdapter adapter;
    private KeshiAdapter keshiAdapter;

    /**
     * Selected department id. It is set by the first department response, then by taps, and read
     * by getList for every page.
     */
    private String cateId;

    @Override
    protected ActivityKeshiBinding getBinding() {
        return ActivityKeshiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("科室分类");

        keshiAdapter = new KeshiAdapter();
        binding.recycler1.setAdapter(keshiAdapter);
        binding.recycler1.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new DoctorAdapter();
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
        // Only the department request starts here. The first doctor request is chained from its
        // response, so doctors never load with a cateId that has not yet been chosen.
        getKeshiList();
    }

    @Override
    public void initListener() {
        keshiAdapter.setItemListener(new BaseAdapter.onItemListener<GridBean, ItemKeshiBinding>() {
            @Override
            public void onItem(ItemKeshiBinding binding, GridBean gridBean, int p) {
                // Replacing the department before autoRefresh() means any getList() after this
                // sends the new cateId.
                cateId = gridBean.id;
                autoRefresh();
            }
        });
    }


    @Override
    protected void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // The flag is always sent as the string "0" on this screen.
        params.put("isTui", "0");
        params.put("cateId", cateId);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findDoctorList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout){
            @Override
            public void onResponse(ResultBean<ListBean> resultBean) {
                super.onResponse(resultBean);
                // totalPage is overwritten by every response. pageNo and totalPage are fields
                // inherited from the base class.
                totalPage = resultBean.totalPage;
                // Page 1 replaces the list, and any later page appends. For example, pageNo 2 adds
                // its doctors after page 1's.
                if (pageNo == 1)
                    adapter.loadData(resultBean.dataList);
                else
                    adapter.addData(resultBean.dataList);

            }
        });
    }

    private void getKeshiList() {
        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getKeshiList(
                ObservableUtil.getRequestBody(map)), new SpotsCallBack<GridBean>(mContext) {
            @Override
            public void onResponse(ResultBean<GridBean> bean) {
                super.onResponse(bean);

                // Preselect the first department
                if (bean.dataList.size() > 0) {
                    // If the list is empty, cateId keeps its previous value, null on first load,
                    // and the getList call below still runs with it.
                    cateId = bean.dataList.get(0).id;
                }

                keshiAdapter.loadData(bean.dataList);
                // Runs after the departments load, whether or not the list was empty.
                getList();
            }
        });
    }
}
