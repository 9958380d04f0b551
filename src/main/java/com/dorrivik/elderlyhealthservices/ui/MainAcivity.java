/*
 * Hosts the app's four-tab home screen and starts the signed-in session work: a bottom tab bar
 * drives a swipe-disabled pager, and the title bar is shown or hidden per tab. On start it
 * requests the user profile over HTTP and, only after that reply arrives, logs into the chat SDK.
 * It also starts periodic location tracking and fetches one remote parameter. Location, address
 * and profile fields are written to SharePrefUtil for other screens to read, and RefreshEvent
 * codes on EventBus signal updates. A RefreshEvent of type -1, raised by the IM kick or
 * expired-signature callbacks, clears the token and returns to LoginActivity.
 */
package com.dorrivik.elderlyhealthservices.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.adapter.ViewpagerAdapter;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.chat.Bingli1MessageHolder;
import com.dorrivik.elderlyhealthservices.chat.BingliMessageHolder;
import com.dorrivik.elderlyhealthservices.chat.DynamicsMessageHolder;
import com.dorrivik.elderlyhealthservices.chat.LocationMessageHolder;
import com.dorrivik.elderlyhealthservices.chat.MyConversationFragment;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMainBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.dialog.ComentLister;
import com.dorrivik.elderlyhealthservices.ui.dialog.NormalDialog;
import com.dorrivik.elderlyhealthservices.ui.fra.HomeDynamicsFra;
import com.dorrivik.elderlyhealthservices.ui.fra.HomeFra;
import com.dorrivik.elderlyhealthservices.ui.fra.HomeMineFra;
import com.dorrivik.elderlyhealthservices.ui.login.LoginActivity;
import com.dorrivik.elderlyhealthservices.ui.msg.MyCaptureActivity;
import com.dorrivik.elderlyhealthservices.util.Const;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBingli1MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomBingliMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDynamicsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MainAcivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Milliseconds per second, used to size the double-press exit window in onBackPressed.
     */
    private static final int SECOND = 1000;
    /**
     * The same list object is handed to the pager adapter, so it must hold the pages in tab order:
     * 0 home, 1 dynamics, 2 conversations, 3 mine.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewpagerAdapter viewpagerAdapter;
    // 定位回调
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Only fixes with error code 0 are stored; a null or failed fix leaves every saved
            // value from the previous fix or the defaults set in init.
            if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                // 定位成功回调信息，设置相关消息
                SharePrefUtil.saveString("lat", aMapLocation.getLatitude() + "");
                SharePrefUtil.saveString("lng", aMapLocation.getLongitude() + "");
                // An empty adCode means the fix came without address details, so the address is
                // filled by a reverse-geocode lookup instead of from the fix itself.
                if (TextUtils.isEmpty(aMapLocation.getAdCode())) {
                    LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // The query uses the fix coordinates, a radius of 10 and the AMap coordinate
                    // type. geocoderSearch is created in initLocation before the client starts, so
                    // it is set by the time a fix arrives.
                    RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 10, GeocodeSearch.AMAP);
                    geocoderSearch.getFromLocationAsyn(regeocodeQuery);
                    geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                            // A missing result or address writes nothing, so city, province,
                            // district and address keep their earlier values.
                            if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                                return;
                            }
                            SharePrefUtil.saveString("city", regeocodeResult.getRegeocodeAddress().getCity());
                            SharePrefUtil.saveString("province", regeocodeResult.getRegeocodeAddress().getProvince());
                            SharePrefUtil.saveString("district", regeocodeResult.getRegeocodeAddress().getDistrict());
                            // With no building name the address becomes "city · district";
                            // otherwise it is "city · building", and only that second case posts
                            // RefreshEvent(2).
                            if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())) {
                                SharePrefUtil.saveString("address", regeocodeResult.getRegeocodeAddress().getCity() + " · " + regeocodeResult.getRegeocodeAddress().getDistrict());
                            } else {
                                SharePrefUtil.saveString("address", regeocodeResult.getRegeocodeAddress().getCity() + " · " + regeocodeResult.getRegeocodeAddress().getBuilding());

                                EventBus.getDefault().post(new RefreshEvent(2));

                            }
                            Log.e("onLocationChanged", regeocodeResult.getRegeocodeAddress().getProvince() + regeocodeResult.getRegeocodeAddress().getDistrict() + regeocodeResult.getRegeocodeAddress().getBuilding());
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                        }
                    });

                } else {
                    // The fix already carries address details here, so they are saved directly,
                    // with the POI name after the city, for example "city · poi".
                    SharePrefUtil.saveString("city", aMapLocation.getCity());
                    SharePrefUtil.saveString("province", aMapLocation.getProvince());
                    SharePrefUtil.saveString("district", aMapLocation.getDistrict());
                    SharePrefUtil.saveString("address", aMapLocation.getCity() + " · " + aMapLocation.getPoiName());

                    // Type 2 signals that the saved location and address have changed.
                    EventBus.getDefault().post(new RefreshEvent(2));

                    Log.e("onLocationChanged", aMapLocation.getCity() + aMapLocation.getPoiName());
                }
            }
        }

    };
    /**
     * The client, its options and the geocoder stay null until initLocation runs; onDestroy checks
     * the client for null for that reason.
     */
    AMapLocationClient mLocationClient = null;
    AMapLocationClientOption mLocationOption = null;
    GeocodeSearch geocoderSearch = null;
    /**
     * Kept so onDestroy can remove this exact listener from the IM SDK singleton.
     */
    private V2TIMSDKListener imSdkListener;

    @Override
    protected ActivityMainBinding getBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Both bars start hidden to match tab 0, which is selected first; onTabSelect changes them
        // later.
        baseBinding.titleLayout.setVisibility(View.GONE);
        baseBinding.statusBar.setVisibility(View.GONE);
        viewpagerAdapter = new ViewpagerAdapter(mContext);
        binding.viewPager.setAdapter(viewpagerAdapter);
        // Swiping is off, so pages change only through the tab bar's onTabSelect.
        binding.viewPager.setUserInputEnabled(false);
        viewpagerAdapter.addData(fragments);

        // With no saved longitude, a fixed default city, province and coordinates are stored, so
        // readers of these keys have values before the first fix or if location never runs.
        if (TextUtils.isEmpty(SharePrefUtil.getString("lng", ""))) {
            SharePrefUtil.saveString("city", "郑州市");
            SharePrefUtil.saveString("province", "河南省");
            SharePrefUtil.saveString("lat", "34.7803771");
            SharePrefUtil.saveString("lng", "113.6582208");
        }
        // The pages and tabs come first, then the IM listener, which is registered before
        // getUserInfo logs in so kick-off and expired-signature events are caught.
        initData();
        initImListener();
        // The dialog appears only when location permission is missing and the user has not denied
        // it before. The else branch runs initLocation both when permission is granted and when an
        // earlier denial was recorded.
        if (!AndPermission.hasPermissions(this, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION") && !SharePrefUtil.getString("isDenied", "no").equals("yes")) {

            NormalDialog dialog = new NormalDialog(mContext, null, "根据您的位置信息为您推荐周边的生活服务？", "取消", "去申请", new ComentLister() {
                @Override
                public void comfir(Object object, String phone) {
                    // The rationale step continues the request at once without showing any
                    // explanation.
                    AndPermission.with(mContext)
                            .runtime()
                            .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                            .rationale((context, data, executor) -> {
                                // 直接继续申请权限
                                executor.execute();
                            })
                            .onGranted(permissions -> {
                                // Tracking starts only after the user grants access from this
                                // dialog.
                                initLocation();
                            })
                            .onDenied(permissions -> {
                                // Setting isDenied to "yes" on any denial stops the dialog from
                                // appearing on later launches.
                                SharePrefUtil.saveString("isDenied", "yes");
                                // 用户勾选了不再提示并且拒绝了权限
                                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                                    SharePrefUtil.saveString("isDenied", "yes");
                                }
                            })
                            .start();
                }
            });
            dialog.show();
        } else {
            initLocation();
        }
        // Both requests run no matter what the permission dialog does, because they do not wait
        // for it.
        getUserInfo();
        getParam();

    }

    /**
     * The four tab entries and the four fragments are added in the same order, so tab position N
     * shows fragment N.
     */
    private void initData() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "首页";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.home_1;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.home_un1;
            }
        });
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "动态";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.home_2;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.home_un2;
            }
        });
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "消息";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.home_3;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.home_un3;
            }
        });

        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "我的";
            }

            @Override
            public int getTabSelectedIcon() {
                return R.mipmap.home_5;
            }

            @Override
            public int getTabUnselectedIcon() {
                return R.mipmap.home_un5;
            }
        });

        fragments.add(new HomeFra());
        fragments.add(new HomeDynamicsFra());
        fragments.add(new MyConversationFragment());
        fragments.add(new HomeMineFra());
        // A limit equal to the page count (4) keeps every page alive, so switching tabs does not
        // rebuild a fragment.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        viewpagerAdapter.addData(fragments);

        binding.comTab.setTabData(tabEntities);
    }

    private void initImListener() {
        // Both callbacks post RefreshEvent(-1), which onMessageEvent handles by sending the user
        // back to login.
        V2TIMManager.getInstance().addIMSDKListener(imSdkListener = new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                ToastUtil.toastForShort("您已经在其他端登录了当前帐号，请重新登录");
                EventBus.getDefault().post(new RefreshEvent(-1));
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                ToastUtil.toastForShort("登录票据已经过期，请重新登录");
                EventBus.getDefault().post(new RefreshEvent(-1));
            }
        });
    }


    @Override
    public void initListener() {
        baseBinding.rightIcon.setOnClickListener(view -> {
            startActivity(new Intent(mContext, MyCaptureActivity.class));
        });
        // Each selection jumps to the page without animation and then sets the bars for that page.
        binding.comTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewPager.setCurrentItem(position, false);
                switch (position) {
                    // Only the message tab shows the title bar, with the scan icon that
                    // initListener wires to open MyCaptureActivity.
                    case 2:
                        baseBinding.statusBar.setVisibility(View.VISIBLE);
                        baseBinding.titleLayout.setVisibility(View.VISIBLE);
                        baseBinding.rightIcon.setVisibility(View.VISIBLE);
                        baseBinding.title.setText("我的消息");
                        baseBinding.rightIcon.setImageResource(R.mipmap.ic_scan);
                        baseBinding.leftText.setVisibility(View.GONE);
                        break;
                    // The dynamics tab shows the status bar but not the title bar.
                    case 1:
                        baseBinding.statusBar.setVisibility(View.VISIBLE);
                        baseBinding.titleLayout.setVisibility(View.GONE);
                        break;
                    // The home and mine tabs hide both bars, the same as the state set in init.
                    case 0:
                    case 3:
                        baseBinding.statusBar.setVisibility(View.GONE);
                        baseBinding.titleLayout.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void getList() {

    }

    /**
     * The profile request is sent with an empty map as its body. The IM login is nested in its
     * success callback so the nickname and avatar from the reply are ready for setSelfInfo.
     */
    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getUserInfo(ObservableUtil.getRequestBody(map)),
                new SpotsCallBack<ListBean>(mContext) {
                    @Override
                    public void onResponse(ResultBean<ListBean> bean) {
                        super.onResponse(bean);
                        SharePrefUtil.saveString("zfbName", bean.result.zfbName);
                        SharePrefUtil.saveString("zfbPhone", bean.result.zfbPhone);
                        SharePrefUtil.saveString("zfbZh", bean.result.zfbZh);
                        SharePrefUtil.saveString("realName", bean.result.realName);
                        // isVip is stored as true only when the server field equals the string
                        // "1"; any other value or null gives false.
                        SharePrefUtil.saveBoolean("isVip", TextUtils.equals("1", bean.result.isVip));
                        SharePrefUtil.saveString("shareCode", bean.result.shareCode);
                        // Logs in with the SDK app id and the uid and userSig read from
                        // preferences.
                        TUILogin.login(mContext, Const.SDKAppID, SharePrefUtil.getString("uid", ""), SharePrefUtil.getString("userSig", ""), new TUICallback() {
                            @Override
                            public void onSuccess() {
                                // Each custom message bean is paired with the holder that draws it
                                // in the chat list; these pairs are added only after a successful
                                // login.
                                ClassicUIService.addMessageType(LocationMessageBean.class, LocationMessageHolder.class);
                                //病例卡片
                                ClassicUIService.addMessageType(CustomBingliMessageBean.class, BingliMessageHolder.class);
                                //病例卡片
                                ClassicUIService.addMessageType(CustomBingli1MessageBean.class, Bingli1MessageHolder.class);
                                //动态图片
                                ClassicUIService.addMessageType(CustomDynamicsMessageBean.class, DynamicsMessageHolder.class);
                                V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                                v2TIMUserFullInfo.setNickname(bean.result.nickname);
                                v2TIMUserFullInfo.setFaceUrl(bean.result.headImg);
                                // The profile is pushed with a null callback, so its result is not
                                // checked. The 105 event that follows is posted right away, not
                                // after setSelfInfo completes.
                                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, null);
                                EventBus.getDefault().post(new RefreshEvent(105));
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                ToastUtil.toastForShort(errorMessage);
                                // A failed login only shows the message and logs it; the user
                                // stays on this screen.
                                Log.e("TAD", "errorCode:" + errorCode + " errorMessage:" + errorMessage);
                            }
                        });
                    }
                });

    }

    @Override
    public void onMessageEvent(RefreshEvent event) {
        // Other event types are ignored here.
        if (event.type == -1) {
            // Clearing the token comes before the login screen starts.
            SharePrefUtil.saveString("token", null);
            Intent intent = new Intent(mContext, LoginActivity.class);
            // CLEAR_TASK with NEW_TASK removes this activity and the rest of the back stack, so
            // back from login cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // The IM logout runs after navigation, and its result is ignored.
            TUILogin.logout(new TUICallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Exceptions while creating or starting the client are printed and dropped, leaving the
        // saved defaults or earlier values in place.
        try {
            //初始化client
            mLocationClient = new AMapLocationClient(this);
            // Created here because the location listener's reverse-geocode step uses this field.
            geocoderSearch = new GeocodeSearch(this);

            //设置定位参数
            mLocationOption = new AMapLocationClientOption();
            // 设置网络请求超时时间
            mLocationOption.setHttpTimeOut(30000);
            // A new fix is requested every 300000 ms (5 minutes), and each network request may
            // take up to 30000 ms (30 s).
            mLocationOption.setInterval(300000);
            // 设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            // Options, then the listener, must be set before startLocation for the first fix to
            // use them.
            mLocationClient.setLocationOption(mLocationOption);

            //设置定位监听
            mLocationClient.setLocationListener(mLocationListener);
            // 启动定位
            mLocationClient.startLocation();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Both checks are needed because either setup step may not have run, for example when
        // initLocation was never called.
        if (imSdkListener != null) {
            V2TIMManager.getInstance().removeIMSDKListener(imSdkListener);
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Uptime of the last press that showed the exit hint; it starts at 0, so the first press after
     * boot-time plus 2 s always shows the hint.
     */
    private long backPressTime;//记录点击时间

    @Override
    public void onBackPressed() {
        long now = SystemClock.uptimeMillis();
        // Example: a press at 10000 ms uptime with backPressTime 0 gives 10000 > 2000, so it
        // records 10000 and shows the hint. A second press at 11500 gives 1500, which is not more
        // than 2000, so the activity finishes. A press at 12500 instead would show the hint again.
        if (now - backPressTime > 2 * SECOND) {
            backPressTime = now;
            ToastUtil.toastForShort("再按一次退出程序");
        } else {
            // Only this activity is finished; the exit depends on it being the last one in the
            // task.
            finish();
        }
    }

    /**
     * Requests the parameter with id "1" and stores its value under the key "kefu".
     */
    private void getParam() {
        final Map<String, Object> map = new HashMap<>();
        map.put("id", "1");
        ObservableUtil.addObservable(RetrofitClient.getApiService().getParam(ObservableUtil.getRequestBody(map)),
                new SpotsCallBack<String>() {

                    @Override
                    public void onResponse(ResultBean<String> bean) {
                        super.onResponse(bean);
                        // The value comes from the response's value field, not from result as in
                        // getUserInfo.
                        SharePrefUtil.saveString("kefu", bean.value);
                    }
                });

    }
}
