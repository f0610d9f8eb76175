/*
 * Fetches a bitmap from a web or local address, and writes bitmaps into the public Pictures folder
 * as timestamped PNGs. saveViewAsImage lays a view out at screen width and draws it into a bitmap.
 * It then hands the bitmap to the save path, which recycles it and asks the media scanner to index
 * the file.
 */
package com.nio.vomuicore.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.nio.vomuicore.utils.context.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Pictures for saving: load one from its address (a web URL or a local file) and save it into the
 * phone's picture folder. Both block; call them off the main thread.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** The picture at the address, or null when it cannot be read; a local file is read directly. */
    public static Bitmap loadBitmap(String url, boolean fromNetwork) {
        if (StrUtil.isEmpty(url)) {
            return null;
        }
        if (!fromNetwork || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return BitmapFactory.decodeFile(url.startsWith("file://") ? Uri.parse(url).getPath() : url);
        }
        // try-with-resources closes the stream even when decoding throws. Any failure, from a
        // malformed URL to a dropped connection, gives null.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Saves the picture as a PNG in the public picture folder; true when it was written. The
     * gallery is told of the new file when asked; the bitmap is recycled afterwards when asked.
     */
    public static boolean saveBitmapToGallery(Bitmap bitmap, boolean notifyGallery, boolean recycle) {
        if (bitmap == null) {
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        boolean saved;
        try {
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                // The quality of 100 has no effect for PNG, which is lossless. compress returns
                // false when it could not write.
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            saved = false;
        }
        // The scan broadcast is sent only after a successful write.
        if (saved && notifyGallery) {
            App.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        // The bitmap is recycled whether or not the save worked, so with recycle set the caller
        // cannot draw it afterwards.
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return saved;
    }

    /** Draws a view not on screen at the fragment's width and saves it to the gallery, saying whether it was. */
    public static boolean saveViewAsImage(androidx.fragment.app.Fragment fragment, android.view.View view) {
        int width = fragment.getResources().getDisplayMetrics().widthPixels;
        // EXACTLY fixes the width, and UNSPECIFIED lets the height grow to fit all the content, so
        // a long view is captured whole.
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // ARGB_8888 takes 4 bytes a pixel, so a 1080 by 3000 view needs about 13 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        // Notifies the gallery and recycles, since the bitmap is made here and not used after.
        boolean saved = saveBitmapToGallery(bitmap, true, true);
        AppToast.show(saved ? com.nio.vomuicore.R.string.vom_tt_save_image_done : com.nio.vomuicore.R.string.vom_tt_save_image_failed);
        return saved;
    }
}
