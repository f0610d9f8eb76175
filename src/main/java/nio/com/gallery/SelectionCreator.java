/*
 * Each creator takes a fresh spec from SelectionSpec.getCleanInstance, so settings from an earlier
 * pick do not carry over, and then sets the types, the exclusivity and the type mix. The setters
 * change that same spec and return this for chaining.
 */
package nio.com.gallery;

import java.util.Set;

import nio.com.gallery.internal.entity.SelectionSpec;

/**
 * What {@link GalleryFinal#choose} starts: a fresh {@link SelectionSpec} with the media types to
 * offer, whether one kind (images or videos) is shown alone, and the mix of types allowed.
 */
public final class SelectionCreator {
    private final GalleryFinal galleryFinal;
    private final SelectionSpec spec;

    SelectionCreator(GalleryFinal galleryFinal, Set<MimeType> mimeTypes, boolean mediaTypeExclusive, int onlyTypeMix) {
        this.galleryFinal = galleryFinal;
        spec = SelectionSpec.getCleanInstance();
        spec.mimeTypeSet = mimeTypes;
        spec.mediaTypeExclusive = mediaTypeExclusive;
        spec.onlyTypeMix = onlyTypeMix;
    }

    /** At most this many picks (1 or more). */
    public SelectionCreator maxSelectable(int maxSelectable) {
        // A count of 0 or below throws at once, before it reaches the spec.
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        spec.maxSelectable = maxSelectable;
        return this;
    }

    /** Shows only the one kind of media the types name (all images or all videos). */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        spec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    /**
     * Returns the spec as set so far; later setter calls change the same object.
     */
    public SelectionSpec getSpec() {
        return spec;
    }
}
