/*
 * Builds a tabbed pager of subcategories for the parent category passed as the "id" extra. getList
 * requests the subcategories once from init. Each result becomes one tab title and one
 * GoodsTypeDetailFra bound to the parent and subcategory ids. The title comes from the "title"
 * extra, and a cart icon in the header opens ShopCartActivity.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.GridBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityShopOrderBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.fra.GoodsTypeDetailFra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodsTypeDetailActivity extends BaseActivity<ActivityShopOrderBinding> {

    /**
     * Parent category id from the intent. It is sent in the request and handed to every tab
     * fragment.
     */
    private String pareId;

    @Override
    protected ActivityShopOrderBinding getBinding() {
        return ActivityShopOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText(getIntent().getStringExtra("title"));
        // The right icon is made visible here so the cart shortcut wired in initListener can be
        // tapped.
        baseBinding.rightIcon.setImageResource(R.mipmap.ic_car_goods);
        baseBinding.rightIcon.setVisibility(View.VISIBLE);

        pareId = getIntent().getStringExtra("id");
        // Called directly with no refresh layout, so the tabs are built once per activity start.
        getList();
    }

    @Override
    public void initListener() {
        baseBinding.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ShopCartActivity.class));
            }
        });
    }


    @Override
    protected void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pareId", pareId);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getProdCate2List(ObservableUtil.getRequestBody(params)), new SpotsCallBack<GridBean>(mContext) {
            @Override
            public void onResponse(ResultBean<GridBean> resultBean) {
                super.onResponse(resultBean);
                // With an empty result the tab strip is never attached to the pager, and no
                // fragments are created.
                if (resultBean.dataList.size() > 0) {
                    ArrayList<Fragment> mFragList = new ArrayList<>();
                    // Titles and fragments are filled in the same loop, so index i in both refers
                    // to the same subcategory. For example, 3 subcategories give 3 titles and 3
                    // fragments, in server order.
                    String[] strings = new String[resultBean.dataList.size()];
                    for (int i = 0; i < resultBean.dataList.size(); i++) {
                        strings[i] = resultBean.dataList.get(i).name;
                        // Each fragment gets the shared parent id plus its own subcategory id.
                        GoodsTypeDetailFra fra = new GoodsTypeDetailFra(pareId, resultBean.dataList.get(i).id);
                        mFragList.add(fra);
                    }
                    // The tab strip gets the pager, the titles, this activity's fragment manager
                    // and the fragment list together.
                    binding.tab.setViewPager(binding.viewPager,
                            strings,
                            GoodsTypeDetailActivity.this.getSupportFragmentManager(),
                            mFragList);
                }
            }
        });
    }
}
