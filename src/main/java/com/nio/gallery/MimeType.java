/*
 * The helpers return new EnumSets each time, and SelectionSpec compares its set with them by
 * equals to tell image-only from video-only.
 */
package com.nio.gallery;

import java.util.EnumSet;
import java.util.Set;

/**
 * The kinds of media the picker can offer.
 */
public enum MimeType {
    IMAGE, VIDEO;

    public static Set<MimeType> allTypes() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> imageTypes() {
        return EnumSet.of(IMAGE);
    }

    public static Set<MimeType> videoTypes() {
        return EnumSet.of(VIDEO);
    }

    /** Whether a media store MIME type (video/mp4, image/jpeg, ..) is a video's. */
    public static boolean isVideo(String mimeType) {
        // The type must not be null, which is why MediaAdapter checks for null first; the match is
        // case-sensitive, so "VIDEO/MP4" gives false.
        return mimeType.startsWith("video/");
    }
}
