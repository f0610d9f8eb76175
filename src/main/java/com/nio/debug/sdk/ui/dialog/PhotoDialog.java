/*
 * Offers three static helpers meant to be used in order. show opens the system picker through
 * ACTION_GET_CONTENT, allowing several images. obtainResult turns the returned Intent into a list
 * of Uris. copyToCache copies each Uri's bytes into a file in the app cache. The request code
 * links the picker's answer back to the activity's onActivityResult.
 */
package com.nio.debug.sdk.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.nio.debug.sdk.R;
import com.nio.fd.uikit.dilaog.UIKitDialogHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The feedback form's photo sheet: pick pictures from the phone's album (answered to the activity
 * under REQUEST_ALBUM), or cancel (PhotoDialog$$Lambda$3).
 */
public class PhotoDialog {
    public static final int REQUEST_ALBUM = 1001;

    public static AlertDialog show(Activity activity) {
        return new UIKitDialogHelper(activity)
                .addButton(activity.getString(R.string.debug_photo_album), v -> activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), REQUEST_ALBUM))
                .addButton(activity.getString(R.string.debug_dlg_cancel), PhotoDialog$$Lambda$3.INSTANCE)
                .show();
    }

    /** The sheet closes itself; cancelling has nothing more to do. */
    static void handleDialogClick(View view) {
    }

    /** The pictures the album answered, one or several. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // A multiple selection arrives as ClipData, while a single pick may set only getData.
        // ClipData is checked first, so when both are present the single Uri is not added a second
        // time. A null Intent, as from a cancelled pick, gives an empty list.
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** A copy of a picked picture in the cache, named by the prefix; null when it cannot be read. */
    public static File copyToCache(Context context, Uri uri, String prefix) {
        // nanoTime keeps the names apart when several pictures share a prefix, giving prefix +
        // nanos + ".jpg" whatever the real format is.
        File copy = new File(context.getCacheDir(), prefix + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream; the loop stops on any count that is not
            // positive.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
