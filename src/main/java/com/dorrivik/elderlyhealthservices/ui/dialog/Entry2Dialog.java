/*
 * Centered form with two text fields that, on confirm, posts both values with the constructor's
 * binglId to saveBinglXuet and then calls the listener. The window is sized and dimmed in the
 * constructor before any click handler is set. All state lives in the binding and in the captured
 * constructor arguments. The context must be an Activity, because it is cast to one to read the
 * display width.
 */
package com.dorrivik.elderlyhealthservices.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.databinding.DialogEntry2Binding;
import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.dorrivik.elderlyhealthservices.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class Entry2Dialog extends Dialog {
    DialogEntry2Binding binding;
    private Context context;

    public Entry2Dialog(Context context, String binglId, ComentLister comentLister) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        setContentView((binding = DialogEntry2Binding.inflate(getLayoutInflater())).getRoot());

        // 总让dialog横向占据屏幕
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Multiplying before dividing keeps the integer math meaningful: a 1080 px display gives
        // 1080 * 4 = 4320, then 4320 / 5 = 864 px, while 4 / 5 alone would be 0.
        lp.width = d.getWidth() * 4 / 5; // 宽度设置为屏幕的4/5
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);

        binding.tvCancle.setOnClickListener(v -> dismiss());

        binding.tvComfir.setOnClickListener(v -> {
            // The dialog closes before the checks run, so an empty field leaves the user with only
            // the toast.
            dismiss();
            if (TextUtils.isEmpty(binding.tvEditor1.getText())) {
                ToastUtil.toastForShort("请填写测量状态");
                return;
            }

            if (TextUtils.isEmpty(binding.tvEditor2.getText())) {
                ToastUtil.toastForShort("请填写血糖数值");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // The request body carries three string values: binglId from the constructor,
            // tvEditor1's text under title and tvEditor2's text under xuet.
            map.put("binglId", binglId);
            map.put("title", binding.tvEditor1.getText().toString());
            map.put("xuet", binding.tvEditor2.getText().toString());
            ObservableUtil.addObservable(RetrofitClient.getApiService().saveBinglXuet(ObservableUtil.getRequestBody(map)), new SpotsCallBack<String>(context) {
                @Override
                public void onResponse(ResultBean<String> bean) {
                    super.onResponse(bean);
                    // The listener is optional and receives two nulls, so the caller learns only
                    // that onResponse was reached, not what was saved.
                    if(comentLister!=null){
                        comentLister.comfir(null,null);
                    }

                }
            });
        });

    }
}
