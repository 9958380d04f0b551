/*
 * Adds two ways to fill flyco's SlidingTabLayout. setViewPager pairs it with a ViewPager whose
 * pages are the given fragments. setData builds a hidden pager of blank pages, one per title, so
 * the strip can show tabs that are not tied to any content.
 */
package com.dorrivik.elderlyhealthservices.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * The app's tab strip: flyco's SlidingTabLayout fed from a FragmentManager, or from titles alone
 * (setData), where a tap only reports the tab to the OnTabSelectListener.
 */
public class MySlidingTabLayout extends SlidingTabLayout {

    public MySlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager, String[] titles, FragmentManager fm, ArrayList<Fragment> fragments) {
        // With this behavior, only the fragment on screen reaches the resumed state. The others
        // stop at started, so their onResume runs only when they are shown.
        viewPager.setAdapter(new FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Tab i shows fragments.get(i), so titles and fragments must be in the same order
                // and of equal count.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Calls the inherited method only after the adapter is attached, since the tabs are built
        // from the pager.
        setViewPager(viewPager, titles);
    }

    public void setData(String[] titles) {
        // This pager is never added to the layout. It exists only so the strip has one page per
        // title to count and select.
        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // An empty view stands in for each page because nothing is ever displayed.
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view added in instantiateItem, so pages do not pile up inside the
                // container.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        setViewPager(pager, titles);
    }
}
