/*
 * Hosts tabbed lists of consumption vouchers, chosen by the intent's `type` extra. Type 1 shows
 * two tabs backed by `MyJuanFra(6)` and `MyJuanFra(7)`. Type 2 shows three tabs backed by
 * `MyJuanFra(3)`, `(4)` and `(5)`. Any other value leaves the title unset and the pager without
 * tabs.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyHuodongBinding;
import com.dorrivik.elderlyhealthservices.ui.fra.MyJuanFra;

import java.util.ArrayList;

public class MyJuanActivity extends BaseActivity<ActivityMyHuodongBinding> {

    private int type;

    @Override
    protected ActivityMyHuodongBinding getBinding() {
        return ActivityMyHuodongBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            baseBinding.title.setText("消费券");
            // Titles and fragments are matched by index, so both lists must keep the same length
            // and order.
            String[] titles = {"商城消费券", "服务消费券"};
            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add(new MyJuanFra(6));
            fragments.add(new MyJuanFra(7));
            binding.tab.setViewPager(binding.viewPager, titles, getSupportFragmentManager(), fragments);
        } else if (type == 2) {
            baseBinding.title.setText("我的消费券");
            String[] titles = {"待使用", "已使用", "已过期"};
            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add(new MyJuanFra(3));
            fragments.add(new MyJuanFra(4));
            fragments.add(new MyJuanFra(5));
            binding.tab.setViewPager(binding.viewPager, titles, getSupportFragmentManager(), fragments);
        }
    }

    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {

    }
}
