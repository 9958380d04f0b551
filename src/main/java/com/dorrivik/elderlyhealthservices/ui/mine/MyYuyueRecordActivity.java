/*
 * Hosts two MyYuyueFra pages, built with 1 and 2, under a tab strip bound to a view pager.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyYuyueBinding;
import com.dorrivik.elderlyhealthservices.ui.fra.MyYuyueFra;

import java.util.ArrayList;

/**
 * 我的预约
 */
public class MyYuyueRecordActivity extends BaseActivity<ActivityMyYuyueBinding> {


    @Override
    protected ActivityMyYuyueBinding getBinding() {
        return ActivityMyYuyueBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("我的预约");
        // Titles pair with fragments by index, so both lists must keep the same length and order.
        // MyYuyueFra(1) sits under the first title.
        String[] titles = new String[]{"待处理", "已处理"};
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

        fragmentArrayList.add(new MyYuyueFra(1));
        fragmentArrayList.add(new MyYuyueFra(2));

        binding.tab.setViewPager(binding.viewPager, titles, getSupportFragmentManager(), fragmentArrayList);
    }

    /**
     * Nothing is loaded here; the screen's content lives in the two fragments.
     */
    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {

    }
}
