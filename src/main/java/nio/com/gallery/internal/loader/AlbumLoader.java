/*
 * Loads the media store's albums by querying external files, grouping image and video rows by
 * bucket and counting the items in each bucket, then putting a synthetic All row in front.
 * createLoader builds the WHERE clause and its arguments from the shared SelectionSpec. It picks
 * images only, videos only, or both, and can restrict rows to the configured MIME types. The
 * selection ends with ' ) GROUP BY (bucket_id', which closes the parentheses placed around the
 * selection in the query and opens a new pair, turning that tail into a grouping clause.
 * loadInBackground then adds up the per-bucket counts for the All row.
 */
package nio.com.gallery.internal.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import nio.com.gallery.internal.entity.Album;
import nio.com.gallery.internal.entity.SelectionSpec;

public class AlbumLoader extends CursorLoader {

    private static final Uri CONTENT_URI = MediaStore.Files.getContentUri("external");
    /**
     * Columns of the All row and of the merged cursor; count here matches the alias that
     * PROJECTION_WITH_COUNT produces.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            "bucket_id",
            "bucket_display_name",
            MediaStore.MediaColumns.DATA,
            "count"};
    /**
     * Queried columns: COUNT(*) gives each bucket's item count, and the other columns come from a
     * row of that group.
     */
    private static final String[] PROJECTION_WITH_COUNT = {
            MediaStore.Files.FileColumns._ID,
            "bucket_id",
            "bucket_display_name",
            MediaStore.MediaColumns.DATA,
            "COUNT(*) AS count"};
    
    private static final String SELECTION_ALL =
            "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)";
    private static final String SELECTION_ALL_FOR_SINGLE_MEDIA_TYPE =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
    /**
     * Arguments for SELECTION_ALL, in the order of its two placeholders: the image type, then the
     * video type.
     */
    private static final String[] SELECTION_ALL_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
    };
    
    private AlbumLoader(Context context, String selection, String[] selectionArgs) {
        super(context, CONTENT_URI, PROJECTION_WITH_COUNT, selection, selectionArgs,
                MediaStore.MediaColumns._ID + " DESC");
    }
    
    public static CursorLoader createLoader(Context context) {
        String[] selectionArgs;
        String selection;
        // Images only, for example 'media_type=? AND _size>0 AND mime_type in (?,?) ) GROUP BY
        // (bucket_id' with the argument 1 followed by the string of each of two MIME types.
        if (SelectionSpec.getInstance().onlyShowImages()) {
            selection = SELECTION_ALL_FOR_SINGLE_MEDIA_TYPE + " AND " + MediaStore.MediaColumns.SIZE + ">0";
            selectionArgs = singleTypeArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            StringBuilder stringBuilder = new StringBuilder(selection);
            selectionArgs = appendMimeTypeSelection(stringBuilder,selectionArgs);
            selection = stringBuilder.toString();
            // A null result means the spec has no MIME type set and nothing was appended, so the
            // GROUP BY tail is added here and the single type argument is used alone.
            if(selectionArgs == null){
                stringBuilder.append(" ) GROUP BY (bucket_id");
                selection = stringBuilder.toString();
                selectionArgs = singleTypeArgs(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            }
        } else if (SelectionSpec.getInstance().onlyShowVideos()) {
            selection = SELECTION_ALL_FOR_SINGLE_MEDIA_TYPE + " AND " + MediaStore.MediaColumns.SIZE + ">0";
            selectionArgs = singleTypeArgs(MediaStore.Files.FileColumns
                    .MEDIA_TYPE_VIDEO);
            StringBuilder stringBuilder = new StringBuilder(selection);
            selectionArgs = appendMimeTypeSelection(stringBuilder,selectionArgs);
            selection = stringBuilder.toString();
            if(selectionArgs == null){
                stringBuilder.append(" ) GROUP BY (bucket_id");
                selection = stringBuilder.toString();
                selectionArgs = singleTypeArgs(MediaStore.Files.FileColumns
                        .MEDIA_TYPE_VIDEO);
            }
        } else {
            selection = SELECTION_ALL  + " AND " + MediaStore.MediaColumns.SIZE + ">0";
            StringBuilder stringBuilder = new StringBuilder(selection);
            // isOfAll skips MIME filtering altogether; otherwise the same MIME restriction follows
            // the two-type selection, with both media types as its leading arguments.
            if (!SelectionSpec.getInstance().isOfAll()){
                selectionArgs = appendMimeTypeSelection(stringBuilder,SELECTION_ALL_ARGS);
                selection = stringBuilder.toString();
                if(selectionArgs == null){
                    stringBuilder.append(" ) GROUP BY (bucket_id");
                    selection = stringBuilder.toString();
                    selectionArgs = SELECTION_ALL_ARGS;
                }
            } else {
                stringBuilder.append(" ) GROUP BY (bucket_id");
                selection = stringBuilder.toString();
                selectionArgs = SELECTION_ALL_ARGS;
            }
        }
        return new AlbumLoader(context, selection, selectionArgs);
    }

    /**
     * @param numType 1-image
     *                3-video
     */
    private static String[] singleTypeArgs(int numType) {
        return new String[]{String.valueOf(numType)};
    }

    /**
     * Appends ' AND mime_type in (' with one placeholder per MIME type, plus the GROUP BY tail, to
     * sb. It returns a new argument array holding the given arguments first and then one string
     * per MIME type, so the placeholders line up. For example, arguments {1} with two MIME types
     * give three arguments. Returns null, leaving sb untouched, when the spec has no MIME type
     * set.
     */
    private static String[] appendMimeTypeSelection(StringBuilder sb,String[] selectionArgs) {
        if(SelectionSpec.getInstance().mimeTypeSet == null)
            return null;
        Object[] array = SelectionSpec.getInstance().mimeTypeSet.toArray();
        if(array == null)
            return null;
        String[] args = new String[SelectionSpec.getInstance().mimeTypeSet.size() + selectionArgs.length];
        System.arraycopy(selectionArgs, 0, args, 0, selectionArgs.length);
        sb.append(" AND mime_type in (");
        for (int i = 0; i < array.length; i++) {
            // Only the last placeholder closes the in-list; for example, three types give
            // '?,?,?)'.
            sb.append(i != array.length - 1 ? "?," : "?)");
            final int offset = selectionArgs.length + i;
            args[offset] = array[i].toString();
        }
        sb.append(" ) GROUP BY (bucket_id");
        return args;
    }
    
    public void A() {
        // Intentionally empty.
    }
    
    @Override
    public Cursor loadInBackground() {
        Cursor result = super.loadInBackground();
        MatrixCursor allAlbum = new MatrixCursor(PROJECTION);
        String uri = "";
        int count = 0;
        if (result != null) {
            // Adds up every bucket's count; the loop leaves the cursor past the last row, so it is
            // moved back to the first row to read a cover path.
            while (result.moveToNext()) {
                count += result.getInt(result.getColumnIndex("count"));
            }
            // The All album's cover is the data path of the first grouped row. With a null or
            // empty cursor the path stays empty and the count stays 0.
            if(result.moveToFirst()){
                uri = result.getString(result.getColumnIndex(MediaStore.MediaColumns.DATA));
            }
        }
        // The All row uses ALBUM_ID_ALL as both its id and its bucket id.
        allAlbum.addRow(new String[] {Album.ALBUM_ID_ALL, Album.ALBUM_ID_ALL, "All", uri,
                String.valueOf(count)});
        // The merged cursor yields the All row first, followed by the grouped rows in query order.
        return new MergeCursor(new Cursor[]{allAlbum, result});
    }
}
