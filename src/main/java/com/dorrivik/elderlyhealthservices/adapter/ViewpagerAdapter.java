/*
 * Supplies ViewPager2 with pages from a fragment list that addData replaces as a whole; the page
 * count always equals the list size.
 */
package com.dorrivik.elderlyhealthservices.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ViewpagerAdapter extends FragmentStateAdapter {

    ArrayList<Fragment> fragments = new ArrayList<>();

    public ViewpagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    public void addData(ArrayList<Fragment> data) {
        // Clearing first means a null argument leaves the pager empty rather than keeping the old
        // pages.
        fragments.clear();
        if (data != null)
            fragments.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
