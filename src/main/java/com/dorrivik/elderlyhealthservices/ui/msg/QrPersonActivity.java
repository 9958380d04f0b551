/*
 * Looks up another user by the "uid" extra and shows their nickname and avatar, with one button
 * whose action depends on the relation the server reports. getList sets the button's label or
 * hides it, and the click listener then chooses its action by comparing that label. One label
 * sends a friend request and closes the screen; the other opens a one-to-one chat with the uid.
 * The label text therefore carries the state from the lookup to the click.
 */
package com.dorrivik.elderlyhealthservices.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.chat.MyC2CChatActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityQrPersonBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人二维码
 */
public class QrPersonActivity extends BaseActivity<ActivityQrPersonBinding> {

    private String uid;

    @Override
    protected ActivityQrPersonBinding getBinding() {
        return ActivityQrPersonBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A null uid is sent as it is; the lookup and both button actions use this value.
        uid = getIntent().getStringExtra("uid");
        getList();
    }

    @Override
    public void initListener() {
        binding.btnSubmit.setOnClickListener(view -> {
            // Both branches match the exact labels set in getList, so a label changed in one place
            // must be changed in the other; any other text makes a tap do nothing.
            if (TextUtils.equals("添加到通讯录", binding.btnSubmit.getText().toString())) {
                Map<String, Object> params = new HashMap<>();
                params.put("uid", uid);
                ObservableUtil.addObservable(RetrofitClient.getApiService().saveNewHaoyApply(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>(mContext) {
                    @Override
                    public void onResponse(ResultBean<String> bean) {
                        super.onResponse(bean);
                        finish();
                    }
                });
            } else if (TextUtils.equals("发送消息", binding.btnSubmit.getText().toString())) {
                Intent intent = new Intent(mContext, MyC2CChatActivity.class);
                // The chat screen receives chatType 1 and the looked-up uid as chatId.
                intent.putExtra("chatType", 1);
                intent.putExtra("chatId", uid);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getCustNickById(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                binding.title.setText(bean.result.nickname);
                GlideUtil.loadImg(mContext, bean.result.headImg, binding.image);
                // The own-uid check comes first, so your own card hides the button whatever status
                // comes back. Status "1" sets the add label, "2" hides the button and "3" sets the
                // message label; any other value leaves the button as the layout defines it.
                if (TextUtils.equals(uid, SharePrefUtil.getString("uid", "")))//是自己
                    binding.btnSubmit.setVisibility(View.INVISIBLE);
                else if (TextUtils.equals("1", bean.result.status))
                    binding.btnSubmit.setText("添加到通讯录");
                else if (TextUtils.equals("2", bean.result.status))
                    binding.btnSubmit.setVisibility(View.INVISIBLE);
                else if (TextUtils.equals("3", bean.result.status))
                    binding.btnSubmit.setText("发送消息");
            }
        });
    }
}
