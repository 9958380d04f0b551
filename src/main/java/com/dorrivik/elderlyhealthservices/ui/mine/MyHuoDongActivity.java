/*
 * Shows activity lists in tabs of MyHuodongFra: two tabs when the "type" extra is 1, and three
 * tabs plus the layout1 section when it is 2. The search box and button copy their text into the
 * public key field and ask the fragment under the current tab to autoRefresh. Switching pages
 * calls searchRefresh on the newly shown fragment. fragments must be filled in init before these
 * listeners fire, since they index it by tab position.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyHuodongBinding;
import com.dorrivik.elderlyhealthservices.ui.fra.MyHuodongFra;
import com.dorrivik.elderlyhealthservices.util.KeyboardUtil;

import java.util.ArrayList;

/**
 * 我的活动
 */
public class MyHuoDongActivity extends BaseActivity<ActivityMyHuodongBinding> {

    /**
     * Holds the last submitted search text and starts empty; typing alone does not change it.
     */
    public String key = "";
    private int type;
    /**
     * Kept in the same order as the tab titles, so a tab index is also an index into this list.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected ActivityMyHuodongBinding getBinding() {
        return ActivityMyHuodongBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; the handler returns false, so the
                // event is not reported as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideKeyboard(mContext);
                    // The key is stored before the refresh is asked for, so the current tab's
                    // fragment is refreshed after the new text is in place.
                    key = binding.searchEdit.getText().toString();
                    ((MyHuodongFra) fragments.get(binding.tab.getCurrentTab())).autoRefresh();
                }
                return false;
            }
        });
        binding.searchBtn.setOnClickListener(v -> {
            // Same as the keyboard search but without hiding the keyboard.
            key = binding.searchEdit.getText().toString();
            ((MyHuodongFra) fragments.get(binding.tab.getCurrentTab())).autoRefresh();
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Calls searchRefresh on the fragment of the newly selected page, found by the
                // same position index.
                super.onPageSelected(position);
                ((MyHuodongFra) fragments.get(position)).searchRefresh();
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Defaults to -1 when absent; only 1 and 2 build tabs, so any other value leaves the pager
        // and the fragments list empty.
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            baseBinding.title.setText("我的活动");

            String[] strings = new String[]{"待签到", "已签到"};

            // Tabs 0 and 1 get MyHuodongFra built with 1 and 2, matching the two titles above.
            fragments.add(new MyHuodongFra(1));
            fragments.add(new MyHuodongFra(2));

            binding.tab.setViewPager(binding.viewPager, strings, getSupportFragmentManager(), fragments);
        } else if (type == 2) {
            baseBinding.title.setText("座谈活动");
            // Only this type shows layout1.
            binding.layout1.setVisibility(View.VISIBLE);

            String[] strings = new String[]{"报名中", "报名暂停", "已结束"};

            // Tabs 0 to 2 get MyHuodongFra built with 3, 4 and 5, in the same order as the three
            // titles.
            fragments.add(new MyHuodongFra(3));
            fragments.add(new MyHuodongFra(4));
            fragments.add(new MyHuodongFra(5));

            binding.tab.setViewPager(binding.viewPager, strings, getSupportFragmentManager(), fragments);
        }
    }

    @Override
    protected void getList() {

    }
}
