/*
 * Shows a modal agreement dialog centred at four fifths of the screen width over a half-dimmed
 * background. Back presses and outside taps are disabled, so the dialog closes only through one of
 * its two buttons. The two link views open WebActivity with a title and page id "1" or "2".
 * Confirm calls comfir with two nulls after saving; both buttons dismiss before calling the
 * listener, which may be null.
 */
package com.dorrivik.elderlyhealthservices.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.databinding.DialogXieyiBinding;
import com.dorrivik.elderlyhealthservices.ui.WebActivity;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;

/**
 * 用户协议和隐私政策: agreeing stores "agreeYs"; refusing calls the listener's cancel.
 */
public class XieyiDialog extends Dialog {
    DialogXieyiBinding binding;

    public XieyiDialog(Context context, ComentLister comentLister) {
        super(context, R.style.Theme_dialog);
        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        setContentView((binding = DialogXieyiBinding.inflate(getLayoutInflater())).getRoot());

        // The context is cast to Activity to read the display, so the dialog needs an Activity
        // context; on a 1080-pixel-wide display the width becomes 1080 * 4 / 5 = 864.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = d.getWidth() * 4 / 5;
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.yhxj.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("id", "1");
            context.startActivity(intent);
        });
        binding.ysxj.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("id", "2");
            context.startActivity(intent);
        });

        binding.tvCancle.setOnClickListener(v -> {
            dismiss();
            if (comentLister != null) {
                comentLister.cancel();
            }
        });
        binding.tvComfir.setOnClickListener(v -> {
            // The flag is saved before the dialog closes and before the listener runs.
            SharePrefUtil.saveBoolean("agreeYs", true);
            dismiss();
            if (comentLister != null) {
                comentLister.comfir(null, null);
            }
        });
    }
}
