/*
 * Scans QR codes from the camera or from chosen images and opens a group or person page for the
 * decoded ID. Camera scanning runs through a CaptureManager, and this activity passes each
 * lifecycle call on to it; one successful scan calls handleQrCode. Picked images are decoded off
 * the main thread by QrCodeAsyncTask, which calls the same method. handleQrCode first looks the
 * text up as a group through the IM SDK and falls back to a user lookup; the screen closes once a
 * page is opened or the user lookup fails.
 */
package com.dorrivik.elderlyhealthservices.ui.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityCaptureBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.util.QRCodeDecoder;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.dorrivik.elderlyhealthservices.util.loadimg.GlideUtil;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 扫一扫
 */
public class MyCaptureActivity extends BaseActivity<ActivityCaptureBinding> {

    /**
     * Set in init, so the lifecycle overrides below rely on init having run before onResume.
     */
    private CaptureManager capture;

    @Override
    protected ActivityCaptureBinding getBinding() {
        return ActivityCaptureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Hides the shared title and status bar so the scanner fills the screen, leaving this
        // layout's own back button.
        baseBinding.titleLayout.setVisibility(View.GONE);
        baseBinding.statusBar.setVisibility(View.GONE);

        binding.zxingBarcodeScanner.getStatusView().setVisibility(View.GONE);

        //扫描控制器
        capture = new CaptureManager(this, binding.zxingBarcodeScanner);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // decode starts scanning, and decodeSingle then delivers only one result, so one scan
        // triggers one lookup.
        capture.decode();
        //扫描结果监听
        binding.zxingBarcodeScanner.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                handleQrCode(result.getText());
            }
        });

    }

    @Override
    public void initListener() {
        binding.back.setOnClickListener(v -> finish());
        // QrMyActivity shows the "bean" extra, so the profile is fetched first.
        binding.qr1.setOnClickListener(v -> ObservableUtil.addObservable(RetrofitClient.getApiService().getUserInfo(ObservableUtil.getRequestBody(new HashMap<>())),
                new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> bean) {
                        super.onResponse(bean);
                        startActivity(new Intent(mContext, QrMyActivity.class).putExtra("bean", bean.result));
                    }
                }));
        binding.qr2.setOnClickListener(v -> {


            // Without storage read permission, a confirmation dialog is shown first and the picker
            // opens only if the user confirms; with permission it opens at once. Both paths use
            // request code 2, which onActivityResult matches.
            if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofAll(), mContext)) {

                new NormalDialog(mContext, "是否申请相机，存储权限，选择图片？", "", "取消", "去申请", new ComentLister() {
                    @Override
                    public void comfir(Object data, String type) {

                        GlideUtil.PictureSelector(mContext, 2);

                    }
                }).show();
            } else {

                GlideUtil.PictureSelector(mContext, 2);

            }

        });
    }

    @Override
    protected void getList() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The scanner view gets each key first; only keys it does not handle fall through to the
        // default Activity handling.
        return binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passed on so CaptureManager also receives the camera permission result.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 图片选择结果回调
         */
        if (requestCode == 2) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Each selected image is decoded on its own task, so with several images each
            // non-empty result starts its own lookup.
            if (selectList.size() > 0) {
                for (LocalMedia media : selectList) {
                    new QrCodeAsyncTask(mContext, media.getRealPath()).execute(media.getRealPath());
                }
            }
        }
    }

    /**
     * 处理二维码扫描结果
     */
    private void handleQrCode(String result) {

        // Every result is logged, including null or empty ones from failed image decodes.
        Log.e("TAD", "MyCaptureActivity:" + result);

        // Null or empty text, such as from an image with no QR code, is ignored and the scanner
        // stays open.
        if (!TextUtils.isEmpty(result)) {
            getGroupsInfo(result);
        }
    }


    /**
     * Static with a WeakReference so a pending decode does not hold on to a finished activity;
     * onPostExecute runs on the main thread, where handleQrCode can start activities.
     */
    static class QrCodeAsyncTask extends AsyncTask<String, Integer, String> {
        private WeakReference<Activity> mWeakReference;
        private String path;

        public QrCodeAsyncTask(Activity activity, String path) {
            mWeakReference = new WeakReference<Activity>(activity);
            this.path = path;
        }

        @Override
        protected String doInBackground(String... strings) {

            // Decodes the path given to the constructor; the execute argument holds the same path
            // but is not read.
            return QRCodeDecoder.syncDecodeQRCode(path);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            MyCaptureActivity activity = (MyCaptureActivity) mWeakReference.get();
            // If the activity has already been collected, the decoded text is dropped.
            if (activity != null)
                activity.handleQrCode(result);
        }
    }


    private void getUsersInfo(String uid) {

        List<String> list = new ArrayList<>();

        list.add(uid);


        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {

                // A null or empty list on success opens nothing and leaves the scanner open; a
                // found user opens QrPersonActivity with the scanned ID and closes this screen.
                if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() > 0) {


                    Intent intent = new Intent(mContext, QrPersonActivity.class);
                    intent.putExtra("uid", uid);
                    startActivity(intent);
                    finish();
                }

            }

            @Override
            public void onError(int i, String s) {


                // A failed user lookup ends the chain: it shows a toast and closes the scanner.
                ToastUtil.toastForShort("无法识别");

                finish();


            }
        });

    }

    // 先按群号查询，查不到再按用户查询
    private void getGroupsInfo(String uid) {

        List<String> list = new ArrayList<>();

        list.add(uid);


        V2TIMManager.getGroupManager().getGroupsInfo(list, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {

                // A group counts as found only when a result exists and its result code is not
                // 10015; otherwise the same text is tried as a user ID.
                if (v2TIMGroupInfoResults != null && v2TIMGroupInfoResults.size() > 0
                        && v2TIMGroupInfoResults.get(0).getResultCode() != 10015) {

                    Intent intent = new Intent(mContext, QrQunActivity.class);
                    // Example: a group named "Walkers" with 12 members is shown as "Walkers(12人)".
                    intent.putExtra("name", v2TIMGroupInfoResults.get(0).getGroupInfo().getGroupName() + "(" + v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount() + "人)");
                    intent.putExtra("image", v2TIMGroupInfoResults.get(0).getGroupInfo().getFaceUrl());
                    intent.putExtra("groupId", uid);
                    startActivity(intent);
                    finish();

                } else {
                    getUsersInfo(uid);
                }

            }

            @Override
            public void onError(int i, String s) {


                // Errors from the group lookup also fall through to the user lookup, so the toast
                // appears only when that second lookup fails.
                getUsersInfo(uid);


            }
        });

    }
}
