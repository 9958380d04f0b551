/*
 * Shows a group's name and image from intent extras and lets the user apply to join. A tap on the
 * button posts the id from the "groupId" extra with type "2" to saveQunApply, and the screen
 * closes once the response arrives.
 */
package com.dorrivik.elderlyhealthservices.ui.msg;

import android.os.Bundle;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityQrQunBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 群二维码
 */
public class QrQunActivity extends BaseActivity<ActivityQrQunBinding> {

    private String groupId, name, image;

    @Override
    protected ActivityQrQunBinding getBinding() {
        return ActivityQrQunBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("群二维码");
        groupId = getIntent().getStringExtra("groupId");
        name = getIntent().getStringExtra("name");
        image = getIntent().getStringExtra("image");
        binding.title.setText(name);
        GlideUtil.loadImg(mContext, image, binding.image);
    }

    @Override
    public void initListener() {
        // Each tap builds and sends a new apply request; finish is called only from onResponse.
        binding.btnSubmit.setOnClickListener(view -> {
            Map<String, Object> params = new HashMap<>();
            params.put("qunId", groupId);
            // The type "2" is a fixed value sent with every apply from this screen.
            params.put("type", "2");
            ObservableUtil.addObservable(RetrofitClient.getApiService().saveQunApply(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>(mContext) {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    finish();
                }
            });
        });
    }

    @Override
    protected void getList() {
    }
}
