/*
 * Shows health news as tabs, one per category from getJiankCateList plus a leading "全部" tab. Each
 * tab gets a MyZixunFra built with its category id, or an empty id for "全部". The tabs and
 * fragments are handed together to the tab widget bound to the view pager. A null or empty
 * category list still yields the single "全部" tab.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyZixunBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.fra.MyZixunFra;

import java.util.ArrayList;
import java.util.HashMap;

public class MyZixunActivity extends BaseActivity<ActivityMyZixunBinding> {
    /**
     * tabs and fragments are parallel: the title at index i belongs to the fragment at index i.
     */
    String[] tabs;
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected ActivityMyZixunBinding getBinding() {
        return ActivityMyZixunBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("健康资讯");
        getList();
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void getList() {
        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getJiankCateList
                (ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> res) {
                super.onResponse(res);
                // Clearing first keeps a repeated load from adding duplicate fragments.
                fragments.clear();
                if (res.dataList != null && res.dataList.size() > 0) {
                    // One slot more than the category count for the "全部" tab, so three categories
                    // give four tabs.
                    tabs = new String[res.dataList.size() + 1];

                    tabs[0] = "全部";
                    fragments.add(new MyZixunFra(""));
                    for (ListBean bean : res.dataList) {
                        // fragments.size() is read before the add and equals the next free title
                        // slot; after the "全部" tab it is 1, so the first category goes to tabs[1].
                        tabs[fragments.size()] = bean.title;
                        fragments.add(new MyZixunFra(bean.id));
                    }
                } else {
                    tabs = new String[]{"全部"};
                    fragments.add(new MyZixunFra(""));
                }

                binding.tab.setViewPager(binding.viewPager, tabs, getSupportFragmentManager(), fragments);

            }
        });
    }
}
