/*
 * Shows a modal loading dialog, centered, with an image spinning about its own center. The
 * rotation is built once in the constructor, attached to the image in show and removed in dismiss,
 * so it only runs while the dialog is visible. getInstance hands back one shared dialog and
 * replaces it whenever a different context is passed.
 */
package com.dorrivik.elderlyhealthservices.http;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.dorrivik.elderlyhealthservices.R;

public class LoadingDialog extends Dialog {
    /**
     * Last dialog made by getInstance; it is replaced, not reused, when the context differs.
     */
    private static LoadingDialog mInstance = null;
    private ImageView image;
    private AnimationSet animationSet;
    private Context context;

    /**
     * The shared instance keeps the context it was made with; a different context passed later
     * makes a new instance bound to that context.
     */
    public static LoadingDialog getInstance(Context context) {
        if (mInstance == null || mInstance.context != context) {
            if (mInstance == null || mInstance.context != context) {
                mInstance = new LoadingDialog(context);
            }
        }
        return mInstance;
    }

    public LoadingDialog(Context context) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.layout_dialog_loading);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // With dimAmount 0 the FLAG_DIM_BEHIND added below leaves the window behind visibly
        // undimmed.
        params.dimAmount = 0f;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Neither a tap outside nor the back key closes it, so only a dismiss call hides it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        image = findViewById(R.id.image);
        loadIng();

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removing the animation after hiding keeps the infinite rotation from staying attached to
        // the image.
        image.setAnimation(null);
    }

    @Override
    public void show() {
        super.show();
        image.setAnimation(animationSet);
    }

    private void loadIng() {
        animationSet = new AnimationSet(true);
        // One turn from 0 to 359 degrees about the image center (0.5 of its own width and height),
        // lasting 1000 ms, repeated forever at constant speed through the set's linear
        // interpolator.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(1000);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(rotateAnimation);
    }
}
