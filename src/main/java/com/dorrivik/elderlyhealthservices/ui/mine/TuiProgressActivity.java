/*
 * Shows the progress of a refund for either a service order (type 1) or a product order (type 2),
 * chosen by the launching intent along with the order id. init builds a four-column grid for the
 * refund photos. For product refunds it also hides the single-item views and lists the refunded
 * sub-items from a ListBean passed in the intent. getList then fetches the matching refund record.
 * Each response turns its image URLs into LocalMedia entries for the grid, fills in the amount,
 * reason, description and dates, and maps the status code to a review label: pending, approved, or
 * rejected with a reason.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorrivik.elderlyhealthservices.adapter.ImageAdapter;
import com.dorrivik.elderlyhealthservices.adapter.ShopOrderItemAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityTuiProgressBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TuiProgressActivity extends BaseActivity<ActivityTuiProgressBinding> {
    /**
     * Defaults to 1 here and in the intent read, so a missing extra shows a service-order refund.
     */
    private int type = 1;//1=服务订单退款 2=商品退款
    private String id;//订单id
    private ImageAdapter imageAdapter;

    @Override
    protected ActivityTuiProgressBinding getBinding() {
        return ActivityTuiProgressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("退款进度");
        type = getIntent().getIntExtra("type", 1);
        id = getIntent().getStringExtra("id");
        imageAdapter = new ImageAdapter();
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.recycler.setAdapter(imageAdapter);
        // The check keeps the spacing decoration to a single instance, because a second one would
        // add its spacing again.
        if (binding.recycler.getItemDecorationCount() == 0)
            binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, ActivityUtil.dpToPx(10), false));

        // Product refunds show their items through recycler2 instead of the single image, spec and
        // quantity views.
        if (type == 2) {
            binding.image.setVisibility(View.GONE);
            binding.tvGuige.setVisibility(View.GONE);
            binding.tvNum.setVisibility(View.GONE);
            // In this branch the intent must carry a ListBean under "bean" with a non-null subs
            // list, or the loop below throws.
            ListBean bean = (ListBean) getIntent().getSerializableExtra("bean");
            ShopOrderItemAdapter itemAdapter = new ShopOrderItemAdapter();
            itemAdapter.setType(3);
            binding.recycler2.setAdapter(itemAdapter);
            binding.recycler2.setLayoutManager(new LinearLayoutManager(mContext));
            ArrayList<ListBean> datas = new ArrayList<>();
            for (ListBean listBean : bean.subs) {
                // Only sub-items with status "2" or "3" are listed. For example, subs with
                // statuses 1, 2 and 3 leave two rows.
                if (TextUtils.equals("2", listBean.status) || TextUtils.equals("3", listBean.status))
                    datas.add(listBean);
            }
            itemAdapter.addData(datas);
        }

        getList();
    }

    @Override
    public void initListener() {
        binding.toKefu.setOnClickListener(v -> ActivityUtil.wxKf(mContext));
    }

    @Override
    protected void getList() {
        // Any type other than 1 or 2 makes no request, so the views keep whatever the layout
        // defines.
        if (type == 1) {
            getServerOrderById();
        } else if (type == 2) {
            getProdOrderRefundInfo();
        }
    }

    /**
     * 根据ID获取服务订单
     */
    protected void getServerOrderById() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);

        ObservableUtil.addObservable(RetrofitClient.getApiService().getServerOrderById(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> result) {
                super.onResponse(result);
                // The loop needs result and its tuiImg list to be non-null. An empty list hands
                // the grid an empty list.
                ListBean bean = result.result;

                ArrayList<LocalMedia> localMedias = new ArrayList<>();
                for (int i = 0; i < bean.tuiImg.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    String path = bean.tuiImg.get(i);
                    localMedia.setPath(path);
                    // The mime type is fixed to JPEG for every path, without looking at the URL.
                    localMedia.setMimeType("image/jpeg");
                    localMedias.add(localMedia);
                }
                imageAdapter.loadData(localMedias);

                GlideUtil.loadImg(mContext, bean.serverImg, binding.image);
                binding.title.setText(bean.serverName);
                binding.tvGuige.setText("规格：" + bean.specName);
                binding.tvNum.setText("x" + bean.num);

                binding.tv2.setText("￥" + bean.dactMoney);
                binding.tv1.setText(bean.tuiInfo);
                binding.tv3.setText(bean.tuiContent);
                binding.tv4.setText(bean.tuiSdate);
                // Service refunds use status 17 for pending, 18 for approved and 19 for rejected.
                // The decision date is filled only for 18 and 19, and text7 with the rejection
                // reason only for 19. Any other status leaves text6 untouched.
                if (TextUtils.equals("17", bean.status)) {
                    binding.text6.setVisibility(View.VISIBLE);
                    binding.text6.setText("平台审核中");
                } else if (TextUtils.equals("18", bean.status)) {
                    binding.text6.setVisibility(View.VISIBLE);
                    binding.text6.setText("平台审核通过");
                    binding.tv5.setText(bean.tuiCdate);
                } else if (TextUtils.equals("19", bean.status)) {
                    binding.text6.setVisibility(View.VISIBLE);
                    binding.text7.setVisibility(View.VISIBLE);
                    binding.text6.setText("平台审核拒绝");
                    binding.tv5.setText(bean.tuiCdate);
                    binding.tv6.setText(bean.tuiJuInfo);
                }

            }
        });
    }

    /**
     * 获取商品订单退款详情
     */
    protected void getProdOrderRefundInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);

        ObservableUtil.addObservable(RetrofitClient.getApiService().getProdOrderRefundInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>(mContext) {
            @Override
            public void onResponse(ResultBean<ListBean> result) {
                super.onResponse(result);
                ListBean bean = result.result;

                ArrayList<LocalMedia> localMedias = new ArrayList<>();
                // Product refunds read tuiImgs, tuiMoney, sdate, cdate and juInfo rather than the
                // service-order field names.
                for (int i = 0; i < bean.tuiImgs.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    String path = bean.tuiImgs.get(i);
                    localMedia.setPath(path);
                    localMedia.setMimeType("image/jpeg");
                    localMedias.add(localMedia);
                }
                imageAdapter.loadData(localMedias);

                binding.tv2.setText("￥" + bean.tuiMoney);
                binding.tv1.setText(bean.tuiInfo);
                binding.tv3.setText(bean.tuiContent);
                binding.tv4.setText(bean.sdate);
                // Both the product codes 1, 2 and 3 and the service codes 17, 18 and 19 are
                // accepted, mapped in pairs to the same three labels.
                if (TextUtils.equals("1", bean.status) || TextUtils.equals("17", bean.status)) {
                    binding.text6.setVisibility(View.VISIBLE);
                    binding.text6.setText("平台审核中");
                } else if (TextUtils.equals("2", bean.status) || TextUtils.equals("18", bean.status)) {
                    binding.text6.setVisibility(View.VISIBLE);
                    binding.text6.setText("平台审核通过");
                    binding.tv5.setText(bean.cdate);
                } else if (TextUtils.equals("3", bean.status) || TextUtils.equals("19", bean.status)) {
                    binding.text6.setVisibility(View.VISIBLE);
                    binding.text7.setVisibility(View.VISIBLE);
                    binding.text6.setText("平台审核拒绝");
                    binding.tv5.setText(bean.cdate);
                    binding.tv6.setText(bean.juInfo);
                }

            }
        });
    }

}
