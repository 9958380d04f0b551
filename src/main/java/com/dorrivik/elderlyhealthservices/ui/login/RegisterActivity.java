/*
 * Runs one phone-and-SMS-code form in three modes picked by the type extra. init hides the fields
 * a mode does not use and sets the texts. initListener validates the input on submit, and submit
 * sends the request that matches the mode. Password checks apply to every mode but binding. Only
 * registration requires the agreement box and sends the invitation field. Sending a code starts a
 * 60-second TimeCount that blocks the send button; onDestroy cancels it.
 */
package com.dorrivik.elderlyhealthservices.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.databinding.ActivityForgotBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.MainAcivity;
import com.dorrivik.elderlyhealthservices.ui.WebActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册 (type 1), 忘记密码 (type 2), 绑定手机号 after WeChat login (type 3).
 */
public class RegisterActivity extends BaseActivity<ActivityForgotBinding> {
    private int type;
    private TimeCount timeCount;

    @Override
    protected ActivityForgotBinding getBinding() {
        return ActivityForgotBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra defaults to registration; any value other than 1 or 2 is handled as
        // phone binding, both here and in submit.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            baseBinding.title.setText("注册");
            binding.btnSubmit.setText("注册");
        } else if (type == 2) {
            baseBinding.title.setText("忘记密码");
            binding.layout1.setVisibility(View.GONE);
            binding.ll.setVisibility(View.GONE);
        } else {
            baseBinding.title.setText("绑定手机号");
            // Binding also hides layoutPwd, which matches the validation that skips password
            // checks and the request that sends no passwd for this mode.
            binding.layoutPwd.setVisibility(View.GONE);
            binding.layout1.setVisibility(View.GONE);
            binding.ll.setVisibility(View.GONE);
        }
    }

    @Override
    protected void getList() {
    }

    @Override
    public void initListener() {
        binding.loginPwdState.setOnClickListener(v -> switchPwd(binding.loginPwdState, binding.loginPwd));
        binding.loginPwdState2.setOnClickListener(v -> switchPwd(binding.loginPwdState2, binding.loginPwd2));

        //发送验证码
        binding.sendCode.setOnClickListener(v -> {
            // Only emptiness is checked before sending a code; the ActivityUtil.isMobile format
            // check happens only at submit.
            if (TextUtils.isEmpty(binding.loginPhone.getText())) {
                ToastUtil.toastForShort("请输入手机号");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("phone", binding.loginPhone.getText().toString());
            ObservableUtil.addObservable(RetrofitClient.getApiService().sendSms(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    // The timer starts only after the server answers, so a failed send leaves the
                    // button usable; it ticks every second for 60 s.
                    timeCount = new TimeCount(60000, 1000);
                    timeCount.start();
                }
            });
        });

        binding.xyYh.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("id", "1");
            startActivity(intent);
        });
        binding.xyYs.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("id", "2");
            startActivity(intent);
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // The checks run in a fixed order and stop at the first failure, so each press shows
            // at most one toast.
            if (TextUtils.isEmpty(binding.loginPhone.getText())) {
                ToastUtil.toastForShort("请输入手机号");
                return;
            }
            if (!ActivityUtil.isMobile(binding.loginPhone.getText().toString())) {
                ToastUtil.toastForShort("请输入正确手机号");
                return;
            }
            if (TextUtils.isEmpty(binding.smsCode.getText())) {
                ToastUtil.toastForShort("验证码不能为空");
                return;
            }
            if (type != 3) {
                if (TextUtils.isEmpty(binding.loginPwd.getText())) {
                    ToastUtil.toastForShort("密码不能为空");
                    return;
                }
                // Only the length is checked, 8 to 16 inclusive: a 7-character password is
                // rejected and a 16-character one passes.
                if (binding.loginPwd.getText().length() < 8 || binding.loginPwd.getText().length() > 16) {
                    ToastUtil.toastForShort("请输入8-16位英文或数字密码");
                    return;
                }
                // TextUtils.equals compares the two texts' contents, so the repeated password must
                // match character for character.
                if (!TextUtils.equals(binding.loginPwd.getText(), binding.loginPwd2.getText())) {
                    ToastUtil.toastForShort("两次密码不一致");
                    return;
                }
            }
            // The agreement box matters only for registration; reset and binding skip it.
            if (type == 1 && !binding.tvCheck.isChecked()) {
                ToastUtil.toastForShort("请同意我们的协议");
                return;
            }
            submit();
        });
    }

    private void submit() {
        Map<String, Object> map = new HashMap<>();
        // phone and code go into every request; the rest of the body depends on the mode.
        map.put("phone", binding.loginPhone.getText().toString());
        map.put("code", binding.smsCode.getText().toString());
        if (type == 1) {
            map.put("passwd", binding.loginPwd.getText().toString());
            // An empty invitation field is still sent, as an empty string.
            map.put("invitCode", binding.loginInvit.getText().toString());
            ObservableUtil.addObservable(RetrofitClient.getApiService().custRegister(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    ToastUtil.toastForShort("注册成功");
                    finish();
                }
            });
        } else if (type == 2) {
            map.put("passwd", binding.loginPwd.getText().toString());
            ObservableUtil.addObservable(RetrofitClient.getApiService().resetPassword(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    ToastUtil.toastForShort("修改成功");
                    finish();
                }
            });
        } else {
            ObservableUtil.addObservable(RetrofitClient.getApiService().bindPhone(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    Intent intent = new Intent(mContext, MainAcivity.class);
                    // NEW_TASK together with CLEAR_TASK removes the earlier screens of the task,
                    // so the main screen becomes the only one left after binding.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ActivityUtil.startActivity(mContext, intent);
                    finish();
                }
            });
        }
    }

    //明文密文切换
    private void switchPwd(ImageView state, EditText pwd) {
        // The selected state marks the visible mode; each press flips it and switches the input
        // type and the icon with it.
        if (state.isSelected()) {
            state.setSelected(false);
            pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            state.setImageResource(R.mipmap.login_pwd_close);
        } else {
            state.setSelected(true);
            pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            state.setImageResource(R.mipmap.login_pwd_open);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timeCount is null if no code was ever sent; cancelling stops further ticks from updating
        // the views after destruction.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    //计时器
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label and clickability so another code can be requested.
            binding.sendCode.setText("点击发送");
            binding.sendCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.sendCode.setClickable(false);
            // Shows whole seconds, truncated: 59500 ms left gives 59500 / 1000 = 59, shown as
            // "59s…".
            binding.sendCode.setText(millisUntilFinished / 1000 + "s后重新获取");
        }
    }
}
