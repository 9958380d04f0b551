/*
 * A centred form dialog that collects three text fields for the record named by binglId and posts
 * them with saveBinglXuey. Once the response arrives, it calls the listener's comfir with two
 * nulls so the caller can react.
 */
package com.dorrivik.elderlyhealthservices.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.databinding.DialogEntry1Binding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class Entry1Dialog extends Dialog {
    DialogEntry1Binding binding;
    private Context context;

    /**
     * comentLister is a raw ComentLister and may be null; binglId is sent as given.
     */
    public Entry1Dialog(@NonNull Context context, String binglId, ComentLister comentLister) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);
        binding = DialogEntry1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth() * 4 / 5;
        attributes.dimAmount = 0.5f;
        getWindow().setAttributes(attributes);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
        binding.tvCancle.setOnClickListener(v -> {
            dismiss();
        });
        // The fields are checked in order, and the first empty one shows its prompt and stops the
        // save, so no request is made.
        binding.tvComfir.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.tvEditor1.getText())) {
                ToastUtil.toastForShort("请填写测量状态");
                return;
            }
            if (TextUtils.isEmpty(binding.tvEditor2.getText())) {
                ToastUtil.toastForShort("请填写高压");
                return;
            }
            if (TextUtils.isEmpty(binding.tvEditor3.getText())) {
                ToastUtil.toastForShort("请填写低压");
                return;
            }
            // The dialog closes before the request is sent, so its outcome reaches the caller only
            // through the listener.
            dismiss();
            Map<String, Object> params = new HashMap<>();
            params.put("binglId", binglId);
            params.put("title", binding.tvEditor1.getText().toString());
            // The second and third fields, prompted as high and low pressure, go under the keys
            // gya and dya.
            params.put("gya", binding.tvEditor2.getText().toString());
            params.put("dya", binding.tvEditor3.getText().toString());

            ObservableUtil.addObservable(RetrofitClient.getApiService().saveBinglXuey(ObservableUtil.getRequestBody(params)), new SpotsCallBack<String>(context) {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    // A null listener is allowed; the save still happens, but nobody is told.
                    if (null != comentLister) {
                        comentLister.comfir(null, null);
                    }
                }
            });

        });
    }
}
