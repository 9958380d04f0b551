/*
 * Shows and edits the current user's profile: every resume fetches user info from the API and
 * fills the nickname, number, avatar and real-name status fields. Tapping the avatar opens an
 * image picker with request code 2, and onActivityResult uploads each picked image and stores the
 * returned URL in headImg. The submit button sends the edited nickname together with headImg and
 * closes the screen on success. The fetched ListBean is kept in a field so the click handlers can
 * pass it on to the QR and real-name screens.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityPersonInfoBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.ui.msg.QrMyActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonInfoActivity extends BaseActivity<ActivityPersonInfoBinding> {


    /**
     * Avatar URL sent on submit. It is set by the first profile load or by an upload response, and
     * later loads only read it.
     */
    private String headImg;
    /**
     * Latest profile from the server. It stays null until the first response, which is why the QR
     * row handler checks it before opening.
     */
    private ListBean listBean;

    @Override
    protected ActivityPersonInfoBinding getBinding() {
        return ActivityPersonInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("编辑个人信息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first show, so coming back from the real-name screen
        // refreshes the status label.
        getUserInfo();
    }

    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {
        binding.rl.setOnClickListener(v -> {
            // Ignores taps until the first profile response has filled listBean.
            if (listBean == null) {
                return;
            }
            Intent intent = new Intent(mContext, QrMyActivity.class);
            intent.putExtra("bean", listBean);
            startActivity(intent);
        });

        binding.tvEditor3.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ShiMingActivity.class);
            // Passes listBean as it currently stands, which is null before the first load
            // finishes.
            intent.putExtra("bean", listBean);
            startActivity(intent);
        });

        binding.text5.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PersonDocActivity.class);
            startActivity(intent);
        });

        binding.headImg.setOnClickListener(v -> {
            // Both branches open the same picker with request code 2, which onActivityResult
            // matches. When read-storage permission is missing, the dialog's confirm button opens
            // the picker.
            if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofAll(), mContext)) {
                new NormalDialog(mContext, "是否申请相机，存储权限，选择图片？", "",
                        "取消", "去申请", new ComentLister() {
                    @Override
                    public void comfir(Object o, String currClickId) {
                        GlideUtil.PictureSelector(mContext, 2);
                    }
                }).show();

            } else {
                GlideUtil.PictureSelector(mContext, 2);
            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // The body carries the typed nickname and headImg. ObservableUtil.getRequestBody turns
            // the map into the request body.
            Map<String, Object> map = new HashMap<>();
            map.put("nickname", binding.tvEditor1.getText().toString());
            map.put("headImg", headImg);
            ObservableUtil.addObservable(RetrofitClient.getApiService().editUserInfo(ObservableUtil.getRequestBody(map))
                    , new SpotsCallBack<String>() {
                        @Override
                        public void onResponse(ResultBean<String> result) {
                            super.onResponse(result);
                            // The screen closes only from onResponse of the callback, so a request
                            // that never reaches onResponse leaves the user on this screen.
                            finish();
                        }
                    });
        });


    }

    private void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // Sent with an empty parameter map.
        ObservableUtil.addObservable(RetrofitClient.getApiService().getUserInfo(ObservableUtil.getRequestBody(map))
                , new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> result) {
                        super.onResponse(result);

                        // Each load replaces the bean passed to other screens. The avatar URL used
                        // on submit comes from the first load only, so a picked and uploaded avatar
                        // stands whichever answer comes first.
                        listBean = result.result;
                        if (headImg == null) {
                            headImg = listBean.headImg;
                        }
                        GlideUtil.loadImg(mContext, headImg, binding.headImg);

                        binding.tvEditor1.setText(listBean.nickname);
                        binding.tvEditor2.setText(listBean.uno);

                        // TextUtils.equals accepts null, so a missing isReal takes the else
                        // branch.
                        if (TextUtils.equals("1", listBean.isReal)) {
                            //实名认证：1-已认证，其他-未认证
                            binding.tvEditor3.setText("已认证");
                            binding.tvEditor3.setTextColor(Color.parseColor("#ff9c9c9c"));
                        } else {
                            binding.tvEditor3.setText("未认证");
                            binding.tvEditor3.setTextColor(Color.parseColor("#FB3F5A"));
                        }
                    }
                });
    }

    /**
     * Fills the same views from the doctor fields name, dno and phone. Unlike getUserInfo, it
     * always overwrites headImg with the fetched avatar.
     */
    private void getDoctorInfo() {

        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getDoctorInfo(ObservableUtil.getRequestBody(map))
                , new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> result) {
                        super.onResponse(result);

                        listBean = result.result;
                        headImg = listBean.headImg;
                        GlideUtil.loadImg(mContext, listBean.headImg, binding.headImg);

                        binding.tvEditor1.setText(listBean.name);
                        binding.tvEditor2.setText(listBean.dno);

                        binding.tvEditor7.setText(listBean.phone);

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the one passed to GlideUtil.PictureSelector in the avatar handler.
        if (requestCode == 2) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList.size() > 0) {
                // Each picked item is uploaded separately from its compressed path. With several
                // images, headImg ends up as whichever upload answers last.
                for (LocalMedia media : selectList) {
                    ActivityUtil.upLoad(media.getCompressPath(), new SpotsCallBack<String>() {
                        @Override
                        public void onResponse(String result) {
                            super.onResponse(result);

                            // The upload response string is the new avatar URL. It replaces
                            // headImg and is shown at once.
                            headImg = result;
                            GlideUtil.loadImg(mContext, headImg, binding.headImg);
                        }
                    });
                }
            }
        }
    }
}
