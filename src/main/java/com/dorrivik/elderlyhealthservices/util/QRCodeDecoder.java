/*
 * Decodes the text of a barcode found in an image file. The image is first decoded at reduced
 * size, its pixels are handed to ZXing as luminance data, and the reader tries two binarizers in
 * turn. Null means the file could not be read or contained no code.
 */
package com.dorrivik.elderlyhealthservices.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads a QR code (or another barcode) from an image file with ZXing.
 */
public class QRCodeDecoder {

    /**
     * Runs on the calling thread. Returns the decoded text, or null when the file has no readable
     * code.
     */
    public static String syncDecodeQRCode(String path) {
        // Caps the long side at about 1080 px so the pixel array stays small. A 4000×3000 photo is
        // decoded at 1000×750.
        Bitmap bitmap = decodeSampled(path, 1080);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes the reader slower but more thorough, which suits a single still image.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        MultiFormatReader reader = new MultiFormatReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            try {
                // If the local-threshold binarizer fails, a second pass uses a global histogram,
                // which can succeed on evenly lit images where the first pass did not.
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText();
            } catch (ReaderException e2) {
                return null;
            }
        }
    }

    private static Bitmap decodeSampled(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass reads only the size. An unreadable file leaves
        // the size at -1, so the sample stays 1 and the second decode returns null.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the long side fits, because inSampleSize works in powers of
        // two. For 4000 px: 4000 at 1, 2000 at 2, then 1000 at 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
