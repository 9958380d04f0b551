/*
 * Hosts three collection tabs, for services, goods and news, each a MyCollectFra given 1, 2 or 3,
 * and the tab strip pairs titles with fragments by position.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyYuyueBinding;
import com.dorrivik.elderlyhealthservices.ui.fra.MyCollectFra;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity<ActivityMyYuyueBinding> {

    @Override
    protected ActivityMyYuyueBinding getBinding() {
        return ActivityMyYuyueBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("我的收藏");

        // Titles pair by index with the fragments below, so both lists must keep the same order
        // and length.
        String[] strings = new String[]{"服务收藏", "商品收藏", "资讯收藏"};

        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new MyCollectFra(1));
        list.add(new MyCollectFra(2));
        list.add(new MyCollectFra(3));

        // The tab strip is bound to the view pager with the support fragment manager.
        binding.tab.setViewPager(binding.viewPager, strings, getSupportFragmentManager(), list);
    }

    @Override
    protected void getList() {

    }
}
