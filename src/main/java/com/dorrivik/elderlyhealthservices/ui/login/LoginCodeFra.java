/*
 * Runs a login screen that signs a user in by phone and password or by phone and SMS code, chosen
 * by the "type" argument, and also offers WeChat OAuth and one-tap carrier login. Each successful
 * path posts to the app's API through ObservableUtil, stores the returned apptoken, uid and token
 * under "token", "uid" and "userSig" in SharePrefUtil, then clears the task and opens MainAcivity.
 * WeChat login runs in two stages: the button sends a SendAuth request, and the code comes back
 * later as an OrderEvent to onMessageEvent, which trades it for an access token and a profile
 * before calling userLogin. One-tap login first asks for runtime permissions; sdkInit must then
 * run before oneKeyLogin2, because the latter uses the helper and listener that sdkInit builds.
 */
package com.dorrivik.elderlyhealthservices.ui.login;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseFragment;
import com.dorrivik.elderlyhealthservices.bean.event.OrderEvent;
import com.dorrivik.elderlyhealthservices.databinding.FraLoginCodeBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.onekeylogin.ExecutorManager;
import com.dorrivik.elderlyhealthservices.onekeylogin.MockRequest;
import com.dorrivik.elderlyhealthservices.onekeylogin.config.BaseUIConfig;
import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.ui.WebActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.Const;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.permission.AndPermission;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：验证码登录
 */

public class LoginCodeFra extends BaseFragment<FraLoginCodeBinding> {
    /**
     * Read from the arguments in init; the submit button runs password login for 1 and SMS login
     * for 2, and for any other value it only validates and then does nothing.
     */
    private int type;  //1密码登录 2验证码登录
    /**
     * Countdown that locks the send-code button; replaced after each accepted SMS request and
     * cancelled in onDestroyView, because its ticks write to the binding.
     */
    private TimeCount timeCount;

    /**
     * Stays null until the user taps one-key login and the permissions are granted; sdkInit builds
     * a new instance on every such tap.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    /**
     * Built after the helper exists; onResume forwards only when this is non-null, so before the
     * first one-tap attempt it does nothing.
     */
    private BaseUIConfig mUIConfig;
    private int mUIType;
    /**
     * Created lazily on the first showLoadingDialog and reused after that; hideLoadingDialog only
     * dismisses it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Callers should use the int constructor, because init calls requireArguments, which throws
     * when no arguments bundle was set.
     */
    public LoginCodeFra() {
    }

    /**
     * A type of 1 selects password login and 2 selects SMS login; see init and the submit
     * listener.
     */
    public LoginCodeFra(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected FraLoginCodeBinding getBinding() {
        return FraLoginCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // Kept in the arguments, which a fragment that the system makes again gets back.
        type = requireArguments().getInt("type");
        // Only 1 hides the SMS layout; every other value hides the password layout, so a type of
        // 3, for example, shows the SMS fields.
        if (type == 1) {
            binding.layoutSms.setVisibility(View.GONE);
        } else {
            binding.layoutPwd.setVisibility(View.GONE);
        }

        // Both alternative login buttons are shown whatever the type.
        binding.loginWx.setVisibility(View.VISIBLE);
        binding.loginOnekey.setVisibility(View.VISIBLE);
    }

    @Override
    protected void getList() {
    }

    @Override
    public void initListener() {
        //点击一键登录
        binding.loginOnekey.setOnClickListener(v ->
                oneKeyLogin());
        //点击微信登录
        binding.loginWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WeChat login requires the agreement box, as submit does at its last check; the
                // one-tap page instead gets its own pre-checked privacy state in oneKeyLogin2.
                if (!binding.tvCheck.isChecked()) {
                    ToastUtil.toastForShort("请同意我们的协议");
                    return;
                }

                IWXAPI wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", false);
                // Stops before sending any request when the WeChat app is absent, since sendReq
                // has nothing to hand the request to.
                if (!wxApi.isWXAppInstalled()) {
                    ToastUtil.toastForShort("请先安装微信");
                    return;
                }

                SendAuth.Req req = new SendAuth.Req();
                // The userinfo scope is needed because onMessageEvent later calls sns/userinfo for
                // the nickname and headimgurl; the state string is not checked when the code comes
                // back.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                wxApi.sendReq(req);
            }
        });

        //明文密文切换
        binding.loginPwdState.setOnClickListener(v -> {
            // The selected flag records the visible state: unselected means masked. A first tap on
            // a masked field selects the button, makes the text visible and shows the open-eye
            // icon.
            if (binding.loginPwdState.isSelected()) {
                binding.loginPwdState.setSelected(false);
                binding.loginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.loginPwdState.setImageResource(R.mipmap.login_pwd_close);
            } else {
                binding.loginPwdState.setSelected(true);
                binding.loginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.loginPwdState.setImageResource(R.mipmap.login_pwd_open);
            }
        });

        //注册
        binding.tvRegister.setOnClickListener(v -> {
            // RegisterActivity takes type 1 for sign-up and 2 for a forgotten password; WeChat
            // users without a bound phone are sent there with type 3.
            Intent intent = new Intent(getContext(), RegisterActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        });

        //忘记密码
        binding.tvForgot.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), RegisterActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        });

        //发送验证码
        binding.sendCode.setOnClickListener(v -> {
            // Checks only that the phone field is not empty, not its format; submit also runs
            // ActivityUtil.isMobile.
            if (TextUtils.isEmpty(binding.loginPhone.getText())) {
                ToastUtil.toastForShort("请输入手机号");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("phone", binding.loginPhone.getText().toString());
            ObservableUtil.addObservable(RetrofitClient.getApiService().sendSms(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(getContext()) {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    // The countdown starts only after the server accepts the request, and any
                    // running timer is cancelled first so that two timers don't overwrite the
                    // button text.
                    if (timeCount != null) timeCount.cancel();
                    // 60000 ms in total, ticking every 1000 ms; onTick shows the whole seconds
                    // left by integer division, so 45300 ms shows "45s".
                    timeCount = new TimeCount(60000, 1000);
                    timeCount.start();
                }

                @Override
                public void onFailure(String code, String msg) {
                    // After the base handling, the server's message is shown as a toast.
                    super.onFailure(code, msg);
                    ToastUtil.toastForShort(msg);
                }
            });
        });

        binding.xyYh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the user agreement with id "1"; oneKeyLogin2 links the same id on the
                // one-tap page.
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("id", "1");
                startActivity(intent);
            }
        });

        binding.xyYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("id", "2");
                startActivity(intent);
            }
        });

        //提交
        binding.btnSubmit.setOnClickListener(v -> {
            // Checks run in a fixed order: phone present, phone format, the field for this mode,
            // then the agreement. The first check that fails shows a toast and stops the click.
            if (TextUtils.isEmpty(binding.loginPhone.getText())) {
                ToastUtil.toastForShort("请输入手机号");
                return;
            }
            if (!ActivityUtil.isMobile(binding.loginPhone.getText().toString())) {
                ToastUtil.toastForShort("请输入正确手机号");
                return;
            }
            if (type == 1) {
                if (TextUtils.isEmpty(binding.loginPwd.getText())) {
                    ToastUtil.toastForShort("密码不能为空");
                    return;
                }
                // The length must be 8 to 16 inclusive: 7 characters are rejected and 16 are
                // accepted. Only the length is tested here.
                if (binding.loginPwd.getText().length() < 8 || binding.loginPwd.getText().length() > 16) {
                    ToastUtil.toastForShort("请输入8-16位英文或数字密码");
                    return;
                }
            } else if (type == 2) {
                if (TextUtils.isEmpty(binding.smsCode.getText())) {
                    ToastUtil.toastForShort("验证码不能为空");
                    return;
                }
            }
            if (!binding.tvCheck.isChecked()) {
                ToastUtil.toastForShort("请同意我们的协议");
                return;
            }
            // Only types 1 and 2 start a request; the doctor login methods share these fields but
            // are not reached from this listener.
            if (type == 1) {
                userPasswdLogin();
            } else if (type == 2) {
                userMsgLogin();
            }


        });
    }

    //微信登录回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderEvent event) {
        // event.type carries the WeChat authorization code. OkHttp runs these callbacks off the
        // main thread, so UI feedback goes through showWxLoginFailed. params collects threeId from
        // the token reply, then name and headimg from the profile reply, before the app's own
        // userLogin call.
        Map<String, Object> params = new HashMap<>();
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + event.type + "&grant_type=authorization_code")
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showWxLoginFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply is closed with no toast, so the user sees nothing.
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body().string());
                        // The profile request needs both the access_token and the openid from this
                        // reply; without an access_token the flow ends silently.
                        if (object.has("access_token")) {
                            params.put("threeId", object.getString("openid"));
                            OkHttpClient okHttpClient = new OkHttpClient();
                            Request request = new Request.Builder()
                                    .url("https://api.weixin.qq.com/sns/userinfo?access_token=" + object.getString("access_token") + "&openid=" + object.getString("openid"))
                                    .build();
                            Call call1 = okHttpClient.newCall(request);
                            call1.enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    showWxLoginFailed();
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    if (response.isSuccessful()) {
                                        try {
                                            JSONObject object = new JSONObject(response.body().string());
                                            // Without a nickname the app login is never called and
                                            // no message is shown.
                                            if (object.has("nickname")) {
                                                params.put("name", object.getString("nickname"));
                                                params.put("headimg", object.getString("headimgurl"));
                                                ObservableUtil.addObservable(RetrofitClient.getApiService().userLogin(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>() {
                                                    @Override
                                                    public void onResponse(ResultBean<String> bean) {
                                                        super.onResponse(bean);
                                                        // Tokens are saved before the branch, so they are
                                                        // stored whether or not a phone is bound.
                                                        SharePrefUtil.saveString("token", bean.apptoken);
                                                        SharePrefUtil.saveString("uid", bean.uid);
                                                        SharePrefUtil.saveString("userSig", bean.token);
                                                        //isPhone 为 "0" 时进入注册页
                                                        if (TextUtils.equals("0", bean.isPhone)) {
                                                            if (bean == null) {
                                                                return;
                                                            }
                                                            Intent intent = new Intent(getContext(), RegisterActivity.class);
                                                            intent.putExtra("type", 3);
                                                            ActivityUtil.startActivity(getContext(), intent);
                                                        } else {
                                                            Intent intent = new Intent(getContext(), MainAcivity.class);
                                                            // NEW_TASK together with CLEAR_TASK removes the
                                                            // login screens from the back stack, so Back from
                                                            // the main screen does not return here.
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                            ActivityUtil.startActivity(getContext(), intent);
                                                            getActivity().finish();
                                                        }
                                                    }
                                                });
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            showWxLoginFailed();
                                        }
                                    } else {
                                        response.close();
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showWxLoginFailed();
                    }
                } else {
                    response.close();
                }
            }
        });
    }

    private void showWxLoginFailed() {
        // getActivity is null once the fragment is detached, and then the failure is dropped
        // without a toast; runOnUiThread is needed because the callers run on OkHttp threads.
        android.app.Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> ToastUtil.toastForShort("微信登录失败"));
    }

    //用户密码登录
    private void userPasswdLogin() {
        Map<String, Object> map = new HashMap<>();
        // The password login body uses the keys phone and passwd, the same keys doctorPasswdLogin
        // sends to its own endpoint.
        map.put("phone", binding.loginPhone.getText().toString());
        map.put("passwd", binding.loginPwd.getText().toString());
        ObservableUtil.addObservable(RetrofitClient.getApiService().userPasswdLogin(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(getContext()) {
            @Override
            public void onResponse(ResultBean<String> bean) {
                super.onResponse(bean);
                SharePrefUtil.saveString("token", bean.apptoken);
                SharePrefUtil.saveString("uid", bean.uid);
                SharePrefUtil.saveString("userSig", bean.token);

                Intent intent = new Intent(getContext(), MainAcivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ActivityUtil.startActivity(getContext(), intent);
                getActivity().finish();
            }
        });
    }

    //用户验证码登录
    private void userMsgLogin() {
        Map<String, Object> map = new HashMap<>();
        // The SMS login body uses the keys phone and code; the code is sent as typed, with no
        // length check.
        map.put("phone", binding.loginPhone.getText().toString());
        map.put("code", binding.smsCode.getText().toString());
        ObservableUtil.addObservable(RetrofitClient.getApiService().userMsgLogin(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(getContext()) {
            @Override
            public void onResponse(ResultBean<String> bean) {
                super.onResponse(bean);
                SharePrefUtil.saveString("token", bean.apptoken);
                SharePrefUtil.saveString("uid", bean.uid);
                SharePrefUtil.saveString("userSig", bean.token);
                Intent intent = new Intent(getContext(), MainAcivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ActivityUtil.startActivity(getContext(), intent);
                getActivity().finish();
            }
        });
    }

    //医生密码登录
    private void doctorPasswdLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", binding.loginPhone.getText().toString());
        map.put("passwd", binding.loginPwd.getText().toString());
        ObservableUtil.addObservable(RetrofitClient.getApiService().doctorPasswdLogin(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(getContext()) {
            @Override
            public void onResponse(ResultBean<String> bean) {
                super.onResponse(bean);
                SharePrefUtil.saveString("token", bean.apptoken);
                SharePrefUtil.saveString("uid", bean.uid);
                SharePrefUtil.saveString("userSig", bean.token);
                Intent intent = new Intent(getContext(), MainAcivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ActivityUtil.startActivity(getContext(), intent);
                getActivity().finish();
            }
        });
    }

    //医生验证码登录
    private void doctorMsgLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", binding.loginPhone.getText().toString());
        map.put("code", binding.smsCode.getText().toString());
        ObservableUtil.addObservable(RetrofitClient.getApiService().doctorMsgLogin(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(getContext()) {
            @Override
            public void onResponse(ResultBean<String> bean) {
                super.onResponse(bean);
                SharePrefUtil.saveString("token", bean.apptoken);
                SharePrefUtil.saveString("uid", bean.uid);
                SharePrefUtil.saveString("userSig", bean.token);
                Intent intent = new Intent(getContext(), MainAcivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ActivityUtil.startActivity(getContext(), intent);
                getActivity().finish();
            }
        });
    }

    private void oneKeyLogin() {
        // Only a grant handler is attached, so refusing either permission leaves the screen
        // unchanged with no message.
        AndPermission.with(this).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).
                onGranted(permissions -> {
                    mUIType = 0;
                    // Must run before BaseUIConfig.init, which receives the helper that this call
                    // has just replaced.
                    sdkInit(Const.secretInfo);

                    mUIConfig = BaseUIConfig.init(mUIType, getActivity(), mPhoneNumberAuthHelper);
                    oneKeyLogin2();
                }).start();

    }

    public void sdkInit(String secretInfo) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                hideLoadingDialog();
                Log.e("TAG", "获取token成功");
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }

                    // Only code 600000 starts the token exchange; the listener is then cleared so
                    // that later SDK callbacks stop reaching this fragment. Every other code,
                    // including the 600001 one that is only logged, just hides the SDK loading.
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        getResultWithToken(tokenRet.getToken());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    } else {
                        mPhoneNumberAuthHelper.hideLoginLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mPhoneNumberAuthHelper.hideLoginLoading();
                }

            }

            @Override
            public void onTokenFailed(String s) {
                // On failure the SDK loading is hidden, the auth page is closed and the listener
                // is detached, so the next tap starts fresh from sdkInit.
                Log.e("TAG", "获取token失败：" + s);
                ToastUtil.toastForShort("一键登录失败");
                hideLoadingDialog();
                mPhoneNumberAuthHelper.hideLoginLoading();
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getContext(), mTokenResultListener);

        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        // The secret comes from Const.secretInfo, passed in by oneKeyLogin.
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);

    }

    private void oneKeyLogin2() {

        // Environment check and page setup come before getLoginToken, which requests the auth page
        // with a 5000 ms timeout; the AuthUIConfig below is applied afterwards.
        mPhoneNumberAuthHelper.checkEnvAvailable();
        mUIConfig.configAuthPage();
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
        //拉起授权页面
        getLoginToken(5000);

        // Hides the navigation bar, links the agreement and privacy pages by the same ids 1 and 2
        // used by the in-app links, and pre-checks the privacy box with setPrivacyState(true).
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavHidden(true)
                .setAppPrivacyOne("《用户协议》", RetrofitClient.root() + "/display/agreement?id=1")
                .setAppPrivacyTwo("《隐私政策》", RetrofitClient.root() + "/display/agreement?id=2")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#000000"))
                .setPageBackgroundPath("bg_login")
                .setLogBtnBackgroundPath("a")
                .setSloganText("本机号码一键登录")
                .setSloganTextColor(Color.parseColor("#333333"))

                .setSloganTextSize(28)

                .setNumberColor(Color.parseColor("#333333"))
                .setNumberSize(16)

                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)

                .setPrivacyState(true)

                .setStatusBarColor(Color.parseColor("#FECBDA"))
                .setWebViewStatusBarColor(Color.parseColor("#FFFFFF"))
                .setWebNavColor(Color.parseColor("#FFFFFF"))
                .setWebNavTextColor(Color.parseColor("#000000"))


                .setLightColor(true)
                .create());
    }


    public void getLoginToken(int timeOut) {
        // The progress dialog opened here is dismissed by either listener callback in sdkInit.
        mPhoneNumberAuthHelper.getLoginToken(getContext(), timeOut);
        showLoadingDialog("正在唤起授权页");
    }

    public void getResultWithToken(final String token) {
        // The exchange runs on ExecutorManager rather than in the SDK callback. The raw SDK token
        // is posted as "token" to userPhoneLogin; on success the auth page is closed before the
        // session is saved and the main screen opens.
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                Log.i("TAG", "一键登录换号");
                MockRequest.getPhoneNumber(token);
                Map<String, Object> map = new HashMap<>();
                map.put("token", token);
                ObservableUtil.addObservable(RetrofitClient.getApiService().userPhoneLogin(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>() {
                    @Override
                    public void onResponse(ResultBean<String> bean) {
                        super.onResponse(bean);
                        mPhoneNumberAuthHelper.hideLoginLoading();
                        mPhoneNumberAuthHelper.quitLoginPage();
                        SharePrefUtil.saveString("token", bean.apptoken);
                        SharePrefUtil.saveString("uid", bean.uid);
                        SharePrefUtil.saveString("userSig", bean.token);
                        Intent intent = new Intent(getContext(), MainAcivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ActivityUtil.startActivity(getContext(), intent);
                        getActivity().finish();
                    }

                    @Override
                    public void onError(String msg) {
                        // On an error only the SDK loading is hidden; the auth page stays open so
                        // that the user can retry or cancel.
                        super.onError(msg);
                        mPhoneNumberAuthHelper.hideLoginLoading();
                    }
                });
            }
        });
    }

    public void showLoadingDialog(String msg) {
        // The dialog is made once and then only gets a new message; it is cancelable, so Back can
        // close it while the page is loading.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }


    public void hideLoadingDialog() {
        // Does nothing before the first showLoadingDialog call.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mUIConfig != null) mUIConfig.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes away, because onTick and onFinish write to the binding.
        if (timeCount != null) timeCount.cancel();
        super.onDestroyView();
    }

    //计时器
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Puts back the original label and lets the user request a new code.
            binding.sendCode.setText("点击发送");
            binding.sendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Locks the button on every tick, so it stays unclickable until onFinish runs or the
            // timer is cancelled.
            binding.sendCode.setClickable(false);
            binding.sendCode.setText(millisUntilFinished / 1000 + "s后重新获取");
        }
    }
}
