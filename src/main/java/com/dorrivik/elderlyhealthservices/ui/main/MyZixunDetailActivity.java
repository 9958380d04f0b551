/*
 * Shows an information article in a WebFra, either from a ListBean passed in the intent or, when
 * an "id" extra is present, fetched from the server by that id. Article text that begins with
 * "http" is loaded as a page, and any other non-empty text is rendered as content. The share and
 * favourite icons are hidden in the intent-bean case and act on listBean in the fetched case.
 * Toggling the favourite flips the icon after a successful request and posts RefreshEvent(100) on
 * the default EventBus.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityZixunDetailBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.WebFra;
import com.dorrivik.elderlyhealthservices.ui.dialog.ShareDialog;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomDynamicsMessage;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 咨询详情
 */
public class MyZixunDetailActivity extends BaseActivity<ActivityZixunDetailBinding> {
    /**
     * Found in the layout during init, so it exists before either branch passes content to it.
     */
    WebFra webFra;
    /**
     * An empty id selects the intent-bean path, and img is used only as the image of the shared
     * message.
     */
    private String id, img;
    /**
     * Stays null until the intent bean or the server response fills it, so the click handlers
     * return early until then.
     */
    private ListBean listBean;

    @Override
    protected ActivityZixunDetailBinding getBinding() {
        return ActivityZixunDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The base title bar is hidden because this layout has its own title text and back
        // control.
        baseBinding.titleLayout.setVisibility(View.GONE);
        baseBinding.statusBar.setBackgroundResource(R.color.white);
        String title = getIntent().getStringExtra("title");
        binding.title.setText(title);
        id = getIntent().getStringExtra("id");
        img = getIntent().getStringExtra("img");
        webFra = (WebFra) getSupportFragmentManager().findFragmentById(R.id.web_fra);
        if (TextUtils.isEmpty(id)) {
            binding.image2.setVisibility(View.GONE);
            binding.image1.setVisibility(View.GONE);
            // The caller must supply a serialized "bean" extra whenever no id is given.
            listBean = (ListBean) getIntent().getSerializableExtra("bean");
            binding.text.setText(listBean.title);
            binding.tvTime.setText("发布时间：" + listBean.date);
            Log.e("TAD", "listBean.content:" + listBean.content);
            if (!TextUtils.isEmpty(listBean.content)) {
                // A value starting with "http", including "https", goes to setUrl, while any other
                // text such as markup goes to setContent. An empty content leaves the web view
                // untouched.
                if (listBean.content.startsWith("http")) {

                    webFra.setUrl(listBean.content);
                } else {
                    webFra.setContent(listBean.content);
                }
            }
        } else {
            getList();
        }


    }

    @Override
    public void initListener() {
        binding.leftText.setOnClickListener(view -> finish());
        binding.image2.setOnClickListener(view -> {
            saveJIangkCang();
        });
        binding.image1.setOnClickListener(view -> {
            if (listBean == null) return;
            Gson gson = new Gson();
            CustomDynamicsMessage message = new CustomDynamicsMessage();
            message.dynamicsId = listBean.id;
            message.dynamicsTitle = listBean.title;
            // The title also fills the content field, so shared messages carry no article text.
            message.dynamicsContent = listBean.title;
            message.dynamicsImg = img;
            message.type = "2";
            new ShareDialog(mContext, gson.toJson(message), null).show();
        });
    }

    @Override
    protected void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", id);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getJiankInfoDetailById(ObservableUtil.getRequestBody(map)),
                new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> bean) {
                        super.onResponse(bean);
                        listBean = bean.result;
                        binding.text.setText(bean.result.title);
                        binding.tvTime.setText("发布时间：" + bean.result.date);
                        if (!TextUtils.isEmpty(listBean.content)) {
                            if (listBean.content.startsWith("http")) {

                                webFra.setUrl(listBean.content);
                            } else {
                                webFra.setContent(listBean.content);
                            }
                        }
                        // Only the exact string "1" marks the icon selected, and a null isCang
                        // leaves it unselected.
                        binding.image2.setSelected(TextUtils.equals("1", listBean.isCang));
                    }
                });
    }

    /**
     * Sends the article id to the favourite endpoint. The icon is flipped locally on success
     * rather than re-read from the server.
     */
    private void saveJIangkCang() {
        if (listBean == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("infoId", listBean.id);
        ObservableUtil.addObservable(RetrofitClient.getApiService().saveJIangkCang(ObservableUtil.getRequestBody(map)),
                new SpotsCallBack<String>() {
                    @Override
                    public void onResponse(ResultBean<String> bean) {
                        super.onResponse(bean);
                        binding.image2.setSelected(!binding.image2.isSelected());
                        // Listeners for RefreshEvent with code 100 can reload their lists after
                        // the favourite changes.
                        EventBus.getDefault().post(new RefreshEvent(100));
                    }
                });
    }
}
