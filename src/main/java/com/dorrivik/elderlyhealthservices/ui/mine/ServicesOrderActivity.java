/*
 * Shows the user's service orders in seven tabs, from all orders and awaiting payment through to
 * completed, using the shop-order layout. Each tab is a MyServicesOrderFra built with its own
 * index from 0 to 6. setViewPager pairs the titles with the fragments by position.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityShopOrderBinding;
import com.dorrivik.elderlyhealthservices.ui.fra.MyServicesOrderFra;

import java.util.ArrayList;

public class ServicesOrderActivity extends BaseActivity<ActivityShopOrderBinding> {
    @Override
    protected ActivityShopOrderBinding getBinding() {
        return ActivityShopOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("我的订单");
        // The title order must match the fragment list, because the index passed to each fragment
        // equals its tab position.
        String[] mTitles = {
                "全部"
                , "待付款"
                , "待接单"
                , "已接单"
                , "进行中"
                , "售后"
                , "已完成"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyServicesOrderFra(0));
        fragments.add(new MyServicesOrderFra(1));
        fragments.add(new MyServicesOrderFra(2));
        fragments.add(new MyServicesOrderFra(3));
        fragments.add(new MyServicesOrderFra(4));
        fragments.add(new MyServicesOrderFra(5));
        fragments.add(new MyServicesOrderFra(6));
        binding.tab.setViewPager(binding.viewPager, mTitles, getSupportFragmentManager(), fragments);
    }

    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {

    }
}
