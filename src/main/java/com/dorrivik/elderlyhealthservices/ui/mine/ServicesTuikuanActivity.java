/*
 * Collects an after-sale refund request for one order passed in as the "bean" extra, showing that
 * order's image, name, spec, time, count and price. A reason is picked on a separate screen
 * started with code 112, and it comes back through onActivityResult into tuiInfo. Photos are
 * picked with request code 2. Each one is uploaded on its own, and the returned URLs are appended
 * to the grid adapter's list. On submit, a reason and at least one uploaded URL are required, and
 * the URLs are joined with "|". After success a refresh event is posted and the progress screen
 * replaces this one.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.dorrivik.elderlyhealthservices.adapter.GridImgAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityServicesTuikuanBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

// 申请售后
public class ServicesTuikuanActivity extends BaseActivity<ActivityServicesTuikuanBinding> {
    /**
     * Order passed in by the caller; init reads its fields without a null check, so the "bean"
     * extra must hold a ListBean.
     */
    private ListBean listBean;
    private ArrayList<String> imgList = new ArrayList<>();
    private GridImgAdapter gridImgAdapter;
    /**
     * Reason text returned by the reason screen; it stays null until then, and submit is refused
     * while it is empty.
     */
    private String tuiInfo;

    @Override
    protected ActivityServicesTuikuanBinding getBinding() {
        return ActivityServicesTuikuanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("申请售后");
        listBean = (ListBean) getIntent().getSerializableExtra("bean");

        GlideUtil.loadImg(mContext, listBean.serverImg, binding.image);
        binding.title.setText(listBean.serverName);
        binding.tvGuige.setText("规格：" + listBean.specName);

        binding.tvTime.setText(listBean.serverTime);
        binding.tvNum.setText("x" + listBean.num);
        binding.tvPrice.setText("￥" + listBean.dactMoney);

        // Three columns, with a maximum of three images; the picker below is capped at the slots
        // still free.
        gridImgAdapter = new GridImgAdapter();
        binding.recycler.setAdapter(gridImgAdapter);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        gridImgAdapter.setMaxSize(3);
        gridImgAdapter.loadData(imgList);
    }

    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {
        // Request code 112 must match the branch in onActivityResult, which also requires result
        // code 112 from the reason screen.
        binding.toReason.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ReasonTuikuanActivity.class);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 112);
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // The reason is checked first, so with no reason nothing else is validated or sent.
            if (TextUtils.isEmpty(tuiInfo)) {
                ToastUtil.toastForShort("请选择原因");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", listBean.id);        // 订单id
            params.put("tuiInfo", tuiInfo);        // 售后原因
            params.put("content", binding.tvEditor.getText().toString());
            // Joins the uploaded URLs with "|" and puts no separator before the first, e.g. [a, b]
            // becomes "a|b".
            StringBuilder stringBuilder = new StringBuilder();
            for (String tuiImg : gridImgAdapter.getData()) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("|");
                }
                stringBuilder.append(tuiImg);
            }
            // This runs after the join, but an empty list is still rejected before any request is
            // made.
            if (gridImgAdapter.getData().size() <= 0) {
                ToastUtil.toastForShort("请上传图片");
                return;
            }
            params.put("tuiImg", stringBuilder.toString());

            ObservableUtil.addObservable(RetrofitClient.getApiService().applyServerOrderRefund(ObservableUtil.getRequestBody(params)),
                    new SpotsCallBack<String>() {
                        @Override
                        public void onResponse(ResultBean<String> response) {
                            super.onResponse(response);

                            // RefreshEvent(100) lets subscribers reload; then the progress screen
                            // opens with type 1 and the order id, and finish removes this form
                            // from the back stack.
                            EventBus.getDefault().post(new RefreshEvent(100));
                            Intent intent = new Intent(ServicesTuikuanActivity.this.mContext, TuiProgressActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("id", listBean.id);
                            startActivity(intent);
                            finish();
                        }
                    });
        });

        gridImgAdapter.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object data, Object flag, int position) {
                // Only a tap whose index equals the image count, one past the last image, opens
                // the picker; taps on existing images do nothing here.
                if (position == gridImgAdapter.getData().size()) {
                    //进入相册 参数说明 上下文 图片最大选中数量 请求码
                    if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofAll(), mContext)) {
                        // Without read-storage permission a dialog asks first; confirming it opens
                        // the picker the same way as the else branch.
                        NormalDialog dialog = new NormalDialog(mContext,
                                "是否申请相机，存储权限，选择图片视频？",
                                "", "取消", "去申请", new ComentLister() {
                            @Override
                            public void comfir(Object object, String input) {
                                // The cap is 3 minus the current count, e.g. one uploaded image
                                // allows two more; 2 is the request code handled in
                                // onActivityResult.
                                GlideUtil.PictureSelector(mContext, 3 - gridImgAdapter.getData().size(), 2);
                            }
                        });
                        dialog.show();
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
        if (requestCode == 2) {
            // Each picked file is uploaded separately by its compressed path, and each URL is
            // appended when its own response arrives.
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList.size() > 0) {
                for (LocalMedia localMedia : selectList) {
                    ActivityUtil.upLoad(localMedia.getCompressPath(), new SpotsCallBack<String>(mContext) {
                        @Override
                        public void onResponse(String url) {
                            super.onResponse(url);
                            ServicesTuikuanActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The list change and the redraw are posted to the UI thread
                                    // together, so the adapter sees the new item when it rebinds.
                                    gridImgAdapter.getData().add(url);
                                    gridImgAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
            }
        } else if (requestCode == 112 && resultCode == 112) {
            // The reason comes back in the "info" extra and is shown on the same view that opened
            // the reason screen.
            tuiInfo = data.getStringExtra("info");
            binding.toReason.setText(tuiInfo);
        }
    }
}
