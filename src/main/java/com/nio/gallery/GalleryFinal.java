package com.nio.gallery;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.nio.gallery.ui.activity.GalleryActivity;
import com.nio.gallery.ui.activity.PictureViewerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The gallery's entry: GalleryFinal.with(activity) then open() for the media picker, or a preview.
 */
public final class GalleryFinal {
    /** The picker's request code; it answers with result 4097 too. */
    public static final int REQUEST_CODE = 4097;

    private final Activity activity;
    private boolean fromAlbum;

    private GalleryFinal(Activity activity) {
        this.activity = activity;
    }

    public static GalleryFinal with(Activity activity) {
        return new GalleryFinal(activity);
    }

    /** The preview shows an album's item, not one of the caller's own: it offers no delete. */
    public GalleryFinal fromAlbum(boolean fromAlbum) {
        this.fromAlbum = fromAlbum;
        return this;
    }

    public void open() {
        activity.startActivityForResult(new Intent(activity, GalleryActivity.class), REQUEST_CODE);
    }

    public void previewImage(String path) {
        activity.startActivity(PictureViewerActivity.intent(activity, new ArrayList<>(Collections.singletonList(path)), 0)
                .putExtra(PictureViewerActivity.EXTRA_FROM_ALBUM, fromAlbum));
    }

    /** Plays the video in the phone's player. */
    public void previewVideo(String path) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(activity, "com.nio.gallery.fileprovider", new File(path)), "video/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
