package com.nio.fd.comweb.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Camera and picture file helpers of the web container.
 */
public class CameraUtils {
    public static Uri getUriForFile(Context context, File file) {
        return file == null ? null : Uri.fromFile(file);
    }
}
