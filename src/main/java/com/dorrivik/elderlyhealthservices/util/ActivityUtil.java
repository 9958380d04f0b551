/*
 * Static helpers used across screens: unit conversion and screen width, starting activities from
 * any context, uploading a file through the app's Retrofit service, phone validation, a one-second
 * double-tap guard, shadowed rounded backgrounds, drawing views and QR codes into bitmaps and
 * saving them to the gallery or cache, reading assets as text, the clipboard, dialing, WeChat
 * customer service and link sharing, and opening Baidu Map. Several methods report failure with a
 * short toast or a null or empty return instead of throwing. The only shared state is the
 * last-click time, and ShadowDrawable is reached only through setShadowDrawable.
 */
package com.dorrivik.elderlyhealthservices.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorrivik.elderlyhealthservices.http.ObservableUtil;
import com.dorrivik.elderlyhealthservices.http.ResultBean;
import com.dorrivik.elderlyhealthservices.http.RetrofitClient;
import com.dorrivik.elderlyhealthservices.http.SpotsCallBack;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.EnumMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ActivityUtil {

    /**
     * Starts at 0, so the first isFastDoubleClick call is never reported as fast.
     */
    private static long lastClickTime;

    /**
     * Uses the system display metrics, so no Context is needed. The cast truncates: at density
     * 1.5, 3dp gives 4.5, which becomes 4 px.
     */
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int spToPx(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void startActivity(Context context, Intent intent) {
        // A start from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK. The flag is added to the caller's intent itself, not to a copy.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 上传文件: posts the file to uploadFile and hands the stored file's url to
     * callBack.onResponse(String); the loading and error callbacks are passed through.
     */
    public static void upLoad(String path, SpotsCallBack<String> callBack) {
        File file = new File(path);
        // The file is sent as raw octet-stream under the multipart field "file", named with its
        // own file name.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // Wraps the caller's callback so the request can be typed as SpotsCallBack<String> while
        // the caller receives only the url field of the result bean. The other four callbacks pass
        // straight through.
        ObservableUtil.addObservable(RetrofitClient.getApiService().upload(part), new SpotsCallBack<String>() {
            @Override
            public void onBeforeRequest() {
                callBack.onBeforeRequest();
            }

            @Override
            public void onResponse(ResultBean<String> bean) {
                callBack.onResponse(bean.url);
            }

            @Override
            public void onFailure(String code, String msg) {
                callBack.onFailure(code, msg);
            }

            @Override
            public void onError(String msg) {
                callBack.onError(msg);
            }

            @Override
            public void onFinish() {
                callBack.onFinish();
            }
        });
    }

    //手机号校验
    public static boolean isMobile(String phone) {
        // Needs exactly 11 digits: a 1, then 3 to 9, then nine digits. "13812345678" passes,
        // "12812345678" fails on its second digit, and null returns false.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * True when the previous call was less than a second ago.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // The time is stored even when the call counts as fast. Taps every 900 ms therefore keep
        // being rejected until a full second passes. The field is shared by all callers, so a tap
        // on one button can block a tap on another.
        boolean fast = time - lastClickTime < 1000;
        lastClickTime = time;
        return fast;
    }

    public static void setShadowDrawable(View view, int bgColorRes, int radius, int shadowRadius) {
        // Applies a light grey translucent shadow as the default color.
        setShadowDrawable(view, bgColorRes, radius, shadowRadius, "#4DD9D9D9");
    }

    /**
     * Background of rounded corners in the color resource bgColorRes with a soft shadow of
     * shadowColor around it, shadowRadius wide.
     */
    public static void setShadowDrawable(View view, int bgColorRes, int radius, int shadowRadius, String shadowColor) {
        int bgColor = ContextCompat.getColor(view.getContext(), bgColorRes);
        // On older Android versions, hardware rendering does not draw a shadow layer on shapes, so
        // the view is rendered in software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(bgColor, radius, shadowRadius, Color.parseColor(shadowColor)));
    }

    //保存图片到相册
    public static void saveImg(Context context, Bitmap bitmap, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        // Any name that does not end in ".png" is stored as JPEG.
        values.put(MediaStore.Images.Media.MIME_TYPE, name.endsWith(".png") ? "image/png" : "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The insert returns null when the media store refuses the entry. Nothing is written in
        // that case.
        if (uri == null) {
            ToastUtil.toastForShort("保存失败");
            return;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Quality 100 only affects the JPEG encoding, because PNG is lossless.
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            ToastUtil.toastForShort("保存成功");
        } catch (IOException e) {
            ToastUtil.toastForShort("保存失败");
        }
    }

    /**
     * Writes the bitmap as a JPEG into the app's cache and returns the file path, or null.
     */
    public static String saveImg2(Context context, Bitmap bitmap, String name) {
        // Uses the name as given inside the cache directory, so a second save with the same name
        // overwrites the first. The file is always JPEG, whatever its extension.
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Draws the view into a bitmap. A view that is not laid out yet is first measured at the
     * screen width with its own height.
     */
    public static Bitmap convertViewToBitmap(View view) {
        // A view that has not been laid out yet reports a width of 0, so the screen width is used
        // instead. The height is left unspecified so the view takes its full content height.
        if (view.getWidth() == 0) {
            int width = getScreenWidth(view.getContext());
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        } else {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // createBitmap rejects a zero size, so each side is at least 1 px.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getMeasuredWidth(), 1), Math.max(view.getMeasuredHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills the bitmap with white first, so transparent areas come out white rather than black
        // when the bitmap is saved as JPEG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    //生成二维码
    public static Bitmap createQRCode(String content, int size) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Keeps a quiet border of one module around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // Pixels are stored row by row, so (x, y) sits at y * size + x. With size 300, pixel
            // (5, 2) is at index 605.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // Content that cannot be encoded yields null, so callers must check the result.
            return null;
        }
    }

    //读取assets中的json
    public static String getJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            // Copies the asset in 8 KB chunks and decodes the whole content as UTF-8 at the end,
            // so a multi-byte character split across two chunks stays intact.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing or unreadable asset gives an empty string, not null.
            return "";
        }
    }

    //复制到剪贴板
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.toastForShort("复制成功");
    }

    //拨打电话
    public static void talkCall(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, and no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        try {
            startActivity(context, intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.toastForShort("无法拨打电话");
        }
    }

    //微信客服
    public static void wxKf(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        // Each call creates a new API object and stops with a toast when the WeChat app is absent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.toastForShort("请先安装微信");
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = "YOUR_WX_CORP_ID";
        req.url = "YOUR_WX_KF_URL";
        api.sendReq(req);
    }

    /**
     * 分享链接到微信: type 1 to a chat, 2 to Moments.
     */
    public static void shareWxLink(Context context, String title, String description, String url, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        if (!api.isWXAppInstalled()) {
            ToastUtil.toastForShort("请先安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is made unique per millisecond so the response can be matched to its
        // request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Any type other than 2, not just 1, shares to a chat.
        req.scene = type == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 百度地图导航: opens Baidu Map at the point (AMap's GCJ-02 coordinates) with the address as
     * its title.
     */
    public static void baiduMap(Context context, String lat, String lng, String address) {
        Uri uri = Uri.parse("baidumap://map/marker?location=" + lat + "," + lng
                + "&title=" + Uri.encode(address) + "&content=" + Uri.encode(address)
                + "&coord_type=gcj02&src=" + context.getPackageName());
        try {
            startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            ToastUtil.toastForShort("请先安装百度地图");
        }
    }

    /**
     * Draws the same rounded rectangle twice: first with a blurred shadow layer, then plainly on
     * top, so only the blur that extends past the edges stays visible.
     */
    private static class ShadowDrawable extends Drawable {
        private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int radius;
        private final int shadowRadius;
        private final RectF rect = new RectF();

        ShadowDrawable(int bgColor, int radius, int shadowRadius, int shadowColor) {
            this.radius = radius;
            this.shadowRadius = shadowRadius;
            bgPaint.setColor(bgColor);
            // The shadow paint needs an opaque fill for its shadow layer to be cast. The
            // background pass then covers that fill.
            shadowPaint.setColor(bgColor);
            shadowPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        }

        @Override
        public void draw(Canvas canvas) {
            rect.set(getBounds());
            // Leaves room for the blur inside the bounds. A 100×60 bounds with shadowRadius 10
            // gives an 80×40 rectangle starting at (10, 10).
            rect.inset(shadowRadius, shadowRadius);
            canvas.drawRoundRect(rect, radius, radius, shadowPaint);
            canvas.drawRoundRect(rect, radius, radius, bgPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and the color filter change only the background paint. The shadow paint keeps
            // its own settings.
            bgPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            bgPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
