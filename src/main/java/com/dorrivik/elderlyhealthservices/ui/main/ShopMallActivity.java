/*
 * Builds the mall home screen from three independent requests: banner images, a five-column
 * category grid, and a two-column staggered list of products requested with isTui "1". Banner taps
 * open a web page, a product or a service detail, depending on the item's itype. Category taps
 * open a type screen, and the search field forwards its clicks to the search button.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorrivik.elderlyhealthservices.adapter.GridMineAdapter;
import com.dorrivik.elderlyhealthservices.adapter.ShopMallAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.GridBean;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityShopMallBinding;
import com.dorrivik.elderlyhealthservices.databinding.ItemGridMineBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.SearchActivity;
import com.dorrivik.elderlyhealthservices.ui.WebActivity;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.dorrivik.elderlyhealthservices.view.MyItemDecoration;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;
import java.util.Map;

//商城
public class ShopMallActivity extends BaseActivity<ActivityShopMallBinding> {


    /**
     * Product list shown in the staggered grid and filled by getList.
     */
    private ShopMallAdapter adapter;
    /**
     * Category grid filled by getProdCateList.
     */
    private GridMineAdapter adapter2;

    @Override
    protected ActivityShopMallBinding getBinding() {
        return ActivityShopMallBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("商城");
        adapter = new ShopMallAdapter();
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recycler2.setLayoutManager(mStaggeredGridLayoutManager);
        // A zero change duration makes item updates redraw at once instead of animating.
        binding.recycler2.getItemAnimator().setChangeDuration(0);

        // Adds the spacing decoration only if none is present, which avoids doubled gaps.
        if (binding.recycler2.getItemDecorationCount() == 0) {
            binding.recycler2.addItemDecoration(new MyItemDecoration());
        }
        binding.recycler2.setAdapter(adapter);


        adapter2 = new GridMineAdapter();
        binding.recycler1.setAdapter(adapter2);
        binding.recycler1.setLayoutManager(new GridLayoutManager(mContext, 5));

        // The banner starts with no data until getShopBannerList supplies it; each page loads the
        // item's img through GlideUtil.
        binding.banner.setAdapter(new BannerImageAdapter<ListBean>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, ListBean data, int position, int size) {
                GlideUtil.loadImg(mContext, data.img, holder.imageView);
            }
        }).setIndicator(new CircleIndicator(mContext));

        // The three loads start together and can finish in any order, each filling its own view.
        getShopBannerList();
        getProdCateList();
        getList();
    }

    @Override
    public void initListener() {
        // Tapping the search field acts as a tap on the search button, so both open
        // SearchActivity.
        binding.searchEdit.setOnClickListener(v -> {
            binding.searchBtn.performClick();
        });

        binding.searchBtn.setOnClickListener(v -> {
            startActivity(new Intent(mContext, SearchActivity.class));
        });
        binding.banner.setOnBannerListener(new OnBannerListener<ListBean>() {
            @Override
            public void OnBannerClick(ListBean data, int position) {
                // itype "2" opens linkUrl in WebActivity, "3" opens GoodsDetailActivity and "4"
                // opens MyServicesDetailActivity, both with linkId; any other value does nothing.
                if (TextUtils.equals("2", data.itype)) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("url", data.linkUrl);
                    startActivity(intent);
                } else if (TextUtils.equals("3", data.itype)) {
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    intent.putExtra("id", data.linkId);
                    startActivity(intent);
                } else if (TextUtils.equals("4", data.itype)) {
                    Intent intent = new Intent(mContext, MyServicesDetailActivity.class);
                    intent.putExtra("id", data.linkId);
                    startActivity(intent);
                }
            }
        });
        binding.layout1.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MyJuanCenterActivity.class);
            intent.putExtra("type", 6);
            startActivity(intent);
        });


        adapter2.setItemListener(new BaseAdapter.onItemListener<GridBean, ItemGridMineBinding>() {
            @Override
            public void onItem(ItemGridMineBinding binding, GridBean item, int position) {
                // A category whose id is empty or null opens GoodsTypeActivity and passes that id
                // along. One with an id opens GoodsTypeDetailActivity, titled by name, or by title
                // when name is empty.
                if (TextUtils.isEmpty(item.id)) {
                    Intent intent = new Intent(mContext, GoodsTypeActivity.class);
                    intent.putExtra("id", item.id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, GoodsTypeDetailActivity.class);
                    intent.putExtra("id", item.id);
                    intent.putExtra("title", TextUtils.isEmpty(item.name) ? item.title : item.name);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // Requests only products flagged with isTui "1". Page 1 replaces the list and later pages
        // append to it.
        params.put("isTui", "1");
        ObservableUtil.addObservable(RetrofitClient.getApiService().findProductList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> response) {
                super.onResponse(response);
                totalPage = response.totalPage;
                if (pageNo == 1) {
                    adapter.loadData(response.dataList);
                } else {
                    adapter.addData(response.dataList);
                }
            }
        });
    }


    private void getShopBannerList() {
        HashMap<String, Object> params = new HashMap<>();
        // Posts an empty parameter map, and the returned list becomes the banner data.
        ObservableUtil.addObservable(RetrofitClient.getApiService().getShopBannerList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>() {
            @Override
            public void onResponse(ResultBean<ListBean> response) {
                super.onResponse(response);
                binding.banner.setDatas(response.dataList);
            }
        });
    }

    private void getProdCateList() {
        HashMap<String, Object> params = new HashMap<>();
        // Posts an empty parameter map, and the returned categories replace the grid contents.
        ObservableUtil.addObservable(RetrofitClient.getApiService().getProdCateList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<GridBean>(mContext) {
            @Override
            public void onResponse(ResultBean<GridBean> response) {
                super.onResponse(response);
                adapter2.loadData(response.dataList);
            }
        });
    }

}
