/*
 * Full-width bottom sheet that shows a phone number. On confirm it closes and passes that same
 * number to ActivityUtil.talkCall; cancel only closes. The context must be an Activity, because it
 * is cast to one to read the display width.
 */
package com.dorrivik.elderlyhealthservices.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.databinding.DialogTelBinding;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;

public class TelDialog extends Dialog {
    DialogTelBinding binding;
    private Context context;

    public TelDialog(Context context, String phone) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);// 显示在底部
        setContentView((binding = DialogTelBinding.inflate(getLayoutInflater())).getRoot());

        // 总让dialog横向占据屏幕
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);


        binding.text.setText(phone);

        binding.tvCancle.setOnClickListener(v -> dismiss());

        binding.tvComfir.setOnClickListener(v -> {
            // The number handed on is exactly the constructor argument shown in the text view; no
            // formatting or check is applied here.
            dismiss();
            ActivityUtil.talkCall(context, phone);
        });

    }
}
