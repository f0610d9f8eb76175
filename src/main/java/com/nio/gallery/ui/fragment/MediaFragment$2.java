/*
 * Maps a bucket query cursor into BucketBean entries. A synthetic entry with id Long.MIN_VALUE and
 * a localized title always comes first, then one entry per row, each with a cover from access$2600
 * for its id.
 */
package com.nio.gallery.ui.fragment;

import android.database.Cursor;

import com.nio.gallery.R;
import com.nio.gallery.storage.bean.BucketBean;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Bucket rows to buckets, after an "all" bucket; each one's cover is its newest item. The cursor is
 * closed.
 */
class MediaFragment$2 implements Function<Cursor, List<BucketBean>> {
    final MediaFragment this$0;

    MediaFragment$2(MediaFragment mediaFragment) {
        this.this$0 = mediaFragment;
    }

    public List<BucketBean> apply(Cursor cursor) {
        List<BucketBean> list = new ArrayList<>();
        // This entry exists even when the cursor has no rows, so the returned list is never empty.
        // MediaFragment$1 loads Long.MIN_VALUE first.
        list.add(new BucketBean(Long.MIN_VALUE, this.this$0.getString(R.string.public_gallery_all_image),
                MediaFragment.access$2600(this.this$0, Long.MIN_VALUE)));
        try {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the query lacks
                // bucket_id or bucket_display_name. The finally block still closes the cursor in
                // that case, and the exception then propagates out of apply.
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("bucket_id"));
                list.add(new BucketBean(id, cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name")),
                        MediaFragment.access$2600(this.this$0, id)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
