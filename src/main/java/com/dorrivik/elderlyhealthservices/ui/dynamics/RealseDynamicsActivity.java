/*
 * Lets the user write and publish a post with text, a topic, and either up to nine images or one
 * video. Chosen media come back in onActivityResult, and each file is uploaded right away; image
 * URLs go into the grid adapter, while a video URL and its cover-frame URL go into videoUrl and
 * videoImg. The type field records the kind of the most recently picked item and decides which of
 * these the submit handler sends. Submit requires text and a topic id returned by
 * ReportDynamicsActivity, adds the stored location values, posts a type-101 RefreshEvent and
 * closes the screen on success.
 */
package com.dorrivik.elderlyhealthservices.ui.dynamics;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.dorrivik.elderlyhealthservices.adapter.GridImgAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityRealseDynamicsBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RealseDynamicsActivity extends BaseActivity<ActivityRealseDynamicsBinding> {

    /**
     * Empty list handed to the adapter at start; uploaded image URLs are later added through
     * adapter.getData().
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    GridImgAdapter adapter;
    /**
     * Topic id returned by ReportDynamicsActivity under request/result code 112; submit is blocked
     * while it is empty.
     */
    private String cateId;
    /**
     * 1 means image post and 2 means video post, set in onActivityResult from each picked item's
     * MIME type, so the last item processed wins.
     */
    private int type = 1;
    /**
     * URL of the uploaded video file, sent as "video" when type is 2.
     */
    private String videoUrl;
    /**
     * URL of the uploaded first-frame cover, sent as "imgs" for a video post; it is set only after
     * its own upload finishes.
     */
    private String videoImg;

    @Override
    protected ActivityRealseDynamicsBinding getBinding() {
        return ActivityRealseDynamicsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("发布动态");
        binding.tvCity.setText(SharePrefUtil.getString("city", ""));
        adapter = new GridImgAdapter();
        // Nine is also the total used below to work out how many more files the picker may return.
        adapter.setMaxSize(9);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.setAdapter(adapter);
        adapter.loadData(imagePaths);
        // Decorations accumulate, so adding only when none exists keeps the 10dp grid spacing from
        // being applied twice.
        if (binding.recycler.getItemDecorationCount() == 0)
            binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, ActivityUtil.dpToPx(10), false));
    }

    @Override
    public void initListener() {
        binding.tvTips.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ReportDynamicsActivity.class);
            intent.putExtra("type", 2);
            // The child is opened with type 2 and must answer with result code 112 for the topic
            // to be taken.
            startActivityForResult(intent, 112);
        });

        adapter.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object o, Object o1, int position) {
                // A position equal to the image count lies just past the last image, so only that
                // trailing cell opens the picker; taps on images do nothing here.
                if (position == adapter.getData().size()) {
                    if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofAll(), mContext)) {
                        new NormalDialog(mContext, "是否申请相机，存储权限，选择图片视频？",
                                "", "取消", "去申请", new ComentLister() {
                            @Override
                            public void comfir(Object o, String s) {
                                // The picker may return only the remaining slots, e.g. 4 images
                                // already chosen allows 9 - 4 = 5 more, and its result arrives
                                // under request code 2.
                                GlideUtil.PictureSelector(mContext, 9 - adapter.getData().size(), 2);
                            }
                        }).show();
                    } else {
                        GlideUtil.PictureSelector(mContext, 9 - adapter.getData().size(), 2);

                    }

                }
            }
        });

        binding.jzVideo.posterImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same permission check as the grid cell, but this opens the picker through
                // PictureSelectorAll when the video poster is tapped.
                if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofAll(), mContext)) {
                    new NormalDialog(mContext, "是否申请相机，存储权限，选择图片视频？",
                            "", "取消", "去申请", new ComentLister() {
                        @Override
                        public void comfir(Object o, String s) {
                            GlideUtil.PictureSelectorAll(mContext, 9 - adapter.getData().size(), 2);
                        }
                    }).show();
                } else {
                    GlideUtil.PictureSelectorAll(mContext, 9 - adapter.getData().size(), 2);

                }
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.content.getText())) {
                    ToastUtil.toastForShort("请输入内容");
                    return;
                }
                if (TextUtils.isEmpty(cateId)) {
                    ToastUtil.toastForShort("请选择话题");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("content", binding.content.getText().toString());
                // Image posts join the uploaded URLs with "|", e.g. ["a", "b"] gives "a|b", and no
                // images gives "".
                if (type == 1) {
                    StringBuilder builder = new StringBuilder();
                    for (String img : adapter.getData()) {
                        if (builder.length() > 0) builder.append("|");
                        builder.append(img);
                    }
                    map.put("imgs", builder.toString());
                } else {
                    // Video posts send the video URL and reuse the "imgs" field for the cover
                    // frame URL.
                    map.put("video", videoUrl);
                    map.put("imgs", videoImg);
                }
                map.put("cateId", cateId);
                // Location values are read from preferences, with "" sent for any that were never
                // stored.
                map.put("sprovince", SharePrefUtil.getString("province", ""));//省份
                map.put("scity", SharePrefUtil.getString("city", ""));//城市
                map.put("sregion", SharePrefUtil.getString("district", ""));//区县
                map.put("saddress", SharePrefUtil.getString("address", ""));//详细地址
                map.put("lng", SharePrefUtil.getString("lng", ""));//经度
                map.put("lat", SharePrefUtil.getString("lat", ""));//纬度

                ObservableUtil.addObservable(RetrofitClient.getApiService().saveDongtInfo(ObservableUtil.getRequestBody(map)),
                        new SpotsCallBack<String>() {
                            @Override
                            public void onResponse(ResultBean<String> bean) {
                                super.onResponse(bean);
                                ToastUtil.toastForShort("发布成功");
                                // Type 101 is the refresh signal that the profile list screen
                                // reacts to.
                                EventBus.getDefault().post(new RefreshEvent(101));
                                finish();
                            }
                        });


            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 112, so backing out of the topic screen with another result leaves
        // cateId as it was.
        if (requestCode == 112 && resultCode == 112) {
            cateId = data.getStringExtra("cateId");
            binding.tvTips.setText(data.getStringExtra("info"));
        }
        if (requestCode == 2) {
            List<LocalMedia> media = PictureSelector.obtainSelectorList(data);
            if (media.size() > 0) {
                for (LocalMedia m : media) {
                    Log.e("TAD", "media.getMimeType():" + m.getMimeType());
                    String path = "";
                    // Images use the compressed file path, while any other MIME type is treated as
                    // video and uses the real path.
                    if (m.getMimeType().contains("image")) {
                        type = 1;
                        path = m.getCompressPath();
                    } else {
                        type = 2;
                        path = m.getRealPath();
                        // Picking a video clears the image list, since a post carries either
                        // images or a video.
                        adapter.loadData(null);
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        mmr.setDataSource(path);
                        // Takes the sync frame closest to time 0 as the cover, then releases the
                        // retriever before the bitmap is used.
                        Bitmap bitmap = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        try {
                            mmr.release();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (bitmap != null) {
                            // Passing the bitmap's own width and height keeps its size, and
                            // OPTIONS_RECYCLE_INPUT lets the source bitmap be recycled.
                            bitmap = ThumbnailUtils.extractThumbnail(bitmap, bitmap.getWidth(), bitmap.getHeight(),
                                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                            // The cover is saved under a fixed file name and uploaded on its own;
                            // videoImg is set only when that upload succeeds.
                            String file = ActivityUtil.saveImg2(mContext, bitmap, "videoImg.jpg");
                            ActivityUtil.upLoad(file, new SpotsCallBack<String>(mContext) {
                                @Override
                                public void onResponse(String url) {
                                    super.onResponse(url);
                                    videoImg = url;
                                }
                            });

                        }

                    }
                    // Copied into a final local because the upload reply arrives later, after type
                    // may already hold the kind of a later item.
                    final int itemType = type;
                    ActivityUtil.upLoad(path, new SpotsCallBack<String>(mContext) {
                        @Override
                        public void onResponse(String url) {
                            super.onResponse(url);
                            // The item's own type, captured when its upload started, decides the handling.
                            if (itemType == 1) {
                                // Each finished image upload is appended and the grid redrawn, and
                                // the grid replaces the video player.
                                adapter.getData().add(url);
                                adapter.notifyDataSetChanged();
                                binding.jzVideo.setVisibility(View.GONE);
                                binding.recycler.setVisibility(View.VISIBLE);
                            } else {
                                binding.jzVideo.setVisibility(View.VISIBLE);
                                binding.recycler.setVisibility(View.GONE);
                                // The player shows the local file, not the uploaded URL; other
                                // players are released first, and the local file also serves as
                                // the poster image.
                                videoUrl = url;
                                JzvdStd.releaseAllVideos();
                                binding.jzVideo.setUp(m.getRealPath(), "", JzvdStd.SCREEN_NORMAL);
                                binding.jzVideo.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                Glide.with(mContext).load(m.getRealPath()).into(binding.jzVideo.posterImageView);
                            }
                        }
                    });

                }


            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen loses focus.
        JzvdStd.releaseAllVideos();
    }

    @Override
    protected void getList() {

    }
}
