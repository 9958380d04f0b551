/*
 * Binds one order card per order: total, order number, a status label and up to three action
 * buttons chosen by the order's status code, plus a nested list of the order's products. All
 * buttons are hidden first and then shown per status, so a recycled card keeps none from an
 * earlier order. At click time btn1 and btn2 switch on the same status codes to choose their
 * action: pay, cancel, confirm receipt, contact service, review, or view after-sale progress.
 * Cancel and confirm receipt ask in a dialog, call the server, and post RefreshEvent(100) on
 * success.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ItemShopOrderBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.PayTypeActivity;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.ui.mine.ShopEvaluteActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ShopOrderDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.TuiProgressActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopOrderAdapter extends BaseAdapter<ListBean, ItemShopOrderBinding> {

    @Override
    protected void onBindViewHolder(int position, ItemShopOrderBinding binding, ListBean bean) {
        binding.tvPrice2.setText("合计￥" + bean.dactMoney);
        binding.orderCode.setText("订单号：" + bean.orderNo);
        // Reset before the switch, since views are reused and each status shows only some buttons.
        binding.btn1.setVisibility(View.GONE);
        binding.btn2.setVisibility(View.GONE);
        binding.btn3.setVisibility(View.GONE);
        // Codes 10 to 14 run through awaiting payment, awaiting shipment, awaiting receipt,
        // awaiting review and completed. Codes 15 to 17 share one after-sale label, and 18 is
        // cancelled. Any other code leaves tvState as it was and shows no buttons.
        switch (bean.status) {
            case "10":
                binding.tvState.setText("待付款");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("支付订单");
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("取消订单");
                break;
            case "11":
                binding.tvState.setText("待发货");
                binding.btn3.setVisibility(View.VISIBLE);
                binding.btn3.setText("申请售后");
                break;
            case "12":
                binding.tvState.setText("待收货");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("确认收货");
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("联系客服");
                break;
            case "13":
                binding.tvState.setText("待评价");
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("立即评价");
                binding.btn3.setVisibility(View.VISIBLE);
                binding.btn3.setText("申请售后");
                break;
            case "14":
                binding.tvState.setText("交易成功");
                break;
            case "15":
            case "16":
            case "17":
                binding.tvState.setText("售后订单");
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("售后详情");
                break;
            case "18":
                binding.tvState.setText("已取消");
                break;
        }

        // A fresh nested adapter is built on each bind. Type 3 makes it show a refund-success note
        // on refunded products.
        ShopOrderItemAdapter itemAdapter = new ShopOrderItemAdapter();
        itemAdapter.setType(3);
        binding.recycler.setAdapter(itemAdapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        itemAdapter.addData(bean.subs);

        itemAdapter.setItemListener(new onItemListener() {
            @Override
            public void onItem(Object data, Object data2, int position2) {
                // Tapping a product row inside the order acts like tapping the whole card, which
                // opens the order detail.
                binding.getRoot().performClick();
            }
        });
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, ShopOrderDetailActivity.class);
            intent.putExtra("id", bean.id);
            context.startActivity(intent);
        });

        // Follows the labels set above: 10 cancels, 12 contacts service, 13 opens the review
        // screen, and 15 to 17 open after-sale progress. Other codes do nothing.
        binding.btn2.setOnClickListener(v -> {
            switch (bean.status) {
                case "10":
                    new NormalDialog(context, "是否取消订单", null, "取消", "确定", new ComentLister() {
                        @Override
                        public void comfir(Object data, String comment) {

                            Map<String, Object> map = new HashMap<>();
                            map.put("orderId", bean.id);
                            // Runs only after the user confirms in the dialog.
                            ObservableUtil.addObservable(RetrofitClient.getApiService().cancelProdOrderById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(context) {
                                @Override
                                public void onResponse(ResultBean<String> result) {
                                    super.onResponse(result);
                                    // Posted only on success. The card itself is not changed here,
                                    // so the new state appears only when the list is reloaded from
                                    // outside.
                                    EventBus.getDefault().post(new RefreshEvent(100));
                                }
                            });

                        }
                    }).show();
                    break;
                case "12":
                    ActivityUtil.wxKf(context);
                    break;
                case "13":
                    Intent intent1 = new Intent(context, ShopEvaluteActivity.class);
                    intent1.putExtra("bean", bean);
                    context.startActivity(intent1);
                    break;
                case "15":
                case "16":
                case "17":
                    Intent intent2 = new Intent(context, TuiProgressActivity.class);
                    intent2.putExtra("type", 2);
                    intent2.putExtra("id", bean.id);
                    // The progress screen receives the id both on its own and inside the bean.
                    intent2.putExtra("bean", bean);
                    context.startActivity(intent2);
                    break;

            }

        });
        // 10 opens the payment screen with the order total and id; 12 asks before confirming
        // receipt. Other codes do nothing.
        binding.btn1.setOnClickListener(v -> {
            switch (bean.status) {
                case "10":
                    Intent intent = new Intent(context, PayTypeActivity.class);
                    intent.putExtra("type", 2);
                    // dactMoney is the same amount shown as the card's total.
                    intent.putExtra("price", bean.dactMoney);
                    intent.putExtra("orderId", bean.id);
                    context.startActivity(intent);
                    break;
                case "12":
                    new NormalDialog(context, "是否确认收货", null, "取消", "确定", new ComentLister() {
                        @Override
                        public void comfir(Object data, String comment) {

                            Map<String, Object> map = new HashMap<>();
                            map.put("orderId", bean.id);
                            // Runs only after the user confirms; on success the same refresh event
                            // as for cancelling is posted.
                            ObservableUtil.addObservable(RetrofitClient.getApiService().saveProdOrderwan(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(context) {
                                @Override
                                public void onResponse(ResultBean<String> result) {
                                    super.onResponse(result);
                                    EventBus.getDefault().post(new RefreshEvent(100));
                                }
                            });

                        }
                    }).show();

                    break;


            }

        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemShopOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
