// Stand-in for the NetEase IM SDK's bitmap files (not served): whether a file is there, and a
// bitmap saved as JPEG (nothing for a null bitmap).
package com.netease.nimlib.storage.file.bitmap;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapFileUtils {
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
