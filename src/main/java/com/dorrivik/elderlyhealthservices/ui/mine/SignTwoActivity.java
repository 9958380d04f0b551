/*
 * Face-verification step of the activity check-in. The submit button calls getList, which sends
 * the bean's activityId and order id to qianActivityById; on success it opens SignSuccessActivity
 * with the same bean and closes this screen. A barcode-scan launcher is also registered, and a
 * scanned result from it opens SignSuccessActivity without the bean.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.alipay.mobile.android.verify.sdk.interfaces.IService;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivitySignTwoBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class SignTwoActivity extends BaseActivity<ActivitySignTwoBinding> {

    private ListBean listBean;

    @Override
    protected ActivitySignTwoBinding getBinding() {
        return ActivitySignTwoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("人脸核验");
        listBean = (ListBean) getIntent().getSerializableExtra("bean");
    }


    @Override
    protected void getList() {
        // listBean.id is sent as orderId; both values come from the bean handed over by
        // SignOneActivity.
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", listBean.activityId);
        map.put("orderId", listBean.id);

        ObservableUtil.addObservable(RetrofitClient.getApiService().qianActivityById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
            @Override
            public void onResponse(ResultBean<String> resultBean) {
                // The bean is forwarded so the success page can show the activity name and
                // address.
                super.onResponse(resultBean);
                Intent intent = new Intent(mContext, SignSuccessActivity.class);
                intent.putExtra("bean", listBean);
                startActivity(intent);
                finish();

            }
        });
    }


    @Override
    public void initListener() {
        binding.btnSubmit.setOnClickListener(view -> {
            getList();
        });
    }


    /**
     * Registered as a field initializer, which meets the rule that result launchers must be
     * registered before the activity starts. A null content means the scan was cancelled.
     */
    private final ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                if (result.getContents() == null) {
                    ToastUtil.toastForShort("Cancelled");
                } else {
                    ToastUtil.toastForShort("Scanned: " + result.getContents());
                    startActivity(new Intent(mContext, SignSuccessActivity.class));
                    finish();
                }
            });


    private IService mService;
}
