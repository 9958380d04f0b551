/*
 * Sets the header title and stores the integer "type" extra; neither getList nor initListener does
 * anything.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.os.Bundle;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityJuanCenterBinding;

public class MyJuanCenterActivity extends BaseActivity<ActivityJuanCenterBinding> {
    public int type;
    @Override
    protected ActivityJuanCenterBinding getBinding() {
        return ActivityJuanCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("选择消费券");
        // A missing extra leaves -1. MyServicesActivity opens this screen with 7.
        type = getIntent().getIntExtra("type", -1);

    }


    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {

    }
}
