/*
 * One shared, mutable object for the whole process. getCleanInstance replaces it with a fresh
 * image-only one, so references taken earlier keep the old object.
 */
package com.nio.gallery;

import java.util.Set;

/**
 * What the media picker now offers, one for the app, set anew by each picker screen.
 */
public final class SelectionSpec {
    private static SelectionSpec instance = new SelectionSpec();

    public Set<MimeType> mimeTypes = MimeType.imageTypes();

    public static SelectionSpec getInstance() {
        return instance;
    }

    public static SelectionSpec getCleanInstance() {
        instance = new SelectionSpec();
        return instance;
    }

    public boolean isImageOnly() {
        // Compares whole sets, so a spec holding both kinds is neither image-only nor video-only.
        return mimeTypes.equals(MimeType.imageTypes());
    }

    public boolean isVideoOnly() {
        return mimeTypes.equals(MimeType.videoTypes());
    }
}
