/*
 * Shows one service order, fetched by the id passed in the starting intent, and lets the user act
 * on it according to its status code string. init reads the id and calls getList, whose callback
 * stores the response in listBean and then calls intiView to fill the views and choose which of
 * three buttons show and what they say. Each click listener reads listBean.status again to choose
 * its action, so a button's label in intiView and its case in initListener must be changed
 * together. Server actions post RefreshEvent(100) on EventBus, then either finish or reload
 * through getList. Cancelling goes through ReasonTuikuanActivity under request code 112, and
 * onActivityResult sends the returned reason.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityServicesOrderDetailBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.PayTypeActivity;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.ui.dialog.SelectServicesDialog;
import com.dorrivik.elderlyhealthservices.ui.main.ServicesManInfoActivity;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：服务订单详情
 */

public class ServicesOrderDetailActivity extends BaseActivity<ActivityServicesOrderDetailBinding> {
    /**
     * Order id from the intent extra "id", sent as "orderId" by getList; it is null if the extra
     * was not supplied.
     */
    private String id;
    /**
     * Null until the first response arrives, so every click listener returns early before then;
     * each reload replaces it.
     */
    private ListBean listBean;

    /**
     * Supplies the generic base class with this screen's layout binding.
     */
    @Override
    protected ActivityServicesOrderDetailBinding getBinding() {
        return ActivityServicesOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Styles the shared title bar: white background, black "订单详情" title and a back icon. The
        // service name goes to a separate title view inside binding.
        baseBinding.statusBar.setBackgroundResource(R.color.white);
        baseBinding.titleLayout.setBackgroundResource(R.color.white);
        baseBinding.title.setText("订单详情");
        baseBinding.title.setTextColor(Color.parseColor("#000000"));
        baseBinding.leftText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_back, 0, 0, 0);
        // Must be read before getList below, which sends it as the order id.
        id = getIntent().getStringExtra("id");

        // All three action buttons start hidden. intiView hides them again on each load, then
        // shows those the loaded status uses.
        binding.btn1.setVisibility(View.GONE);
        binding.btn2.setVisibility(View.GONE);
        binding.btn3.setVisibility(View.GONE);

        // Starts the only load. Views are filled when the response arrives, not here.
        getList();
    }

    @Override
    public void initListener() {

        // intiView shows btn3 only for status "13", labelled "取消订单". It opens the reason screen
        // under request code 112, and onActivityResult then sends the cancellation. Other codes do
        // nothing.
        binding.btn3.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            switch (listBean.status) {

                case "13":
                    Intent intent = new Intent(mContext, ReasonTuikuanActivity.class);
                    intent.putExtra("type", 2);
                    startActivityForResult(intent, 112);
                    break;
            }
        });
        // btn2 actions by status: "17" to "19" open the after-sale progress; "10", "12" and "14"
        // cancel through the reason screen; "13" opens the add-item dialog; "15" starts an
        // after-sale request; "16" closes the order. Status "11" shows "等待接单" but has no case, so
        // a tap there does nothing.
        binding.btn2.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            switch (listBean.status) {

                case "17":
                case "18":
                case "19":
                    Intent intent = new Intent(mContext, TuiProgressActivity.class);
                    intent.putExtra("type", 1);
                    // Passes only the id, unlike case "15", which passes the whole listBean under
                    // "bean".
                    intent.putExtra("id", listBean.id);
                    startActivity(intent);
                    break;
                case "10":
                case "12":
                case "14":
                    intent = new Intent(mContext, ReasonTuikuanActivity.class);
                    intent.putExtra("type", 2);
                    startActivityForResult(intent, 112);
                    break;
                // Matches the "追加项目" label that intiView gives btn2 for this status.
                case "13":
                    new SelectServicesDialog(mContext, null).show();
                    break;
                case "15":
                    intent = new Intent(mContext, ServicesTuikuanActivity.class);
                    intent.putExtra("bean", listBean);
                    startActivity(intent);
                    break;
                case "16":
                    // Asks for confirmation first. Only comfir sends the request, so choosing "取消"
                    // leaves the order as it is.
                    new NormalDialog(mContext, "是否关闭订单", null, "取消", "确定", new ComentLister() {
                        @Override
                        public void comfir(Object object, String msg) {

                            Map<String, Object> map = new HashMap<>();
                            map.put("orderId", listBean.id);
                            // Sends delServerById with just the order id.
                            ObservableUtil.addObservable(RetrofitClient.getApiService().delServerById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                                @Override
                                public void onResponse(ResultBean<String> baseRes) {
                                    super.onResponse(baseRes);
                                    // Lets other subscribers reload, then finishes this screen
                                    // instead of reloading it, because a closed order has no
                                    // further actions here.
                                    EventBus.getDefault().post(new RefreshEvent(100));
                                    finish();
                                }
                            });
                        }
                    }).show();
                    break;
            }
        });
        binding.btn1.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            // Branches match the btn1 labels in intiView: "14" evaluate, "10" pay, "12" view the
            // caregiver, "13" confirm completion. Other codes do nothing.
            if (TextUtils.equals("14", listBean.status)) {
                Intent intent = new Intent(mContext, ServicesEvaluateActivity.class);
                intent.putExtra("bean", listBean);
                intent.putExtra("type", 1);
                startActivity(intent);
            } else if (TextUtils.equals("10", listBean.status)) {
                Intent intent = new Intent(mContext, PayTypeActivity.class);
                intent.putExtra("type", 1);
                // Pays dactMoney, the same amount that intiView shows in tvPrice.
                intent.putExtra("price", listBean.dactMoney);
                intent.putExtra("orderId", listBean.id);
                startActivity(intent);
            } else if (TextUtils.equals("12", listBean.status)) {
                Intent intent = new Intent(mContext, ServicesManInfoActivity.class);
                // Opens the caregiver's profile by huId, not by the order id.
                intent.putExtra("id", listBean.huId);
                startActivity(intent);
            } else if (TextUtils.equals("13", listBean.status)) {
                new NormalDialog(mContext, "是否确认完成", null, "取消", "确定", new ComentLister() {
                    @Override
                    public void comfir(Object object, String msg) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("orderId", listBean.id);
                        // After confirmation, marks the order complete. The response posts a
                        // refresh and calls getList so the new status redraws the buttons.
                        ObservableUtil.addObservable(RetrofitClient.getApiService().saveServerOrderWanById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                            @Override
                            public void onResponse(ResultBean<String> baseRes) {
                                super.onResponse(baseRes);
                                EventBus.getDefault().post(new RefreshEvent(100));
                                getList();
                            }
                        });
                    }
                }).show();
            } else if (TextUtils.equals("14", listBean.status)) {
                Intent intent = new Intent(mContext, ServicesEvaluateActivity.class);
                intent.putExtra("bean", listBean);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * Posts the order id and stores the returned ListBean. This SpotsCallBack is given mContext,
     * while the action callbacks are built without it.
     */
    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getServerOrderById(ObservableUtil.getRequestBody(map))
                , new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> baseRes) {
                        super.onResponse(baseRes);
                        // Assigned before intiView because intiView and all the click listeners
                        // read this field.
                        listBean = baseRes.result;

                        intiView();
                    }
                });
    }

    /**
     * Fills the order fields, then maps the status to texts, image and buttons. It runs again on
     * every reload.
     */
    private void intiView() {

        GlideUtil.loadImg(mContext, listBean.serverImg, binding.image);
        binding.title.setText(listBean.serverName);
        binding.tvGuige.setText("规格：" + listBean.specName);
        // A num of 2 is shown as "x2".
        binding.tvNum.setText("x" + listBean.num);
        binding.tvPrice.setText("￥" + listBean.dactMoney);
        binding.tvTime.setText(listBean.serverTime);

        binding.ttv1.setText(listBean.orderNo);
        binding.ttv2.setText(listBean.createDate);

        binding.name.setText(listBean.peiName + "  " + listBean.peiPhone);
        binding.tvAddress.setText(listBean.peiAddress);
        // A jiuSex of "1" gives "男"; any other value, null included, gives "女". For example: name,
        // "男", phone, then a new line with "身份证" and the id number.
        binding.info.setText(String.format("%s   I   %s   I   %s\n身份证  %s", listBean.jiuName, TextUtils.equals("1", listBean.jiuSex) ? "男" : "女", listBean.jiuPhone, listBean.jiuIdcard));
        // A code with no case here leaves the status text and image as they were, with no buttons.
        binding.btn1.setVisibility(View.GONE);
        binding.btn2.setVisibility(View.GONE);
        binding.btn3.setVisibility(View.GONE);
        // Reset first, then enable: after confirming completion, status goes from "13" to "14",
        // btn2 and btn3 are hidden, and only btn1 "去评价" remains.
        switch (listBean.status) {
            case "10":
                binding.tvState.setText("等待买家付款");
                binding.text22.setText("您的订单未支付，请您及时支付");
                binding.stateImage.setImageResource(R.mipmap.order_8);
                // text is set only here and for "17" to "19"; other codes keep whatever it last
                // held.
                binding.text.setText("待付款");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("立即付款");
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("取消订单");
                break;
            case "11":

                binding.tvState.setText("等待卖家接单");
                binding.text22.setText("感谢您的使用！");
                binding.stateImage.setImageResource(R.mipmap.order_1);

                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("等待接单");

                break;
            case "12":
                binding.tvState.setText("卖家已接单");
                binding.text22.setText("感谢您的使用！");
                binding.stateImage.setImageResource(R.mipmap.order_2);
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("查看护工");
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("取消订单");
                break;
            case "13":

                binding.tvState.setText("订单进行中");
                binding.text22.setText("感谢您的使用！");
                binding.stateImage.setImageResource(R.mipmap.order_3);
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("确认完成");
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("追加项目");
                binding.btn3.setVisibility(View.VISIBLE);
                binding.btn3.setText("取消订单");
                break;
            case "14":
                // Sets neither text22 nor the image, so after a reload from "13" these keep that
                // status's values.
                binding.tvState.setText("待评价");
                binding.btn1.setVisibility(View.VISIBLE);
                binding.btn1.setText("去评价");
                break;
            case "15":
                binding.tvState.setText("订单已完成");
                binding.text22.setText("感谢您的使用！");
                binding.stateImage.setImageResource(R.mipmap.order_4);
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("申请售后");
                break;
            case "16":
                binding.tvState.setText("订单已取消");
                binding.text22.setText("感谢您的使用！");
                binding.stateImage.setImageResource(R.mipmap.order_6);

                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("关闭订单");
                break;
            // Codes "17", "18" and "19" share one display: "已付款", a thank-you line in tvState,
            // text22 hidden, and an after-sale details button.
            case "17":

            case "18":
            case "19":

                binding.text.setText("已付款");
                binding.tvState.setText("感谢您的使用！");
                binding.text22.setVisibility(View.GONE);
                binding.stateImage.setImageResource(R.mipmap.order_5);
                binding.btn2.setVisibility(View.VISIBLE);
                binding.btn2.setText("售后详情");
                break;
        }

    }

    /**
     * Responds only when ReasonTuikuanActivity returns result code 112 for request 112; all other
     * results, such as a plain back press, are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 112 && resultCode == 112) {
            // The reason entered on the reason screen, sent to the server as "info".
            String info = data.getStringExtra("info");

            Map<String, Object> map = new HashMap<>();
            map.put("orderId", listBean.id);
            map.put("info", info);
            // Cancels the order with its reason, posts a refresh for other subscribers, and
            // reloads so the screen shows the new status.
            ObservableUtil.addObservable(RetrofitClient.getApiService().cancelServerOrderById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                @Override
                public void onResponse(ResultBean<String> baseRes) {
                    super.onResponse(baseRes);
                    EventBus.getDefault().post(new RefreshEvent(100));
                    getList();
                }
            });

        }
    }
}
