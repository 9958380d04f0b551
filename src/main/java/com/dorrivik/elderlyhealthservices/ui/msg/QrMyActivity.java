/*
 * Shows the user's own QR card from a ListBean passed in the "bean" extra: the code image, the
 * avatar and the nickname, plus a location line built from the saved province and city. Nothing is
 * fetched from the network.
 */
package com.dorrivik.elderlyhealthservices.ui.msg;

import android.os.Bundle;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityQrMyBinding;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;

/**
 * 我的二维码
 */
public class QrMyActivity extends BaseActivity<ActivityQrMyBinding> {

    private ListBean listBean;

    @Override
    protected ActivityQrMyBinding getBinding() {
        return ActivityQrMyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("我的二维码");
        // The caller must put a ListBean under "bean"; the lines below read its fields with no
        // null check.
        listBean = (ListBean) getIntent().getSerializableExtra("bean");
        GlideUtil.loadImg(mContext, listBean.erImg, binding.image);
        GlideEngine.loadImage(binding.ivAvatar, listBean.headImg);
        binding.title.setText(listBean.nickname);
        // Missing values fall back to "", so with province "A" and no saved city the text is "A"
        // followed by two spaces.
        binding.text.setText(SharePrefUtil.getString("province", "") + "  " + SharePrefUtil.getString("city", ""));
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void getList() {
    }
}
