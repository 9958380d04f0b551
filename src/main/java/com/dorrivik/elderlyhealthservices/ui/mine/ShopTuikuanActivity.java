/*
 * Builds a refund request for a shop order passed in as the "bean" extra. init lists the order's
 * sub-items, collects their subIds and shows the refundable amount. The listeners gather a reason
 * from ReasonTuikuanActivity and up to three uploaded evidence images, and both land in
 * onActivityResult: picked files are uploaded one by one and their URLs appended to the grid
 * adapter's data, while the chosen reason is kept in tuiInfo. Submitting needs both a reason and
 * at least one image, then posts everything to addProdOrderRefund and moves on to
 * TuiSuccessActivity.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.dorrivik.elderlyhealthservices.adapter.GridImgAdapter;
import com.dorrivik.elderlyhealthservices.adapter.ShopOrderItemAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityShopTuikuanBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopTuikuanActivity extends BaseActivity<ActivityShopTuikuanBinding> {
    /**
     * Order received from the caller; its subs list feeds the item list, the subIds sent on submit
     * and the price total.
     */
    private ListBean listBean;
    private ArrayList<String> imgList = new ArrayList<>();
    private GridImgAdapter gridImgAdapter;
    private String tuiInfo;
    /**
     * Ids of every sub-item of the order, in list order, sent as the subIds field so the request
     * covers all items shown.
     */
    private ArrayList<String> subIds = new ArrayList<>();
    /**
     * Multiplier applied to the item total in initPrice; init overwrites this default with the
     * "bili" extra.
     */
    private String bili = "1";

    @Override
    protected ActivityShopTuikuanBinding getBinding() {
        return ActivityShopTuikuanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("退款售后");
        listBean = (ListBean) getIntent().getSerializableExtra("bean");
        bili = getIntent().getStringExtra("bili");
        ShopOrderItemAdapter shopOrderItemAdapter = new ShopOrderItemAdapter();
        shopOrderItemAdapter.setType(3);
        binding.recycler2.setAdapter(shopOrderItemAdapter);
        binding.recycler2.setLayoutManager(new LinearLayoutManager(mContext));
        shopOrderItemAdapter.addData(listBean.subs);
        for (ListBean subBean : listBean.subs) {
            subIds.add(subBean.subId);
        }
        gridImgAdapter = new GridImgAdapter();
        binding.recycler.setAdapter(gridImgAdapter);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Caps the grid at three images; the picker is also asked only for the free slots, 3 minus
        // the current count.
        gridImgAdapter.setMaxSize(3);
        // Starts empty; upload callbacks add URLs through getData(), and submit reads that same
        // getData() list.
        gridImgAdapter.loadData(imgList);
        initPrice();
    }


    @Override
    protected void getList() {
    }

    @Override
    public void initListener() {
        // Opens the reason picker with request code 112; onActivityResult takes its answer only
        // when the result code is also 112.
        binding.toReason.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ReasonTuikuanActivity.class);
            intent.putExtra("type", 3);
            startActivityForResult(intent, 112);
        });
        binding.btnSubmit.setOnClickListener(view -> {
            // A reason is mandatory, and tuiInfo stays null until one comes back from the picker.
            if (TextUtils.isEmpty(tuiInfo)) {
                ToastUtil.toastForShort("请选择原因");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", listBean.id);
            map.put("tuiInfo", tuiInfo);
            map.put("tuiContent", binding.tvEditor.getText().toString());
            StringBuilder tuiImg = new StringBuilder();
            // Joins image URLs with '|', e.g. [a.jpg, b.jpg] gives "a.jpg|b.jpg"; the separator is
            // added only before the second and later entries.
            for (String path : gridImgAdapter.getData()) {
                if (tuiImg.length() > 0) {
                    tuiImg.append("|");
                }
                tuiImg.append(path);
            }
            // At least one image is required; the check runs after the join, so an empty list just
            // returns without sending anything.
            if (gridImgAdapter.getData().size() <= 0) {
                ToastUtil.toastForShort("请上传图片");
                return;
            }
            map.put("tuiImg", tuiImg.toString());
            map.put("subIds", subIds);
            ObservableUtil.addObservable(RetrofitClient.getApiService()
                    .addProdOrderRefund(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                @Override
                public void onResponse(ResultBean<String> resultBean) {
                    // On success other screens are notified through EventBus, the success page
                    // opens with type 1, and this screen closes so Back does not return to the
                    // filled form.
                    super.onResponse(resultBean);
                    EventBus.getDefault().post(new RefreshEvent(100));
                    Intent intent = new Intent(mContext, TuiSuccessActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    finish();
                }
            });
        });

        gridImgAdapter.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object val1, Object val2, int position) {
                // Only a tap on the cell one past the last image (position equal to the image
                // count) opens the picker; taps on existing images do nothing here.
                if (position == gridImgAdapter.getData().size()) {
                    if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofAll(), mContext)) {//是否已有存储读取权限
                        // The confirm button here and the already-granted branch below open the
                        // same picker for 3 minus the current image count.
                        new NormalDialog(mContext, "是否申请相机，存储权限，选择图片视频？", "", "取消", "去申请", new ComentLister() {
                            @Override
                            public void comfir(Object object, String dialog) {
                                GlideUtil.PictureSelector(mContext, 3 - gridImgAdapter.getData().size(), 2);
                            }
                        }).show();
                    } else {
                        GlideUtil.PictureSelector(mContext, 3 - gridImgAdapter.getData().size(), 2);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 carries the picture selector's result. Each picked item's compressed file
        // is uploaded on its own, so URLs are appended in the order uploads finish, not the order
        // they were picked.
        if (requestCode == 2) {
            List<LocalMedia> mList = PictureSelector.obtainSelectorList(data);
            if (mList.size() > 0) {
                for (LocalMedia localMedia : mList) {
                    ActivityUtil.upLoad(localMedia.getCompressPath(), new SpotsCallBack<String>(mContext) {
                        @Override
                        public void onResponse(String url) {
                            super.onResponse(url);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Posted to the UI thread because the adapter and its
                                    // RecyclerView may only be changed there.
                                    gridImgAdapter.getData().add(url);
                                    gridImgAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
            }
        } else if (requestCode == 112 && resultCode == 112) {
            // The picker returns the reason text in the "info" extra; it is kept for submit and
            // also shown on the button.
            tuiInfo = data.getStringExtra("info");
            binding.toReason.setText(tuiInfo);
        }
    }

    /**
     * Sums price times num over all sub-items with BigDecimal, which avoids floating-point drift,
     * then scales the sum by bili.
     */
    private void initPrice() {
        BigDecimal total = new BigDecimal("0");
        for (int i = 0; i < listBean.subs.size(); i++) {
            ListBean bean = listBean.subs.get(i);
            BigDecimal unitPrice = new BigDecimal(bean.price);
            BigDecimal num = new BigDecimal(bean.num);
            BigDecimal lineTotal = unitPrice.multiply(num);
            total = total.add(lineTotal);
        }
        // Rounded half-up to two decimals. For example, items 12.50 x 2 and 3 x 1 give 28.00, and
        // a bili of "0.9" turns that into ￥25.20.
        binding.tvPrice2.setText("￥" + total.multiply(new BigDecimal(bili)).setScale(2, RoundingMode.HALF_UP).toString());
    }
}
