/*
 * Collects a star rating, a text review and up to three uploaded photos for the order passed in
 * the "bean" extra, then submits them. Adding a photo opens a picker with request code 2. Each
 * picked image is uploaded, and the returned URL is appended to the adapter's list. On submit, the
 * URLs are joined with "|" and sent with the score, the content and the order id. Only type 1,
 * which is the default, sends the request; on success it posts RefreshEvent(100) and finishes.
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
import com.dorrivik.elderlyhealthservices.databinding.ActivityServicesEvaluateBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ServicesEvaluateActivity extends BaseActivity<ActivityServicesEvaluateBinding> {

    /**
     * Starting list handed to gridImgAdapter.loadData. Uploads and the submit code both work
     * through gridImgAdapter.getData().
     */
    private ArrayList<String> imgList = new ArrayList<>();
    private GridImgAdapter gridImgAdapter;
    private int type;
    private ListBean listBean;

    @Override
    protected ActivityServicesEvaluateBinding getBinding() {
        return ActivityServicesEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("评价");
        // When the extra is absent, type defaults to 1, so the header is filled from the bean. The
        // bean must be non-null for that and for listBean.id on submit.
        type = getIntent().getIntExtra("type", 1);
        listBean = (ListBean) getIntent().getSerializableExtra("bean");
        if (type == 1) {
            GlideUtil.loadImg(mContext, listBean.serverImg, binding.headImg);
            binding.nickName.setText(listBean.serverName);
            binding.tvTag.setText("技工等级：" + listBean.specName);
        }

        gridImgAdapter = new GridImgAdapter();
        binding.recycler.setAdapter(gridImgAdapter);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Caps the grid at three images, which matches the three columns.
        gridImgAdapter.setMaxSize(3);
        gridImgAdapter.loadData(imgList);
    }

    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {
        binding.ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so a rating of 3.5 shows as "3分".
                binding.text2.setText((int) rating + "分");
            }
        });

        gridImgAdapter.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object data, Object o, int position) {
                // A position equal to the data size is the cell after the last image, which acts
                // as the add cell. For example, with two images, position 2 opens the picker.
                if (position == gridImgAdapter.getData().size()) {
                    if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofAll(), mContext)) {
                        new NormalDialog(mContext, "是否申请相机，存储权限，选择图片视频？", "",
                                "取消", "去申请", new ComentLister() {
                            @Override
                            public void comfir(Object o, String currClickId) {
                                // Asks for only the remaining slots: 3 - 2 = 1 more image when two
                                // are already present.
                                GlideUtil.PictureSelector(mContext, 3 - gridImgAdapter.getData().size(), 2);
                            }
                        }).show();

                    } else {
                        GlideUtil.PictureSelector(mContext, 3 - gridImgAdapter.getData().size(), 2);
                    }
                }
            }
        });

        binding.btnSubmit.setOnClickListener(v -> {

            // Only the text is required. The rating and images may be left as they are.
            if (TextUtils.isEmpty(binding.tvEditor.getText())) {
                ToastUtil.toastForShort("请输入内容");
                return;
            }

            Map<String, Object> map = new HashMap<>();
            StringBuilder sb = new StringBuilder();
            // Joins the URLs with "|". For example, ["a", "b"] becomes "a|b", and no images gives
            // an empty string.
            for (String s : gridImgAdapter.getData()) {
                if (sb.length() > 0) {
                    sb.append("|");
                }
                sb.append(s);
            }
            map.put("imgs", sb.toString());
            // Sends the score truncated the same way as the label.
            map.put("score", (int) binding.ratingBar.getRating());
            map.put("content", binding.tvEditor.getText().toString());
            map.put("orderId", listBean.id);

            if (type == 1) {
                ObservableUtil.addObservable(RetrofitClient.getApiService().saveServerEvalInfo(ObservableUtil.getRequestBody(map))
                        , new SpotsCallBack<String>() {
                            @Override
                            public void onResponse(ResultBean<String> result) {
                                super.onResponse(result);

                                ToastUtil.toastForShort("评价成功");

                                EventBus.getDefault().post(new RefreshEvent(100));
                                finish();
                            }
                        });
            }


        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList.size() > 0) {
                for (LocalMedia media : selectList) {
                    ActivityUtil.upLoad(media.getCompressPath(), new SpotsCallBack<String>(mContext) {
                        @Override
                        public void onResponse(String result) {
                            super.onResponse(result);
                            // Changes the list on the UI thread, because RecyclerView adapters
                            // must be updated there.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // URLs are appended in the order the uploads finish, not the
                                    // order the images were selected.
                                    gridImgAdapter.getData().add(result);
                                    gridImgAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
            }
        }
    }
}
