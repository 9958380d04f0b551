/*
 * Settings page built only from click handlers. Four entries open WebActivity with a title and a
 * document id, one shows the stored customer-service number in TelDialog, one opens the FAQ, and
 * two end the session. Account deletion first asks for confirmation and calls userlogoff, while
 * plain logout sends no request. Both finish by posting RefreshEvent(-1) on EventBus, which leaves
 * the actual exit to its subscribers.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivitySystemSettingBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.WebActivity;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.ui.dialog.TelDialog;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SystemSettingActivity extends BaseActivity<ActivitySystemSettingBinding> {
    @Override
    protected ActivitySystemSettingBinding getBinding() {
        return ActivitySystemSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("系统设置");
    }

    @Override
    protected void getList() {
    }

    @Override
    public void initListener() {
        binding.text1.setOnClickListener(view -> {
            // WebActivity receives the page title and a string id; each entry passes its own id
            // ("5", "2", "3" or "1") unchanged.
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("title", "软件使用许可协议");
            intent.putExtra("id", "5");//软件使用许可协议
            startActivity(intent);
        });
        binding.text2.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("id", "2");
            startActivity(intent);
        });
        binding.text4.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("title", "下单须知");
            intent.putExtra("id", "3");
            startActivity(intent);
        });
        binding.text6.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("id", "1");
            startActivity(intent);
        });
        // The number comes from the "kefu" preference and is empty if it was never saved.
        binding.text3.setOnClickListener(view -> new TelDialog(mContext, SharePrefUtil.getString("kefu", "")).show());
        binding.text5.setOnClickListener(view -> {
            startActivity(new Intent(mContext, FAQActivity.class));
        });

        binding.text7.setOnClickListener(view -> {
            new NormalDialog(mContext, "注销账号?", "", "取消", "注销", new ComentLister() {
                @Override
                public void comfir(Object object, String dialog) {
                    // The body is an empty map, so no fields go with the deletion request.
                    HashMap<String, Object> map = new HashMap<>();
                    ObservableUtil.addObservable(RetrofitClient.getApiService().userlogoff(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
                        @Override
                        public void onResponse(ResultBean<String> resultBean) {
                            // The exit event is posted only on a successful response; a failed
                            // call posts nothing.
                            super.onResponse(resultBean);
                            //退出
                            EventBus.getDefault().post(new RefreshEvent(-1));

                        }
                    });
                }
            }).show();
        });
        // Logout makes no server call here; it only posts the same RefreshEvent(-1) as a completed
        // account deletion.
        binding.loginOut.setOnClickListener(view -> {
            //退出
            EventBus.getDefault().post(new RefreshEvent(-1));

        });
    }
}
