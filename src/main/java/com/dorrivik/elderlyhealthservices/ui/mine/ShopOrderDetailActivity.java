/*
 * Shows one shop order, fetched by the "id" extra, and offers the actions its status allows. init
 * wires the item adapter and calls getList. The getList response stores the order in listBean and
 * calls intiView, which redraws the status text, the action buttons, the item list and the price,
 * payment and shipping rows. The btn1 and btn2 handlers check listBean for null and switch on its
 * string status code, so they act only after a load has returned. Cancelling and confirming
 * receipt post RefreshEvent(100), the event type on which onMessageEvent closes this screen.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.ShopOrderItemAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityShopOrderDetailBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.PayTypeActivity;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.ui.dialog.SelectTuikuanDialog;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopOrderDetailActivity extends BaseActivity<ActivityShopOrderDetailBinding> {
    /**
     * Item list adapter. intiView gives it the order status first and then the order's items.
     */
    ShopOrderItemAdapter adapter;

    /**
     * Order id from the launching intent. getList sends it unchanged as orderId, and the item
     * refund flow copies it into its request bean.
     */
    private String id;
    /**
     * Latest order returned by getList. It stays null until the first response arrives, which is
     * why both button handlers return early on null.
     */
    private ListBean listBean;

    @Override
    protected ActivityShopOrderDetailBinding getBinding() {
        return ActivityShopOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.statusBar.setBackgroundResource(R.color.white);
        baseBinding.titleLayout.setBackgroundResource(R.color.white);
        baseBinding.title.setText("订单详情");
        baseBinding.title.setTextColor(Color.parseColor("#000000"));
        baseBinding.leftText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_back, 0, 0, 0);

        // If the extra is absent this is null, and getList still sends it as orderId.
        id = getIntent().getStringExtra("id");

        adapter = new ShopOrderItemAdapter();
        adapter.setType(1);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));

        // All three action buttons start hidden. intiView hides them again on each load, then
        // shows those the loaded status uses.
        binding.btn1.setVisibility(View.GONE);
        binding.btn2.setVisibility(View.GONE);
        binding.btn3.setVisibility(View.GONE);

        getList();
    }

    @Override
    public void initListener() {
        // Starts a refund for the tapped item. Rows exist only after intiView has loaded
        // listBean.subs, so the field listBean is set when this runs.
        adapter.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object view, Object item, int pos) {
                // This local deliberately shadows the field. The field, which holds the full
                // order, is reached through ShopOrderDetailActivity.this. The local carries only
                // the order id and the tapped item.
                ListBean listBean = new ListBean();
                listBean.id = id;
                listBean.subs = new ArrayList<>();
                listBean.subs.add((ListBean) item);

                // The subtotal is the sum of price × num over every item in the order. Each price
                // must be a decimal string, otherwise new BigDecimal throws NumberFormatException.
                BigDecimal subtotal = new BigDecimal("0");
                for (ListBean sub : ShopOrderDetailActivity.this.listBean.subs) {
                    BigDecimal price = new BigDecimal(sub.price);

                    BigDecimal decimal = price.multiply(new BigDecimal(sub.num));

                    subtotal = subtotal.add(decimal);
                }
                BigDecimal decimal = new BigDecimal(ShopOrderDetailActivity.this.listBean.dactMoney);
                // "bili" is the paid amount divided by the goods subtotal, to 5 places, rounded
                // half up. Example: items 10.00 × 2 and 5.00 × 1 give a subtotal of 25.00. With
                // dactMoney 20.00 the ratio is 0.80000. A zero subtotal makes divide throw
                // ArithmeticException.
                String s = decimal.divide(subtotal, 5, RoundingMode.HALF_UP).toString();

                Intent intent = new Intent(mContext, ShopTuikuanActivity.class);
                intent.putExtra("bean", listBean);
                intent.putExtra("bili", s);
                startActivity(intent);
            }
        });
        // Each case matches the btn2 label that intiView sets for that status: cancel at 10,
        // refund dialog at 11, customer service at 12, after-sales details at 15 to 17.
        binding.btn2.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            switch (listBean.status) {
                case "10":
                    //取消订单
                    new NormalDialog(mContext, "是否取消订单", null, "取消", "确定", new ComentLister() {
                        @Override
                        public void comfir(Object object, String msg) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("orderId", listBean.id);
                            // On success it posts RefreshEvent(100) and closes this screen, so the
                            // cancelled order is not redisplayed here.
                            ObservableUtil.addObservable(RetrofitClient.getApiService().cancelProdOrderById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                                @Override
                                public void onResponse(ResultBean<String> bean) {
                                    super.onResponse(bean);
                                    EventBus.getDefault().post(new RefreshEvent(100));
                                    ShopOrderDetailActivity.this.finish();
                                }
                            });
                        }
                    }).show();
                    break;
                case "11":
                    //申请退款
                    new SelectTuikuanDialog(mContext, listBean).show();
                    break;
                case "12":
                    //联系客服

                    ActivityUtil.wxKf(mContext);

                    break;
                case "15":
                case "16":
                case "17":
                    //售后详情
                    Intent intent3 = new Intent(mContext, TuiProgressActivity.class);
                    intent3.putExtra("type", 2);
                    intent3.putExtra("id", listBean.id);
                    intent3.putExtra("bean", listBean);
                    startActivity(intent3);
                    break;
            }
        });
        // Each case matches the btn1 label that intiView sets: pay at 10, confirm receipt at 12,
        // evaluate at 13.
        binding.btn1.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            switch (listBean.status) {
                case "10":
                    //去支付
                    Intent intent = new Intent(mContext, PayTypeActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("price", listBean.dactMoney);
                    intent.putExtra("orderId", listBean.id);
                    startActivity(intent);
                    break;
                case "12":
                    //确认收货
                    new NormalDialog(mContext, "是否确认收货", null, "取消", "确定", new ComentLister() {
                        @Override
                        public void comfir(Object object, String msg) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("orderId", listBean.id);
                            // After a confirmed receipt, the screen reloads through getList rather
                            // than closing. intiView then redraws the buttons for the new status.
                            ObservableUtil.addObservable(RetrofitClient.getApiService().saveProdOrderwan(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
                                @Override
                                public void onResponse(ResultBean<String> bean) {
                                    super.onResponse(bean);
                                    EventBus.getDefault().post(new RefreshEvent(100));
                                    ShopOrderDetailActivity.this.getList();
                                }
                            });
                        }
                    }).show();
                    break;
                case "13"://去评价
                    Intent intent1 = new Intent(mContext, ShopEvaluteActivity.class);
                    intent1.putExtra("bean", listBean);
                    startActivity(intent1);
                    break;
            }
        });
    }

    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        // The response replaces listBean before intiView runs. intiView switches on
        // listBean.status right away, so the result must be non-null.
        ObservableUtil.addObservable(RetrofitClient.getApiService().getProdOrderById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                listBean = bean.result;

                intiView();
            }
        });
    }

    private void intiView() {
        // Statuses 14 and 18 have no button case in the click handlers. Any other status changes
        // only the shared fields below, with no buttons.
        binding.btn1.setVisibility(View.GONE);
        binding.btn2.setVisibility(View.GONE);
        binding.btn3.setVisibility(View.GONE);
        switch (listBean.status) {
            case "10":
                // Only the unpaid case touches layout4. No other branch here makes it visible
                // again.
                binding.layout4.setVisibility(View.GONE);
                binding.tvState.setText("等待买家付款");
                binding.text22.setText("您的订单未支付，请您及时支付");
                binding.stateImage.setImageResource(R.mipmap.order_8);
                binding.text.setText("待付款");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("立即付款");
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("取消订单");
                break;
            case "11":
                binding.tvState.setText("订单待发货");
                binding.text22.setText("感谢您的使用！");
                binding.stateImage.setImageResource(R.mipmap.order_11);
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("申请退款");
                break;
            case "12":
                binding.tvState.setText("订单待收货");
                binding.text22.setText("感谢您的使用！");
                binding.stateImage.setImageResource(R.mipmap.order_7);
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("确认收货");
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("联系客服");
                break;
            case "13":
                binding.tvState.setText("订单待评价");
                binding.text22.setText("感谢您的使用！");
                binding.stateImage.setImageResource(R.mipmap.order_10);
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("去评价");
                break;
            case "14":
                binding.tvState.setText("订单已完成");
                binding.text22.setText("感谢您的使用！");
                binding.stateImage.setImageResource(R.mipmap.order_9);
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("已完成");
                break;
            case "16":
            case "17":
            case "15":
                binding.tvState.setText("售后");
                binding.text22.setText("感谢您的使用！");
                binding.stateImage.setImageResource(R.mipmap.order_5);
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("售后详情");
                break;
            case "18":
                binding.tvState.setText("已取消");
                break;
        }
        // The status is set before loadData, so it is already in place when the item rows are
        // loaded.
        adapter.setStatus(listBean.status);
        adapter.loadData(listBean.subs);
        // Recipient name and phone share one line, separated by two spaces.
        binding.name.setText(listBean.uname + "  " + listBean.uphone);
        binding.tvAddress.setText(listBean.uaddress);
        binding.tvPrice.setText("￥" + listBean.dactMoney);

        binding.ttv1.setText(listBean.orderNo);
        binding.ttv2.setText(listBean.date);
        // Pay type codes are 1 for WeChat, 2 for Alipay and 3 for balance. Any other value leaves
        // ttv3 with whatever text it already had.
        if (TextUtils.equals("1", listBean.payType)) {
            binding.ttv3.setText("微信");
        } else if (TextUtils.equals("2", listBean.payType)) {
            binding.ttv3.setText("支付宝");
        } else if (TextUtils.equals("3", listBean.payType)) {
            binding.ttv3.setText("余额");
        }
        // TextUtils.isEmpty treats null and "" alike, so either one hides the coupon label and
        // value. Only non-hidden rows get text, and this method never makes a row visible again.
        if (!TextUtils.isEmpty(listBean.couponMoney)) {
            binding.ttv4.setText("- ￥" + listBean.couponMoney);
        } else {
            binding.tv4.setVisibility(View.GONE);
            binding.ttv4.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(listBean.diMoney)) {
            // Unlike the coupon row, the deduction amount is shown without the ￥ sign.
            binding.ttv5.setText("- " + listBean.diMoney);
        } else {
            binding.tv5.setVisibility(View.GONE);
            binding.ttv5.setVisibility(View.GONE);
        }
        // The courier name and tracking number rows are hidden independently, each when its own
        // field is empty.
        if (TextUtils.isEmpty(listBean.kdname)) {
            binding.tv6.setVisibility(View.GONE);
            binding.ttv6.setVisibility(View.GONE);
        } else {
            binding.ttv6.setText(listBean.kdname);
        }
        if (TextUtils.isEmpty(listBean.kd)) {
            binding.tv7.setVisibility(View.GONE);
            binding.ttv7.setVisibility(View.GONE);
        } else {
            binding.ttv7.setText(listBean.kd);
        }
    }

    /**
     * Type 100 is the same event type that the cancel and confirm flows post. Receiving it closes
     * this screen after the base handling runs.
     */
    @Override
    public void onMessageEvent(RefreshEvent event) {
        super.onMessageEvent(event);
        if (event.type == 100) {
            finish();
        }
    }
}
