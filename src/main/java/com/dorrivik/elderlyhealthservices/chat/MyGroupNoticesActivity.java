/*
 * Edits a group's notice and shows a live character count. The submit button posts the text under
 * "qunNotice" with the group id. After the server response, a statically held listener, if set,
 * receives the text and the screen closes.
 */
package com.dorrivik.elderlyhealthservices.chat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyGroupNoticeBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 群公告编辑
 */
public class MyGroupNoticesActivity extends BaseActivity<ActivityMyGroupNoticeBinding> {

    /**
     * Static, so a single listener is shared by every instance until the setter replaces it.
     */
    private static OnGroupNoticeChangedListener changedListener;
    private String groupId;

    @Override
    protected ActivityMyGroupNoticeBinding getBinding() {
        return ActivityMyGroupNoticeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        baseBinding.title.setText("群公告编辑");
        groupId = getIntent().getStringExtra("groupId");

    }

    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the field's text, which holds the same content as s.
                String content = binding.etContent.getText().toString();
                // The counter follows the current length and shows zero after clearing.
                // "/100" is display only and limits nothing here.
                if (!TextUtils.isEmpty(content)) {
                    binding.tvNum.setText(content.length() + "/100");
                } else {
                    binding.tvNum.setText("0/100");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("id", groupId);
            // The text is sent as typed. An empty notice is allowed, and no length check runs
            // here.
            params.put("qunNotice", binding.etContent.getText().toString());
            ObservableUtil.addObservable(RetrofitClient.getApiService().editQunInfoById(ObservableUtil.getRequestBody(params)),
                    new SpotsCallBack<String>(mContext) {

                        @Override
                        public void onResponse(ResultBean<String> bean) {
                            super.onResponse(bean);
                            if (changedListener != null) {
                                // Passes the field's text as it reads when the response arrives.
                                changedListener.onChanged(binding.etContent.getText().toString());
                            }
                            finish();
                        }
                    });
        });

    }

    /**
     * 编辑群信息成功
     */
    public interface OnGroupNoticeChangedListener {

        void onChanged(String text);
    }

    /**
     * Register before launching the screen. Passing null removes the listener.
     */
    public static void setOnGroupNoticeChangedListener(OnGroupNoticeChangedListener changedListener) {
        MyGroupNoticesActivity.changedListener = changedListener;
    }

}
