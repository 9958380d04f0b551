/*
 * A form that creates a visitor record, or edits one when a ListBean arrives as the "bean" extra.
 * init prefills the fields from that bean and builds a date picker whose choice writes yyyy-MM-dd
 * into birthDay. The sex choice lives in the sex field, and setSex both stores it and restyles its
 * two buttons. Submit checks the fields in order and stops at the first failure with a toast, then
 * posts to saveCustVisetInfoList. On success a RefreshEvent(100) is posted on the EventBus and the
 * screen closes.
 */
package com.dorrivik.elderlyhealthservices.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.base.BaseActivity;
import com.dorrivik.elderlyhealthservices.bean.ListBean;
import com.dorrivik.elderlyhealthservices.bean.event.RefreshEvent;
import com.dorrivik.elderlyhealthservices.databinding.ActivityAddVisitorBinding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.KeyboardUtil;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加就诊人, or 编辑就诊人 for the "bean" VisitorAdapter passes.
 */
public class AddVisitorActivity extends BaseActivity<ActivityAddVisitorBinding> {
    /**
     * Null in add mode. When it is set, its id is sent so the request targets the existing record.
     */
    private ListBean bean;
    /**
     * Always holds "1" or "2". It defaults to "1" when nothing is chosen.
     */
    private String sex = "1";
    private TimePickerView timePickerView;

    @Override
    protected ActivityAddVisitorBinding getBinding() {
        return ActivityAddVisitorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        bean = (ListBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            baseBinding.title.setText("编辑就诊人");
            binding.tvEditor1.setText(bean.name);
            binding.birthDay.setText(bean.birthDay);
            binding.tvEditor2.setText(bean.phone);
            binding.idNum.setText(bean.idcard);
            // Any stored sex other than "2", including null, is shown as "1".
            setSex(TextUtils.equals("2", bean.sex) ? "2" : "1");
        } else {
            baseBinding.title.setText("添加就诊人");
        }
        // Built once and reused for every tap on birthDay.
        timePickerView = new TimePickerBuilder(mContext, (date, v) ->
                binding.birthDay.setText(new SimpleDateFormat("yyyy-MM-dd").format(date)))
                .setItemVisibleCount(5)
                .setLabel("年", "月", "日", "", "", "")
                .build();
    }

    @Override
    protected void getList() {
    }

    @Override
    public void initListener() {
        binding.tvNan.setOnClickListener(v -> setSex("1"));
        binding.tvNv.setOnClickListener(v -> setSex("2"));
        binding.birthDay.setOnClickListener(v -> {
            // Hides the soft keyboard left by the text fields before the picker opens.
            KeyboardUtil.hideKeyboard(mContext);
            timePickerView.show();
        });
        binding.btnSubmit.setOnClickListener(v -> {
            // The checks run in this order: name, birth day, phone present, phone format, then ID
            // number. The ID number is only checked for being non-empty.
            if (TextUtils.isEmpty(binding.tvEditor1.getText())) {
                ToastUtil.toastForShort("请填写姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.birthDay.getText())) {
                ToastUtil.toastForShort("请选择出生日期");
                return;
            }
            if (TextUtils.isEmpty(binding.tvEditor2.getText())) {
                ToastUtil.toastForShort("请填写联系电话");
                return;
            }
            if (!ActivityUtil.isMobile(binding.tvEditor2.getText().toString())) {
                ToastUtil.toastForShort("请填写正确联系电话");
                return;
            }
            if (TextUtils.isEmpty(binding.idNum.getText())) {
                ToastUtil.toastForShort("请填写身份证号");
                return;
            }
            // Every value is read from the views at submit time, so later edits after prefill are
            // what get sent.
            Map<String, Object> params = new HashMap<>();
            params.put("name", binding.tvEditor1.getText().toString());
            params.put("sex", sex);
            params.put("birthDay", binding.birthDay.getText().toString());
            params.put("phone", binding.tvEditor2.getText().toString());
            params.put("idcard", binding.idNum.getText().toString());
            if (bean != null) {
                // Added only when editing. Without it the request carries no id, which is the add
                // case.
                params.put("id", bean.id);
            }
            ObservableUtil.addObservable(RetrofitClient.getApiService().saveCustVisetInfoList(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>(mContext) {
                @Override
                public void onResponse(ResultBean<String> result) {
                    super.onResponse(result);
                    // Posted before finish so screens listening for type 100 can reload the
                    // visitor list.
                    EventBus.getDefault().post(new RefreshEvent(100));
                    finish();
                }
            });
        });
    }

    // 1 男, 2 女
    private void setSex(String sex) {
        // Stored so the next submit sends the latest tapped choice.
        this.sex = sex;
        boolean nan = "1".equals(sex);
        // When nan is true, tvNan is filled and tvNv bordered; when it is false the styles swap,
        // so exactly one button looks selected.
        binding.tvNan.setBackgroundResource(nan ? R.drawable.rect_main_50 : R.drawable.border_bbb_50);
        binding.tvNan.setTextColor(nan ? Color.WHITE : Color.parseColor("#666666"));
        binding.tvNv.setBackgroundResource(nan ? R.drawable.border_bbb_50 : R.drawable.rect_main_50);
        binding.tvNv.setTextColor(nan ? Color.parseColor("#666666") : Color.WHITE);
    }
}
