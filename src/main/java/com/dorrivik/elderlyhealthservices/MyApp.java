package com.dorrivik.elderlyhealthservices;

import android.app.Application;

import androidx.multidex.MultiDex;

import com.amap.api.location.AMapLocationClient;

/**
 * Application.onCreate runs before any activity, so the AMap privacy consent is recorded before
 * any screen can create a location client.
 */
public class MyApp extends Application {
    public static MyApp self;

    @Override
    public void onCreate() {
        super.onCreate();
        self = this;
        MultiDex.install(this);

        // 高德隐私合规
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
    }
}
