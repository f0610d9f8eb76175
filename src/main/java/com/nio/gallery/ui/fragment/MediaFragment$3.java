/*
 * Runs when a bucket's media cursor arrives. It records val$bucketId through access$4600 and swaps
 * the cursor into the object from access$5400. It then scans the shared bucket list for the same
 * id to set the title text.
 */
package com.nio.gallery.ui.fragment;

import android.database.Cursor;

import com.nio.gallery.storage.bean.BucketBean;

import io.reactivex.functions.Consumer;

/**
 * A bucket's media are loaded: it becomes the current bucket, the grid shows its rows and the
 * title its name.
 */
class MediaFragment$3 implements Consumer<Cursor> {
    final MediaFragment this$0;
    final long val$bucketId;

    MediaFragment$3(MediaFragment mediaFragment, long bucketId) {
        this.this$0 = mediaFragment;
        this.val$bucketId = bucketId;
    }

    public void accept(Cursor cursor) {
        MediaFragment.access$4600(this.this$0, this.val$bucketId);
        MediaFragment.access$5400(this.this$0).swapCursor(cursor);
        // The whole list is scanned and the last match wins. If no bucket has the id, the title
        // keeps its previous text.
        for (Object item : MediaFragment.access$4400(this.this$0)) {
            BucketBean bucket = (BucketBean) item;
            if (bucket.bucketId == this.val$bucketId) {
                MediaFragment.access$5600(this.this$0).setText(bucket.bucketName);
            }
        }
    }
}
