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
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            saved = false;
        }
        if (saved && notifyGallery) {
            App.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return saved;
    }
}
