/*
 * Confirmation page after a successful check-in. It fills four labels from the signer name in
 * preferences, the bean's activity name and address, and the current device time, and its button
 * returns to a fresh main screen.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivitySignSuccessBinding;
import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SignSuccessActivity extends BaseActivity<ActivitySignSuccessBinding> {

    private ListBean listBean;

    @Override
    protected ActivitySignSuccessBinding getBinding() {
        return ActivitySignSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("签到成功");
        listBean = (ListBean) getIntent().getSerializableExtra("bean");
        binding.text1.setText("签到人：" + SharePrefUtil.getString("realName", ""));
        binding.text2.setText("活动名称：" + listBean.name);
        binding.text3.setText("活动地址：" + listBean.address);
        // The time is taken when the page opens, formatted to the minute as "yyyy-MM-dd HH:mm" in
        // the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        binding.text4.setText("签到时间：" + sdf.format(date));

    }


    @Override
    protected void getList() {
    }

    @Override
    public void initListener() {
        binding.btnSubmit.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, MainAcivity.class);
            // Clearing the task removes the sign-in screens from the back stack, so Back from the
            // main screen cannot reopen them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }
}
