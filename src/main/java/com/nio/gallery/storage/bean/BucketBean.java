/*
 * Fixed at construction: BucketListAdapter shows the name and cover and reports bucketId when the
 * row is tapped.
 */
package com.nio.gallery.storage.bean;

/**
 * One folder (bucket) of the media store as the picker's bucket list shows it.
 */
public class BucketBean {
    public final long bucketId;
    public final String bucketName;
    /** The newest item of the bucket, or null. */
    public final String cover;

    public BucketBean(long bucketId, String bucketName, String cover) {
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.cover = cover;
    }
}
