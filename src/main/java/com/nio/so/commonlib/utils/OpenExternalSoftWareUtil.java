/*
 * Opens a local file with an outside app chosen by the file's MIME type, derived from its
 * extension.
 */
package com.nio.so.commonlib.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Hands a downloaded file to whatever app opens its type.
 */
public final class OpenExternalSoftWareUtil {
    private OpenExternalSoftWareUtil() {
    }

    public static void openFile(Activity activity, File file) {
        String name = file.getName();
        // Takes the text after the last dot, so "a.tar.gz" gives "gz". A name with no dot gives
        // "".
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("没有可以打开该文件的应用");
        }
    }
}
