/*
 * Runs a withdrawal form. The withdrawable balance comes from the launching intent, and four
 * settings are fetched by numeric id on start: 4 is the warning text, 7 the ratio percent, 5 the
 * minimum and 6 the maximum. The amount field's watcher reads topMoney and tiBili on every edit to
 * cap the input and show the payout, while the submit button checks belowMoney. Responses arrive
 * asynchronously, so edits made before the settings load see the defaults: a maximum of "0" and no
 * ratio. A valid submit posts the amount as tiMoney and closes the screen on success.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityTixianBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class TixianActivity extends BaseActivity<ActivityTixianBinding> {

    /**
     * Both start as "0" so the BigDecimal comparisons can parse a number before the fetched values
     * replace them. Until the maximum arrives, any positive entry is capped to 0.
     */
    private String topMoney = "0", belowMoney = "0";//最高提现金额,最低提现金额
    /**
     * Last computed payout as a BigDecimal string, written only by the amount watcher.
     */
    private String realMoney;
    private String balance;//可提取余额
    /**
     * Percent string from setting 7. It is null until that response arrives, and while it is null
     * the payout line is not updated.
     */
    private String tiBili;//提现比例

    @Override
    protected ActivityTixianBinding getBinding() {
        return ActivityTixianBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("提现");

        // The withdraw-all button uses this as it stands, and it is null if the launcher passed no
        // "balance" extra.
        balance = getIntent().getStringExtra("balance");

        getList();
    }

    @Override
    public void initListener() {
        //全部提现
        binding.numAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting this text fires the watcher below, which caps it at topMoney and
                // recomputes the payout.
                binding.numTixian.setText(balance);
            }
        });
        //绑定支付宝
        binding.tvZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BindZfbActivity.class);
                startActivityForResult(intent, 114);
            }
        });
        //限制提现金额并计算实际到账金额
        binding.numTixian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String zhongjian = binding.numTixian.getText().toString();
                if (!TextUtils.isEmpty(zhongjian)) {
                    // Setting the text re-enters this listener. The second pass sees a value
                    // within the maximum and only recomputes realMoney. The minimum is checked on
                    // submit.
                    if (new BigDecimal(zhongjian).compareTo(new BigDecimal(topMoney)) > 0) {//最高提现金额
                        binding.numTixian.setText(topMoney);
                    }
                    //计算实际到账金额
                    if (tiBili != null) {
                        // Reads the field again rather than zhongjian, because the cap above may
                        // have replaced the text. For example, 12.5 at ratio "80" gives 12.5 × 80
                        // = 1000.0, then ÷ 100 = 10.0. Division by 100 always terminates, so this
                        // unscaled divide cannot throw.
                        realMoney = new BigDecimal(binding.numTixian.getText().toString())
                                .multiply(new BigDecimal(tiBili)).divide(new BigDecimal("100")).toString();
                        binding.tvRealMoney.setText(realMoney);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //提交
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Alipay account must already be saved under the "zfbZh" preference, and the
                // amount checks run only after this one passes.
                String zfbZh = SharePrefUtil.getString("zfbZh", null);
                if (TextUtils.isEmpty(zfbZh)) {
                    ToastUtil.toastForShort("请提供支付宝信息");
                    return;
                }
                if (TextUtils.isEmpty(binding.numTixian.getText())) {
                    ToastUtil.toastForShort("请输入提现金币");
                    return;
                }
                // The watcher caps only the upper bound, so the minimum is checked only here. With
                // belowMoney "10", an entry of 9.99 is refused with a toast.
                if (new BigDecimal(binding.numTixian.getText().toString()).compareTo(new BigDecimal(belowMoney)) < 0) {//最低提现金额
                    ToastUtil.toastForShort("最低提现金额" + belowMoney);
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // The amount is sent as typed, not realMoney.
                map.put("tiMoney", binding.numTixian.getText().toString());
                ObservableUtil.addObservable(RetrofitClient.getApiService().applyBalanceTixian(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
                    @Override
                    public void onResponse(ResultBean<String> resultBean) {
                        super.onResponse(resultBean);
                        ToastUtil.toastForShort("提现成功");
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void getList() {
        // The four requests run independently, so their responses can land in any order.
        getWarning();
        getWithdrawRatio();
        getMinAmount();
        getMaxAmount();
    }

    /**
     * 警告提示文字
     */
    private void getWarning() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", "4");
        ObservableUtil.addObservable(RetrofitClient.getApiService().getParam(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
            @Override
            public void onResponse(ResultBean<String> result) {
                super.onResponse(result);
                binding.warn.setText(result.value);

            }
        });

    }

    /**
     * 提现比例
     */
    private void getWithdrawRatio() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", "7");
        ObservableUtil.addObservable(RetrofitClient.getApiService().getParam(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
            @Override
            public void onResponse(ResultBean<String> result) {
                super.onResponse(result);
                // Only edits after this point compute a payout, and an amount typed earlier is
                // recalculated only when the field changes again.
                tiBili = result.value;
                binding.info2.setText("备注：当前提现比例：" + tiBili + "%");

            }
        });

    }

    /**
     * 提现最低金额
     */
    private void getMinAmount() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", "5");
        ObservableUtil.addObservable(RetrofitClient.getApiService().getParam(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
            @Override
            public void onResponse(ResultBean<String> result) {
                super.onResponse(result);
                belowMoney = result.value;
                // Requesting the maximum again once the minimum is known redraws the info line
                // with the fetched minimum, whichever earlier response came first.
                getMaxAmount();

            }
        });

    }

    /**
     * 提现最高金额
     */
    private void getMaxAmount() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", "6");
        ObservableUtil.addObservable(RetrofitClient.getApiService().getParam(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
            @Override
            public void onResponse(ResultBean<String> result) {
                super.onResponse(result);
                topMoney = result.value;
                // Uses belowMoney as it stands now, which is still "0" if the minimum has not
                // arrived.
                binding.info.setText("最低提现金额" + belowMoney + "，最高提现金额" + topMoney);


            }
        });

    }


}
