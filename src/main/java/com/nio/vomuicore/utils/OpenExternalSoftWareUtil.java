/*
 * Finds a MIME type from the file's extension and starts an ACTION_VIEW intent for the file,
 * letting the system pick the app.
 */
package com.nio.vomuicore.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Hands a downloaded file to whatever app opens its type (from any context).
 */
public final class OpenExternalSoftWareUtil {
    private OpenExternalSoftWareUtil() {
    }

    public static void openFile(Context context, File file) {
        String name = file.getName();
        // Takes the text after the last dot, so "report.tar.gz" gives "gz". A name without a dot
        // gives an empty extension, which finds no type.
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app for the type, a toast is shown instead of the exception reaching the
            // caller.
            AppToast.show("没有可以打开该文件的应用");
        }
    }
}
