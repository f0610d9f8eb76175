/*
 * Walks the certificate screen and its upload screen under Robolectric against the BackendServer
 * back end, which is started and stopped around each test. The main screen shows how many photos
 * are uploaded, plus notes whose links open as deep links; its upload button opens the upload
 * screen, where each slot picks a file through ACTION_GET_CONTENT. A picked file is checked,
 * uploaded and reported with a toast. The count on the main screen changes after that screen is
 * paused and resumed.
 */
package com.nio.vomorderuisdk.feature.carowner.certificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vomorderuisdk.feature.carowner.certificate.upload.CertificateUploadActivity;
import com.niohouse.orderuisdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** The certificates: notes with their links, a photo picked and uploaded into its slot, bad files refused. */
@RunWith(RobolectricTestRunner.class)
public class CertificateActivityTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Checks the condition up to 750 times, with a main-looper idle and a 20 ms sleep between
     * checks, about 15 seconds in all, then fails if it is still false.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Writes the bytes to a temp file whose name starts with the given prefix and ends in .bin;
     * both files below share that suffix, so whether one is accepted turns on its bytes, not its
     * name.
     */
    private static File file(String name, byte[] bytes) throws Exception {
        File file = File.createTempFile(name, ".bin");
        Files.write(file.toPath(), bytes);
        return file;
    }

    @Test
    public void uploadsAPhotoIntoItsSlot() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CertificateActivity.launch(host, "O2001");
        ActivityController<CertificateActivity> controller = Robolectric.buildActivity(CertificateActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        CertificateActivity activity = controller.get();
        // The count starts at 0 of 2.
        await(() -> text(activity, R.id.tv_state).equals("请上传证件照片（已上传0/2）"));
        LinearLayout notes = activity.findViewById(R.id.ll_content);
        assertEquals(2, notes.getChildCount());
        Spanned note = (Spanned) ((TextView) notes.getChildAt(0)).getText();
        // Invokes the first clickable span of the first note directly, as a tap on the link would,
        // and expects the article deep link to be started.
        note.getSpans(0, note.length(), ClickableSpan.class)[0].onClick(notes.getChildAt(0));
        assertEquals(Uri.parse("nio://order.vom/article?id=certificate_notice"), shadowOf(activity).getNextStartedActivity().getData());

        activity.findViewById(R.id.tv_upload).performClick();
        CertificateUploadActivity upload = Robolectric.buildActivity(CertificateUploadActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        LinearLayout slots = upload.findViewById(R.id.ll_content);
        // The upload screen fills its four slots after its load; slot 0 is labelled for the
        // portrait side of the ID card.
        await(() -> slots.getChildCount() == 4);
        assertEquals("身份证人像面", ((TextView) slots.getChildAt(0)).getText().toString());

        slots.getChildAt(1).performClick();
        // The slot starts the picker for a result, so the test answers it with receiveResult and a
        // file Uri.
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("note", "not a picture".getBytes()))));
        // A file holding plain text is refused with a toast asking for PNG or JPEG.
        await(() -> "请上传PNG或JPEG格式的照片".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        slots.getChildAt(1).performClick();
        pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13};
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("idcard", png))));
        await(() -> "照片已上传".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Once the upload is done, the slot's content description holds the image path for this
        // order.
        await(() -> String.valueOf(slots.getChildAt(1).getContentDescription()).endsWith("/certificate/image/O2001/0"));

        // The main screen's count is checked only after a pause and resume, and it moves to 1 of 2
        // for the one photo uploaded.
        controller.pause().resume();
        await(() -> text(activity, R.id.tv_state).equals("请上传证件照片（已上传1/2）"));
    }
}
