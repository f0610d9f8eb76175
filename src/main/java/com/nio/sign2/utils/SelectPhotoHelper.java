/*
 * Turns a style's stored picture path into the file to upload, or "" when there is none.
 */
package com.nio.sign2.utils;

import android.content.Context;

import java.io.File;

/**
 * The handwriting pictures taken or drawn on the phone.
 */
public class SelectPhotoHelper {

    /** The local file to upload for a style's picture, or "" when there is none on the phone. */
    public static String getUploadImagePath(Context context, String imageFilePath) {
        if (imageFilePath == null || imageFilePath.isEmpty()) {
            return "";
        }
        File file = new File(imageFilePath);
        // A directory or a 0-byte file also gives "", so only a non-empty regular file is
        // uploaded.
        return file.isFile() && file.length() > 0 ? file.getAbsolutePath() : "";
    }
}
