/*
 * Drives the picker end to end under Robolectric. A media store provider answers the picker's
 * queries, the picker is opened through GalleryFinal from a bare caller activity, and one picture
 * is checked and confirmed. setUp must run before the activities are built, because it makes
 * IO-scheduled loads run inline, registers the provider and grants the read permission. tearDown
 * undoes the scheduler hook. The test then checks the bucket and grid sizes and the result handed
 * back to the caller.
 */
package com.nio.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.gallery.ui.activity.GalleryActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The media picker, opened by GalleryFinal: the pictures of the phone's store, one chosen and handed back. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {

    /**
     * The media store's files: the selection's placeholders are read as the store's SQL reads them
     * (media types, then a bucket when one is named), empty files never match, a GROUP BY keeps a
     * bucket's first row; newest first.
     */
    public static class Media extends ContentProvider {
        /**
         * The column order matches each ROWS entry position by position. query maps a projected
         * name to its position here, so a projection may only name these columns.
         */
        static final List<String> COLUMNS = Arrays.asList("_id", "_data", "_display_name", "mime_type", "_size",
                "duration", "media_type", "bucket_id", "bucket_display_name");
        /**
         * Rows are in ascending id order and query walks them backwards, so a higher id comes out
         * first. Row 4 has size 0 and is never returned.
         */
        static final Object[][] ROWS = {
                {1L, "/sdcard/DCIM/a.jpg", "a.jpg", "image/jpeg", 10L, 0L, 1, 7L, "Camera"},
                {2L, "/sdcard/Movies/c.mp4", "c.mp4", "video/mp4", 10L, 5000L, 3, 8L, "Movies"},
                {3L, "/sdcard/DCIM/b.jpg", "b.jpg", "image/jpeg", 10L, 0L, 1, 7L, "Camera"},
                {4L, "/sdcard/DCIM/empty.jpg", "empty.jpg", "image/jpeg", 0L, 0L, 1, 7L, "Camera"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // This tells whether the last argument is a bucket id; every argument before it is a
            // media type value.
            boolean bucketNamed = selection.contains("bucket_id=?");
            List<String> types = Arrays.asList(args).subList(0, args.length - (bucketNamed ? 1 : 0));
            Set<Object> buckets = new HashSet<>();
            MatrixCursor cursor = new MatrixCursor(projection);
            // Example: args {"1","3","7"} with a bucket clause gives types {"1","3"} and bucket
            // "7". Row 4 is dropped for size 0, row 3 is kept, row 2 is dropped for bucket 8 and
            // row 1 is kept, so the cursor holds ids 3 then 1.
            for (int i = ROWS.length - 1; i >= 0; i--) {
                Object[] row = ROWS[i];
                // The type is compared as a string because the arguments are strings. With GROUP
                // BY, HashSet.add returns false for a bucket already seen, so only the first row
                // of each bucket survives, which is its newest.
                if (!types.contains(String.valueOf(row[6])) || (long) row[4] == 0
                        || bucketNamed && !args[args.length - 1].equals(String.valueOf(row[7]))
                        || selection.contains("GROUP BY") && !buckets.add(row[7])) {
                    continue;
                }
                // The row is built in the caller's projection order, not in COLUMNS order.
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    values[c] = row[COLUMNS.indexOf(projection[c])];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Trampoline runs each IO-scheduled task inline on the subscribing thread, so the store
        // loads finish before the test reads the lists.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Registers the provider under the "media" authority so the picker's queries reach it.
        Robolectric.buildContentProvider(Media.class).create("media");
        // Grants the storage read permission so the picker's permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Clears the scheduler hook so later tests get the real IO scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void choosingAPictureHandsItsPathBack() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric does not launch the started activity itself, so the picker is built from the
        // intent taken off the caller's shadow.
        GalleryFinal.with(caller).open();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Runs posted main-thread work so the adapters receive their data.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView buckets = gallery.findViewById(R.id.gallery_bucket_recycler_view);
        assertEquals(2, buckets.getAdapter().getItemCount());
        RecyclerView grid = gallery.findViewById(R.id.gallery_media_recycler_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        // A RecyclerView creates its child views only after it is measured and laid out; without
        // this, getChildAt(0) would be null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        View ok = gallery.findViewById(R.id.gallery_media_bottom_ok_btn);
        // OK stays disabled until something is checked.
        assertFalse(ok.isEnabled());

        // Child 0 is b.jpg, the newest matching image, so that is the path expected back.
        grid.getChildAt(0).findViewById(R.id.gallery_media_check).performClick();
        assertEquals(gallery.getString(R.string.public_gallery_bottom_sel_tip, "1/9"),
                ((TextView) gallery.findViewById(R.id.gallery_media_bottom_sel_tip)).getText().toString());
        ok.performClick();

        // Result code 4097 and the path list under GALLERY_SELECTED_PATH are what the caller
        // receives, and the picker finishes after handing them back.
        assertEquals(4097, shadowOf(gallery).getResultCode());
        assertEquals(Arrays.asList("/sdcard/DCIM/b.jpg"),
                shadowOf(gallery).getResultIntent().getStringArrayListExtra("GALLERY_SELECTED_PATH"));
        assertTrue(gallery.isFinishing());
    }
}
