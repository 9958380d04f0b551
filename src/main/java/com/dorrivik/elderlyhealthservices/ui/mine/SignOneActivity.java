/*
 * Shows whether the user is inside the check-in radius of the activity in the "bean" extra, then
 * hands the same bean to SignTwoActivity for face verification. init asks for coarse and fine
 * location permission, and only a grant lets initLocation create the AMap client and start
 * locating. Each fix reaches mLocationListener, which compares the distance to the activity's
 * coordinates with qianNUm and sets the label text. onDestroy stops the client if one was created.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivitySignOneBinding;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.math.BigDecimal;
import java.util.List;

public class SignOneActivity extends BaseActivity<ActivitySignOneBinding> {

    private ListBean listBean;

    @Override
    protected ActivitySignOneBinding getBinding() {
        return ActivitySignOneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("打卡认证");
        listBean = (ListBean) getIntent().getSerializableExtra("bean");
        //计算是否在范围内
        AndPermission.with(mContext)
                .runtime()
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Location work starts only after the grant, so mLocationClient stays null
                        // when permission is refused.
                        initLocation();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Any refusal stores "isDenied" as "yes" in shared preferences; the
                        // permanent-denial check below writes the same value.
                        SharePrefUtil.saveString("isDenied", "yes");
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                            SharePrefUtil.saveString("isDenied", "yes");
                        }
                    }
                }).start();
    }

    @Override
    protected void getList() {

    }

    @Override
    public void initListener() {
        binding.ll.setOnClickListener(view -> {
            // The tap moves on to face verification whatever the range label shows, passing the
            // bean along and closing this screen.
            Intent intent = new Intent(mContext, SignTwoActivity.class);
            intent.putExtra("bean", listBean);
            startActivity(intent);
            finish();
        });
    }

    private void initLocation() {
        try {
            // Creating the client can throw, hence the try block; on failure the stack trace is
            // printed and no location is requested.
            mLocationClient = new AMapLocationClient(this);
            geocoderSearch = new GeocodeSearch(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            // Network timeout of 30000 ms for the location request.
            mLocationOption.setHttpTimeOut(30000);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //设置定位监听
            mLocationClient.setLocationListener(mLocationListener);
            // Results arrive asynchronously in mLocationListener.
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //声明定位回调监听器
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                // Error code 0 is a successful fix; other codes and null fixes leave the label
                // unchanged.
                if (location.getErrorCode() == 0) {
                    // Activity coordinates are stored as strings and parsed here; the
                    // straight-line distance between them and the fix is in meters.
                    LatLng latLng1 = new LatLng(Double.parseDouble(listBean.lat), Double.parseDouble(listBean.lng));
                    LatLng latLng2 = new LatLng(location.getLatitude(), location.getLongitude());
                    float distance = AMapUtils.calculateLineDistance(latLng1, latLng2);
                    Log.e("TAD", listBean.qianNUm + "distance:" + distance);
                    Log.e("TAD", listBean.lat + "," + listBean.lng + "");
                    Log.e("TAD", location.getLatitude() + "," + location.getLongitude() + "");
                    // The radius is truncated to an int, so a qianNUm of "200.9" becomes 200. A
                    // distance of 150.3 is then in range and 200.0 is not, because the test is
                    // strict.
                    int num = new BigDecimal(listBean.qianNUm).intValue();
                    if (num > distance) {
                        binding.text.setText("你已在打卡范围内");
                    } else {
                        binding.text.setText("您不在打卡范围，请您尽快前往");
                    }
                }
            }
        }
    };


    //声明AMapLocationClient类对象
    AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    AMapLocationClientOption mLocationOption = null;

    GeocodeSearch geocoderSearch;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when permission was denied or client creation failed; otherwise locating is stopped
        // before the client is released.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }
}
