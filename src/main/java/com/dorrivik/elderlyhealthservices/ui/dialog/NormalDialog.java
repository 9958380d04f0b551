/*
 * Generic centered confirm dialog. The title, message and cancel label are each hidden when passed
 * null or empty, while an empty confirm label keeps the text from the layout. Cancel only
 * dismisses; confirm dismisses and then calls the optional listener with two nulls. The context
 * must be an Activity, because it is cast to one to read the display width.
 */
package com.dorrivik.elderlyhealthservices.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.databinding.DialogNormalBinding;

public class NormalDialog extends Dialog {
    DialogNormalBinding binding;
    private Context context;

    public NormalDialog(Context context, String title, String content, String cancel, String confirm, ComentLister comentLister) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        setContentView((binding = DialogNormalBinding.inflate(getLayoutInflater())).getRoot());

        // 总让dialog横向占据屏幕
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth() * 4 / 5; // 宽度设置为屏幕的4/5
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);

        // TextUtils.isEmpty treats null and "" alike, so either one hides the view. For example,
        // NormalDialog(ctx, null, "msg", "", "OK", l) shows only the message and an OK button.
        if (TextUtils.isEmpty(title)) {
            binding.title.setVisibility(View.GONE);
        } else {
            binding.title.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            binding.content.setVisibility(View.GONE);
        } else {
            binding.content.setText(content);
        }

        if (TextUtils.isEmpty(cancel)) {
            binding.tvCancle.setVisibility(View.GONE);
        } else {
            binding.tvCancle.setText(cancel);
        }

        if (!TextUtils.isEmpty(confirm)) {
            binding.tvComfir.setText(confirm);
        }

        binding.tvCancle.setOnClickListener(v -> dismiss());

        binding.tvComfir.setOnClickListener(v -> {
            dismiss();
            if (comentLister != null) {
                comentLister.comfir(null,null);
            }
        });

    }
}
