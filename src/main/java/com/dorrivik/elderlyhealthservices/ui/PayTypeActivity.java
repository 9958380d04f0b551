/*
 * Pays for an order or a membership chosen on an earlier screen. init reads type, price and
 * orderId from the intent, the radio group sets payType, and the submit button posts to one of
 * three server endpoints picked by type. The server's reply then drives the payment: WeChat data
 * goes to wxPay, an Alipay order string goes to aliPay, and any other payType counts as paid at
 * once. Every success path ends in paySuccess; WeChat success arrives later as a PayEvent rather
 * than from the request itself.
 */
package com.dorrivik.elderlyhealthservices.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.event.PayEvent;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityPayTypeBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.main.PaySuccessActivity;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 支付订单: pays an unpaid order (type 1 service, 2 shop) or a membership (type 3, orderId = vip set id)
 * with WeChat "1", Alipay "2" or balance "3".
 */
public class PayTypeActivity extends BaseActivity<ActivityPayTypeBinding> {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private int type;
    private String price;
    private String orderId;
    /**
     * Defaults to "1", so submitting before the radio group reports any change pays with WeChat.
     */
    private String payType = "1";

    @Override
    protected ActivityPayTypeBinding getBinding() {
        return ActivityPayTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("支付订单");
        // Is -1 when the extra is absent; submit tests only for 1 and 2, so any other value, -1
        // included, takes the membership branch.
        type = getIntent().getIntExtra("type", -1);
        price = getIntent().getStringExtra("price");
        orderId = getIntent().getStringExtra("orderId");
        binding.price.setText("￥" + price);
    }

    @Override
    protected void getList() {
    }

    @Override
    public void initListener() {
        // Ids other than the three known buttons leave payType unchanged.
        binding.radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbWechat) {
                payType = "1";
            } else if (checkedId == R.id.rbAlipay) {
                payType = "2";
            } else if (checkedId == R.id.rbPay1) {
                payType = "3";
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            // Checked before any request, so no server order is created when WeChat cannot be
            // opened; other pay types skip this check.
            if ("1".equals(payType) && !WXAPIFactory.createWXAPI(mContext, WX_APP_ID, false).isWXAppInstalled()) {
                ToastUtil.toastForShort("请先安装微信");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("payType", payType);
            Observable<ResultBean<String>> observable;
            // payType goes in every request body; memberships send the id under vipId instead of
            // orderId.
            if (type == 1) {
                map.put("orderId", orderId);
                observable = RetrofitClient.getApiService().payServerOrderById(ObservableUtil.getRequestBody(map));
            } else if (type == 2) {
                map.put("orderId", orderId);
                observable = RetrofitClient.getApiService().payProdOrderById(ObservableUtil.getRequestBody(map));
            } else {
                map.put("vipId", orderId);
                observable = RetrofitClient.getApiService().openVipById(ObservableUtil.getRequestBody(map));
            }
            ObservableUtil.addObservable(observable, new SpotsCallBack<String>(mContext) {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    // payType is read when the reply arrives, so changing the radio selection
                    // while the request is in flight changes which branch runs.
                    if ("1".equals(payType)) {
                        wxPay(mContext, bean.prepayInfo);
                    } else if ("2".equals(payType)) {
                        // Only Alipay's own success result leads to paySuccess here; WeChat's
                        // result returns through onMessageEvent, and balance payment is treated as
                        // complete on the server reply alone.
                        aliPay(mContext, bean.payInfo2, () -> paySuccess());
                    } else {
                        paySuccess();
                    }
                }
            });
        });
    }

    /** Hands the server's WeChat order to the WeChat app; WXPayEntryActivity reports the outcome. */
    public static void wxPay(Context context, ResultBean.WxPaybean info) {
        // A reply without WeChat data stops here with a failure toast, and nothing is sent to
        // WeChat.
        if (info == null) {
            ToastUtil.toastForShort("支付失败");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
        PayReq req = new PayReq();
        req.appId = info.appid;
        req.partnerId = info.partnerid;
        req.prepayId = info.prepayid;
        req.nonceStr = info.noncestr;
        req.timeStamp = info.timestamp;
        // packageValue is always "Sign=WXPay"; the other fields are copied from the server's reply
        // unchanged.
        req.packageValue = "Sign=WXPay";
        req.sign = info.sign;
        api.sendReq(req);
    }

    /** Pays the server's Alipay order string; onPaid runs when Alipay reports it paid. */
    public static void aliPay(Context context, String orderInfo, Runnable onPaid) {
        // payV2 runs on the io scheduler, off the main thread, and the result map is handled on
        // the main thread, where the toasts and onPaid run; the context must be an Activity for
        // the cast to succeed.
        Observable.fromCallable(() -> new PayTask((Activity) context).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    String status = result.get("resultStatus");
                    // "9000" runs onPaid, "6001" shows the cancelled toast, and any other status,
                    // including a missing key since equals on null is false, shows the failure
                    // toast.
                    if ("9000".equals(status)) {
                        onPaid.run();
                    } else if ("6001".equals(status)) {
                        ToastUtil.toastForShort("支付已取消");
                    } else {
                        ToastUtil.toastForShort("支付失败");
                    }
                });
    }

    private void paySuccess() {
        // The refresh event is posted for every type before the screen closes.
        EventBus.getDefault().post(new RefreshEvent(100));
        // Memberships only get a toast; orders open PaySuccessActivity with the type and the price
        // that was shown.
        if (type == 3) {
            ToastUtil.toastForShort("开通成功");
        } else {
            Intent intent = new Intent(mContext, PaySuccessActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("money", price);
            startActivity(intent);
        }
        // finish runs on both branches, so the screen always closes after paySuccess.
        finish();
    }

    /**
     * WXPayEntryActivity posts PayEvent(0) when WeChat reports the payment done.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEvent event) {
        // Only type 0 completes the payment; any other PayEvent type leaves the screen open.
        if (event.type == 0) {
            paySuccess();
        }
    }
}
