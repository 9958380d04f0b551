/*
 * Edits a history text and an image list passed in as "bingContent" and "imgs", and returns both
 * under the same keys with RESULT_OK. Images sit in a GridImgAdapter capped at 9. A tap on the
 * cell whose position equals the data size opens the picture selector for the remaining slots with
 * request code 2. onActivityResult uploads each picked file and appends the returned URL, so the
 * list sent back holds uploaded URLs. Submit requires non-empty text.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorrivik.elderlyhealthservices.adapter.GridImgAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.base.BaseAdapter;
import com.dorrivik.elderlyhealthservices.databinding.ActivityEditCaseBinding;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑病史: history text and uploaded images, handed back to PersonDocEditActivity as "bingContent"
 * and "imgs".
 */
public class EditCaseActivity extends BaseActivity<ActivityEditCaseBinding> {
    private GridImgAdapter adapter;

    @Override
    protected ActivityEditCaseBinding getBinding() {
        return ActivityEditCaseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("编辑病史");
        binding.etContent.setText(getIntent().getStringExtra("bingContent"));
        adapter = new GridImgAdapter();
        // The cap of 9 matches the 9 - size count passed to the selector below.
        adapter.setMaxSize(9);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.setAdapter(adapter);
        // The spacing decoration is added only when none exists, so spacing does not double if
        // init runs again on the same RecyclerView.
        if (binding.recycler.getItemDecorationCount() == 0)
            binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, ActivityUtil.dpToPx(10), false));
        // The caller must put an ArrayList<String> under "imgs"; any other Serializable type fails
        // this cast.
        adapter.loadData((ArrayList<String>) getIntent().getSerializableExtra("imgs"));
    }

    @Override
    protected void getList() {
    }

    @Override
    public void initListener() {
        adapter.setItemListener(new BaseAdapter.onItemListener() {
            @Override
            public void onItem(Object o, Object o1, int position) {
                // Only the trailing add cell opens the selector. With four images at positions 0
                // to 3, the add cell is position 4, and taps on images are ignored.
                if (position != adapter.getData().size()) {
                    return;
                }
                if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofImage(), mContext)) {
                    // Without image read permission, a confirm dialog comes first, and confirming
                    // launches the same selector call.
                    new NormalDialog(mContext, "是否申请相机，存储权限，选择图片？", "", "取消", "去申请", new ComentLister() {
                        @Override
                        public void comfir(Object o, String s) {
                            // Asks only for the free slots; with four images already present, at
                            // most five more can be picked.
                            GlideUtil.PictureSelector(mContext, 9 - adapter.getData().size(), 2);
                        }
                    }).show();
                } else {
                    GlideUtil.PictureSelector(mContext, 9 - adapter.getData().size(), 2);
                }
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etContent.getText())) {
                ToastUtil.toastForShort("请填写病史");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("bingContent", binding.etContent.getText().toString());
            // The list is copied, so the result does not share the adapter's live list.
            intent.putStringArrayListExtra("imgs", new ArrayList<>(adapter.getData()));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the one passed to GlideUtil.PictureSelector above.
        if (requestCode == 2 && data != null) {
            List<LocalMedia> media = PictureSelector.obtainSelectorList(data);
            for (LocalMedia m : media) {
                // Uses the compressed file when one exists, otherwise the original path.
                String path = TextUtils.isEmpty(m.getCompressPath()) ? m.getRealPath() : m.getCompressPath();
                // Each picked file is uploaded separately. URLs are appended in the order uploads
                // finish, not the order picked, and the grid is redrawn after each one.
                ActivityUtil.upLoad(path, new SpotsCallBack<String>(mContext) {
                    @Override
                    public void onResponse(String url) {
                        super.onResponse(url);
                        adapter.getData().add(url);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }
}
