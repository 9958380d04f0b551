/*
 * Lets the user top up a balance, either by tapping a preset amount from getChongsetList or by
 * typing an amount, and then pays through WeChat or Alipay. The two ways exclude each other:
 * chongSetId and lastbind track the tapped preset, typing in numTixian clears them, and tapping a
 * preset empties the field. Submit sends chongSetId, the typed money and payType to
 * payBalanceChong, and the payment data in the reply goes to PayTypeActivity. Any PayEvent closes
 * the screen, and a getParam call fills the warning text.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.RechargeAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.PayEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyWalletBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemRechargeBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import com.dorrivik.elderlyhealthservices.ui.PayTypeActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值
 */
public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding> {
    private RechargeAdapter adapter;
    private String balance;
    /**
     * Id of the selected preset. It is null until a preset is tapped and becomes an empty string
     * when typing clears the selection; submit treats both as no preset.
     */
    private String chongSetId;
    /**
     * "1" selects WeChat and "2" selects Alipay. It stays "1" until the radio group reports
     * rbAlipay.
     */
    private String payType = "1";
    /**
     * Binding of the highlighted preset cell, kept so its highlight can be undone when another
     * cell is tapped or an amount is typed. It is null when no cell is highlighted.
     */
    private ItemRechargeBinding lastbind;

    @Override
    protected ActivityMyWalletBinding getBinding() {
        return ActivityMyWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("我的充值");
        baseBinding.rightText.setText("我的账单>");
        baseBinding.rightText.setVisibility(View.VISIBLE);
        balance = getIntent().getStringExtra("balance");
        binding.tv1.setText(balance);
        adapter = new RechargeAdapter();
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));

        getList();
        getParam();

    }

    @Override
    public void initListener() {
        binding.radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbAlipay:

                        payType = "2";
                        break;

                    case R.id.rbWechat:
                        payType = "1";
                        break;
                }
            }
        });
        binding.numTixian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text counts as a typed amount. Clearing the field leaves any
                // preset highlight alone, which is what lets onItem empty the field without
                // undoing its own selection.
                if (!TextUtils.isEmpty(binding.numTixian.getText())) {
                    binding.priceTv.setText("待支付：￥" + binding.numTixian.getText().toString());
                    // Gives the previous cell back the same unselected look that onItem restores.
                    // It also drops the preset id, so submit sends only the typed money.
                    if (lastbind != null) {
                        ActivityUtil.setShadowDrawable(lastbind.getRoot(), R.color.white, ActivityUtil.dpToPx(5), ActivityUtil.dpToPx(6), "#4DD9D9D9");
                        lastbind.ll.setBackgroundResource(0);
                        lastbind.text.setTextColor(Color.parseColor("#333333"));
                        lastbind.text1.setTextColor(Color.parseColor("#999999"));
                        lastbind = null;
                        chongSetId = "";
                    }
                }
            }
        });

        baseBinding.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, MyBillActivity.class);
                ActivityUtil.startActivity(mContext, intent);
            }
        });
        adapter.setItemListener(new BaseAdapter.onItemListener<ListBean, ItemRechargeBinding>() {
            @Override
            public void onItem(ItemRechargeBinding bind, ListBean bean, int position) {
                // Emptying the field keeps the typed amount out of the request. The watcher then
                // sees empty text and leaves the selection state as it is.
                binding.numTixian.setText(null);
                if (lastbind != null) {
                    ActivityUtil.setShadowDrawable(lastbind.getRoot(), R.color.white, ActivityUtil.dpToPx(5), ActivityUtil.dpToPx(6), "#4DD9D9D9");
                    lastbind.ll.setBackgroundResource(0);
                    lastbind.text.setTextColor(Color.parseColor("#333333"));
                    lastbind.text1.setTextColor(Color.parseColor("#999999"));
                }
                // Highlights the tapped cell, and priceTv then shows the preset's money instead of
                // a typed amount.
                ActivityUtil.setShadowDrawable(bind.getRoot(), R.color.white, ActivityUtil.dpToPx(5), ActivityUtil.dpToPx(6));
                bind.ll.setBackgroundResource(R.drawable.bg_border_maincolor_5);
                bind.text.setTextColor(getResources().getColor(R.color.color_FD5656));
                bind.text1.setTextColor(getResources().getColor(R.color.color_FD5656));
                lastbind = bind;
                chongSetId = adapter.getData().get(position).id;
                binding.priceTv.setText("待支付：￥" + adapter.getData().get(position).money);


            }
        });

        binding.submit.setOnClickListener(view -> {

            // Submit goes ahead when either a preset id or any typed text is present; when both
            // are empty it shows a prompt.
            if (TextUtils.isEmpty(chongSetId) && TextUtils.isEmpty(binding.numTixian.getText())) {
                ToastUtil.toastForShort("请选择充值金额");
                return;
            }
            // The WeChat client is checked only when payType is "1"; the Alipay path has no such
            // check.
            if ("1".equals(payType) && !WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false).isWXAppInstalled()) {
                ToastUtil.toastForShort("请先安装微信");
                return;
            }

            HashMap<String, Object> map = new HashMap<>();
            map.put("chongSetId", chongSetId);
            // With a preset chosen this is an empty string, because onItem cleared the field. With
            // a typed amount, chongSetId is the empty value instead.
            map.put("money", binding.numTixian.getText().toString());
            map.put("payType", payType);

            ObservableUtil.addObservable(RetrofitClient.getApiService().payBalanceChong(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    // The recharge is paid in WeChat or Alipay; the screen closes only when a
                    // PayEvent arrives.
                    super.onResponse(bean);
                    // WeChat is paid with prepayInfo and Alipay with payInfo2. The Alipay callback
                    // posts PayEvent(0), which is the event that onMessageEvent handles.
                    if ("1".equals(payType)) {
                        PayTypeActivity.wxPay(mContext, bean.prepayInfo);
                    } else {
                        PayTypeActivity.aliPay(mContext, bean.payInfo2, () -> EventBus.getDefault().post(new PayEvent(0)));
                    }
                }
            });

        });
    }

    @Override
    protected void getList() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty body, and the whole preset list replaces the adapter data, with no
        // paging.
        ObservableUtil.addObservable(RetrofitClient.getApiService().getChongsetList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                adapter.loadData(bean.dataList);
            }
        });
    }

    private void getParam() {
        Map<String, Object> map = new HashMap<>();
        // Asks for parameter id "3" and shows its value as the warning text.
        map.put("id", "3");
        ObservableUtil.addObservable(RetrofitClient.getApiService().getParam(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
            @Override
            public void onResponse(ResultBean<String> bean) {
                super.onResponse(bean);
                binding.warn.setText(bean.value);

            }
        });
    }


    /**
     * Closes the screen on any PayEvent, whatever its value, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEvent event) {
        finish();
    }
}
