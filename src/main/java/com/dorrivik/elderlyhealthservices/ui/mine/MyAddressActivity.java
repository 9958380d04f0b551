/*
 * Lists the user's addresses from one of two address endpoints, chosen by the "type" extra (1 or
 * 2), and pages them into an AddressAdapter. The user can mark an address as default or, when the
 * screen is opened with "isSelect", return one to the caller. init reads the extras and builds the
 * adapter before loading the first page. initListener then attaches click handling to that same
 * adapter, so init must run first. Setting a default, or receiving a RefreshEvent of type 100,
 * calls autoRefresh so the list reloads.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.AddressAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyAddressBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemAddressBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的收货地址
 */
public class MyAddressActivity extends BaseActivity<ActivityMyAddressBinding> {

    /**
     * Created in init; initListener dereferences it, so it is null until init has run.
     */
    private AddressAdapter adapter;
    /**
     * Taken from the "isSelect" extra and false when absent; a row tap returns that row to the
     * caller only when this is true.
     */
    private boolean isSelect;//是否为选择地址
    /**
     * Taken from the "type" extra and -1 when absent; every branch here tests only 1 and 2, so any
     * other value leaves the titles unchanged and loads nothing.
     */
    private int type;// 类型 1-我的收货地址 2-服务化的地址

    @Override
    protected ActivityMyAddressBinding getBinding() {
        return ActivityMyAddressBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {

        binding.btnSubmit.setOnClickListener(v -> {
            // The current type is passed on so the add screen receives the same list kind; no
            // result is awaited.
            Intent intent = new Intent(mContext, AddAddressActivity.class);
            intent.putExtra("type", type);
            startActivity(intent);
        });

        adapter.setItemListener(new BaseAdapter.onItemListener<ListBean, ItemAddressBinding>() {
            @Override
            public void onItem(ItemAddressBinding binding, ListBean bean, int position) {
                // A callback with a null binding is treated as a request to make this row the
                // default, and the address id goes to the endpoint that matches type.
                if (binding == null) {
                    if (type == 1) {
                        setProductAddressDefault(bean.id);
                    } else if (type == 2) {
                        setCustPeiAddressDefault(bean.id);
                    }
                } else {
                    // A callback with a non-null binding is a row tap; outside selection mode it
                    // does nothing.
                    if (isSelect) {
                        Intent intent = new Intent();
                        intent.putExtra("bean", bean);
                        // Returns the tapped ListBean to the caller under result code 112 and
                        // closes this screen.
                        setResult(112, intent);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", -1);
        isSelect = getIntent().getBooleanExtra("isSelect", false);

        // Title and button text are set only for types 1 and 2; otherwise the layout's own text
        // stays.
        if (type == 1) {
            baseBinding.title.setText("选择收货地址");
            binding.btnSubmit.setText("添加收货地址");
        } else if (type == 2) {
            baseBinding.title.setText("选择地址");
            binding.btnSubmit.setText("添加地址");
        }

        adapter = new AddressAdapter();
        adapter.setType(type);
        binding.layout.recycler.setAdapter(adapter);
        binding.layout.recycler.setLayoutManager(new LinearLayoutManager(mContext));

        // Registers the refresh layout with the base class before the first load; getList reads
        // the inherited pageNo and the callbacks set the inherited totalPage.
        refresh(binding.layout.refreshLayout);

        // Only onChanged is overridden, so the no-data label updates when the adapter reports a
        // whole-data change: zero items shows it, and one or more hides it.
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
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        // Only events of type 100 reload the list; other events just reach the base handler.
        if (event.type == 100) {
            autoRefresh();
        }
    }

    @Override
    protected void getList() {
        // Dispatches by type; for a type other than 1 or 2, no request is sent.
        if (type == 1) {
            getProdAddress();
        } else if (type == 2) {
            getCustPeiAddress();
        }
    }

    private void getCustPeiAddress() {
        Map<String, Object> map = new HashMap<>();
        // The request body carries only the current page number.
        map.put("pageNo", pageNo);

        ObservableUtil.addObservable(RetrofitClient.getApiService().getCustPeiAddress(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // Records the server's page count in the inherited paging state.
                totalPage = bean.totalPage;
                // Page 1 replaces the rows and later pages append: a load at pageNo 1 discards old
                // rows, while one at pageNo 2 adds below them.
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }
            }
        });
    }

    private void getProdAddress() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);

        ObservableUtil.addObservable(RetrofitClient.getApiService().getProdAddress(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.layout.refreshLayout) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // Same paging as the other address list: totalPage is saved, page 1 replaces the
                // rows and any later page appends.
                totalPage = bean.totalPage;
                if (pageNo == 1) {
                    adapter.loadData(bean.dataList);
                } else {
                    adapter.addData(bean.dataList);
                }
            }
        });
    }

    /**
     * 商品地址设置默认
     */
    private void setProductAddressDefault(String addressId) {
        Map<String, Object> map = new HashMap<>();
        // The server takes the address id under the key "addId".
        map.put("addId", addressId);

        ObservableUtil.addObservable(RetrofitClient.getApiService().setProductAddressDefault(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
            @Override
            public void onResponse(ResultBean<String> bean) {
                super.onResponse(bean);
                // Reloads the list after success so the new default shows.
                autoRefresh();
            }
        });
    }

    /**
     * 服务设置默认地址
     */
    private void setCustPeiAddressDefault(String addressId) {
        Map<String, Object> map = new HashMap<>();
        map.put("addId", addressId);

        ObservableUtil.addObservable(RetrofitClient.getApiService().setCustPeiAddressDefault(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
            @Override
            public void onResponse(ResultBean<String> bean) {
                super.onResponse(bean);
                // Reloads the list after the server accepts the new default.
                autoRefresh();
            }
        });
    }
}
