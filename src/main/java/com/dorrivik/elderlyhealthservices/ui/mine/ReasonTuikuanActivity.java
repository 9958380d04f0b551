/*
 * Lets the user pick a refund or cancel reason from a list supplied by the server, where the int
 * extra "type" selects the kind of list. init sets the title and warning for that type, then
 * getList sends one of three list requests, whose answer fills the adapter. Tapping an item stores
 * its title in info. On submit, without an orderId the reason goes back to the caller with result
 * code 112. With an orderId, the screen cancels that order on the server, posts RefreshEvent(100)
 * and closes.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrivik.elderlyhealthservices.adapter.ReasonTuikuanAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityReasonTuikuanBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemResonTuikuanBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReasonTuikuanActivity extends BaseActivity<ActivityReasonTuikuanBinding> {

    //type 类型 1服务订单退款原因 2服务订单取消原因 3商品订单退款原因 4商品订单取消原因 ,

    private int type;
    /**
     * info holds the title of the last tapped reason. orderId, taken from the intent, decides
     * which submit path runs.
     */
    private String info, orderId;
    private ReasonTuikuanAdapter adapter;

    @Override
    protected ActivityReasonTuikuanBinding getBinding() {
        return ActivityReasonTuikuanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra gives -1, which matches no branch here or in getList, so the title stays
        // unset, the warning stays visible and no list loads.
        type = getIntent().getIntExtra("type", -1);
        orderId = getIntent().getStringExtra("orderId");
        // Only type 2 keeps the warning visible, and getParam fills its text. Types 1, 3 and 4
        // hide it.
        if (type == 1 || type == 3) {
            baseBinding.title.setText("退款原因");
            binding.warn.setVisibility(View.GONE);
        } else if (type == 2) {
            baseBinding.title.setText("取消原因");
            getParam();
        } else if (type == 4) {
            binding.warn.setVisibility(View.GONE);
            baseBinding.title.setText("取消原因");
        }

        // The adapter is created before getList runs, because each list response calls
        // adapter.loadData.
        adapter = new ReasonTuikuanAdapter();
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));

        getList();
    }

    @Override
    protected void getList() {
        if (type == 1) {//服务订单退款原因
            getServerOrderTuiInfoList();
        } else if (type == 2) {//服务订单取消原因
            getServerOrderCancelInfoList();
        } else if (type == 3) {//商品订单退款原因
            getProdTuiInfoList();
        } else if (type == 4) {//商品订单取消原因
            // Type 4 uses the same cancel-reason request as type 2.
            getServerOrderCancelInfoList();
        }
    }

    @Override
    public void initListener() {
        adapter.setItemListener(new BaseAdapter.onItemListener<ListBean, ItemResonTuikuanBinding>() {
            @Override
            public void onItem(ItemResonTuikuanBinding binding, ListBean data, int position) {
                // A tap only records the title. Tapping another item replaces it.
                info = data.title;
            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // Submit is refused until a reason has been tapped.
            if (TextUtils.isEmpty(info)) {
                ToastUtil.toastForShort("请选择原因");
                return;
            }

            // A null or empty orderId means the caller handles the reason itself. It reads "info"
            // from the result with code 112.
            if (TextUtils.isEmpty(orderId)) {
                Intent intent = new Intent();
                intent.putExtra("info", info);
                setResult(112, intent);
                finish();
            } else {
                cancelServerOrderById();
            }

        });
    }

    private void getServerOrderCancelInfoList() {
        Map<String, Object> map = new HashMap<>();
        map.put("isCh", "1");
        ObservableUtil.addObservable(RetrofitClient.getApiService().getServerOrderCancelInfoList(ObservableUtil.getRequestBody(map))
                , new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> result) {
                        super.onResponse(result);

                        // Each request's dataList replaces the adapter's contents through
                        // loadData.
                        adapter.loadData(result.dataList);
                    }
                });
    }

    private void getServerOrderTuiInfoList() {
        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getServerOrderTuiInfoList(ObservableUtil.getRequestBody(map))
                , new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> result) {
                        super.onResponse(result);

                        adapter.loadData(result.dataList);

                    }
                });
    }

    private void getProdTuiInfoList() {

        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getProdTuiInfoList(ObservableUtil.getRequestBody(map))
                , new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> result) {
                        super.onResponse(result);

                        adapter.loadData(result.dataList);
                    }
                });
    }

    private void getParam() {
        Map<String, Object> map = new HashMap<>();
        // Fetches the parameter with id "8" and puts its value into the warning as a percentage.
        // For example, a value of 20 reads "...20%的违约金".
        map.put("id", "8");
        ObservableUtil.addObservable(RetrofitClient.getApiService().getParam(ObservableUtil.getRequestBody(map))
                , new SpotsCallBack<String>() {
                    @Override
                    public void onResponse(ResultBean<String> result) {
                        super.onResponse(result);
                        binding.warn.setText("提示：护工已接单，取消订单会扣除下单金额" + result.value + "%的违约金");
                    }
                });
    }

    private void cancelServerOrderById() {
        Map<String, Object> map = new HashMap<>();
        // The cancel request sends both the order id and the chosen reason text.
        map.put("orderId", orderId);
        map.put("info", info);
        ObservableUtil.addObservable(RetrofitClient.getApiService().cancelServerOrderById(ObservableUtil.getRequestBody(map))
                , new SpotsCallBack<String>(mContext) {
                    @Override
                    public void onResponse(ResultBean<String> result) {
                        super.onResponse(result);

                        // Posts RefreshEvent(100) so that subscribers can reload before this
                        // screen closes. The evaluate screen posts the same code.
                        EventBus.getDefault().post(new RefreshEvent(100));
                        finish();
                    }
                });
    }
}
