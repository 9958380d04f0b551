/*
 * Shows an order confirmation for the products passed in through the "bean" extra, totals them,
 * and submits the order. Four requests start in init: points balance, a conversion ratio, the
 * default address and the usable coupons. Their callbacks fill the shared fields (totalIntegral,
 * bili, addId, couponId and couponMoney) that initPrice and the submit handler read. initPrice
 * runs again when the points checkbox changes or a coupon is applied, so the amount shown depends
 * on which responses have arrived. Submitting needs an address, then opens the payment-success
 * screen and closes this one.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.ShopOrderItemAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivitySubmitOrderShopBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.mine.MyAddressActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyJuanSelectActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

public class SubmitOrderShopActivity extends BaseActivity<ActivitySubmitOrderShopBinding> {

    private String addId;
    private String couponId;
    private String integral;
    /**
     * Starts at "0" so initPrice can subtract it before any coupon is applied.
     */
    private String couponMoney = "0";
    /**
     * Default sent when the radio group never reports a change; the listener sets "1", "2" or "3".
     */
    private String payType = "1";

    /**
     * Amount payable after the coupon and the points, kept as a decimal string and handed to the
     * success screen.
     */
    private String orderPrice = "0";
    private ListBean listBean;
    /**
     * Sum of price × num set by initPrice; findCouponList and the coupon result both parse it.
     */
    private String totalPrice;

    /**
     * Points balance; stays 0 until findIntegralInfoList answers, which keeps points off in
     * initPrice.
     */
    private int totalIntegral = 0;
    /**
     * Points per whole currency unit. While it is 0 initPrice skips points, which also avoids
     * dividing by zero.
     */
    private int bili = 0;
    ShopOrderItemAdapter adapter;

    @Override
    protected ActivitySubmitOrderShopBinding getBinding() {
        return ActivitySubmitOrderShopBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getList() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("下单页面");

        listBean = (ListBean) getIntent().getSerializableExtra("bean");

        adapter = new ShopOrderItemAdapter();
        adapter.setType(2);

        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));

        // Items must be in the adapter before initPrice, which sums adapter.getData() rather than
        // listBean.
        adapter.addData(listBean.dataList);

        // These requests are asynchronous, so the initPrice call below runs with totalIntegral and
        // bili still 0. Their callbacks do not recompute the price; only a checkbox toggle or a
        // coupon does.
        findIntegralInfoList();
        getParam();

        initPrice();

        getProdAddress();

        findCouponList();


    }


    @Override
    public void initListener() {
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> initPrice());

        binding.layout1.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, MyAddressActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("isSelect",true);
            // onActivityResult accepts the address only when the result code is also 112.
            startActivityForResult(intent, 112);
        });
        binding.text1.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, MyJuanSelectActivity.class);
            intent.putExtra("type", 2);
            // The chosen coupon comes back under request 113, also with result code 112.
            intent.putExtra("totalPrice", totalPrice);
            intent.putExtra("couponId", couponId);
            startActivityForResult(intent, 113);
        });

        binding.radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unmatched id leaves payType as it was.
                switch (checkedId) {
                    case R.id.rbWechat:
                        payType = "1";
                        break;
                    case R.id.rbAlipay:
                        payType = "2";
                        break;
                    case R.id.rbPay1:
                        payType = "3";
                        break;
                }
            }
        });

        //提交订单
        binding.btnSubmit.setOnClickListener(view -> {

            // Only the address is required; coupon and points are optional.
            if(TextUtils.isEmpty(addId)){
                ToastUtil.toastForShort("请选择地址");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("addId", addId);
            // May be null when no coupon was ever applied, or "" after the user cleared it.
            map.put("couponId", couponId);
            map.put("remark", binding.remark.getText().toString());
            map.put("payType", payType);
            map.put("prods", listBean.dataList);
            // Sent only when checked, and it can still be null if initPrice's points conditions
            // failed.
            if (binding.checkbox.isChecked()) {
                map.put("integral", integral);//积分
            }

            // When the passed bean has no id, the item ids are joined with commas, e.g. ids 5 and
            // 8 give "5,8". An empty list leaves cartIds null, so the key is omitted.
            if(TextUtils.isEmpty(listBean.id)){
                StringBuilder cartIds = null;
                for (ListBean bean : listBean.dataList) {
                    if (cartIds == null) {
                        cartIds = new StringBuilder(bean.id);
                    } else {
                        cartIds.append(",").append(bean.id);
                    }
                }
                if(cartIds != null){
                    map.put("cartIds", cartIds.toString());
                }
            }

            ObservableUtil.addObservable(RetrofitClient.getApiService().saveProductOrder(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);

                    // Uses orderPrice from the latest initPrice; finish() removes this screen from
                    // the back stack.
                    Intent intent = new Intent(mContext, PaySuccessActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("money", orderPrice);
                    startActivityForResult(intent, 111);
                    finish();
                }
            });
        });
    }

    /**
     * Prices and counts are parsed as BigDecimal from strings, e.g. price "12.50" and num "2" add
     * 25.00. The coupon is subtracted and a negative result is clamped to "0". With the box
     * checked, points cover whole units only. Example: payable 25.00, balance 1000 and ratio 100
     * give 10 coverable units; 25 > 10, so integral is "1000" and the payable amount becomes
     * 15.00. With payable 5.40 instead, integral is "500" and 0.40 remains.
     */
    private void initPrice() {
        BigDecimal bigPrice = new BigDecimal("0");
        BigDecimal bigNum = new BigDecimal("0");

        for (ListBean bean : adapter.getData()) {
            BigDecimal multiply = new BigDecimal(bean.price).multiply(new BigDecimal(bean.num));
            bigPrice = bigPrice.add(multiply);

            bigNum = bigNum.add(new BigDecimal(bean.num));
        }

        totalPrice = bigPrice.toString();

        binding.tvPrice.setText("合计￥" + bigPrice.toString());
        binding.ckb.setText(String.format("共%s件", bigNum.toString()));

        orderPrice = bigPrice.subtract(new BigDecimal(couponMoney)).toString();

        // A negative result, from a coupon larger than the total, is detected by its sign and
        // shown as 0.
        if (orderPrice.startsWith("-")) {
            orderPrice = "0";
        }

        // intValue truncates, so 25.99 gives 25 and the fraction is never covered by points.
        float total = new BigDecimal(orderPrice).intValue();
        // Reset on every run so a value from an earlier calculation is not submitted when the
        // conditions below fail.
        integral = null;

        // total > 1 needs at least two whole units, and the balance must exceed one unit's worth
        // of points.
        if (binding.checkbox.isChecked() && total > 1 && totalIntegral > 0 && bili > 0 && totalIntegral > bili) {

            if (total > totalIntegral / bili) {
                integral = "" + bili * (totalIntegral / bili);
            } else {
                integral = (int) total * bili + "";
            }

            // integral is always bili times a whole number, so this divide is exact and does not
            // throw.
            orderPrice = new BigDecimal(orderPrice).subtract(new BigDecimal(integral).divide(new BigDecimal(bili))).toString();

        }

        SpannableStringBuilder priceText = new SpannableStringBuilder("合计：");
        priceText.append(orderPrice);
        // 3 is the length of the "合计：" prefix, so the size and colour spans cover only the amount.
        int start = 3;
        int end = start + orderPrice.length();
        priceText.setSpan(new AbsoluteSizeSpan(ActivityUtil.spToPx(18)), start, end, 0);
        priceText.setSpan(new ForegroundColorSpan(Color.parseColor("#FD5656")), start, end, 0);
        binding.price.setText(priceText);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 112 && resultCode == 112 && data != null) {
            ListBean bean = (ListBean) data.getSerializableExtra("bean");

            binding.toGo.setVisibility(View.GONE);
            binding.name.setVisibility(View.VISIBLE);
            binding.tvAddress.setVisibility(View.VISIBLE);

            // Replaces any default address set by getProdAddress.
            addId = bean.id;

            binding.name.setText(bean.name +"  "+ bean.phone);
            binding.tvAddress.setText(bean.sprovince +" "+ bean.scity +" "+ bean.sregion +" "+ bean.saddress);
        }else if(requestCode == 113 && resultCode == 112 && data != null){

            ListBean bean = (ListBean) data.getSerializableExtra("bean");
            // A null bean means the coupon was cleared, so the ratio is also reset to 0.
            if (bean == null) {
                binding.text1.setText(null);
                couponId = "";
                couponMoney = "0";
                adapter.setCouponBl(0);
            } else {
                binding.text1.setText("-￥" + bean.money);

                couponId = bean.id;
                couponMoney = bean.money;


                // The coupon's share of the total, rounded half-up to 3 places, e.g. 10 / 40 gives
                // 0.250.
                adapter.setCouponBl(new BigDecimal(bean.money).divide(new BigDecimal(totalPrice), 3, RoundingMode.HALF_UP).floatValue());

            }
            // The list and the totals are both refreshed because the coupon ratio and couponMoney
            // changed.
            adapter.notifyDataSetChanged();
            initPrice();
        }

    }

    /**
     * Sends empty params and uses the first address whose isDefault is "1". With no default, addId
     * stays unset and submit keeps asking for an address.
     */
    private void getProdAddress() {
        HashMap<String, Object> params = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getProdAddress(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>() {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                for (ListBean listBean : bean.dataList) {
                    if (TextUtils.equals("1", listBean.isDefault)) {
                        binding.toGo.setVisibility(View.GONE);
                        binding.name.setVisibility(View.VISIBLE);
                        binding.tvAddress.setVisibility(View.VISIBLE);

                        addId = listBean.id;

                        binding.name.setText(listBean.name +"  "+ listBean.phone);
                        binding.tvAddress.setText(listBean.sprovince +" "+ listBean.scity +" "+ listBean.sregion +" "+ listBean.saddress);
                        break;
                    }
                }
            }
        });
    }

    private void findIntegralInfoList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "1");
        ObservableUtil.addObservable(RetrofitClient.getApiService().findIntegralInfoList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>() {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // Only stores the balance and label; the price waits for the next initPrice run.
                totalIntegral = Integer.parseInt(bean.integral);
                binding.checkbox.setText(String.format("积分抵扣（余额：%s）", bean.integral));
            }
        });
    }

    private void getParam() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", "12");
        ObservableUtil.addObservable(RetrofitClient.getApiService().getParam(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
            @Override
            public void onResponse(ResultBean<String> bean) {
                super.onResponse(bean);
                // An empty value leaves bili at 0, which keeps points off.
                if (!TextUtils.isEmpty(bean.value)) {
                    bili = Integer.parseInt(bean.value);
                }

            }
        });
    }


    /**
     * Applies the largest coupon whose manMoney threshold is strictly below totalPrice; on equal
     * amounts the earlier one is kept. Example: with a total of 100 and coupons (50, 5), (80, 10)
     * and (100, 20), the last fails 100 > 100, so 10 is applied.
     */
    protected void findCouponList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "100");
        map.put("type", "2");
        map.put("status", "1");

        ObservableUtil.addObservable(RetrofitClient.getApiService().findCouponList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>() {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                String maxMoney = "0";
                ListBean couponBean = null;
                for (ListBean listBean : bean.dataList) {
                    if (new BigDecimal(totalPrice).compareTo(new BigDecimal(listBean.manMoney)) > 0
                            && new BigDecimal(maxMoney).compareTo(new BigDecimal(listBean.money)) < 0
                    ) {

                        maxMoney = listBean.money;
                        couponBean = listBean;
                    }

                }

                // If no coupon qualifies, nothing is applied and couponId stays as it was.
                if (couponBean != null) {
                    binding.text1.setText("-￥" + couponBean.money);

                    couponId = couponBean.id;
                    couponMoney = couponBean.money;

                    adapter.setCouponBl(new BigDecimal(couponBean.money).divide(new BigDecimal(totalPrice), 3, RoundingMode.HALF_UP).floatValue());
                    adapter.notifyDataSetChanged();
                    initPrice();
                }

            }
        });
    }

}
