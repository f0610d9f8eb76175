/*
 * Each value carries its MIME text, and isImage and isVideo decide by its prefix. The of-methods
 * build sets of types for the picker.
 */
package nio.com.gallery;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * The media types the album picker can offer; each one's text is its MIME type, as the media
 * store's mime_type column holds it.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    WEBP("image/webp"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofAll() {
        // ofAll, ofImage and ofVideo return EnumSets that can be modified, while of wraps its set
        // so it cannot be.
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MP4, QUICKTIME, THREEGPP);
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return Collections.unmodifiableSet(EnumSet.of(type, rest));
    }

    public boolean isImage() {
        // For example, GIF's text image/gif starts with image/, so isImage is true and isVideo is
        // false.
        return mimeTypeName.startsWith("image/");
    }

    public boolean isVideo() {
        return mimeTypeName.startsWith("video/");
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
