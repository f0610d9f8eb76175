/*
 * Holds static values only; the private constructor stops instances from being made.
 */
package com.nio.gallery;

/**
 * Values the media picker shares.
 */
public final class Constant {
    /** Columns of the bucket list's query, one row a bucket (its query groups by bucket_id). */
    public static final String[] BUCKET_PROJECTION = {"bucket_id", "bucket_display_name"};

    private Constant() {
    }
}
