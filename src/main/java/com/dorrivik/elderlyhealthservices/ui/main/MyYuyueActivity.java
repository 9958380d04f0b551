/*
 * Booking form for a hospital appointment, opened with the hospital id and a notice text. init
 * builds a date-time picker and loads the patient list, filling the form with the patient marked
 * as default. The user can pick a different patient in VisitorActivity, which reports back through
 * onActivityResult. jiuId is shared by both paths, and whichever sets it last decides the patient
 * that is submitted. Submit checks for a patient and a time, posts saveHospitalYueInfo, then opens
 * the booking records and closes this screen.
 */
package com.dorrivik.elderlyhealthservices.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.databinding.ActivityMyYuyue2Binding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.ui.mine.MyYuyueRecordActivity;
import com.dorrivik.elderlyhealthservices.ui.mine.VisitorActivity;
import com.dorrivik.elderlyhealthservices.util.KeyboardUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class MyYuyueActivity extends BaseActivity<ActivityMyYuyue2Binding> {
    /**
     * tiInfo is shown as the notice text and id is the hospital id. jiuId is the chosen patient's
     * id and stays null until a default is loaded or a patient is picked.
     */
    private String tiInfo, id, jiuId;
    private TimePickerView timePickerView;

    @Override
    protected ActivityMyYuyue2Binding getBinding() {
        return ActivityMyYuyue2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        baseBinding.title.setText("预约挂号");
        id = getIntent().getStringExtra("id");
        tiInfo = getIntent().getStringExtra("tiInfo");
        binding.warn.setText(tiInfo);
        // The chosen date is written as "yyyy-MM-dd HH:mm:ss" text, and that text is later sent
        // unchanged as yueDate.
        timePickerView = new TimePickerBuilder(mContext, (date, v) -> {
            binding.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
        }).setItemVisibleCount(5)
                .setLabel("年", "月", "日", "", "", "")
                .build();
        getCustVisetInfoList();
    }

    @Override
    public void initListener() {
        binding.btn2.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, VisitorActivity.class);
            intent.putExtra("type", 1);
            // Request code 111 pairs with the check in onActivityResult, which also expects result
            // code 112 from the picker.
            startActivityForResult(intent, 111);
        });
        binding.layout2.setOnClickListener(v -> {
            // Tapping the filled patient card reuses btn2's handler to reopen the patient picker.
            binding.btn2.performClick();
        });
        binding.tvTime.setOnClickListener(v -> {
            // Hides the keyboard left open by the remark field before the picker appears.
            KeyboardUtil.hideKeyboard(mContext);
            timePickerView.show();
        });
        binding.btnSubmit.setOnClickListener(v -> {
            // Patient is checked before time, so a form missing both only warns about the patient.
            if (TextUtils.isEmpty(jiuId)) {
                ToastUtil.toastForShort("请选择就诊人");
                return;
            }
            if (TextUtils.isEmpty(binding.tvTime.getText())) {
                ToastUtil.toastForShort("请选择预约时间");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("hospitalId", id);//医院ID
            map.put("visetId", jiuId);//就诊人ID
            map.put("yueDate", binding.tvTime.getText().toString());//预约时间
            map.put("remark", binding.remark.getText().toString());//备注信息
            ObservableUtil.addObservable(RetrofitClient.getApiService()
                    .saveHospitalYueInfo(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(mContext) {
                @Override
                public void onResponse(ResultBean<String> resultBean) {
                    super.onResponse(resultBean);
                    Intent intent = new Intent(mContext, MyYuyueRecordActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other result code leaves the current patient unchanged.
        if (requestCode == 111 && resultCode == 112 && data != null) {
            // The chosen patient comes back as a serialized ListBean under the "bean" extra; the
            // card then replaces the add button.
            ListBean bean = (ListBean) data.getSerializableExtra("bean");
            binding.btn2.setVisibility(View.GONE);
            binding.layout2.setVisibility(View.VISIBLE);
            jiuId = bean.id;
            // The summary line shows name, sex, phone and then the ID number on a second line; sex
            // "1" shows "男" and any other value shows "女".
            binding.info.setText(String.format("%s   I   %s   I   %s\n身份证  %s", bean.name,
                    TextUtils.equals("1", bean.sex) ? "男" : "女", bean.phone, bean.idcard));
        }
    }

    //就诊人管理列表
    private void getCustVisetInfoList() {
        // The request body is built from an empty map.
        HashMap<String, Object> map = new HashMap<>();
        ObservableUtil.addObservable(RetrofitClient.getApiService().getCustVisetInfoList
                (ObservableUtil.getRequestBody(map)), new SpotsCallBack<ListBean>() {
            @Override
            public void onResponse(ResultBean<ListBean> res) {
                super.onResponse(res);
                // The first patient with isDefault "1" fills the form and the loop stops there; if
                // none is marked, the add button stays visible and jiuId stays unset.
                for (ListBean bean : res.dataList) {
                    if (TextUtils.equals("1", bean.isDefault)) {
                        binding.btn2.setVisibility(View.GONE);
                        binding.layout2.setVisibility(View.VISIBLE);
                        jiuId = bean.id;
                        binding.info.setText(String.format("%s   I   %s   I   %s\n身份证  %s", bean.name,
                                TextUtils.equals("1", bean.sex) ? "男" : "女", bean.phone, bean.idcard));
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void getList() {
    }

}
