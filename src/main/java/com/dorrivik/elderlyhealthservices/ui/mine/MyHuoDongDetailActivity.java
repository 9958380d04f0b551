/*
 * Shows the details of one activity whose id comes from the launching intent. `init` styles the
 * title bar and sets the status tag from the intent's `type` extra. It then creates the image
 * banner and calls `getList`, which requests the detail record. The response is stored in
 * `listBean`, and `initView` fills the text views, the banner, the embedded web fragment and the
 * sign-up button. Because `listBean` is null until that response arrives, the address, share and
 * sign-up listeners each check it first. A successful sign-up posts `RefreshEvent(100)` and closes
 * the screen.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityHuodongDetailBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.WebFra;
import com.dorrivik.elderlyhealthservices.ui.dialog.ShareDialog;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomDynamicsMessage;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyHuoDongDetailActivity extends BaseActivity<ActivityHuodongDetailBinding> {

    /**
     * Null until the detail response arrives; `initView` and every listener read it, so nothing
     * may use it before `getList` has succeeded.
     */
    private ListBean listBean;
    /**
     * Found by id in the inflated layout rather than created here, so the layout must contain
     * `R.id.web_fra`, or `initView` fails when it calls `setItemListener`.
     */
    WebFra webFra;
    private String id;
    /**
     * Stays -1 when the intent has no `type` extra; `initView` then picks the tag from the
     * server's `status` instead.
     */
    private int type;

    @Override
    protected ActivityHuodongDetailBinding getBinding() {
        return ActivityHuodongDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.statusBar.setBackgroundResource(R.color.white);
        baseBinding.titleLayout.setBackgroundResource(R.color.white);
        baseBinding.leftText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_back, 0, 0, 0);
        baseBinding.title.setText("活动详情");
        baseBinding.title.setTextColor(Color.parseColor("#000000"));
        baseBinding.rightIcon.setImageResource(R.mipmap.ic_share2);
        baseBinding.rightIcon.setVisibility(View.VISIBLE);

        id = getIntent().getStringExtra("id");
        webFra = (WebFra) getSupportFragmentManager().findFragmentById(R.id.web_fra);
        type = getIntent().getIntExtra("type", -1);
        //type : 1-待签到 2-已签到 3-报名中 4-暂停 5-已结束
        switch (type) {
            case 1:
                binding.tvTag.setText("待签到");
                binding.tvTag.setBackgroundResource(R.drawable.rect_f9ba00_5);
                break;
            case 2:
                binding.tvTag.setText("已签到");
                binding.tvTag.setBackgroundResource(R.drawable.rect_999_5);
                break;
            case 3:
                binding.tvTag.setText("报名中");
                binding.tvTag.setBackgroundResource(R.drawable.rect_08c667_5);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.tvTag.setText("报名暂停");
                binding.tvTag.setBackgroundResource(R.drawable.rect_fd5656_5);
                break;
            case 5:
                binding.tvTag.setText("已结束");
                binding.tvTag.setBackgroundResource(R.drawable.rect_999_5);
                break;
        }

        // Starts with no data; `initView` supplies the image URLs through `setDatas` once the
        // detail arrives, and each page loads its URL with `GlideUtil`.
        binding.banner.setAdapter(new BannerImageAdapter<String>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                GlideUtil.loadImg(mContext, data, holder.imageView);
            }
        });
        // Here `getList` fetches a single record rather than a page of a list.
        getList();
    }

    @Override
    public void initListener() {
        // Only opens the map when `lat` is non-empty; `lng` is passed as it is without a check.
        binding.tvAddress.setOnClickListener(v -> {
            //百度地图方式调起
            if (listBean != null && !TextUtils.isEmpty(listBean.lat)) {
                ActivityUtil.baiduMap(mContext, listBean.lat, listBean.lng, listBean.address);
            }
        });

        // Builds a `CustomDynamicsMessage`, serialises it to JSON with Gson and hands the string
        // to `ShareDialog`. The content field is taken from `text1`, which `initView` fills with
        // the activity's time range, not with the body text.
        baseBinding.rightIcon.setOnClickListener(v -> {
            if (listBean == null) return;
            Gson gson = new Gson();
            CustomDynamicsMessage customDynamicsMessage = new CustomDynamicsMessage();
            customDynamicsMessage.dynamicsId = listBean.id;
            customDynamicsMessage.dynamicsTitle = listBean.name;
            customDynamicsMessage.dynamicsContent = binding.text1.getText().toString();
            // An activity with no images gives an empty string rather than failing on `get(0)`.
            customDynamicsMessage.dynamicsImg = listBean.imgs.size() > 0 ? listBean.imgs.get(0) : "";
            customDynamicsMessage.type = "5";
            String data = gson.toJson(customDynamicsMessage);
            new ShareDialog(mContext, data, null).show();
        });

        // When `isBao` is "1" the user is told they are already signed up, and no request is sent.
        binding.btnSubmit.setOnClickListener(v -> {
            if (listBean == null) return;
            if (TextUtils.equals("1", listBean.isBao)) {
                ToastUtil.toastForShort("已报名");
                return;
            }
            Map<String, Object> p = new HashMap<>();
            p.put("activityId", listBean.id);
            ObservableUtil.addObservable(
                    RetrofitClient.getApiService().saveActivityBao(ObservableUtil.getRequestBody(p))
                    , new SpotsCallBack<String>() {
                        @Override
                        public void onResponse(ResultBean<String> result) {
                            super.onResponse(result);
                            // Screens whose `onMessageEvent` reacts to type 100 reload on this
                            // event, for example `MyImportTimeActivity` in this package.
                            EventBus.getDefault().post(new RefreshEvent(100));
                            // Closing the screen after success avoids showing a stale "sign up"
                            // button, because `listBean.isBao` is not refreshed here.
                            finish();
                        }
                    });
        });
    }

    @Override
    protected void getList() {
        // The body carries only the id taken from the intent; the reply is one `ListBean` in
        // `result.result`.
        Map<String, Object> p = new HashMap<>();
        p.put("avtivityId", id);
        ObservableUtil.addObservable(RetrofitClient.getApiService().getActivityInfoById(ObservableUtil.getRequestBody(p))
                , new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> result) {
                        super.onResponse(result);
                        // Assigned before `initView` runs, because `initView` reads every field
                        // from it.
                        listBean = result.result;
                        initView();
                    }
                });
    }

    private void initView() {
        binding.banner.setDatas(listBean.imgs);
        // The counter always starts at 1 of the real image count; with three images it reads
        // "1/3".
        binding.tvNum.setText("1/" + binding.banner.getRealCount());
        binding.title.setText(listBean.name);
        binding.text1.setText("活动时间：" + listBean.startDate + " - " + listBean.endDate);
        binding.text2.setText("截止报名时间：" + listBean.baoDate);
        binding.text4.setText(listBean.baoNum);
        binding.text5.setText("/" + listBean.peopNum);
        binding.tvAddress.setText("地址：" + listBean.address);
        binding.text6.setText(listBean.distance);

        // Registered on each `initView` call. `onItem` hands over the height of the web content,
        // and `layout4` is resized to it.
        webFra.setItemListener(new WebFra.ChangeHeight() {
            @Override
            public void onItem(int height) {
                Log.e("TAD", "height:" + height);
                // The resize is posted with `runOnUiThread`, so it touches views on the main
                // thread from whatever thread `WebFra` reports on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ConstraintLayout.LayoutParams layoutParams =(ConstraintLayout.LayoutParams) binding.layout4.getLayoutParams();
                        // The reported height is used unchanged as the layout height, in pixels.
                        layoutParams.height = height;
                        binding.layout4.setLayoutParams(layoutParams);
                    }
                });
            }

            @Override
            public void getImg(String imgurl) {

            }
        });
        // Null or empty content leaves the web fragment unfilled.
        if (!TextUtils.isEmpty(listBean.content)) {
            // Anything starting with "http", which includes "https", is loaded as a page URL; any
            // other text goes to `setContent`.
            if (listBean.content.startsWith("http")) {
                webFra.setUrl(listBean.content);
            } else {
                webFra.setContent(listBean.content);
            }
        }

        // This sets only the button's label and background; whether the button is visible is
        // decided by the `type` or `status` switches.
        if (TextUtils.equals("1", listBean.isBao)) {
            binding.btnSubmit.setText("已报名");
            binding.btnSubmit.setBackgroundResource(R.drawable.rect_ccc_50);
        } else {
            binding.btnSubmit.setText("立即报名");
            binding.btnSubmit.setBackgroundResource(R.drawable.rect_main_50);
        }

        //选择性赋值
        if (type == -1) {
            //带入的type无值
            //2-报名中 3-报名暂停 4-已结束
            switch (listBean.status) {
                case "2":
                    binding.tvTag.setText("报名中");
                    binding.tvTag.setBackgroundResource(R.drawable.rect_08c667_5);
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    binding.tvTag.setText("报名暂停");
                    binding.tvTag.setBackgroundResource(R.drawable.rect_fd5656_5);
                    break;
                case "4":
                    binding.tvTag.setText("已结束");
                    binding.tvTag.setBackgroundResource(R.drawable.rect_999_5);
                    break;
            }
        }
    }
}
