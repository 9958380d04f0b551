/*
 * Searches the app's server for groups or for users, chosen once by the "type" intent extra, and
 * shows the results in a paged list. init reads the type, sets the title and adapter, and loads
 * page 1. getList calls findAllQunInfoList for type 1 or finCustList for type 2; both build the
 * same request and fill the adapter in the same way. The search text lives in key, which only the
 * search button updates, so every page and every refresh sends the text last submitted.
 */
package com.dorrivik.elderlyhealthservices.ui.msg;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.GroupSearchAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivitySearchGroupBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.KeyboardUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 找群 / 添加朋友
 */
public class GroupSearchActivity extends BaseActivity<ActivitySearchGroupBinding> {

    private GroupSearchAdapter adapter;

    /**
     * Defaults to -1 when the extra is absent; any value other than 1 or 2 keeps the default title
     * and makes getList send nothing.
     */
    private int type;
    /**
     * Starts empty, so the first load from init sends an empty content filter.
     */
    private String key = "";

    @Override
    protected ActivitySearchGroupBinding getBinding() {
        return ActivitySearchGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {


        type = getIntent().getIntExtra("type", -1);

        if (type == 1) {
            baseBinding.title.setText("找群");
        } else if (type == 2) {
            baseBinding.title.setText("添加朋友");
            binding.searchEdit.setHint("搜索手机号/账号");

        }


        adapter = new GroupSearchAdapter();
        adapter.setType(type);


        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));

        refresh(binding.layout.refreshLayout);


        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // Only full data-set changes (onChanged) update the empty-state label.
                binding.layout.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });

        getList();

    }

    @Override
    public void initListener() {


        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(mContext);

                    binding.searchBtn.performClick();
                }
                // Not consuming the action lets the editor's default handling run as well.
                return false;
            }
        });


        binding.searchBtn.setOnClickListener(v1 -> {

            // The text is captured before autoRefresh, so the reload that follows and the pages
            // after it use this text.
            key = binding.searchEdit.getText().toString();

            autoRefresh();

        });
    }


    @Override
    protected void getList() {

        // The branch depends on the type read in init and never changes while the screen is open.
        if (type == 1) {

            findAllQunInfoList();
        } else if (type == 2) {

            finCustList();

        }
    }

    private void findAllQunInfoList() {


        Map<String, Object> params = new HashMap();
        params.put("pageNo", pageNo);
        // Example: pageNo 2 with content "138" asks for the second page of groups matching "138";
        // finCustList sends the same shape for users.
        params.put("content", key);

        ObservableUtil.addObservable(RetrofitClient.getApiService().findAllQunInfoList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {

            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                totalPage = bean.totalPage;

                // Page 1 replaces the adapter's items and later pages append to them.
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }


            }
        });
    }

    private void finCustList() {


        Map<String, Object> params = new HashMap();
        params.put("pageNo", pageNo);
        params.put("content", key);

        ObservableUtil.addObservable(RetrofitClient.getApiService().finCustList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {

            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                totalPage = bean.totalPage;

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

        // Event 103 restarts the list through autoRefresh, keeping the current key.
        if (event.type == 103) {

            autoRefresh();

        }
    }
}
