/*
 * A centred dialog, four fifths of the display wide, that shows a four-character code one
 * character per box and closes when the button is pressed. The context must be an Activity because
 * of the cast used to read the display width.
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
import com.dorrivik.elderlyhealthservices.databinding.DialogCheckCodeBinding;

public class CheckCodeDialog extends Dialog {
    DialogCheckCodeBinding binding;
    private Context context;

    public CheckCodeDialog(@NonNull Context context, String code) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);
        binding = DialogCheckCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth() * 4 / 5;
        attributes.dimAmount = 0.5f;
        getWindow().setAttributes(attributes);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
        // Only a code of exactly four characters is split into the boxes; a null, empty or
        // other-length code leaves them as the layout defines them.
        if (!TextUtils.isEmpty(code) && code.length() == 4) {
            binding.tvCode1.setText(Character.toString(code.charAt(0)));
            binding.tvCode2.setText(Character.toString(code.charAt(1)));
            binding.tvCode3.setText(Character.toString(code.charAt(2)));
            binding.tvCode4.setText(Character.toString(code.charAt(3)));
        }
        binding.btnSubmit.setOnClickListener(v -> dismiss());
    }
}
