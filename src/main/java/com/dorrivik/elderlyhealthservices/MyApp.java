package com.dorrivik.elderlyhealthservices;

import android.app.Application;

import androidx.multidex.MultiDex;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;

/**
 * Application.onCreate runs before any activity, so the AMap privacy consent is recorded before
 * any screen can create a location client or a search (geocode) client.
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
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }
}
