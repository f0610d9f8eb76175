/*
 * Fills the fragment's bucket list in place and passes it to the setData of the object from
 * access$5300. It then loads the bucket whose id is Long.MIN_VALUE.
 */
package com.nio.gallery.ui.fragment;

import com.nio.gallery.storage.bean.BucketBean;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The buckets are loaded: the list shows them, and the grid loads every bucket's media.
 */
class MediaFragment$1 implements Consumer<List<BucketBean>> {
    final MediaFragment this$0;

    MediaFragment$1(MediaFragment mediaFragment) {
        this.this$0 = mediaFragment;
    }

    public void accept(List<BucketBean> list) {
        List<BucketBean> buckets = MediaFragment.access$4400(this.this$0);
        buckets.clear();
        buckets.addAll(list);
        MediaFragment.access$5300(this.this$0).setData(buckets);
        // Long.MIN_VALUE is the id that MediaFragment$2 gives its leading all-media entry.
        MediaFragment.access$5500(this.this$0, Long.MIN_VALUE);
    }
}
