/*
 * Holds one immutable row of the album list, built either directly or from a media-store cursor by
 * valueOf. isAll compares the id with ALBUM_ID_ALL, the text "-1", so the aggregated row is told
 * apart by its id alone.
 */
package nio.com.gallery.internal.entity;

/**
 * A bucket of the media store as the album list shows it; the "All" row has its own id.
 */
public class Album {
    public static final String ALBUM_ID_ALL = String.valueOf(-1);

    private final String id;
    private final String coverPath;
    private final String displayName;
    private final long count;

    public Album(String id, String coverPath, String displayName, long count) {
        this.id = id;
        this.coverPath = coverPath;
        this.displayName = displayName;
        this.count = count;
    }

    /** The album of an {@code AlbumLoader} row. */
    public static Album valueOf(android.database.Cursor cursor) {
        // Columns are looked up by name, and getColumnIndexOrThrow throws IllegalArgumentException
        // if bucket_id, the data path, bucket_display_name or count is missing. The cursor must
        // already be positioned on a row.
        return new Album(cursor.getString(cursor.getColumnIndexOrThrow("bucket_id")),
                cursor.getString(cursor.getColumnIndexOrThrow(android.provider.MediaStore.MediaColumns.DATA)),
                cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name")),
                cursor.getLong(cursor.getColumnIndexOrThrow("count")));
    }

    public String getId() {
        return id;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getDisplayName() {
        return displayName;
    }

    public long getCount() {
        return count;
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(id);
    }
}
