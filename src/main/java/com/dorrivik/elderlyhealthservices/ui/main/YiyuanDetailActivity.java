/*
 * Shows the details of one hospital, looked up by the "id" intent extra. init styles the title
 * bar, finds the WebFra fragment, builds a banner adapter that draws each item as either a video
 * player or an image, and then calls getList. getList sends the id as "hospitalId". Its response
 * is stored in listBean and passed to initView, which fills the text views, hands the rich content
 * to WebFra and rebuilds bannerList with the video first and the images after it. The click
 * handlers that need the detail return early while listBean is still null, and videos are released
 * on pause and whenever the banner leaves the video page.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.MyVideoBannerAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityYiyuanDetailBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.WebFra;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class YiyuanDetailActivity extends BaseActivity<ActivityYiyuanDetailBinding> {
    /**
     * Set once in init from the intent and sent as "hospitalId" by getList.
     */
    private String id;
    WebFra webFra;
    /**
     * Null until getList's response arrives, which is why the address and booking handlers check
     * it before use.
     */
    private ListBean listBean;
    /**
     * The same list object is given to the adapter and to every PicturePreview call; initView
     * clears and refills it on each response.
     */
    ArrayList<LocalMedia> bannerList = new ArrayList<>();
    private MyVideoBannerAdapter myVideoBannerAdapter;

    @Override
    protected ActivityYiyuanDetailBinding getBinding() {
        return ActivityYiyuanDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.statusBar.setBackgroundResource(R.color.white);
        baseBinding.titleLayout.setBackgroundResource(R.color.white);
        baseBinding.leftText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_back, 0, 0, 0);
        baseBinding.title.setText("医院详情");
        baseBinding.title.setTextColor(Color.parseColor("#000000"));
        baseBinding.rightIcon.setImageResource(R.mipmap.ic_share2);
        baseBinding.rightIcon.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");
        // Looked up from the layout rather than created here, so the activity layout must declare
        // web_fra; initView calls it without a null check.
        webFra = (WebFra) getSupportFragmentManager().findFragmentById(R.id.web_fra);

        myVideoBannerAdapter = new MyVideoBannerAdapter(bannerList) {

            @Override
            public void onBindView(BaseViewHolder holder, LocalMedia data, int position, int size) {
                // Each item is classed by MIME type. Both visibilities are set on every bind, so a
                // holder never shows the player and the image at once.
                if (PictureMimeType.isHasVideo(data.getMimeType())) {//视频
                    String videoPath = data.getPath();
                    holder.binding.image.setVisibility(View.GONE);
                    holder.binding.jzVideo.setVisibility(View.VISIBLE);
                    holder.binding.jzVideo.setUp(videoPath, "", JzvdStd.SCREEN_NORMAL);
                    // Stops any player that is already running, so binding a video page never
                    // leaves an earlier video playing.
                    JzvdStd.releaseAllVideos();
                    holder.binding.jzVideo.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // The video path itself is given to Glide to fill the player's poster image.
                    Glide.with(YiyuanDetailActivity.this.mContext).load(videoPath).into(holder.binding.jzVideo.posterImageView);
                } else {
                    holder.binding.jzVideo.setVisibility(View.GONE);
                    holder.binding.image.setVisibility(View.VISIBLE);
                    holder.binding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                    // A WRAP_CONTENT height together with adjustViewBounds lets the image's height
                    // follow the loaded picture instead of a fixed size.
                    holder.binding.image.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.binding.image.setAdjustViewBounds(true);
                    GlideUtil.loadImg(YiyuanDetailActivity.this.mContext, data.getPath(), holder.binding.image);
                }
                // Opens a full preview of every banner item, starting at the tapped position.
                holder.itemView.setOnClickListener(view -> GlideUtil.PicturePreview(YiyuanDetailActivity.this.mContext, position, bannerList));
            }
        };
        // Auto-loop is turned off, and the lifecycle observer ties the banner to this activity.
        binding.banner.setAdapter(myVideoBannerAdapter).isAutoLoop(false).addBannerLifecycleObserver(this);
        // The detail is fetched at once; initView runs only from the response callback.
        getList();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void initListener() {
        binding.tvAddress.setOnClickListener(view -> {
            // Only the latitude is checked; the map helper is called only after the detail has
            // loaded with a non-empty lat.
            if (listBean != null && !TextUtils.isEmpty(listBean.lat)) {
                ActivityUtil.baiduMap(mContext, listBean.lat, listBean.lng, listBean.address);
            }
        });
        binding.btnSubmit.setOnClickListener(view -> {
            // Booking needs the loaded detail, because its id and tiInfo are passed on to
            // MyYuyueActivity.
            if (listBean == null) {
                return;
            }
            Intent intent = new Intent(mContext, MyYuyueActivity.class);
            intent.putExtra("id", listBean.id);
            intent.putExtra("tiInfo", listBean.tiInfo);
            startActivity(intent);
        });
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Does the same as the per-item click set in onBindView: it previews bannerList
                // from the clicked position.
                GlideUtil.PicturePreview(mContext, position, bannerList);
            }
        });
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based. For example, position 2 of 5 items shows "3/5".
                binding.tvNum.setText(position + 1 + "/" + bannerList.size());
                // This applies only when the first item is a video, which initView always puts
                // first. Page 0 leaves the video alone, and any other page releases it and calls
                // banner.start().
                if (PictureMimeType.isHasVideo(bannerList.get(0).getMimeType())) {
                    if (position == 0) {
                        return;
                    } else {
                        JzvdStd.releaseAllVideos();
                        binding.banner.start();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("hospitalId", id);
        // The one-entry map becomes the request body; the response is handled in onResponse after
        // the superclass has run.
        ObservableUtil.addObservable(RetrofitClient.getApiService().getHospitalDetailById(ObservableUtil.getRequestBody(params)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                // Stored before initView, which reads its fields directly.
                listBean = bean.result;
                initView();
            }
        });
    }

    private void initView() {
        // Temporary counter text; it is replaced or hidden at the end of initView once bannerList
        // is rebuilt.
        binding.tvNum.setText("1/" + binding.banner.getRealCount());
        binding.title.setText(listBean.name);
        binding.tvAddress.setText("地址：" + listBean.address);
        binding.text6.setText(listBean.distance);
        binding.tvDesc.setText("简介：" + listBean.info);
        // WebFra reports its content height through onItem, and that height is used to size
        // layout4.
        webFra.setItemListener(new WebFra.ChangeHeight() {
            @Override
            public void onItem(int height) {
                Log.e("TAD", "height:" + height);
                // Posted through runOnUiThread, so the layout change runs on the main thread
                // whichever thread WebFra calls from.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)binding.layout4.getLayoutParams();
                        // The container takes the reported value exactly as given; for example,
                        // 1200 sets a height of 1200.
                        params.height=height;
                        binding.layout4.setLayoutParams(params);
                    }
                });
            }

            @Override
            public void getImg(String imgUrl) {

            }
        });

        if (!TextUtils.isEmpty(listBean.content)) {
            // Content starting with "http" is loaded as a page address, and any other text is
            // given to WebFra as content. Null or empty content leaves WebFra untouched.
            if (listBean.content.startsWith("http")) {
                webFra.setUrl(listBean.content);
            } else {
                webFra.setContent(listBean.content);
            }
        }

        // Cleared first, so a second response replaces the items instead of adding duplicates.
        bannerList.clear();
        if (!TextUtils.isEmpty(listBean.video)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(listBean.video);
            // The video is always tagged as MP4 whatever its URL, so isHasVideo treats it as a
            // video in both the adapter and onPageSelected.
            localMedia.setMimeType(PictureMimeType.ofMP4());
            bannerList.add(localMedia);
        }
        if (listBean.imgs != null) {
            for (int i = 0; i < listBean.imgs.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(listBean.imgs.get(i));
                // Every image URL is tagged image/jpeg, so the adapter always takes the image
                // branch for these items.
                localMedia.setMimeType("image/jpeg");
                bannerList.add(localMedia);
            }
        }
        binding.banner.setDatas(bannerList);

        binding.tvNum.setVisibility(View.VISIBLE);
        // With one video and two images the counter reads "1/3"; with no items it is hidden.
        if (bannerList.size() > 0) {
            binding.tvNum.setText("1/" + bannerList.size());
        } else {
            binding.tvNum.setVisibility(View.GONE);
        }
    }
}
