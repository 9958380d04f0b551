/*
 * Builds the dynamics home screen. It shows a pager of three list fragments, one for each feed
 * type and each under a tab title, and a button that opens the posting screen.
 */
package com.dorrivik.elderlyhealthservices.ui.fra;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dorrivik.elderlyhealthservices.base.BaseFragment;
import com.dorrivik.elderlyhealthservices.databinding.FraHomeDynamicsBinding;
import com.dorrivik.elderlyhealthservices.ui.dynamics.RealseDynamicsActivity;

import java.util.ArrayList;

public class HomeDynamicsFra extends BaseFragment<FraHomeDynamicsBinding> {

    @Override
    protected FraHomeDynamicsBinding getBinding() {
        return FraHomeDynamicsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // The titles match the fragments below by index, so each tab's list fragment gets type 1,
        // 2 or 3 and sends that value as the feed type in its requests.
        String[] tabs = {"推荐", "同城", "关注"};
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new HomeDynamicsItemFra(1));
        fragmentArrayList.add(new HomeDynamicsItemFra(2));
        fragmentArrayList.add(new HomeDynamicsItemFra(3));
        // The child fragment manager is used because the pages live inside this fragment.
        binding.tab.setViewPager(binding.viewPager, tabs, getChildFragmentManager(), fragmentArrayList);
    }

    @Override
    public void initListener() {
        binding.ivPush.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), RealseDynamicsActivity.class));
        });
    }

    /**
     * Nothing is loaded here; each child fragment fetches its own list.
     */
    @Override
    protected void getList() {

    }
}
