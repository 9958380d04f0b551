/*
 * Builds a consultation hub from three requests fired one after another in init: the department
 * grid, a short question list and a paged list of recommended doctors. Their responses arrive
 * independently, and each fills only its own adapter. Department taps open DoctorsActivity for
 * that department, and the two "more" links open KeshiActivity and FAQActivity. Only the doctor
 * list is paged: pageNo and totalPage are inherited fields, and getList reads the first and stores
 * the second. An adapter observer toggles the empty-state view for the doctor list.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.DoctorAdapter;
import com.dorrivik.elderlyhealthservices.adapter.FAQAdapter;
import com.dorrivik.elderlyhealthservices.adapter.GridMineAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.GridBean;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityDoctorZixunBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemGridMineBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.mine.FAQActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 医生咨询 (home grid 4): departments (each opens its doctors), common questions and recommended doctors.
 */
public class DoctorZixunActivity extends BaseActivity<ActivityDoctorZixunBinding> {
    /**
     * Holds at most eight departments, as trimmed in getKeshiList.
     */
    private GridMineAdapter keshiAdapter;
    private FAQAdapter questionAdapter;
    private DoctorAdapter adapter;

    @Override
    protected ActivityDoctorZixunBinding getBinding() {
        return ActivityDoctorZixunBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("医生咨询");

        keshiAdapter = new GridMineAdapter();
        binding.recycler1.setAdapter(keshiAdapter);
        // Four columns, so the eight-department cap fills at most two rows.
        binding.recycler1.setLayoutManager(new GridLayoutManager(mContext, 4));

        questionAdapter = new FAQAdapter();
        binding.recycler2.setAdapter(questionAdapter);
        binding.recycler2.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new DoctorAdapter();
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The same refresh layout is handed to the doctor request's SpotsCallBack, so paging and
        // the refresh indicator stay tied to the doctor list only.
        refresh(binding.layout.refreshLayout);
        // Only onChanged is overridden, so tvNoData follows updates that report a full data
        // change. An empty first page, for example, shows it.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });

        // The three requests do not depend on one another, so their order here does not fix the
        // order in which the sections appear.
        getKeshiList();
        getQuestionList();
        getList();
    }

    @Override
    public void initListener() {
        keshiAdapter.setItemListener(new BaseAdapter.onItemListener<GridBean, ItemGridMineBinding>() {
            @Override
            public void onItem(ItemGridMineBinding binding, GridBean gridBean, int p) {
                Intent intent = new Intent(mContext, DoctorsActivity.class);
                intent.putExtra("cateId", gridBean.id);
                // The title extra uses name, falling back to title when name is empty.
                intent.putExtra("title", TextUtils.isEmpty(gridBean.name) ? gridBean.title : gridBean.name);
                startActivity(intent);
            }
        });
        binding.tvMore.setOnClickListener(v -> startActivity(new Intent(mContext, KeshiActivity.class)));
        binding.tvMore2.setOnClickListener(v -> startActivity(new Intent(mContext, FAQActivity.class)));
    }

    @Override
    protected void getList() {
        Map<String, Object> params = new HashMap<>();
        // pageNo is the inherited page counter; 1 means the first page.
        params.put("pageNo", pageNo);
        // isTui is sent as "1" on every page of this list.
        params.put("isTui", "1");
        ObservableUtil.addObservable(RetrofitClient.getApiService().findDoctorList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> resultBean) {
                super.onResponse(resultBean);
                // Stored on every response so later page loads know where the list ends.
                totalPage = resultBean.totalPage;
                // Page 1 replaces the data, so a refresh drops earlier pages. Any later page
                // appends to what is shown.
                if (pageNo == 1)
                    adapter.loadData(resultBean.dataList);
                else
                    adapter.addData(resultBean.dataList);
            }
        });
    }

    /**
     * The first eight departments; "更多" opens the full list.
     */
    private void getKeshiList() {
        ObservableUtil.addObservable(RetrofitClient.getApiService().getKeshiList(ObservableUtil.getRequestBody(new HashMap<>())), new SpotsCallBack<GridBean>(mContext) {
            @Override
            public void onResponse(ResultBean<GridBean> bean) {
                super.onResponse(bean);
                // Caps the grid at eight. A response of 12 departments shows indices 0 to 7, while
                // null or eight or fewer pass through unchanged. subList is a view over the
                // response list, not a copy.
                if (bean.dataList != null && bean.dataList.size() > 8) {
                    keshiAdapter.loadData(bean.dataList.subList(0, 8));
                } else {
                    keshiAdapter.loadData(bean.dataList);
                }
            }
        });
    }

    private void getQuestionList() {
        Map<String, Object> params = new HashMap<>();
        // Asks for page 1 with a pageSize of 3, and the response is still trimmed to three below
        // in case more come back.
        params.put("pageNo", "1");
        params.put("pageSize", "3");
        // The only request here built with the no-argument SpotsCallBack.
        ObservableUtil.addObservable(RetrofitClient.getApiService().getQuestionList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>() {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                if (bean.dataList != null && bean.dataList.size() > 3) {
                    questionAdapter.loadData(bean.dataList.subList(0, 3));
                } else {
                    questionAdapter.loadData(bean.dataList);
                }
            }
        });
    }
}
