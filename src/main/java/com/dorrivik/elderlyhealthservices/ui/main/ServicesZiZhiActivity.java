/*
 * Lists a caregiver's certificates from the subs of a ListBean passed in the intent, with no
 * network request. Each entry becomes a row with its name and image, and tapping an image opens it
 * in a single-picture preview.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivitySerZizhiBinding;
import com.dorrivik.elderlyhealthservices.databinding.LayoutHgInfoBinding;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.ArrayList;

public class ServicesZiZhiActivity extends BaseActivity<ActivitySerZizhiBinding> {

    private ListBean listBean;

    @Override
    protected ActivitySerZizhiBinding getBinding() {
        return ActivitySerZizhiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("资质证书");
        // The "bean" extra is required, since its subs list drives every row.
        listBean = (ListBean) getIntent().getSerializableExtra("bean");
        for (ListBean bean : listBean.subs) {
            addLayout(bean);
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void getList() {

    }

    /**
     * Rows are appended to layout3 in list order. Each preview list holds only the tapped entry,
     * so index 0 is always that image.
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
