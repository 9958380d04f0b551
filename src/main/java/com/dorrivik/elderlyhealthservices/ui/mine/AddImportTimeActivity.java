/*
 * A form for adding a named date. init builds one time picker, which writes the chosen month and
 * day into tvEditor2. Tapping tvEditor2 hides the keyboard and shows the picker, and submit checks
 * both fields, sends the name and date to addZhongyInfo, then posts RefreshEvent(100) on EventBus
 * and closes.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityAddImportTimeBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.KeyboardUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddImportTimeActivity extends BaseActivity<ActivityAddImportTimeBinding> {
    /**
     * Built once in init and shown again on every tap, so it keeps the last selection between
     * openings.
     */
    private TimePickerView timePickerView;

    @Override
    protected ActivityAddImportTimeBinding getBinding() {
        return ActivityAddImportTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("重要时刻");
        timePickerView = new TimePickerBuilder(mContext, (date, v) -> {
            // Only month and day are kept. For example, picking 5 March of any year writes
            // "03-05", so the year is never stored.
            binding.tvEditor2.setText(new SimpleDateFormat("MM-dd").format(date));
        })
                .setItemVisibleCount(5)
                .setLabel("年", "月", "日", "", "", "")
                .build();
    }

    @Override
    protected void getList() {
    }

    @Override
    public void initListener() {
        binding.tvEditor2.setOnClickListener(view -> {
            // 隐藏软键盘
            KeyboardUtil.hideKeyboard(mContext);
            // Hiding the keyboard first keeps it from covering the picker when the name field had
            // focus.
            timePickerView.show();
        });
        binding.btnSubmit.setOnClickListener(view -> {
            // The name is checked before the date; the first empty field shows a toast and stops
            // the submit.
            if (TextUtils.isEmpty(binding.tvEditor1.getText())) {
                ToastUtil.toastForShort("请输入重要时刻的名称");
                return;
            }
            if (TextUtils.isEmpty(binding.tvEditor2.getText())) {
                ToastUtil.toastForShort("请选日期");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("name", binding.tvEditor1.getText().toString());
            // The date is sent exactly as shown, in the "MM-dd" text written by the picker.
            params.put("date", binding.tvEditor2.getText().toString());
            ObservableUtil.addObservable(RetrofitClient.getApiService().addZhongyInfo(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>() {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    // On success, subscribers are told to refresh before this screen closes.
                    EventBus.getDefault().post(new RefreshEvent(100));
                    finish();
                }
            });
        });
    }
}
