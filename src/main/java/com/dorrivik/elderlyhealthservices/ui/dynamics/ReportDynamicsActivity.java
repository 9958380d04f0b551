/*
 * Shows one selection list in one of four modes, chosen by the integer "type" intent extra. Type 1
 * reports a post with a chosen reason, while types 2, 3 and 4 pick a topic, a department or a
 * hospital tag and hand it back to the caller. init reads the mode, sets the title and button
 * text, wires the adapter and then calls getList, which fetches the list for that mode. Tapping a
 * row stores its title and id in info and cateId. The submit button requires info to be set, then
 * either posts the report and closes or returns info and cateId with result code 112.
 */
package com.dorrivik.elderlyhealthservices.ui.dynamics;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.ReportDynamicsAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyAddressBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemReportDynamicsBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ReportDynamicsActivity extends BaseActivity<ActivityMyAddressBinding> {

    /**
     * Post id sent as "dongtId"; it is only read when type is 1, so it stays null in the other
     * modes.
     */
    private String id;
    private ReportDynamicsAdapter adapter;
    private int type;
    private String info;
    private String cateId;

    @Override
    protected ActivityMyAddressBinding getBinding() {
        return ActivityMyAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra gives -1. No branch below matches it, so the title and button keep their
        // layout text, getList loads report reasons and submit takes the return-result branch.
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            id = getIntent().getStringExtra("id");
            baseBinding.title.setText("举报动态");
            binding.btnSubmit.setText("立即举报");
        } else if (type == 2) {
            baseBinding.title.setText("选择话题");
            binding.btnSubmit.setText("确定");
        } else if (type == 3) {
            baseBinding.title.setText("选择科室");
            binding.btnSubmit.setText("确定");
        } else if (type == 4) {
            baseBinding.title.setText("选择医院标签");
            binding.btnSubmit.setText("确定");
        }
        adapter = new ReportDynamicsAdapter();
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        refresh(binding.layout.refreshLayout);
        // Only onChanged is overridden, so the empty-state view updates on whole-list
        // notifications and not on ranged inserts or removals.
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
        adapter.setItemListener(new BaseAdapter.onItemListener<ListBean, ItemReportDynamicsBinding>() {
            @Override
            public void onItem(ItemReportDynamicsBinding binding, ListBean bean, int position) {
                // Each tap overwrites the earlier choice, so only the last tapped row counts and
                // there is no way to clear it.
                info = bean.title;
                cateId = bean.id;
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            // isEmpty is true both when nothing has been tapped (null) and when the tapped row has
            // an empty title.
            if (TextUtils.isEmpty(info)) {
                if (type == 2) {
                    ToastUtil.toastForShort("请选择话题");
                } else if (type == 3) {
                    ToastUtil.toastForShort("请选择科室");
                } else if (type == 4) {
                    ToastUtil.toastForShort("请选择医院标签");
                } else {
                    ToastUtil.toastForShort("请选择举报原因");
                }
                return;
            }
            if (type == 1) {
                Map<String, Object> map = new HashMap<>();
                map.put("dongtId", id);
                map.put("info", info);
                // The toast and finish run only inside onResponse, so the screen stays open until
                // the server answers.
                ObservableUtil.addObservable(RetrofitClient.getApiService().saveDongtReportInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
                    @Override
                    public void onResponse(ResultBean<String> bean) {
                        super.onResponse(bean);
                        ToastUtil.toastForShort("举报成功");
                        finish();
                    }
                });
            } else {
                Intent intent = new Intent();
                intent.putExtra("info", info);
                intent.putExtra("cateId", cateId);
                // The caller must check for result code 112 and read the "info" and "cateId"
                // extras; cateId holds the tapped row's id.
                setResult(112, intent);
                finish();
            }
        });
    }

    @Override
    protected void getList() {
        // Stays empty, so every list request goes out with no filters and no page number.
        HashMap<String, Object> map = new HashMap<>();
        if (type == 2) {
            ObservableUtil.addObservable(RetrofitClient.getApiService().getDongtCateList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
                @Override
                public void onResponse(ResultBean<ListBean> bean) {
                    super.onResponse(bean);
                    adapter.loadData(bean.dataList);
                }
            });
        } else if (type == 3) {
            ObservableUtil.addObservable(RetrofitClient.getApiService().getKeshiList2(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
                @Override
                public void onResponse(ResultBean<ListBean> bean) {
                    super.onResponse(bean);
                    adapter.loadData(bean.dataList);
                }
            });
        } else if (type == 4) {
            ObservableUtil.addObservable(RetrofitClient.getApiService().getHospitalCateList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
                @Override
                public void onResponse(ResultBean<ListBean> bean) {
                    super.onResponse(bean);
                    adapter.loadData(bean.dataList);
                }
            });
        } else {
            ObservableUtil.addObservable(RetrofitClient.getApiService().getDongtReportTitleList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
                @Override
                public void onResponse(ResultBean<ListBean> bean) {
                    super.onResponse(bean);
                    adapter.loadData(bean.dataList);
                }
            });
        }
    }
}
