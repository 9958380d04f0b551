/*
 * Displays a group's QR code, avatar and name, all taken from the intent extras "erCode", "qunImg"
 * and "qunName"; it makes no network call and sets no listeners.
 */
package com.dorrivik.elderlyhealthservices.ui.msg;

import android.os.Bundle;

import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityQrQun2Binding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

/**
 * 群二维码
 */
public class QrQun2Activity extends BaseActivity<ActivityQrQun2Binding> {

    private String groupId, qunImg, qunName, erCode;

    @Override
    protected ActivityQrQun2Binding getBinding() {
        return ActivityQrQun2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("群二维码");
        groupId = getIntent().getStringExtra("groupId");
        qunImg = getIntent().getStringExtra("qunImg");
        qunName = getIntent().getStringExtra("qunName");
        erCode = getIntent().getStringExtra("erCode");
        // erCode is given to the image loader as the picture to show, so it must be something
        // GlideUtil can load.
        GlideUtil.loadImg(mContext, erCode, binding.image);
        GlideUtil.loadImg(mContext, qunImg, binding.ivAvatar);
        binding.title.setText(qunName);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void getList() {
    }
}
