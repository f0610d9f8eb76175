/*
 * Keeps the picker's settings in one static instance shared by every caller. getCleanInstance
 * replaces that instance with a fresh default, and anyone still holding the old object keeps the
 * stale settings. The three query methods derive the media filter from showSingleMediaType and
 * mimeTypeSet.
 */
package nio.com.gallery.internal.entity;

import java.util.Set;

import nio.com.gallery.MimeType;

/**
 * The album picker's current choice settings, one for the app, set anew by each
 * {@code GalleryFinal.choose}.
 */
public final class SelectionSpec {
    private static SelectionSpec instance = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int onlyTypeMix;
    /**
     * Defaults to one, a single pick.
     */
    public int maxSelectable = 1;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return instance;
    }

    public static SelectionSpec getCleanInstance() {
        instance = new SelectionSpec();
        return instance;
    }

    /** Only images are shown: one kind alone, and every type offered is an image type. */
    public boolean onlyShowImages() {
        return showSingleMediaType && mimeTypeSet != null && MimeType.ofImage().containsAll(mimeTypeSet);
    }

    public boolean onlyShowVideos() {
        return showSingleMediaType && mimeTypeSet != null && MimeType.ofVideo().containsAll(mimeTypeSet);
    }

    /** Every type the picker knows is offered (no mime filter needed). */
    public boolean isOfAll() {
        // A null set counts as all types; a non-null set must contain every type from
        // MimeType.ofAll, and extra types are allowed.
        return mimeTypeSet == null || mimeTypeSet.containsAll(MimeType.ofAll());
    }
}
