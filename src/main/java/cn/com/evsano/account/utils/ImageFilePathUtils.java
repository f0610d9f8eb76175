/*
 * Gives a file path for a picked picture: a file URI's own path, or otherwise a copy of its
 * content in a new cache file.
 */
package cn.com.evsano.account.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file behind a picture's address: a file address as it is, any other copied into the cache.
 */
public class ImageFilePathUtils {

    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A resolver that gives no stream yields null, just like any read or write failure
            // caught below.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies 8 KB at a time until read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
