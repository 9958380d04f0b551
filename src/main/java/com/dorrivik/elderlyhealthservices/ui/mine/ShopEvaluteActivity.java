/*
 * Lets the user rate each item of one product order with text, a score and any number of photos,
 * then submits all ratings in one request. The order comes from the "bean" extra, and its subs
 * list fills the adapter's rows. Tapping a row records its position and opens the picker with
 * request code 2. Each picked file is uploaded, and its URL is appended to that row's imgs list.
 * Submit needs text on every row and turns each row into an EvaluteBean with its images joined by
 * "|". On success it posts a refresh event and closes.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.dorrivik.elderlyhealthservices.adapter.ShopEvaluteAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.bean.EvaluteBean;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityShopEvaluateBinding;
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

public class ShopEvaluteActivity extends BaseActivity<ActivityShopEvaluateBinding> {
    /**
     * Read in init without a null check; its subs fill the list and its id goes into the request.
     */
    private ListBean listBean;
    private ShopEvaluteAdapter adapter;
    /**
     * It is set on every tap and read when the picker returns, so pending uploads stay with the
     * row they were picked for.
     */
    private int curPos; // 记录当前选择图片的条目位置

    @Override
    protected ActivityShopEvaluateBinding getBinding() {
        return ActivityShopEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("评价");

        listBean = (ListBean) getIntent().getSerializableExtra("bean");

        adapter = new ShopEvaluteAdapter();
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));

        // Rows come from the order's subs; submit later reads specId, score, content and imgs back
        // from adapter.getData().
        adapter.addData(listBean.subs);
    }

    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {
        adapter.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object view, Object item, int pos) {
                curPos = pos;
                // Without read-storage permission a dialog asks first; confirming it opens the
                // picker the same way as the else branch.
                if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofAll(), mContext)) {
                    NormalDialog dialog = new NormalDialog(mContext,
                            "是否申请相机，存储权限，选择图片视频？",
                            "", "取消", "去申请", new ComentLister() {
                        @Override
                        public void comfir(Object object, String input) {
                            // Integer.MAX_VALUE leaves the pick count unbounded; 2 is the request
                            // code handled in onActivityResult.
                            GlideUtil.PictureSelector(mContext, Integer.MAX_VALUE, 2);
                        }
                    });
                    dialog.show();
                } else {
                    GlideUtil.PictureSelector(mContext, Integer.MAX_VALUE, 2);
                }
            }
        });

        binding.btnSubmit.setOnClickListener(view -> {
            Map<String, Object> params = new HashMap<>();
            params.put("orderId", listBean.id);       // 订单id
            List<EvaluteBean> subs = new ArrayList<>();
            // Stops at the first row with empty content, and nothing is sent even if the earlier
            // rows were complete.
            for (ListBean item : adapter.getData()) {
                if (TextUtils.isEmpty(item.content)) {
                    ToastUtil.toastForShort("请输入评价内容");
                    return;
                }

                EvaluteBean evaluteBean = new EvaluteBean();
                evaluteBean.specId = item.specId;
                evaluteBean.score = item.score;
                evaluteBean.content = item.content;
                // Joins the images with "|", e.g. [a, b, c] gives "a|b|c"; a row with an empty
                // list gets an empty string.
                StringBuilder stringBuilder = new StringBuilder();
                for (String img : item.imgs) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append("|");
                    }
                    stringBuilder.append(img);
                }
                evaluteBean.imgs = stringBuilder.toString();

                subs.add(evaluteBean);
            }
            // All rows go in one request together with orderId.
            params.put("subs", subs);

            ObservableUtil.addObservable(RetrofitClient.getApiService().saveProdOrderEval(ObservableUtil.getRequestBody(params)),
                    new SpotsCallBack<String>() {
                        @Override
                        public void onResponse(ResultBean<String> response) {
                            super.onResponse(response);
                            ToastUtil.toastForShort("评价成功");
                            // Posts RefreshEvent(100) so subscribers can reload before this screen
                            // closes.
                            EventBus.getDefault().post(new RefreshEvent(100));

                            finish();
                        }
                    });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Taken once before the loop, so every upload from this pick targets the same row
            // index.
            final int pos = curPos;
            if (selectList.size() > 0) {
                // Each picked file is uploaded separately by its compressed path.
                for (LocalMedia localMedia : selectList) {
                    ActivityUtil.upLoad(localMedia.getCompressPath(), new SpotsCallBack<String>() {
                        @Override
                        public void onResponse(String str) {
                            super.onResponse(str);

                            // The URL is added to the row that was current when the picker
                            // returned, then the whole list is redrawn.
                            adapter.getData().get(pos).imgs.add(str);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }
}
