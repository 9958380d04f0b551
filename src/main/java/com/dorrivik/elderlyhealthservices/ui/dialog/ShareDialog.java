/*
 * Full-width bottom sheet with three share actions. tvShare3 opens GroupCreateActivity in
 * single-select mode with dataSource 9 and the json string, then closes. tvShare1 and tvShare2
 * pass the same link, built from ApiService.invitUrl and the saved shareCode, to
 * ActivityUtil.shareWxLink. They differ only in the last argument and leave the dialog open. The
 * context must be an Activity, because it is cast to one to read the display width.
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
import com.dorrivik.elderlyhealthservices.databinding.DialogShareBinding;
import com.dorrivik.elderlyhealthservices.http.ApiService;
import com.dorrivik.elderlyhealthservices.ui.msg.GroupCreateActivity;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.dorrivik.elderlyhealthservices.util.SharePrefUtil;

public class ShareDialog extends Dialog {

    DialogShareBinding binding;
    private Context context;

    public ShareDialog(Context context, String json, ComentLister comentLister) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);// 显示在底部
        setContentView((binding = DialogShareBinding.inflate(getLayoutInflater())).getRoot());

        // 总让dialog横向占据屏幕
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕宽度
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);


        binding.ivClose.setOnClickListener(v -> dismiss());


        binding.tvShare3.setOnClickListener(v -> {
            Intent intent = new Intent(context, GroupCreateActivity.class);
            intent.putExtra("dataSource", 9);
            intent.putExtra("json", json);

            intent.putExtra("isSingleSelectMode", true);
            context.startActivity(intent);

            dismiss();

        });


        binding.tvShare1.setOnClickListener(v -> {
            // The link is rebuilt on every tap, so a shareCode saved after the dialog opened is
            // still picked up; with none saved, only invitUrl is sent.
            ActivityUtil.shareWxLink(context,"分享","",ApiService.invitUrl+SharePrefUtil.getString("shareCode",""),1);
        });

        binding.tvShare2.setOnClickListener(v -> {
            ActivityUtil.shareWxLink(context,"分享","",ApiService.invitUrl+SharePrefUtil.getString("shareCode",""),2);
        });


    }
}
