/*
 * Books a home-visit service order. The launching intent supplies the service item, spec and
 * quantity. init then loads the points balance and conversion ratio, the default address, the
 * default visitor and the best usable coupon from the server. The user can change the address,
 * visitor and coupon in other screens, which report back through onActivityResult. Quantity,
 * coupon and points-checkbox changes all go through initPrice, which rebuilds totalPrice,
 * orderPrice and integral. Those three fields, plus the selected ids, are what the submit button
 * posts to saveServerOrder before opening PaySuccessActivity.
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
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivitySubmitOrderServicesBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.WebActivity;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.YuyueTimeDialog;
import com.dorrivik.elderlyhealthservices.ui.mine.MyAddressActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.MyJuanSelectActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.VisitorActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 预约，提交订单页面（上门服务）
 */

public class SubmitOrderServicesActivity extends BaseActivity<ActivitySubmitOrderServicesBinding> {
    /**
     * sex starts at "2", the value rb1 sets; rb2 sets "1". specName is only displayed, while
     * specId is sent with the order.
     */
    private String sex = "2", specName, specId;
    /**
     * couponMoney is subtracted from the total. couponManMoney is the threshold of an
     * automatically picked coupon; it stays null for a coupon the user chose, which turns off the
     * threshold recheck in initPrice.
     */
    private String couponMoney = "0", couponId, couponManMoney;
    /**
     * Defaults to "1", the same value the rbWechat button sets.
     */
    private String payType = "1";
    /**
     * Quantity kept as a string; initPrice parses it with BigDecimal and it is posted unchanged.
     */
    private String num;
    ListBean listBean;
    /**
     * Points balance from findIntegralInfoList; together with bili (points per currency unit, from
     * getParam) it decides the points deduction.
     */
    private int totalIntegral = 0;
    /**
     * Points to spend on this order, or null when initPrice applied no deduction.
     */
    private String integral;
    private int bili = 0;
    /**
     * orderPrice is the amount payable after coupon and points; totalPrice is price times quantity
     * before any discount.
     */
    String orderPrice = "0";
    String totalPrice = "0";
    /**
     * peiId is the selected address and jiuId the selected visitor; submit refuses to post until
     * both are set.
     */
    private String peiId, jiuId, serverId;

    @Override
    protected ActivitySubmitOrderServicesBinding getBinding() {
        return ActivitySubmitOrderServicesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("预约页面");
        // listBean is dereferenced without a null check, so the intent must carry "bean"; "number"
        // must be numeric because initPrice and the quantity buttons parse it.
        listBean = (ListBean) getIntent().getSerializableExtra("bean");
        specId = getIntent().getStringExtra("specId");
        num = getIntent().getStringExtra("number");
        specName = getIntent().getStringExtra("specName");
        serverId = listBean.id;
        // The first entry of imgs is used only when img is empty; otherwise img is loaded as is.
        if (TextUtils.isEmpty(listBean.img) && listBean.imgs != null && listBean.imgs.size() > 0) {
            GlideUtil.loadImg(mContext, listBean.imgs.get(0), binding.image);
        } else {
            GlideUtil.loadImg(mContext, listBean.img, binding.image);
        }
        binding.title.setText(listBean.name);
        binding.tvGuige.setText("规格：" + specName);
        binding.countTv.setText(num);
        binding.tvPrice.setText("¥" + listBean.price);
        // Runs before findCouponList so totalPrice already holds price times quantity when coupon
        // thresholds are compared. bili and totalIntegral are still 0 here, so no points deduction
        // can apply yet.
        initPrice();
        // Default service time is the current moment to the minute; the time dialog can replace
        // it.
        binding.text4.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        findIntegralInfoList();
        getCustPeiAddress();
        getCustVisetInfoList();
        if (SharePrefUtil.getBoolean("isVip", false)) {
            binding.tagTxt.setVisibility(View.VISIBLE);
        } else {
            binding.tagTxt.setVisibility(View.GONE);
        }
        findCouponList();
    }

    @Override
    public void initListener() {
        // Toggling points use only recomputes the price; integral is set or cleared inside
        // initPrice.
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                initPrice();
            }
        });
        // Request code 112 identifies the address picker in onActivityResult.
        binding.btn1.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MyAddressActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("isSelect", true);
            startActivityForResult(intent, 112);
        });
        binding.layout1.setOnClickListener(v -> {
            // Tapping the filled-in address card reopens the same picker so the choice can be
            // changed.
            binding.btn1.performClick();
        });
        // Request code 111 identifies the visitor picker.
        binding.btn2.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, VisitorActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 111);
        });
        binding.layout2.setOnClickListener(v -> {
            binding.btn2.performClick();
        });
        binding.btnJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read back from the text view, so that text must stay a plain
                // integer or parseInt throws.
                int count = Integer.parseInt(binding.countTv.getText().toString()) + 1;
                num = "" + count;
                binding.countTv.setText(num);
                initPrice();
            }
        });
        binding.btnJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(binding.countTv.getText().toString());
                // Quantity cannot drop below 1; at 1 only a toast is shown and the price stays
                // unchanged.
                if (count <= 1) {
                    ToastUtil.toastForShort("宝贝不能再减少了哦！");
                } else {
                    count = count - 1;
                    num = "" + count;
                    binding.countTv.setText(num);
                    initPrice();
                }
            }
        });
        binding.xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("title", "平台下单协议");
                intent.putExtra("id", "3");
                startActivity(intent);
            }
        });
        // The dialog's returned name becomes the text that is later posted as serverTime.
        binding.text4.setOnClickListener(v -> {
            new YuyueTimeDialog(mContext, new ComentLister<String>() {
                @Override
                public void comfir(String id, String name) {
                    binding.text4.setText(name);
                }
            }).show();
        });
        // Passes the undiscounted totalPrice and the current couponId so the coupon screen can
        // judge eligibility; request code 113.
        binding.text1.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MyJuanSelectActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("totalPrice", totalPrice);
            intent.putExtra("couponId", couponId);
            startActivityForResult(intent, 113);
        });
        binding.radiogroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb1:
                        sex = "2";
                        break;
                    case R.id.rb2:
                        sex = "1";
                        break;
                }
            }
        });
        binding.radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    // rbPay1 maps to "3", rbWechat to "1" and rbAlipay to "2".
                    case R.id.rbPay1: {
                        payType = "3";
                        break;
                    }
                    case R.id.rbWechat: {
                        payType = "1";
                        break;
                    }
                    case R.id.rbAlipay: {
                        payType = "2";
                        break;
                    }
                }
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            // The address is checked before the visitor, so with both missing only the address
            // toast appears.
            if (TextUtils.isEmpty(peiId)) {
                ToastUtil.toastForShort("请选择陪护人");
                return;
            }
            if (TextUtils.isEmpty(jiuId)) {
                ToastUtil.toastForShort("请选择就诊人");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("peiId", peiId);
            map.put("jiuId", jiuId);
            map.put("serverId", serverId);
            map.put("specId", specId);
            map.put("num", num);
            map.put("sex", sex);
            // couponId is null when no coupon was ever set and "" after one was cleared.
            map.put("couponId", couponId);
            map.put("serverTime", binding.text4.getText().toString());
            map.put("remark", binding.remark.getText().toString());
            map.put("payType", payType);
            // integral is sent only while the box is checked, and even then it can be null if
            // initPrice found no deduction possible.
            if (binding.checkbox.isChecked()) {
                map.put("integral", integral);
            }
            ObservableUtil.addObservable(
                    RetrofitClient.getApiService().saveServerOrder(ObservableUtil.getRequestBody(map)),
                    new SpotsCallBack<String>(mContext) {
                        @Override
                        public void onResponse(ResultBean<String> resultBean) {
                            super.onResponse(resultBean);
                            // orderPrice carries the final payable amount computed by the last
                            // initPrice call.
                            Intent intent = new Intent(mContext, PaySuccessActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("money", orderPrice);
                            startActivityForResult(intent, 111);
                            finish();
                        }
                    });
        });
    }

    /**
     * 获取可用积分
     */
    private void findIntegralInfoList() {
        Map<String, Object> map = new HashMap<>();
        // Only the top-level integral field of this response is used, so one row is enough.
        map.put("pageNo", "1");
        map.put("pageSize", "1");
        ObservableUtil.addObservable(
                RetrofitClient.getApiService().findIntegralInfoList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>() {
                    @Override
                    public void onResponse(ResultBean<ListBean> resultBean) {
                        super.onResponse(resultBean);
                        // integral must be an integer string; the balance then feeds the checkbox
                        // label.
                        totalIntegral = Integer.parseInt(resultBean.integral);
                        binding.checkbox.setText(String.format("积分抵扣（余额：%s）", resultBean.integral));
                    }
                });
        // The same map, still holding the paging fields, is reused with id "12" to fetch the
        // points ratio. Neither callback calls initPrice, so the new values count only at the next
        // recompute.
        map.put("id", "12");
        ObservableUtil.addObservable(
                RetrofitClient.getApiService().getParam(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                    @Override
                    public void onResponse(ResultBean<String> resultBean) {
                        super.onResponse(resultBean);
                        if (!TextUtils.isEmpty(resultBean.value)) {
                            bili = Integer.parseInt(resultBean.value);
                        }
                    }
                });
    }

    /**
     * 计算实际支付价格
     */
    private void initPrice() {
        // For example, price "50" and num "2" give totalPrice "100".
        totalPrice = new BigDecimal(listBean.price).multiply(new BigDecimal(num)).toString();
        // Drops an auto-picked coupon once the total is no longer strictly above its threshold.
        // For example, threshold 100 with quantity reduced to give total 100 clears it.
        if (couponManMoney != null && new BigDecimal(totalPrice).compareTo(new BigDecimal(couponManMoney)) <= 0) {
            binding.text1.setText("");
            couponId = "";
            couponMoney = "0";
            couponManMoney = null;
        }
        orderPrice = new BigDecimal(totalPrice).subtract(new BigDecimal(couponMoney)).toString();
        // A coupon larger than the total would go negative, so the result is clamped to "0".
        if (orderPrice.startsWith("-")) {
            orderPrice = "0";
        }
        // Integer part only. For example, "89.90" becomes 89, so deduction is sized in whole
        // currency units.
        float price = new BigDecimal(orderPrice).intValue();
        integral = null;
        // With balance 500 and bili 100, totalIntegral / bili is 5 whole units. If price is 90
        // (greater than 5), integral is "500" and 90 becomes 85. If price is 3, integral is "300"
        // and 3.50 becomes 0.50. integral is a multiple of bili, so the BigDecimal divide below is
        // exact.
        if (binding.checkbox.isChecked() && price > 1 && totalIntegral > 0 && bili > 0 && totalIntegral > bili) {
            if (price > (totalIntegral / bili)) {
                integral = "" + (bili * (totalIntegral / bili));
            } else {
                integral = "" + ((int) price * bili);
            }
            orderPrice = new BigDecimal(orderPrice).subtract(new BigDecimal(integral).divide(new BigDecimal(bili))).toString();
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("实付：");
        spannableStringBuilder.append(orderPrice);
        spannableStringBuilder.setSpan(
                new AbsoluteSizeSpan(ActivityUtil.spToPx(18)),
                3,
                (orderPrice.length() + 3),
                0); //设置字体大小
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FD5656")),
                3,
                (orderPrice.length() + 3), 0); //设置字体颜色
        binding.price.setText(spannableStringBuilder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three pickers answer with result code 112; only the request code tells them apart.
        if (requestCode == 112 && resultCode == 112 && data != null) {
            ListBean bean = (ListBean) data.getSerializableExtra("bean");
            binding.btn1.setVisibility(View.GONE);
            binding.layout1.setVisibility(View.VISIBLE);
            peiId = bean.id;
            binding.name.setText(bean.name + "  " + bean.phone);
            binding.tvAddress.setText(bean.sprovince + " " + bean.scity + " " + bean.sregion + " " + bean.saddress);
        } else if (requestCode == 111 && resultCode == 112 && data != null) {
            ListBean bean = (ListBean) data.getSerializableExtra("bean");
            binding.btn2.setVisibility(View.GONE);
            binding.layout2.setVisibility(View.VISIBLE);
            jiuId = bean.id;
            // sex "1" shows 男; any other value shows 女.
            binding.info.setText(String.format("%s   I   %s   I   %s\n身份证  %s", bean.name, TextUtils.equals("1", bean.sex) ? "男" : "女",
                    bean.phone, bean.idcard));
        } else if (requestCode == 113 && resultCode == 112 && data != null) {
            ListBean bean = (ListBean) data.getSerializableExtra("bean");
            // A null bean means the user chose no coupon, so the discount is removed.
            if (bean == null) {
                binding.text1.setText("");
                couponId = "";
                couponMoney = "0";
            } else {
                binding.text1.setText("-¥" + bean.money);
                couponId = bean.id;
                couponMoney = bean.money;
            }
            // A coupon chosen by hand carries no threshold, so initPrice will not drop it when the
            // quantity changes.
            couponManMoney = null;
            initPrice();
        }
    }

    //获取地址
    private void getCustPeiAddress() {
        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getCustPeiAddress(ObservableUtil.getRequestBody(map)),
                new SpotsCallBack<ListBean>() {
                    @Override
                    public void onResponse(ResultBean<ListBean> resultBean) {
                        super.onResponse(resultBean);
                        // Takes the first address marked default and stops there; if none is
                        // default the add button stays visible and peiId stays unset.
                        for (ListBean addressBean : resultBean.dataList) {
                            if (TextUtils.equals("1", addressBean.isDefault)) {
                                binding.btn1.setVisibility(View.GONE);
                                binding.layout1.setVisibility(View.VISIBLE);
                                peiId = addressBean.id;
                                binding.name.setText(addressBean.name + "  " + addressBean.phone);
                                binding.tvAddress.setText(addressBean.sprovince + " " + addressBean.scity + " " + addressBean.sregion + " " + addressBean.saddress);
                                return;
                            }
                        }
                    }
                });
    }

    //获取就诊人
    private void getCustVisetInfoList() {
        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getCustVisetInfoList(ObservableUtil.getRequestBody(map)),
                new SpotsCallBack<ListBean>() {
                    @Override
                    public void onResponse(ResultBean<ListBean> resultBean) {
                        super.onResponse(resultBean);
                        // Same selection rule as the address list: the first default visitor wins,
                        // otherwise jiuId stays unset.
                        for (ListBean visitor : resultBean.dataList) {
                            if (!TextUtils.equals("1", visitor.isDefault))
                                continue;
                            binding.btn2.setVisibility(View.GONE);
                            binding.layout2.setVisibility(View.VISIBLE);
                            jiuId = visitor.id;
                            binding.info.setText(String.format("%s   I   %s   I   %s\n身份证  %s", visitor.name, TextUtils.equals("1", visitor.sex) ? "男" : "女",
                                    visitor.phone, visitor.idcard));
                            break;
                        }
                    }
                });
    }

    /**
     * Intentionally empty; this screen has no paged list to load.
     */
    @Override
    protected void getList() {

    }

    //获取优惠券
    protected void findCouponList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", "1");
        // Fetches up to 100 coupons filtered by type "1" and status "1".
        map.put("pageSize", "100");
        map.put("type", "1");
        map.put("status", "1");
        ObservableUtil.addObservable(
                RetrofitClient.getApiService().findCouponList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>() {
                    @Override
                    public void onResponse(ResultBean<ListBean> resultBean) {
                        super.onResponse(resultBean);
                        ListBean maxCoupon = null;
                        String max = "0";
                        for (ListBean bean : resultBean.dataList) {
                            // Keeps the largest discount among coupons whose manMoney is strictly
                            // below totalPrice; ties keep the earlier one. With total 100 and
                            // coupons (50, 5), (99, 10), (100, 20), the last is excluded and 10 is
                            // chosen.
                            if (new BigDecimal(totalPrice).compareTo(new BigDecimal(bean.manMoney)) > 0 && new BigDecimal(max).compareTo(new BigDecimal(bean.money)) < 0) {
                                max = bean.money;
                                maxCoupon = bean;
                            }
                        }
                        if (maxCoupon != null) {
                            binding.text1.setText("-¥" + maxCoupon.money);
                            couponId = maxCoupon.id;
                            couponMoney = maxCoupon.money;
                            // The threshold is stored so that initPrice can later drop this coupon
                            // if the quantity falls.
                            couponManMoney = maxCoupon.manMoney;
                            initPrice();
                        }
                    }
                });
    }
}
