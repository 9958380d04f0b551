/*
 * Shows a caregiver's profile taken entirely from a ListBean passed in the intent, with no network
 * request. Age, nation, education, height and seniority are written with fixed labels and units.
 * One row is added per entry of subs, and each row previews its image when tapped. The image
 * button hands the same bean on to the certificate screen.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivitySerManDetailBinding;
import com.dorrivik.elderlyhealthservices.databinding.LayoutHgInfoBinding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.ArrayList;

/**
 * 护工详情
 */
public class ServicesManDetailActivity extends BaseActivity<ActivitySerManDetailBinding> {
    private ListBean listBean;

    @Override
    protected ActivitySerManDetailBinding getBinding() {
        return ActivitySerManDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("护工详情");
        // The "bean" extra is required, since every field below and the subs list are read from
        // it.
        listBean = (ListBean) getIntent().getSerializableExtra("bean");
        GlideUtil.loadImg(mContext, listBean.img, binding.headImg);
        binding.nickName.setText(listBean.name);
        binding.info.setText(listBean.info);
        binding.tv0.setText("年龄:" + listBean.age);
        binding.tv1.setText("民族:" + listBean.nation);
        binding.tv4.setText("学历:" + listBean.xuel);
        // The units are appended as text, so a height of 170 shows as "身高:170cm".
        binding.tv5.setText("身高:" + listBean.height + "cm");
        binding.tv6.setText("工龄:" + listBean.seniority + "年");
        // Rows are appended in list order, and an empty subs list adds none.
        for (ListBean bean : listBean.subs) {
            addLayout(bean);
        }
    }

    @Override
    public void initListener() {
        binding.image.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ServicesZiZhiActivity.class);
            // The whole bean, including subs, is forwarded so the certificate screen can list the
            // same entries.
            intent.putExtra("bean", listBean);
            startActivity(intent);
        });
    }

    @Override
    protected void getList() {

    }

    /**
     * Inflates one info row, appends it to layout3, and loads the entry's image. A tap previews a
     * one-item list opened at index 0.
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
