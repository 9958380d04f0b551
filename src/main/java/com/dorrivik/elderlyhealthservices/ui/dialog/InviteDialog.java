/*
 * Centered invite card that shows a link, copies it when the text is tapped, and renders the same
 * link as a QR code image. Confirm saves that image as invite.png through ActivityUtil.saveImg and
 * then closes. Below Android S it first requests storage permissions through AndPermission and
 * saves only once they are granted. The close icon just dismisses. The context must be an
 * Activity, because it is cast to one to read the display width.
 */
package com.dorrivik.elderlyhealthservices.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.elderlyhealthservices.R;
import com.dorrivik.elderlyhealthservices.util.ActivityUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class InviteDialog extends Dialog {
    private TextView confirmTv;

    //初始化dialog
    public InviteDialog(Context context,String inviteCode, String url) {
        super(context, R.style.Theme_dialog);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_invite);
        // 总让dialog横向占据屏幕
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth() * 4 / 5; // 宽度设置为屏幕的4/5
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);

        TextView inviteUrl = findViewById(R.id.inviteUrl);
        inviteUrl.setText(url);
        inviteUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the view's current text, which is the url set just above.
                ActivityUtil.copy(context,inviteUrl.getText().toString());
            }
        });
        ImageView imageView=findViewById(R.id.invitePic);
        // The QR bitmap is generated at 165 dp converted to pixels, so its pixel size grows with
        // screen density.
        imageView.setImageBitmap(ActivityUtil.createQRCode(url,ActivityUtil.dpToPx(165)));
        confirmTv = findViewById(R.id.confirmTv);

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The casts to BitmapDrawable below rely on this check; if it fails, the tap does
                // nothing and the dialog stays open.
                if (imageView.getDrawable() instanceof BitmapDrawable) {
                    // From S onward the save skips the permission request. Below S no onDenied
                    // action is set, so a refusal saves nothing and leaves the dialog open.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        AndPermission.with(context)
                                .runtime()
                                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                                .onGranted(new Action<List<String>>() {
                                    @Override
                                    public void onAction(List<String> data) {
                                        ActivityUtil.saveImg(context, ((BitmapDrawable) imageView.getDrawable()).getBitmap(), "invite.png");
                                        dismiss();
                                    }
                                })
                                .start();
                    }else {
                        ActivityUtil.saveImg(context, ((BitmapDrawable) imageView.getDrawable()).getBitmap(), "invite.png");
                        dismiss();
                    }
                }
            }
        });

        findViewById(R.id.closeImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


}
