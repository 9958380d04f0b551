/*
 * Converts between dp and pixels with the display density, and reads the screen width and height
 * in pixels from the default display.
 */
package com.dorrivik.elderlyhealthservices.onekeylogin;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {

    public static int dp2px(Context mContext, float dpValue) {
        try {
            final float scale = mContext.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 is 27.5 +
            // 0.5, giving 28 px.
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            // If reading the density throws, the value comes back unscaled, as if the density were
            // 1.
            return (int) dpValue;
        }

    }

    public static int px2dp(Context mContext, float pxValue) {
        try {
            final float scale = mContext.getResources().getDisplayMetrics().density;
            // Same rounding in reverse: 28 px at density 2.75 is about 10.18, plus 0.5 gives 10
            // dp.
            return (int) (pxValue / scale + 0.5f);
        } catch (Exception e) {
            return (int) pxValue;
        }
    }

    public static int getPhoneWidthPixels(Context mContext) {
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        // With no WindowManager the metrics are never filled and the result is 0.
        return outMetrics.widthPixels;
    }

    public static int getPhoneHeightPixels(Context mContext) {
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }

}
