/*
 * Loads a caregiver by the "id" extra, sent as huId, and renders the result once the response
 * arrives. The response is stored in listBean, and initView then builds three two-line statistic
 * labels, the header and rating, and one row per subs entry. The "toShow" button ignores taps
 * until listBean is set, then passes it to the detail screen.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivitySerManInfoBinding;
import com.dorrivik.elderlyhealthservices.databinding.LayoutHgInfoBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ServicesManInfoActivity extends BaseActivity<ActivitySerManInfoBinding> {

    private ListBean listBean;
    private String id;

    @Override
    protected ActivitySerManInfoBinding getBinding() {
        return ActivitySerManInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("护工信息");
        id = getIntent().getStringExtra("id");
        // Fetching starts in init, so the views stay empty until the callback runs.
        getList();
    }

    @Override
    public void initListener() {
        binding.toShow.setOnClickListener(view -> {
            if (listBean == null) return;
            Intent intent = new Intent(mContext, ServicesManDetailActivity.class);
            intent.putExtra("bean", listBean);
            startActivity(intent);
        });
    }

    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("huId", id);

        ObservableUtil.addObservable(RetrofitClient.getApiService().getHudetailById(ObservableUtil.getRequestBody(map)),
                new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> bean) {
                        super.onResponse(bean);
                        listBean = bean.result;
                        // initView appends rows without clearing layout3, so calling it a second
                        // time would duplicate the subs rows.
                        initView();
                    }
                });

    }

    private void initView() {
        if (listBean == null) return;
        // The span covers the last 5 characters, the newline plus "五星好评". For hpNum 12 the text
        // "12次\n五星好评" has length 8, so indices 3 to 8 are grey and 13sp while "12次" keeps the
        // default style.
        SpannableStringBuilder builder = new SpannableStringBuilder(listBean.hpNum + "次\n五星好评");
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), builder.length() - 5, builder.length(), 0);
        builder.setSpan(new AbsoluteSizeSpan(ActivityUtil.spToPx(13f)), builder.length() - 5, builder.length(), 0);
        binding.text1.setText(builder);

        SpannableStringBuilder builder1 = new SpannableStringBuilder(listBean.orderNum + "次\n接单量");
        // Here the suffix is the newline plus "接单量", 4 characters. For orderNum 5 the text
        // "5次\n接单量" has length 6, so the span covers indices 2 to 6.
        builder1.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), builder1.length() - 4, builder1.length(), 0);
        builder1.setSpan(new AbsoluteSizeSpan(ActivityUtil.spToPx(13f)), builder1.length() - 4, builder1.length(), 0);
        binding.text2.setText(builder1);

        SpannableStringBuilder builder2 = new SpannableStringBuilder(listBean.hplv + "\n好评率");
        // Also a 4-character suffix, and hplv is shown exactly as received with no unit added.
        builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), builder2.length() - 4, builder2.length(), 0);
        builder2.setSpan(new AbsoluteSizeSpan(ActivityUtil.spToPx(13f)), builder2.length() - 4, builder2.length(), 0);
        binding.text3.setText(builder2);

        GlideUtil.loadImg(mContext, listBean.img, binding.headImg);
        binding.nickName.setText(listBean.name);
        binding.text.setText(listBean.level);
        // The score must be a numeric string, because Float.parseFloat throws on text it cannot
        // parse.
        binding.ratingBar.setRating(Float.parseFloat(listBean.score));
        binding.tv1.setText(listBean.score + "分");
        binding.tv2.setText(listBean.hospitalName);


        for (ListBean bean : listBean.subs) {
            addLayout(bean);
        }
    }


    /**
     * Appends one titled row to layout3 whose image, when tapped, opens a single-picture preview
     * at index 0.
     */
    private void addLayout(ListBean bean) {
        LayoutHgInfoBinding binding1 = LayoutHgInfoBinding.inflate(getLayoutInflater());
        binding.layout3.addView(binding1.getRoot());
        binding1.title.setText(bean.name);
        GlideUtil.loadImg(mContext, bean.img, binding1.image);
        binding1.image.setOnClickListener(view -> {
            ArrayList<LocalMedia> list = new ArrayList<>();
            LocalMedia media = new LocalMedia();
            media.setPath(bean.img);
            list.add(media);
            GlideUtil.PicturePreview(mContext, 0, list);
        });
    }
}
