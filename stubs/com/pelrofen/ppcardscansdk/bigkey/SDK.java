// Stand-in for the passport-scan SDK's image helpers (not rebuilt): NV21 frame to bitmap, the
// card's crop (the engine's corners, else the whole frame), file names by time, JPEG saving.
package com.pelrofen.ppcardscansdk.bigkey;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.pelrofen.nativelib.PPCardScan;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class SDK {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    protected Bitmap toBitmap(byte[] data, int width, int height) {
        return toBitmap(data, width, height, new Rect(0, 0, width, height));
    }

    private Bitmap toBitmap(byte[] data, int width, int height, Rect rect) {
        try {
            YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            image.compressToJpeg(rect, 90, stream);
            return BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
        } catch (RuntimeException e) {
            return null;
        }
    }

    protected Bitmap cropCardBitmap(byte[] data, int width, int height, PPCardScan.Result result) {
        int[] c = result.corners;
        if (c == null || c.length < 8) {
            return toBitmap(data, width, height);
        }
        int left = Math.max(0, Math.min(Math.min(c[0], c[2]), Math.min(c[4], c[6])));
        int top = Math.max(0, Math.min(Math.min(c[1], c[3]), Math.min(c[5], c[7])));
        int right = Math.min(width, Math.max(Math.max(c[0], c[2]), Math.max(c[4], c[6])));
        int bottom = Math.min(height, Math.max(Math.max(c[1], c[3]), Math.max(c[5], c[7])));
        return toBitmap(data, width, height, new Rect(left, top, right, bottom));
    }

    protected String createFileName() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()) + "_" + SEQUENCE.incrementAndGet();
    }

    protected void saveBitmap(String dir, String name, Bitmap bitmap) {
        File folder = new File(dir);
        folder.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(folder, name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
