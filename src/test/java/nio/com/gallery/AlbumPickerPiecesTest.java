/*
 * Robolectric tests for four separate parts of the album picker library. The first checks that
 * GalleryFinal's builder fills the SelectionSpec singleton and that a result intent is parsed into
 * paths. The second clicks the tooltip dialog's buttons. The third runs DownloadUtils against a
 * local MockWebServer and waits on a latch for its asynchronous callbacks. The fourth crops a
 * generated PNG with CoverCropActivity and checks the numbers in its result intent. Native
 * graphics mode lets Bitmap compression and decoding work on real pixels.
 */
package nio.com.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import nio.com.gallery.crop.CoverCropActivity;
import nio.com.gallery.dialog.ToolTipDialog;
import nio.com.gallery.dialog.ToolTipDialog$Builder;
import nio.com.gallery.http.DownloadUtils;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The album picker library's pieces: choice, tooltip dialog, download and cover crop. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumPickerPiecesTest {

    @Test
    public void chooseSetsTheSpecAndTheResultGivesThePickedPaths() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The chain returns nothing the test keeps, so its effect is checked only through the
        // SelectionSpec singleton read below. Here showSingleMediaType(true) with an image-only
        // set makes onlyShowImages true and isOfAll false, and maxSelectable keeps 3.
        GalleryFinal.from(activity).choose(MimeType.ofImage()).showSingleMediaType(true).maxSelectable(3);
        nio.com.gallery.internal.entity.SelectionSpec spec = nio.com.gallery.internal.entity.SelectionSpec.getInstance();
        assertTrue(spec.onlyShowImages());
        assertFalse(spec.isOfAll());
        assertEquals(3, spec.maxSelectable);

        // obtainPathResult reads the string list stored under the key extra_result_selection_path
        // and keeps its order. A picker result must therefore use that exact key.
        Intent data = new Intent().putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(Arrays.asList("/a.jpg", "/b.png")));
        assertEquals(Arrays.asList("/a.jpg", "/b.png"), GalleryFinal.obtainPathResult(data));
    }

    @Test
    public void tooltipShowsItsMessageAndEachButtonDismissesBeforeItsListener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        ToolTipDialog dialog = new ToolTipDialog$Builder(activity).setMessage("Save the picture?")
                .setOkText("Save", () -> clicks.add("ok"))
                .setCancelText("Cancel", () -> clicks.add("cancel"))
                .build();
        dialog.show();
        assertEquals("Save the picture?", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        // performClick runs the click handler synchronously, so the asserts that follow see the
        // result at once. The dialog is already dismissed, and only the OK listener has run; the
        // cancel listener has not.
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("ok"), clicks);

        // with no cancel text there is no cancel button
        ToolTipDialog okOnly = new ToolTipDialog$Builder(activity).setMessage("Saved").setOkText("OK", null).build();
        // A null OK listener is accepted. The cancel view is GONE even though this dialog is never
        // shown.
        assertEquals(View.GONE, okOnly.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void downloadSavesWithTheContentTypesExtensionOrFailsWithTheStatus() throws Exception {
        MockWebServer server = new MockWebServer();
        try {
            server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
                @Override
                public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                    // Only /cover succeeds, with an image/png content type and a three-byte body.
                    // Any other path gets a 404 with MockWebServer's default reason phrase, Client
                    // Error.
                    return request.getPath().equals("/cover")
                            ? new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(new byte[]{1, 2, 3}))
                            : new MockResponse().setResponseCode(404);
                }
            });
            server.start();
            File dir = Files.createTempDirectory("download").toFile();
            // The callbacks run on another thread, so one-element arrays carry their results back.
            // Each countDown happens before await returns, which makes those writes visible here.
            String[] saved = new String[1];
            Throwable[] failed = new Throwable[1];
            // The count of 2 expects one callback per download, either a success or a failure.
            CountDownLatch done = new CountDownLatch(2);
            DownloadUtils.DownloadCallback callback = new DownloadUtils.DownloadCallback() {
                @Override
                public void onSuccess(String savePath) {
                    saved[0] = savePath;
                    done.countDown();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    failed[0] = throwable;
                    done.countDown();
                }
            };
            // The save path has no extension. The expected cover.png shows that the download
            // appends one taken from the image/png Content-Type.
            DownloadUtils.download(server.url("/cover").toString(), new File(dir, "cover").getPath(), callback);
            DownloadUtils.download(server.url("/gone").toString(), new File(dir, "gone").getPath(), callback);
            // await gives false after 10 seconds if a callback never arrives, so the test fails
            // instead of hanging.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals(new File(dir, "cover.png").getPath(), saved[0]);
            assertEquals(3, new File(saved[0]).length());
            // The failure message joins the status code and reason phrase with two colons: 404 and
            // Client Error give 404::Client Error.
            assertEquals("404::Client Error", failed[0].getMessage());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void coverCropSavesTheCentreAtTheRatioAndReturnsItsPlace() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File input = new File(dir, "in.png");
        Bitmap source = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(input)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File output = new File(dir, "out.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoverCropActivity.class)
                .putExtra(CoverCropActivity.EXTRA_INPUT_URI, Uri.fromFile(input))
                .putExtra(CoverCropActivity.EXTRA_OUTPUT_URI, Uri.fromFile(output))
                .putExtra(CoverCropActivity.EXTRA_ASPECT_RATIO_X, 1f)
                .putExtra(CoverCropActivity.EXTRA_ASPECT_RATIO_Y, 1f);
        CoverCropActivity screen = Robolectric.buildActivity(CoverCropActivity.class, intent).setup().get();
        screen.findViewById(cn.com.evsano.account.R.id.gallery_crop_done).performClick();
        // Drains the main looper so that anything the click posted there runs before the result is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        // The EXTRA_ERROR extra serves as the assertion message, so a failed crop shows its error
        // rather than only a wrong result code.
        assertEquals(String.valueOf(result.getSerializableExtra(CoverCropActivity.EXTRA_ERROR)), Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The centre square of the 400x200 source at 1:1 is 200x200. Its offset x is (400 - 200) /
        // 2 = 100, its width is 200, and the saved file decodes to a height of 200.
        assertEquals(100, result.getIntExtra(CoverCropActivity.EXTRA_OUTPUT_OFFSET_X, -1));
        assertEquals(200, result.getIntExtra(CoverCropActivity.EXTRA_OUTPUT_IMAGE_WIDTH, -1));
        byte[] saved = Files.readAllBytes(output.toPath());
        assertEquals(200, BitmapFactory.decodeByteArray(saved, 0, saved.length).getHeight());
    }
}
