/*
 * Shows the user's points: a paged, pull-to-refresh list of point records and a total value.
 * `getList` requests the page in `pageNo`. Page 1 replaces the list and also writes the total from
 * `result.integral`, while later pages only append records. An adapter observer toggles the "no
 * data" text whenever the data set changes as a whole.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.MyJifenAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyJifenBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.util.HashMap;
import java.util.Map;

public class MyJifenActivity extends BaseActivity<ActivityMyJifenBinding> {

    private MyJifenAdapter adapter;

    @Override
    protected ActivityMyJifenBinding getBinding() {
        return ActivityMyJifenBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.statusBar.setBackgroundResource(R.color.white);
        baseBinding.titleLayout.setBackgroundResource(R.color.white);
        baseBinding.leftText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_back, 0, 0, 0);
        baseBinding.title.setText("我的积分");
        baseBinding.title.setTextColor(Color.parseColor("#000000"));
        adapter = new MyJifenAdapter();
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));

        refresh(binding.layout.refreshLayout);

        // Shows the empty text when a whole-data notification leaves zero items. Range-specific
        // notifications do not reach this `onChanged` override.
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

    }

    @Override
    protected void getList() {
        Map<String, Object> p = new HashMap<>();
        p.put("pageNo", pageNo);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findIntegralInfoList(ObservableUtil.getRequestBody(p))
                , new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
                    @Override
                    public void onResponse(ResultBean<ListBean> result) {
                        super.onResponse(result);
                        // Stored in the inherited `totalPage` so the base paging logic can tell
                        // when no further pages remain.
                        totalPage = result.totalPage;
                        if (pageNo == 1) {
                            adapter.loadData(result.dataList);
                            // The total is only updated with page 1, so loading more pages does
                            // not change it.
                            binding.text.setText(result.integral);
                        } else {
                            adapter.addData(result.dataList);
                        }
                    }
                });
    }
}
