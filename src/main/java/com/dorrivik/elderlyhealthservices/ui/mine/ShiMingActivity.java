/*
 * Real-name verification form for a name, an ID number and photos of both ID card sides. When the
 * caller passes a "bean" extra it fills the form directly. Otherwise the user profile is fetched
 * first, some of its fields are cached in shared preferences, and the same initView fills the
 * form. Tapping either card side records which side in imgType and opens the picker with request
 * code 2; onActivityResult uploads the picked file and stores the returned URL in idcardImg1 or
 * idcardImg2. Submit checks status and each field in turn, then calls getList, which posts the
 * data and closes the screen on success.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityShimingBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 实名认证
public class ShiMingActivity extends BaseActivity<ActivityShimingBinding> {
    /**
     * Holds either the caller's extra or the fetched profile; initView reads it without a null
     * check, so it must be set before that call.
     */
    private ListBean listBean;
    /**
     * 1 means the portrait side and 2 the emblem side. It is set when a side is tapped and read
     * when the picked files return, so it decides which slot receives the URL.
     */
    private int imgType;
    /**
     * Uploaded URLs of the two card sides. They are prefilled from the profile, replaced by new
     * uploads, and both are required to submit.
     */
    private String idcardImg1, idcardImg2;
    /**
     * Built in initView only when the user is not yet verified.
     */
    private IService mService;

    @Override
    protected ActivityShimingBinding getBinding() {
        return ActivityShimingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("实名认证");
        listBean = (ListBean) getIntent().getSerializableExtra("bean");
        // With no extra, the form stays empty until getUserInfo responds and calls initView.
        if (listBean == null) {
            getUserInfo();
        } else {
            initView();
        }
    }

    @Override
    protected void getList() {
        // Here getList sends the form rather than loading a list, and it is reached only from
        // submit after every check passed.
        Map<String, Object> params = new HashMap<>();
        params.put("uname", binding.tvEditor1.getText().toString());
        params.put("idcard", binding.tvEditor2.getText().toString());
        params.put("idcardImg1", idcardImg1);      // 身份证人像面
        params.put("idcardImg2", idcardImg2);      // 身份证国徽面

        ObservableUtil.addObservable(RetrofitClient.getApiService().saveUserRealInfo(ObservableUtil.getRequestBody(params)),
                new SpotsCallBack<String>() {
                    @Override
                    public void onResponse(ResultBean<String> response) {
                        super.onResponse(response);
                        finish();
                    }
                });
    }

    @Override
    public void initListener() {
        // Sets side 1 before opening the picker; side 2 below uses the same permission dialog
        // flow.
        binding.clSfzOn.setOnClickListener(v -> {
            imgType = 1;
            //进入相册 参数说明 上下文 请求码
            if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofAll(), mContext)) {
                NormalDialog dialog = new NormalDialog(mContext,
                        "是否申请相机，存储权限，选择图片？",
                        "", "取消", "去申请", new ComentLister() {
                    @Override
                    public void comfir(Object object, String input) {
                        // Request code 2 matches the branch in onActivityResult that uploads the
                        // picked file.
                        GlideUtil.PictureSelector(mContext, 2);
                    }
                });
                dialog.show();
            } else {
                GlideUtil.PictureSelector(mContext, 2);
            }
        });

        binding.clSfzOff.setOnClickListener(v -> {
            imgType = 2;
            //进入相册 参数说明 上下文 请求码
            if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofAll(), mContext)) {
                NormalDialog dialog = new NormalDialog(mContext,
                        "是否申请相机，存储权限，选择图片？",
                        "", "取消", "去申请", new ComentLister() {
                    @Override
                    public void comfir(Object object, String input) {
                        GlideUtil.PictureSelector(mContext, 2);
                    }
                });
                dialog.show();
            } else {
                GlideUtil.PictureSelector(mContext, 2);
            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // Checked first: a verified user gets a toast, and nothing is sent even if the fields
            // were edited.
            if (listBean != null && TextUtils.equals("1", listBean.isReal)) {
                ToastUtil.toastForShort("已认证");
                return;
            }
            // The remaining checks stop at the first gap, in this order: name, ID number, portrait
            // side, emblem side.
            if (TextUtils.isEmpty(binding.tvEditor1.getText())) {
                ToastUtil.toastForShort("请输入真实姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.tvEditor2.getText())) {
                ToastUtil.toastForShort("请输入身份证号");
                return;
            }
            if (TextUtils.isEmpty(idcardImg1)) {
                ToastUtil.toastForShort("请上传身份证正面");
                return;
            }
            if (TextUtils.isEmpty(idcardImg2)) {
                ToastUtil.toastForShort("请上传身份证反面");
                return;
            }

            getList();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList.size() > 0) {
                // Copied before uploading so a later tap cannot redirect this URL, e.g. pick side
                // 1, tap side 2 before the upload ends, and the URL still goes to idcardImg1.
                final int type = imgType;
                // Every selected file is uploaded for the same side, so with several picks the
                // last response to arrive sets the slot.
                for (LocalMedia localMedia : selectList) {
                    ActivityUtil.upLoad(localMedia.getCompressPath(), new SpotsCallBack<String>() {
                        @Override
                        public void onResponse(String str) {
                            super.onResponse(str);
                            if (type == 1) {
                                idcardImg1 = str;
                                GlideUtil.loadImg(ShiMingActivity.this.mContext, idcardImg1, binding.sfzOn, R.mipmap.sfz_on);
                            } else if (type == 2) {
                                idcardImg2 = str;
                                GlideUtil.loadImg(ShiMingActivity.this.mContext, idcardImg2, binding.sfzOff, R.mipmap.sfz_off);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Fetches the current user's profile with an empty body. It caches the zfb name, phone and
     * account, plus a VIP flag that is true only for "1", before filling the form.
     */
    private void getUserInfo() {
        HashMap<String, Object> params = new HashMap<>();

        ObservableUtil.addObservable(RetrofitClient.getApiService().getUserInfo(ObservableUtil.getRequestBody(params)),
                new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> response) {
                        super.onResponse(response);

                        SharePrefUtil.saveString("zfbName", response.result.zfbName);
                        SharePrefUtil.saveString("zfbPhone", response.result.zfbPhone);
                        SharePrefUtil.saveString("zfbZh", response.result.zfbZh);
                        SharePrefUtil.saveBoolean("isVip", TextUtils.equals("1", response.result.isVip));

                        listBean = response.result;
                        initView();
                    }
                });
    }

    private void initView() {
        // An isReal of "1" turns the button into a verified label with another background. Any
        // other value, including null, builds the verification service instead.
        if (TextUtils.equals("1", listBean.isReal)) {
            binding.btnSubmit.setText("已认证");
            binding.btnSubmit.setBackgroundResource(R.drawable.rect_ccc_50);
        } else {
            mService = ServiceFactory.create(this).build(); // 创建实例

        }
        // The fields are filled in both branches, so a verified user sees the stored data and the
        // images are shown from the stored URLs.
        binding.tvEditor1.setText(listBean.realName);
        binding.tvEditor2.setText(listBean.idcard);
        idcardImg1 = listBean.idcardImg1;
        idcardImg2 = listBean.idcardImg2;
        GlideUtil.loadImg(mContext, idcardImg1, binding.sfzOn, R.mipmap.sfz_on);
        GlideUtil.loadImg(mContext, idcardImg2, binding.sfzOff, R.mipmap.sfz_off);
    }
}
