/*
 * Shows the detail page for one service whose id arrives in the "id" intent extra. init sets up
 * the review list, the related-services list and the image banner, then sends two independent
 * requests: getList for the service detail and findServerEvaluteList for the first three reviews.
 * When the detail arrives it is stored in listBean. initView then fills the header, banner, price
 * tag and embedded web fragment, and only after that is getDetailTuiServerList requested, because
 * it needs listBean.cateId. The share, book and favourite actions return early until listBean has
 * been set.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.Home1Adapter;
import com.dorrivik.elderlyhealthservices.adapter.ServicesEvaluateAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityServicesDetailBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.WebFra;
import com.dorrivik.elderlyhealthservices.ui.dialog.AddServicesDialog;
import com.dorrivik.elderlyhealthservices.ui.dialog.ShareDialog;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomDynamicsMessage;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyServicesDetailActivity extends BaseActivity<ActivityServicesDetailBinding> {

    /**
     * Service id from the intent; it is sent as serverId in the detail and review requests and
     * forwarded to the full review list.
     */
    private String id;
    private ServicesEvaluateAdapter evaluateAdapter;
    private Home1Adapter adapter;
    /**
     * Stays null until the detail response arrives, which is why the share, book and favourite
     * handlers check it first.
     */
    private ListBean listBean;

    @Override
    protected ActivityServicesDetailBinding getBinding() {
        return ActivityServicesDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("护工服务");
        id = getIntent().getStringExtra("id");

        evaluateAdapter = new ServicesEvaluateAdapter();
        // The preview rows use adapter mode 2, while MyServicesEvaluateActivity uses mode 1 for
        // its full list.
        evaluateAdapter.setType(2);
        binding.recycler.setAdapter(evaluateAdapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new Home1Adapter();
        binding.recycler2.setAdapter(adapter);
        binding.recycler2.setLayoutManager(new LinearLayoutManager(mContext));
        // The banner starts with no data; initView supplies the image URLs later through setDatas,
        // and each URL string is loaded into its holder with GlideUtil.
        binding.banner.setAdapter(new BannerImageAdapter<String>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                GlideUtil.loadImg(mContext, data, holder.imageView);

            }
        });
        // These two requests do not depend on each other; the related-services request waits for
        // the detail because it needs the category id.
        getList();
        findServerEvaluteList();
    }

    @Override
    public void initListener() {
        //分享
        binding.btn3.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            Gson gson = new Gson();
            CustomDynamicsMessage entity = new CustomDynamicsMessage();
            entity.dynamicsId = listBean.id;
            entity.dynamicsTitle = listBean.name;
            entity.dynamicsContent = listBean.name;
            // Uses the first image as the share thumbnail and falls back to an empty string when
            // the list has no entries.
            entity.dynamicsImg = listBean.imgs.size() > 0 ? listBean.imgs.get(0) : "";
            entity.type = "3";
            String json = gson.toJson(entity);

            // The dialog receives the whole message serialized to JSON by Gson rather than the
            // bean itself.
            new ShareDialog(mContext, json, null).show();
        });
        binding.btnSubmit.setOnClickListener(v -> {
            if (listBean == null) {
                return;
            }
            new AddServicesDialog(mContext, listBean).show();
        });
        binding.text2.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MyServicesEvaluateActivity.class);
            intent.putExtra("id", id);
            // Type 1 makes MyServicesEvaluateActivity query findServerEvaluteList with this id as
            // serverId.
            intent.putExtra("type", 1);//1护工  2商品
            startActivity(intent);
        });
        binding.btn2.setOnClickListener(v -> {
            saveServerCang();
        });
        //页面滑动监听
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so the third image of five shows "3/5".
                binding.tvNum.setText((position + 1) + "/" + binding.banner.getRealCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initView() {
        // Requires listBean to be non-null; it is called only from the detail response after
        // listBean is assigned.
        binding.banner.setDatas(listBean.imgs);
        // The counter is set to the first image here, and onPageSelected keeps it current
        // afterwards.
        binding.tvNum.setText("1/" + binding.banner.getRealCount());
        binding.title.setText(listBean.name);
        binding.tvPrice.setText(listBean.price);
        // With no discount the tag is made INVISIBLE, so it keeps its space in the layout; a zhe
        // of "8" would show "会员8折".
        if (TextUtils.isEmpty(listBean.zhe)) {
            binding.tagTxt.setVisibility(View.INVISIBLE);
        } else {
            binding.tagTxt.setVisibility(View.VISIBLE);
            binding.tagTxt.setText(String.format("会员%s折", listBean.zhe));
        }
        binding.text22.setText(String.format("已服务：%s单", listBean.sales));

        // The fragment is looked up by its layout id, so the layout must declare a WebFra with
        // R.id.web_fra.
        WebFra web_fra = (WebFra) getSupportFragmentManager().findFragmentById(R.id.web_fra);
        web_fra.setItemListener(new WebFra.ChangeHeight() {
            @Override
            public void onItem(int height) {
                //height就是WebView的高度
                Log.e("TAD", "height:" + height);

                // runOnUiThread runs the block at once when already on the UI thread and posts it
                // otherwise, so the layout change is safe whichever thread calls onItem.
                MyServicesDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //这里改变自己页面的
                        ConstraintLayout.LayoutParams vlp = (ConstraintLayout.LayoutParams) binding.layout4.getLayoutParams();//得到layout4的布局参数
                        // The container takes the reported content height so the web content is
                        // shown at its full size inside this page.
                        vlp.height = height;//设置当前布局的高度
                        binding.layout4.setLayoutParams(vlp);//将设置好的布局参数应用到layout4中
                    }
                });
            }

            @Override
            public void getImg(String img) {
            }
        });
        if (!TextUtils.isEmpty(listBean.content)) {
            // Any content starting with "http", including https links, is loaded as a URL;
            // anything else is handed over as inline content. Empty content leaves the fragment
            // untouched.
            if (listBean.content.startsWith("http")) {
                web_fra.setUrl(listBean.content);
            } else {
                web_fra.setContent(listBean.content);
            }
        }
        // isCang "1" marks the service as a favourite; any other value, including null, shows the
        // button unselected.
        binding.btn2.setSelected(TextUtils.equals("1", listBean.isCang));

    }

    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("serverId", id);
        ObservableUtil.addObservable(RetrofitClient.getApiService()
                .getServerDetailById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> resultBean) {
                super.onResponse(resultBean);
                // Assigned before initView and getDetailTuiServerList because both read listBean.
                listBean = resultBean.result;
                initView();
                getDetailTuiServerList();
            }
        });
    }

    private void findServerEvaluteList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", "1");//	第几页
        map.put("pageSize", "3");//	每页数量
        map.put("serverId", id);//	服务ID
        ObservableUtil.addObservable(RetrofitClient.getApiService()
                .findServerEvaluteList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> resultBean) {
                super.onResponse(resultBean);
                // The heading shows the server's total count even though only three rows are
                // loaded; with 12 reviews it reads "用户评价（12）" above three rows.
                binding.text1.setText(String.format("用户评价（%s）", resultBean.totalCount));
                evaluateAdapter.loadData(resultBean.dataList);
            }
        });
    }

    //相关服务
    private void getDetailTuiServerList() {
        Map<String, Object> map = new HashMap<>();
        // Province and city come from shared preferences and are sent as empty strings when they
        // were never saved.
        map.put("sprovince", SharePrefUtil.getString("province", ""));
        map.put("scity", SharePrefUtil.getString("city", ""));
        map.put("cateId", listBean.cateId);//分类ID
        ObservableUtil.addObservable(RetrofitClient.getApiService()
                .getDetailTuiServerList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> resultBean) {
                super.onResponse(resultBean);
                adapter.loadData(resultBean.dataList);
            }
        });
    }

    //收藏取消收藏
    private void saveServerCang() {
        if (listBean == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("serverId", listBean.id);//服务ID
        ObservableUtil.addObservable(RetrofitClient.getApiService()
                .saveServerCang(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
            @Override
            public void onResponse(ResultBean<String> res) {
                super.onResponse(res);
                // The local state is flipped on every successful response instead of being read
                // back from the server, so each tap toggles the button once.
                binding.btn2.setSelected(!binding.btn2.isSelected());
                // Posts RefreshEvent with code 100 on the default EventBus so that any subscribers
                // can reload.
                EventBus.getDefault().post(new RefreshEvent(100));
            }
        });
    }

}
