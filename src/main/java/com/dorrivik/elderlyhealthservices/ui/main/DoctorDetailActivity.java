/*
 * Shows one doctor, fetched by the "id" intent extra, and offers sharing and a chat with that
 * doctor. init sets up the title bar and two text lists, then calls getList. getList posts
 * doctorId to getDoctorInfoById and fills every view and both adapters from the returned ListBean.
 * That bean is kept in listBean, which the share button needs, so a share tap before the response
 * arrives does nothing. The consult button needs only the intent id, so it works even before
 * loading finishes.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.TextAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.chat.MyC2CChatActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityDoctorDetailBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ShareDialog;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomDynamicsMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 医生详情: profile, education and practice of one doctor; consult opens the chat with the doctor.
 */
public class DoctorDetailActivity extends BaseActivity<ActivityDoctorDetailBinding> {
    /**
     * Read once in init. It serves both as the doctorId of the request and as the chatId of the
     * consult intent.
     */
    private String id;
    /**
     * Null until getDoctorInfoById answers. The share listener returns early while it is null.
     */
    private ListBean listBean;
    /**
     * Filled with jiaoyList on each load; adapter2 gets lvliList in the same way.
     */
    private TextAdapter adapter1;
    private TextAdapter adapter2;

    @Override
    protected ActivityDoctorDetailBinding getBinding() {
        return ActivityDoctorDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("医生详情");
        baseBinding.rightIcon.setImageResource(R.mipmap.ic_share2);
        baseBinding.rightIcon.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");

        adapter1 = new TextAdapter();
        binding.recycler1.setAdapter(adapter1);
        binding.recycler1.setLayoutManager(new LinearLayoutManager(mContext));
        adapter2 = new TextAdapter();
        binding.recycler2.setAdapter(adapter2);
        binding.recycler2.setLayoutManager(new LinearLayoutManager(mContext));
        getList();
    }

    @Override
    public void initListener() {
        //分享
        baseBinding.rightIcon.setOnClickListener(v -> {
            // Guards against a share tap that lands before getList has stored the response.
            if (listBean == null) {
                return;
            }
            // The share payload is this message object serialized with Gson and built only from
            // doctor fields. Its content is shanInfo prefixed with the 擅长 label.
            CustomDynamicsMessage entity = new CustomDynamicsMessage();
            entity.dynamicsId = listBean.id;
            entity.dynamicsTitle = listBean.name;
            entity.dynamicsContent = "擅长：" + listBean.shanInfo;
            entity.dynamicsImg = listBean.headImg;
            entity.type = "6";
            new ShareDialog(mContext, new Gson().toJson(entity), null).show();
        });
        //咨询
        binding.btnSubmit.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MyC2CChatActivity.class);
            intent.putExtra("chatType", 1);
            intent.putExtra("chatId", id);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
    }

    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("doctorId", id);
        // The map is turned into a request body. The callback runs only on a successful response,
        // after the SpotsCallBack base handling in super.onResponse.
        ObservableUtil.addObservable(RetrofitClient.getApiService().getDoctorInfoById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> bean) {
                super.onResponse(bean);
                listBean = bean.result;
                GlideUtil.loadImg(mContext, listBean.headImg, binding.image);
                binding.name.setText(listBean.name);
                binding.text.setText(listBean.zhiWei);
                binding.tvTag.setText(listBean.label);
                // The tag chip is hidden when label is null or empty, so no blank chip shows.
                binding.tvTag.setVisibility(TextUtils.isEmpty(listBean.label) ? View.GONE : View.VISIBLE);
                // hospital is used when present, else hospitalName. For example, hospital "" with
                // hospitalName "A" and cateName "B" shows "A、B".
                binding.text2.setText((TextUtils.isEmpty(listBean.hospital) ? listBean.hospitalName : listBean.hospital) + "、" + listBean.cateName);
                binding.tvDesc.setText(listBean.shanInfo);
                binding.content.setText(listBean.content);
                // Each load replaces both lists wholesale rather than appending.
                adapter1.loadData(listBean.jiaoyList);
                adapter2.loadData(listBean.lvliList);
            }
        });
    }
}
