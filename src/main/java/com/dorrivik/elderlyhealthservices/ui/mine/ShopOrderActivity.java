/*
 * Shows the user's shop orders as six tabs over a view pager. Each tab is a MyShopOrderFra built
 * with 1 to 6, in the same order as the titles.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityShopOrderBinding;
import com.dorrivik.elderlyhealthservices.ui.fra.MyShopOrderFra;

import java.util.ArrayList;

public class ShopOrderActivity extends BaseActivity<ActivityShopOrderBinding> {
    @Override
    protected ActivityShopOrderBinding getBinding() {
        return ActivityShopOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("我的订单");
        // Titles and fragments are matched by position, so a new tab needs an entry in both lists
        // at the same index.
        String[] titles = new String[]{"待付款", "待发货", "待收货", "待评价", "已完成", "退款售后"};
        ArrayList<Fragment> fraLists = new ArrayList<>();
        fraLists.add(new MyShopOrderFra(1));
        fraLists.add(new MyShopOrderFra(2));
        fraLists.add(new MyShopOrderFra(3));
        fraLists.add(new MyShopOrderFra(4));
        fraLists.add(new MyShopOrderFra(5));
        fraLists.add(new MyShopOrderFra(6));
        binding.tab.setViewPager(binding.viewPager, titles, getSupportFragmentManager(), fraLists);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void getList() {

    }
}
