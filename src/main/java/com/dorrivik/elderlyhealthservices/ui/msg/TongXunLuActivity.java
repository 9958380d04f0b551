/*
 * Shows the contact list with a search box and an add-friend action in the title bar. init builds
 * the adapter and the empty-state observer, loads page 1 and posts a read notice with type "3"
 * whose reply is ignored. The keyboard's search key and the search button both lead to
 * autoRefresh. getList reads the box text only for page 1 and keeps it in searchContent, so later
 * pages match the same query. Page 1 replaces the rows and later pages append to them.
 */
package com.dorrivik.elderlyhealthservices.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.TongxunluAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityTongxunluBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.KeyboardUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 通讯录
 */
public class TongXunLuActivity extends BaseActivity<ActivityTongxunluBinding> {

    private TongxunluAdapter adapter;
    /**
     * Holds the query of the last page-1 load; later pages send this value and not whatever the
     * box now shows.
     */
    private String searchContent = "";

    @Override
    protected ActivityTongxunluBinding getBinding() {
        return ActivityTongxunluBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("通讯录");
        baseBinding.rightText.setText("添加朋友");
        baseBinding.rightText.setVisibility(View.VISIBLE);
        adapter = new TongxunluAdapter();
        // The value 1 is passed through to the adapter.
        adapter.setType(1);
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
        getList();
        Map<String, Object> params1 = new HashMap<>();
        params1.put("type","3");
        ObservableUtil.addObservable(RetrofitClient.getApiService().readCustMessage(ObservableUtil.getRequestBody(params1)), null);
    }

    @Override
    public void initListener() {
        baseBinding.rightText.setOnClickListener(view -> {
            // Opens the search screen with type 2; GroupSearchActivity decides what that value
            // selects.
            Intent intent = new Intent(mContext, GroupSearchActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        });
        // The search key is routed through the button, so both paths run the same refresh.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideKeyboard(mContext);
                binding.searchBtn.performClick();
            }
            // Returning false leaves the event unconsumed, so the system's default handling still
            // runs.
            return false;
        });
        // A new search takes effect only through a page-1 load, since getList reads the box only
        // then.
        binding.searchBtn.setOnClickListener(view -> autoRefresh());
    }

    @Override
    protected void getList() {
        Map<String, Object> params = new HashMap<>();
        // The request asks for the current page. The search text is read as entered when page 1
        // loads, so an empty box sends an empty string, and next pages reuse that text.
        params.put("pageNo", String.valueOf(pageNo));
        // For example, a search for "Li" loads page 1 with "Li"; if the user then types "Wang" and
        // page 2 loads without a new search, "Li" is still sent.
        if (pageNo == 1) {
            searchContent = binding.searchEdit.getText().toString();
        }
        params.put("content", searchContent);
        // As in the other lists, totalPage is stored from every response.
        ObservableUtil.addObservable(RetrofitClient.getApiService().findHaoyList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                totalPage = bean.totalPage;
                // After a search that returns 3 matches, page 1 replaces the old rows with those
                // 3.
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }
            }
        });
    }
}
