/*
 * Built with with(activity), then configured through chained setters. open and preview put the
 * listener in the static pendingListener and start a screen for a result. The caller must pass its
 * own onActivityResult to the static onActivityResult, which takes and clears that listener and
 * hands it the paths. Only one answer can be waiting: a second open before the first answer
 * replaces the first listener. previewImage and previewVideo start screens without a result and
 * never touch the listener.
 */
package com.nio.gallery;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.nio.gallery.ui.activity.GalleryActivity;
import com.nio.gallery.ui.activity.PictureViewerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The gallery's entry: GalleryFinal.with(activity) then open() for the media picker, or a preview.
 */
public final class GalleryFinal {
    /** The picker's request code; it answers with result 4097 too. */
    public static final int REQUEST_CODE = 4097;
    /** The preview's request code, when the pictures left after deletes are handed back. */
    public static final int PREVIEW_REQUEST_CODE = 4098;

    /** Told the picked pictures (or those left after a preview's deletes). */
    public interface ImageSelectedListener {
        void onImageSelected(List<String> paths);
    }

    /** The listener of the picker or preview now open; handed the answer once, then dropped. */
    private static ImageSelectedListener pendingListener;

    private final Activity activity;
    private boolean fromAlbum;
    private ImageSelectedListener listener;
    private ArrayList<String> selectedImages;
    /**
     * Sent as GALLERY_SELECTED_LIMITED; GalleryActivity also falls back to 9 when the extra is
     * missing.
     */
    private int limit = 9;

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

    public GalleryFinal setImageSelectedListener(ImageSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /** The pictures shown as already chosen when the picker opens. */
    public GalleryFinal setSelectedImages(List<String> images) {
        // Copied, so later changes to the caller's list do not reach the picker; null stays null.
        this.selectedImages = images == null ? null : new ArrayList<>(images);
        return this;
    }

    /** The preview offers delete for the caller's own pictures. */
    public GalleryFinal setDeletable(boolean deletable) {
        // The inverse of fromAlbum: setDeletable(true) sets fromAlbum false, which leaves the
        // viewer's delete button visible.
        this.fromAlbum = !deletable;
        return this;
    }

    /** Whether the preview offers delete, as setDeletable. */
    public GalleryFinal setEditable(boolean editable) {
        return setDeletable(editable);
    }

    /** The viewer has no save button, so nothing is saved either way. */
    public GalleryFinal setSavable(boolean savable) {
        return this;
    }

    /** At most this many pictures can be picked. */
    public GalleryFinal setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public void open() {
        // Kept in a static field because the answer reaches the caller's onActivityResult, not
        // this builder.
        pendingListener = listener;
        activity.startActivityForResult(new Intent(activity, GalleryActivity.class)
                .putStringArrayListExtra("GALLERY_ALREADY_PATH", selectedImages).putExtra("GALLERY_SELECTED_LIMITED", limit), REQUEST_CODE);
    }

    /** Previews the pictures from one of them; the listener is handed those left after deletes. */
    public void preview(ArrayList<String> paths, int position) {
        pendingListener = listener;
        activity.startActivityForResult(PictureViewerActivity.intent(activity, paths, position)
                .putExtra(PictureViewerActivity.EXTRA_FROM_ALBUM, fromAlbum), PREVIEW_REQUEST_CODE);
    }

    /**
     * Called from the caller's onActivityResult: hands the picker's or preview's paths to the
     * listener given at open; false when the result is not the gallery's.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes return false and are left to the caller.
        if (requestCode != REQUEST_CODE && requestCode != PREVIEW_REQUEST_CODE) {
            return false;
        }
        ImageSelectedListener listener = pendingListener;
        // Cleared before the checks below, so a cancelled or empty answer still drops the
        // listener.
        pendingListener = null;
        // Each screen answers under its own key: the picker under GALLERY_SELECTED_PATH, the
        // viewer under EXTRA_PATHS.
        List<String> paths = data == null ? null : data.getStringArrayListExtra(
                requestCode == REQUEST_CODE ? "GALLERY_SELECTED_PATH" : PictureViewerActivity.EXTRA_PATHS);
        // A preview answer is passed on whatever its result code. A picker answer is passed only
        // with result 4097: backing out with RESULT_CANCELED (0) calls no listener but still
        // returns true.
        if (listener != null && paths != null && (requestCode == PREVIEW_REQUEST_CODE || resultCode == REQUEST_CODE)) {
            listener.onImageSelected(paths);
        }
        return true;
    }

    public void openPreview(ArrayList<String> paths, int position) {
        preview(paths, position);
    }

    public void previewImage(String path) {
        // Started without a result, so deletes here never reach a listener; the single path is
        // wrapped in an ArrayList because the viewer's extra is one.
        activity.startActivity(PictureViewerActivity.intent(activity, new ArrayList<>(Collections.singletonList(path)), 0)
                .putExtra(PictureViewerActivity.EXTRA_FROM_ALBUM, fromAlbum));
    }

    /** Plays the video in the phone's player. */
    public void previewVideo(String path) {
        // getUriForFile needs the authority to match a FileProvider declared by the app and throws
        // IllegalArgumentException for files outside its paths. The read grant lets the outside
        // player open the content URI.
        activity.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(activity, "com.nio.gallery.fileprovider", new File(path)), "video/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
