/*
 * Renders each service order as a card with its number, total, a status label and up to three
 * action buttons chosen by bean.status, plus a nested ServicesOrderItemAdapter that shows line
 * details from the same bean. Each button's click handler switches on status again to open
 * payment, ServicesManInfoActivity, evaluation, after-sale, progress or reason screens, or to
 * confirm completion through the API. Statuses without an action fall back to a root click, which
 * opens the order detail screen. The statuses that show a button and the cases in that button's
 * handler have to be kept in step.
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
import com.dorrivik.elderlyhealthservices.ui.main.ServicesManInfoActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ReasonTuikuanActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ServicesEvaluateActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ServicesOrderDetailActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.ServicesTuikuanActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.TuiProgressActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ServicesOrderAdapter extends BaseAdapter<ListBean, ItemShopOrderBinding> {
    @Override
    protected void onBindViewHolder(int position, ItemShopOrderBinding binding, ListBean bean) {
        binding.orderCode.setText("订单号：" + bean.orderNo);
        binding.tvPrice2.setText("合计￥" + bean.dactMoney);


        // All three buttons are hidden first because a recycled card keeps the previous order's
        // visibility, and each case below reveals only its own buttons. A status matching no case
        // leaves all three hidden.
        binding.btn1.setVisibility(View.GONE);
        binding.btn2.setVisibility(View.GONE);
        binding.btn3.setVisibility(View.GONE);
        // status is compared as a string. For example, "13" shows btn1 (confirm done), btn2 (add
        // items) and btn3 (cancel), while "16" shows only the label.
        switch (bean.status) {
            case "10":
                binding.tvState.setText("待付款");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("立即付款");
                break;
            case "11":
                binding.tvState.setText("待接单");
                binding.btn3.setVisibility(View.VISIBLE);
                binding.btn3.setText("等待接单");
                break;
            case "12":
                binding.tvState.setText("已接单");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("查看护工");
                binding.btn3.setVisibility(View.VISIBLE);
                binding.btn3.setText("取消订单");
                break;
            case "13":
                binding.tvState.setText("进行中");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("确认完成");
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("追加项目");
                binding.btn3.setVisibility(View.VISIBLE);
                binding.btn3.setText("取消订单");
                break;
            case "14":
                binding.tvState.setText("待评价");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("去评价");
                break;
            case "15":
                binding.tvState.setText("已完成");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("申请售后");
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("已完成");
                break;
            case "16":
                binding.tvState.setText("已取消");
                break;
            case "17":
                binding.tvState.setText("售后中");
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("售后详情");
                break;
            case "18":
                binding.tvState.setText("售后通过");
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("售后详情");
                break;
            case "19":
                binding.tvState.setText("售后拒绝");
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("售后详情");
                break;
        }

        // A new inner adapter is built on every bind with a one-element list holding this same
        // bean, so the nested row reads serverImg, serverName, specName, serverTime and num from
        // the order bean itself.
        ServicesOrderItemAdapter orderItemAdapter = new ServicesOrderItemAdapter();
        binding.recycler.setAdapter(orderItemAdapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<ListBean> list = new ArrayList<>();
        list.add(bean);
        orderItemAdapter.loadData(list);
        // The nested row sets its own click listener and so takes the tap itself; forwarding the
        // tap to performClick on the root gives it the same detail-screen behaviour as the rest of
        // the card.
        orderItemAdapter.setItemListener(new onItemListener() {
            @Override
            public void onItem(Object obj, Object data, int pos) {
                binding.getRoot().performClick();
            }
        });

        // Opens ServicesOrderDetailActivity with the order id under "id". The default branches of
        // all three buttons and the nested row end up here.
        binding.getRoot().setOnClickListener(v -> {
            Intent detailIntent = new Intent(context, ServicesOrderDetailActivity.class);
            detailIntent.putExtra("id", bean.id);
            context.startActivity(detailIntent);
        });
        // The status is checked again at click time against the bean bound here. The cases match
        // the statuses that show btn1, and default falls through to the detail screen.
        binding.btn1.setOnClickListener(v -> {
            switch (bean.status) {
                case "10":
                    // The payment screen receives type 1, plus the amount and order id under
                    // "price" and "orderId".
                    Intent payIntent = new Intent(context, PayTypeActivity.class);
                    payIntent.putExtra("type", 1);
                    payIntent.putExtra("price", bean.dactMoney);
                    payIntent.putExtra("orderId", bean.id);
                    context.startActivity(payIntent);
                    break;
                case "12":
                    Intent caregiverIntent = new Intent(context, ServicesManInfoActivity.class);
                    caregiverIntent.putExtra("id", bean.huId);
                    context.startActivity(caregiverIntent);
                    break;
                case "13":
                    // The confirm dialog has no message text. Its comfir callback posts the order
                    // id to saveServerOrderWanById, and onResponse then posts RefreshEvent(100) on
                    // the default EventBus. Inside onResponse, bean names the ResultBean and hides
                    // the order bean.
                    NormalDialog normalDialog = new NormalDialog(context, "是否确认完成", null, "取消", "确定", new ComentLister() {
                        @Override
                        public void comfir(Object dialog, String content) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("orderId", bean.id);
                            ObservableUtil.addObservable(RetrofitClient.getApiService().saveServerOrderWanById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                                @Override
                                public void onResponse(ResultBean<String> bean) {
                                    super.onResponse(bean);
                                    EventBus.getDefault().post(new RefreshEvent(100));
                                }
                            });
                        }
                    });
                    normalDialog.show();
                    break;
                case "14":
                    // Both the evaluation and after-sale screens receive the whole bean under
                    // "bean", so ListBean has to be Serializable or Parcelable for putExtra. The
                    // evaluation screen also gets type 1.
                    Intent evaluateIntent = new Intent(context, ServicesEvaluateActivity.class);
                    evaluateIntent.putExtra("bean", bean);
                    evaluateIntent.putExtra("type", 1);
                    context.startActivity(evaluateIntent);
                    break;
                case "15":
                    Intent afterSaleIntent = new Intent(context, ServicesTuikuanActivity.class);
                    afterSaleIntent.putExtra("bean", bean);
                    context.startActivity(afterSaleIntent);
                    break;
                default:
                    binding.getRoot().performClick();
                    break;
            }
        });

        // btn2 acts only for the after-sale states 17 to 19, opening TuiProgressActivity with type
        // 1 and the order id. For 13 and 15, where btn2 is also shown, the tap opens the order
        // detail.
        binding.btn2.setOnClickListener(v -> {
            switch (bean.status) {
                case "17":
                case "18":
                case "19":
                    Intent progressIntent = new Intent(context, TuiProgressActivity.class);
                    progressIntent.putExtra("type", 1);
                    progressIntent.putExtra("id", bean.id);
                    context.startActivity(progressIntent);
                    break;
                default:
                    binding.getRoot().performClick();
                    break;
            }
        });

        // Status 12 opens ReasonTuikuanActivity with type 4, and statuses 13 and 14 open it with
        // type 2, both keyed by orderId. Status 11, whose btn3 is shown, falls through to the
        // detail screen.
        binding.btn3.setOnClickListener(v -> {
            switch (bean.status) {
                case "12":
                    Intent cancelAcceptedIntent = new Intent(context, ReasonTuikuanActivity.class);
                    cancelAcceptedIntent.putExtra("type", 4);
                    cancelAcceptedIntent.putExtra("orderId", bean.id);
                    context.startActivity(cancelAcceptedIntent);
                    break;
                case "13":
                case "14":
                    Intent cancelIntent = new Intent(context, ReasonTuikuanActivity.class);
                    cancelIntent.putExtra("type", 2);
                    cancelIntent.putExtra("orderId", bean.id);
                    context.startActivity(cancelIntent);
                    break;
                default:
                    binding.getRoot().performClick();
                    break;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemShopOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
