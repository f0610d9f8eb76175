/*
 * Turns one row of a media store cursor into a path, MIME type and duration. The row must hold all
 * three columns, because getColumnIndexOrThrow throws IllegalArgumentException for a missing one.
 */
package com.nio.gallery;

import android.database.Cursor;
import android.provider.MediaStore;

/**
 * One picture or video of the media picker's grid.
 */
public class MediaItem {
    public String path;
    public String mimeType;
    /** Milliseconds; 0 for pictures. */
    public long duration;

    /** The item of the cursor's current row (a row of the picker's media query). */
    public static MediaItem fromCursor(Cursor cursor) {
        MediaItem item = new MediaItem();
        // The DATA column holds the file path that Glide and the selection use.
        item.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        item.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
        item.duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
        return item;
    }
}
