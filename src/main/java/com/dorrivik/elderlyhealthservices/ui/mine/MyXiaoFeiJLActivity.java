/*
 * Lists consumption reward records from getXiaofeiJlList page by page, with the total amount shown
 * above the list. getList sends the base activity's pageNo and stores totalPage from the reply.
 * Page 1 replaces the list and sets the total, and later pages append. A RefreshEvent of type 100
 * reloads from the top through autoRefresh.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.XiaoFeiJLAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityXiaofeiBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 消费奖励界面
 */
public class MyXiaoFeiJLActivity extends BaseActivity<ActivityXiaofeiBinding> {

    private XiaoFeiJLAdapter adapter;

    @Override
    protected ActivityXiaofeiBinding getBinding() {
        return ActivityXiaofeiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("消费奖励");

        binding.getRoot().setBackgroundResource(R.color.bg);
        adapter = new XiaoFeiJLAdapter();
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        refresh(binding.layout.refreshLayout);

        // The no-data label is recomputed when the adapter reports a whole-set change, so an empty
        // first page shows it.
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
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getXiaofeiJlList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                totalPage = bean.totalPage;
                // allMoney is read only from page 1, so the total stays the same while further
                // pages load. String concatenation turns a null allMoney into the text "null"
                // after "￥".
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                    binding.tvPrice.setText("￥" + bean.allMoney);
                } else {
                    adapter.addData(bean.dataList);
                }
            }
        });

    }

    /**
     * Every event is passed to the base handler first, and only type 100 also restarts loading.
     */
    @Override
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        if (event.type == 100) {
            autoRefresh();
        }
    }
}
