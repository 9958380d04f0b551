/*
 * Loads one product by the id passed in the intent and lays out its media banner, price, stock,
 * rich description, favourite state and a three-review preview. init styles the toolbar, builds
 * the review and banner adapters, then starts two independent requests: getList for the detail and
 * findProdEvaluteList for reviews. When the detail arrives, initView stores it in listBean and
 * rebuilds the banner list, which holds an optional video first, then the images. Share, favourite
 * and add-to-cart handlers all return early until listBean is set. Leaving the first banner page,
 * and onPause, stop video playback.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.MyVideoBannerAdapter;
import com.dorrivik.elderlyhealthservices.adapter.ServicesEvaluateAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityGoodsDetailBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.WebFra;
import com.dorrivik.elderlyhealthservices.ui.dialog.AddGoodsDialog;
import com.dorrivik.elderlyhealthservices.ui.dialog.ShareDialog;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomDynamicsMessage;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity<ActivityGoodsDetailBinding> {
    /**
     * Product id from the intent, sent as prodId in both the detail and review requests and
     * forwarded to the full review screen.
     */
    private String id;
    private ServicesEvaluateAdapter evaluateAdapter;
    /**
     * Null until the detail request succeeds; several click handlers check it before acting.
     */
    private ListBean listBean;

    private MyVideoBannerAdapter myVideoBannerAdapter;

    /**
     * Shared with the banner adapter and the preview/pager code; initView refills it in place, so
     * the adapter and page counter see the same items.
     */
    ArrayList<LocalMedia> bannerList = new ArrayList<>();

    @Override
    protected ActivityGoodsDetailBinding getBinding() {
        return ActivityGoodsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A white bar with a dark back arrow, black title and a visible share icon replaces the
        // default toolbar look.
        baseBinding.statusBar.setBackgroundResource(R.color.white);
        baseBinding.titleLayout.setBackgroundResource(R.color.white);
        baseBinding.leftText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_back, 0, 0, 0);
        baseBinding.title.setText("商品详情");
        baseBinding.title.setTextColor(Color.parseColor("#000000"));
        baseBinding.rightIcon.setImageResource(R.mipmap.ic_share2);
        baseBinding.rightIcon.setVisibility(View.VISIBLE);

        id = getIntent().getStringExtra("id");
        evaluateAdapter = new ServicesEvaluateAdapter();
        // Type 2 matches the type passed to the full review screen below.
        evaluateAdapter.setType(2);
        binding.recycler.setAdapter(evaluateAdapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        myVideoBannerAdapter = new MyVideoBannerAdapter(bannerList) {
            @Override
            public void onBindView(BaseViewHolder holder, LocalMedia data, int position, int size) {
                // Video items show the player with the video path also loaded into the poster
                // image; image items show a width-filling, height-adjusting picture instead.
                if (PictureMimeType.isHasVideo(data.getMimeType())) {
                    String path = data.getPath();
                    holder.binding.image.setVisibility(View.GONE);
                    holder.binding.jzVideo.setVisibility(View.VISIBLE);
                    holder.binding.jzVideo.setUp(path, "", Jzvd.SCREEN_NORMAL);
                    // Binding a video page stops any players already running before this one is
                    // used.
                    JzvdStd.releaseAllVideos();
                    holder.binding.jzVideo.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    Glide.with(mContext).load(path)
                            .into(holder.binding.jzVideo.posterImageView);
                } else {
                    holder.binding.jzVideo.setVisibility(View.GONE);
                    holder.binding.image.setVisibility(View.VISIBLE);
                    holder.binding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                    holder.binding.image.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.binding.image.setAdjustViewBounds(true);
                    GlideUtil.loadImg(mContext, data.getPath(), holder.binding.image);
                }
                // Tapping any page opens the preview at that index over the whole media list.
                holder.itemView.setOnClickListener(v -> {
                    GlideUtil.PicturePreview(mContext, position, bannerList);
                });
            }
        };
        // Auto-looping is off; the lifecycle observer ties the banner to this activity.
        binding.banner.setAdapter(myVideoBannerAdapter)
                .isAutoLoop(false).addBannerLifecycleObserver(this);
        getList();
        findProdEvaluteList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases video players so playback does not continue while the screen is not
        // in the foreground.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void initListener() {

        // Sharing needs the loaded product; the id, name (used as both title and content), first
        // image and type "4" are serialized to JSON for the share dialog.
        baseBinding.rightIcon.setOnClickListener(view -> {
            if (listBean == null) return;
            Gson gson = new Gson();
            CustomDynamicsMessage message = new CustomDynamicsMessage();
            message.dynamicsId = listBean.id;
            message.dynamicsTitle = listBean.name;
            message.dynamicsContent = listBean.name;
            // Uses the first image, or an empty string when the list is null or empty.
            message.dynamicsImg = listBean.imgs != null && listBean.imgs.size() > 0 ? listBean.imgs.get(0) : "";
            message.type = "4";
            String jsonStr = gson.toJson(message);
            new ShareDialog(mContext, jsonStr, null).show();

        });

        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Counter is 1-based; e.g. position 2 of 5 items reads "3/5".
                binding.tvNum.setText((position + 1) + "/" + bannerList.size());
                // Only index 0 can hold a video, because initView adds it before the images;
                // moving to any other page stops playback.
                if (PictureMimeType.isHasVideo(bannerList.get(0).getMimeType())) {
                    if (position != 0) {
                        JzvdStd.releaseAllVideos();
                        binding.banner.start();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens the full review list for this product with the same type 2 used by the preview
        // adapter.
        binding.text2.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, MyServicesEvaluateActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type", 2);
            startActivity(intent);
        });
        binding.btn1.setOnClickListener(view -> {
            startActivity(new Intent(mContext, ShopCartActivity.class));
        });
        binding.btn2.setOnClickListener(view -> {
            ActivityUtil.wxKf(mContext);
        });
        // Favouriting needs the loaded product id, hence the null check.
        binding.btn3.setOnClickListener(view -> {
            if (listBean == null) return;
            saveProductCang();
        });
        binding.btn4.setOnClickListener(view -> {
            if (listBean == null) return;
            new AddGoodsDialog(mContext, listBean).show();
        });
        // tv3 and btn5 reuse btn4's handler through performClick, so all three share its null
        // check and add-to-cart dialog.
        binding.tv3.setOnClickListener(v -> {
            binding.btn4.performClick();
        });
        binding.btn5.setOnClickListener(v -> {
            binding.btn4.performClick();
        });
    }


    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("prodId", id);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getProductDetailById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // The reply's result becomes the screen's product; initView then validates it and
                // fills the views.
                listBean = bean.result;
                initView();
            }
        });
    }

    private void initView() {

        // A missing detail or one without an id closes the screen instead of showing blank data.
        if (listBean == null || TextUtils.isEmpty(listBean.id)) {
            finish();
            return;
        }

        binding.tvNum.setText("1/" + binding.banner.getRealCount());

        binding.title.setText(listBean.name);

        binding.tvPrice.setText(listBean.price);

        binding.tv4.setText(listBean.info);

        // Only isVip "1" shows the tag; INVISIBLE keeps its space so the layout does not shift.
        if (TextUtils.equals("1", listBean.isVip)) {
            binding.tagTxt.setVisibility(View.VISIBLE);
        } else {
            binding.tagTxt.setVisibility(View.INVISIBLE);
        }
        // An empty price1 clears the old-price line; otherwise it is shown struck through, with
        // setFlags replacing the paint's flags with strike-through and anti-aliasing.
        if (TextUtils.isEmpty(listBean.price1)) {
            binding.oldPrice.setText(null);
        } else {
            binding.oldPrice.setText("原价¥" + listBean.price1);
            binding.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        binding.tvSales.setText("销量：" + listBean.sales);

        binding.tvStock.setText("库存：" + listBean.stock);

        // The description is shown by the WebFra fragment declared in the layout; its height
        // callback resizes layout4 to the reported content height.
        WebFra webFra = (WebFra) getSupportFragmentManager().findFragmentById(R.id.web_fra);
        webFra.setItemListener(new WebFra.ChangeHeight() {
            @Override
            public void onItem(int height) {
                Log.e("TAD", "height:" + height);
                // The callback may arrive off the main thread, so the layout change is posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layout4.getLayoutParams();
                        layoutParams.height = height;
                        binding.layout4.setLayoutParams(layoutParams);
                    }
                });
            }

            @Override
            public void getImg(String url) {

            }
        });
        if (!TextUtils.isEmpty(listBean.content)) {
            // Content starting with "http" is loaded as a page URL; anything else is treated as
            // inline content.
            if (listBean.content.startsWith("http")) {
                webFra.setUrl(listBean.content);
            } else {
                webFra.setContent(listBean.content);
            }
        }
        // isCang "1" marks the product as already favourited.
        binding.btn3.setSelected(TextUtils.equals("1", listBean.isCang));

        // Cleared first so a repeated load does not duplicate media.
        bannerList.clear();

        // The video, when present, is always the first entry, which the page-change listener
        // relies on.
        if (!TextUtils.isEmpty(listBean.video)) {
            LocalMedia media = new LocalMedia();
            media.setPath(listBean.video);
            media.setMimeType(PictureMimeType.ofMP4());
            bannerList.add(media);
        }
        if (listBean.imgs != null) {
            for (int i = 0; i < listBean.imgs.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(listBean.imgs.get(i));
                media.setMimeType("image/jpeg");
                bannerList.add(media);
            }
        }
        binding.banner.setDatas(bannerList);
        binding.tvNum.setVisibility(View.VISIBLE);
        // With no media the counter is hidden; otherwise it starts at "1/" plus the item count.
        if (bannerList.size() > 0) {
            binding.tvNum.setText("1/" + bannerList.size());
        } else {
            binding.tvNum.setVisibility(View.GONE);
        }
    }

    private void findProdEvaluteList() {

        Map<String, Object> map = new HashMap<>();
        // Requests only page 1 with 3 items as a preview; the header still shows the server's
        // total review count.
        map.put("pageNo", "1");
        map.put("pageSize", "3");
        map.put("prodId", id);
        ObservableUtil.addObservable(RetrofitClient.getApiService().findProdEvaluteList(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                binding.text1.setText(String.format("用户评价（%s）", bean.totalCount));
                evaluateAdapter.loadData(bean.dataList);
            }
        });
    }

    private void saveProductCang() {
        Map<String, Object> map = new HashMap<>();
        map.put("prodId", listBean.id);
        ObservableUtil.addObservable(RetrofitClient.getApiService().saveProductCang(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
            @Override
            public void onResponse(ResultBean<String> bean) {
                super.onResponse(bean);
                // On success the favourite button's selected state is flipped locally rather than
                // re-fetched, and a RefreshEvent with code 100 is posted for other screens
                // listening on the default bus.
                binding.btn3.setSelected(!binding.btn3.isSelected());
                EventBus.getDefault().post(new RefreshEvent(100));
            }
        });
    }
}
