/*
 * Shows the user's personal record entries from findUserFilesList as a paged list, with a title
 * action "添加" that opens PersonDocEditActivity. getList uses the base activity's pageNo and stores
 * totalPage. It replaces the list on page 1 and appends on later pages. A RefreshEvent of type 102
 * reloads from the first page, while other types go only to the base handler.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.PersonDocAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.LayoutRefreshBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.util.HashMap;
import java.util.Map;

public class PersonDocActivity extends BaseActivity<LayoutRefreshBinding> {

    private PersonDocAdapter adapter;

    @Override
    protected LayoutRefreshBinding getBinding() {
        return LayoutRefreshBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("个人档案");
        baseBinding.rightText.setVisibility(View.VISIBLE);
        baseBinding.rightText.setText("添加");
        binding.getRoot().setBackgroundResource(R.color.bg);
        adapter = new PersonDocAdapter();
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        refresh(binding.refreshLayout);

        // The no-data label follows whole-set change notifications and shows when the adapter
        // holds no items.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });


        getList();
    }

    @Override
    public void initListener() {
        baseBinding.rightText.setOnClickListener(v -> {
            // The editor is started with plain startActivity, so nothing comes back directly. The
            // list here refreshes only when a RefreshEvent of type 102 arrives.
            startActivity(new Intent(mContext, PersonDocEditActivity.class));
        });
    }

    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findUserFilesList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                totalPage = bean.totalPage;
                // Page 1 means a first load or a refresh and resets the list; any other page
                // extends it.
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }
            }
        });
    }

    @Override
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        if (event.type == 102) {
            autoRefresh();
        }
    }
}
