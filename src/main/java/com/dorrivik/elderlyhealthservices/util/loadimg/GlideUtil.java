/*
 * Loads images into ImageViews with Glide and opens PictureSelector for single picks, multiple
 * picks, mixed image and video picks, and previews. Every gallery entry shares one setup in open:
 * the shared Glide engine for thumbnails, a JPEG compressor for the results, the camera tile, and
 * a selection limit. The compressor decodes each source on a background thread and reports each
 * resulting path back to the picker on the main thread.
 */
package com.dorrivik.elderlyhealthservices.util.loadimg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image loading over Glide, and the picker / preview of PictureSelector. Picked images come back
 * through onActivityResult(requestCode) with a compressed copy in getCompressPath().
 */
public class GlideUtil {

    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImg(Context context, String url, ImageView imageView, int placeholder) {
        // The same resource is shown while loading and when the load fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    //单选图片
    public static void PictureSelector(Context context, int requestCode) {
        // Single mode with a limit of 1. The result arrives under requestCode.
        open(context, SelectMimeType.ofImage(), SelectModeConfig.SINGLE, 1, requestCode);
    }

    //多选图片
    public static void PictureSelector(Context context, int maxNum, int requestCode) {
        open(context, SelectMimeType.ofImage(), SelectModeConfig.MULTIPLE, maxNum, requestCode);
    }

    //图片或视频
    public static void PictureSelectorAll(Context context, int maxNum, int requestCode) {
        // Unlike the other two pickers, ofAll lists both images and videos.
        open(context, SelectMimeType.ofAll(), SelectModeConfig.MULTIPLE, maxNum, requestCode);
    }

    //预览图片
    public static void PicturePreview(Context context, int position, List<LocalMedia> list) {
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.INSTANCE)
                .startActivityPreview(position, false, new ArrayList<>(list));
    }

    private static void open(Context context, int mimeType, int mode, int maxNum, int requestCode) {
        PictureSelector.create(context)
                .openGallery(mimeType)
                .setImageEngine(GlideEngine.INSTANCE)
                .setCompressEngine(new JpegCompressEngine())
                .setSelectionMode(mode)
                .setMaxSelectNum(maxNum)
                .isDisplayCamera(true)
                .forResult(requestCode);
    }

    /**
     * Stateless, so a single shared instance serves every picker.
     */
    private static class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // Decodes at the requested size instead of the full image to limit memory use.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Album covers are 180 px squares and grid cells 200 px squares, both center-cropped.
            Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // The picker calls this during list scrolls. Glide then holds loads until
            // resumeRequests is called.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }

    /**
     * Writes each picked image, scaled down to at most 1920 px on its long side, as a JPEG into the
     * app's external cache (PictureSelector only accepts paths under Android/data or data/user).
     */
    private static class JpegCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            Handler main = new Handler(Looper.getMainLooper());
            // Decoding and encoding happen on one new thread per call, in source order. Each
            // result goes back to the main thread as soon as it is ready.
            new Thread(() -> {
                for (Uri uri : source) {
                    // The key takes the same form as the source: a plain path for file uris and
                    // the full uri string otherwise.
                    String key = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
                    String path = compress(context, uri);
                    // A failed image is still reported, with a null path.
                    main.post(() -> call.onCallback(key, path));
                }
            }).start();
        }

        /**
         * Opens the uri twice, because the first pass reads only the dimensions and uses up its
         * stream.
         */
        private static String compress(Context context, Uri uri) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                int sample = 1;
                // Same halving as the QR decoder, with a 1920 px limit. A 4000 px image is decoded
                // at 1000 px, since 2000 is still above 1920.
                while (Math.max(options.outWidth, options.outHeight) / sample > 1920) {
                    sample *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sample;
                Bitmap bitmap;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                if (bitmap == null) {
                    return null;
                }
                // PictureSelector keeps a compressed path only inside the app's own storage ("Android/data/", "data/user/").
                File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getCacheDir();
                // nanoTime keeps names apart when several images are compressed in one batch.
                File file = new File(dir, "compress_" + System.nanoTime() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Always writes JPEG at quality 80, even when the source was PNG or another
                    // format.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                return file.getAbsolutePath();
            } catch (IOException e) {
                return null;
            }
        }
    }
}
