/*
 * Lists coupons in one of seven modes chosen by an int type. Types 1 to 5 page through the user's
 * own coupons, filtered by kind and status. Types 6 and 7 page through coupons set by shops, and
 * tapping one claims it. Unlike the other list fragments here, type is held in a field rather than
 * the arguments, and init lets a MyJuanCenterActivity host override it. init sets up the list and
 * loads page one, initListener wires item taps, and each loader replaces rows on page 1 and
 * appends later pages.
 */
package com.dorrivik.elderlyhealthservices.ui.fra;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.adapter.Juan2Adapter;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseFragment;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ItemJuan2Binding;
import com.dorrivik.elderlyhealthservices.databinding.LayoutRefreshBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.main.MyJuanCenterActivity;
import com.dorrivik.elderlyhealthservices.ui.main.MyServicesActivity;
import com.dorrivik.elderlyhealthservices.ui.main.ShopMallActivity;

import java.util.HashMap;
import java.util.Map;

public class MyJuanFra extends BaseFragment<LayoutRefreshBinding> {

    @Override
    protected LayoutRefreshBinding getBinding() {
        return LayoutRefreshBinding.inflate(getLayoutInflater());
    }

    /**
     * The -1 set by the no-arg constructor matches no branch in getList or initListener, so such
     * an instance loads nothing unless its host sets the type.
     */
    private int type;
    private Juan2Adapter adapter;

    /**
     * Android uses this constructor when it recreates the fragment; since type is not kept in the
     * arguments, it falls back to -1.
     */
    public MyJuanFra() {
        this.type = -1;
    }

    public MyJuanFra(int type) {
        this.type = type;
    }

    @Override
    protected void init() {
        // Whenever the host is MyJuanCenterActivity, the host's type replaces the constructor
        // value.
        if (getActivity() instanceof MyJuanCenterActivity) {
            type = ((MyJuanCenterActivity) getActivity()).type;
        }
        adapter = new Juan2Adapter();
        // The adapter receives the final type, after the host override.
        adapter.setType(type);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        refresh(binding.refreshLayout);
        // Only onChanged toggles tvNoData; range-only notifications from the adapter do not update
        // the label.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onChanged() {
                super.onChanged();
                binding.tvNoData.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
        getList();
    }

    @Override
    public void initListener() {
        // Reads adapter, which init creates, so this must run after init.
        adapter.setItemListener(new BaseAdapter.onItemListener<ListBean, ItemJuan2Binding>() {
            @Override
            public void onItem(ItemJuan2Binding binding, ListBean bean, int i) {
                // Types 6 and 7 claim the tapped coupon by its id and then reload the list; type 7
                // first opens MyServicesActivity. For example, a tap in type 7 calls
                // lingCouponById, starts MyServicesActivity on the response, then calls
                // autoRefresh.
                if (type == 6 || type == 7) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("couponId", bean.id);
                    ObservableUtil.addObservable(
                            RetrofitClient.getApiService().lingCouponById(ObservableUtil.getRequestBody(map)),
                            new SpotsCallBack<String>(getContext()) {
                                @Override
                                public void onResponse(ResultBean<String> bean) {
                                    super.onResponse(bean);
                                    if (type == 7) {
                                        Intent intent = new Intent(getContext(), MyServicesActivity.class);
                                        startActivity(intent);
                                    }
                                    autoRefresh();
                                }
                            });
                } else if (type==3) {
                    if (TextUtils.equals("1", bean.type)){
                        Intent intent = new Intent(getContext(), MyServicesActivity.class);
                        startActivity(intent);
                    }else if (TextUtils.equals("2", bean.type)){
                        Intent intent = new Intent(getContext(), ShopMallActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // Types 1 to 5 all call findCouponList. Types 1 and 2 send coupon type "2" and "1" with
        // status "1". Types 3 to 5 send an empty type with status "1", "2" and "3", so there
        // status equals type minus 2. For example, type 4 sends type "" and status "2".
        if (type == 1) {
            map.put("type", "2");
            map.put("status", "1"); // 1未使用 2已使用 3已失效
            findCouponList(map);
        } else if (type == 2) {
            map.put("type", "1");
            map.put("status", "1"); // 1未使用 2已使用 3已失效
            findCouponList(map);
        } else if (type == 3) {
            map.put("type", "");
            map.put("status", "1"); // 1未使用 2已使用 3已失效
            findCouponList(map);
        } else if (type == 4) {
            map.put("type", "");
            map.put("status", "2"); // 1未使用 2已使用 3已失效
            findCouponList(map);
        } else if (type == 5) {
            map.put("type", "");
            map.put("status", "3"); // 1未使用 2已使用 3已失效
            findCouponList(map);
        } else if (type == 6) { // 商品优惠券
            map.put("type", "2");
            gerShopCouponSetList(map);
        } else if (type == 7) { // 服务优惠券
            map.put("type", "1");
            gerShopCouponSetList(map);
        }
    }

    /**
     * Stores totalPage, replaces the rows on page 1 and appends on later pages.
     */
    private void findCouponList(Map<String, Object> map) { // 我的优惠券
        ObservableUtil.addObservable(RetrofitClient.getApiService().findCouponList(
                ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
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

    /**
     * Same paging rule as findCouponList; only the endpoint differs.
     */
    private void gerShopCouponSetList(Map<String, Object> map) { // 获取商家设置的优惠券
        ObservableUtil.addObservable(RetrofitClient.getApiService().gerShopCouponSetList(
                ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(binding.refreshLayout) {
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
    }

}
