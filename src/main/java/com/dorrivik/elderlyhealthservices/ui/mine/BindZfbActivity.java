/*
 * Edits the withdrawal account as three fields, prefilled from shared preferences under zfbZh,
 * zfbName and zfbPhone. Submit checks that the first two are non-empty and that the third passes
 * ActivityUtil.isMobile, then sends all three to bindZfbInfo. Only after a successful response
 * does it write them back to the same preference keys. It then returns RESULT_OK so the caller can
 * reread them.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityBindZfbBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定支付宝: the withdrawal account; saved to the prefs zfbZh, zfbName, zfbPhone that TixianActivity reads.
 */
public class BindZfbActivity extends BaseActivity<ActivityBindZfbBinding> {

    @Override
    protected ActivityBindZfbBinding getBinding() {
        return ActivityBindZfbBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("绑定支付宝");
        // The empty default leaves a field blank when nothing has been bound yet.
        binding.tvEditor1.setText(SharePrefUtil.getString("zfbZh", ""));
        binding.tvEditor2.setText(SharePrefUtil.getString("zfbName", ""));
        binding.tvEditor3.setText(SharePrefUtil.getString("zfbPhone", ""));
    }

    @Override
    protected void getList() {
    }

    @Override
    public void initListener() {
        binding.btnSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.tvEditor1.getText())) {
                ToastUtil.toastForShort("请输入支付宝账号");
                return;
            }
            if (TextUtils.isEmpty(binding.tvEditor2.getText())) {
                ToastUtil.toastForShort("请输入真实姓名");
                return;
            }
            if (!ActivityUtil.isMobile(binding.tvEditor3.getText().toString())) {
                ToastUtil.toastForShort("请输入正确手机号");
                return;
            }
            // The values are captured before the request so the preferences saved on success are
            // exactly what was sent, even if the fields change meanwhile.
            String zfbZh = binding.tvEditor1.getText().toString();
            String zfbName = binding.tvEditor2.getText().toString();
            String zfbPhone = binding.tvEditor3.getText().toString();
            Map<String, Object> map = new HashMap<>();
            map.put("zfbZh", zfbZh);
            map.put("zfbName", zfbName);
            map.put("zfbPhone", zfbPhone);
            ObservableUtil.addObservable(RetrofitClient.getApiService().bindZfbInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    // The preferences are written only here, so a failed request leaves the
                    // previously bound values in place.
                    SharePrefUtil.saveString("zfbZh", zfbZh);
                    SharePrefUtil.saveString("zfbName", zfbName);
                    SharePrefUtil.saveString("zfbPhone", zfbPhone);
                    ToastUtil.toastForShort("绑定成功");
                    // RESULT_OK tells the calling screen that the binding changed.
                    setResult(RESULT_OK);
                    finish();
                }
            });
        });
    }
}
