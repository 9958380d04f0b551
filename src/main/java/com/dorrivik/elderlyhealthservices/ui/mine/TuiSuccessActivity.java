/*
 * Confirmation page shown after a submission. It restyles the shared title bar to a white
 * background with a black title and a back icon, and its single button closes the page.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.graphics.Color;
import android.os.Bundle;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityTuiSuccessBinding;

public class TuiSuccessActivity extends BaseActivity<ActivityTuiSuccessBinding> {

    @Override
    protected ActivityTuiSuccessBinding getBinding() {
        return ActivityTuiSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("提交成功");
        baseBinding.statusBar.setBackgroundResource(R.color.white);
        baseBinding.titleLayout.setBackgroundResource(R.color.white);
        baseBinding.title.setTextColor(Color.parseColor("#000000"));
        baseBinding.leftText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_back, 0, 0, 0);

    }

    /**
     * Nothing is fetched, because the page shows only fixed content.
     */
    @Override
    protected void getList() {
    }

    @Override
    public void initListener() {
        binding.btnSubmit.setOnClickListener(v -> finish());
    }
}
