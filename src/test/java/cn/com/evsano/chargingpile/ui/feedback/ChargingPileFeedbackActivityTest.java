/*
 * Files feedback for record CO001 against the local back end with a stored access token. An empty
 * text is refused with a toast first. Then the grid's add cell starts the gallery for a result, a
 * temp file is handed back as the gallery's pick, and the grid must hold it. After the text is
 * entered and submitted, the test waits for the success dialog, taps its confirm button, and
 * expects result code 1 and a finishing activity.
 */
package cn.com.evsano.chargingpile.ui.feedback;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static cn.com.evsano.chargingpile.ui.ViewWaits.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import com.nio.gallery.ui.activity.GalleryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

/** The charging feedback form: a photo picked in the gallery, the text, submit, and result 1 after the success dialog. */
@RunWith(RobolectricTestRunner.class)
public class ChargingPileFeedbackActivityTest {

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void pickedPhotoAndTextAreFiledAndResultIsOne() throws Exception {
        BackendServer.start();
        // commit writes synchronously, so the token is in the account preferences before the
        // activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", 0).edit().putString("access_token", "t").commit();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ChargingPileFeedbackActivity.class).putExtra("record_info", "CO001");
        ChargingPileFeedbackActivity activity = Robolectric.buildActivity(ChargingPileFeedbackActivity.class, start).setup().get();
        GridImageListView grid = activity.findViewById(R.id.feedback_images);
        // Measures the grid to a 1080 width with a height of at most 1920 and lays it out 400
        // tall, so its cells have view holders that can be tapped.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 400);

        // no text: nothing is sent
        activity.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());

        // the add cell opens the gallery; its picks come back to the grid
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Takes the recorded start-for-result. The gallery itself never runs, so its answer is
        // played back below.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GalleryActivity.class.getName(), gallery.intent.getComponent().getClassName());
        File photo = File.createTempFile("station", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // receiveResult finds the request code from the recorded intent; 4097 is passed as the
        // result code, and the picked paths go under GALLERY_SELECTED_PATH.
        shadowOf(activity).receiveResult(gallery.intent, 4097, new Intent()
                .putStringArrayListExtra("GALLERY_SELECTED_PATH", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        assertEquals(Collections.singletonList(photo.getPath()), grid.getImages());
        // One picture gives two items, because the add cell stays in the grid beside it.
        assertEquals(2, grid.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.feedback_content)).setText("Charger 3 stops at 80%");
        activity.findViewById(R.id.feedback_submit).performClick();
        // Submitting goes over the network, so the test polls until the latest dialog exists and
        // is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(findText(dialog.getWindow().getDecorView(), "反馈已提交，感谢您的反馈") != null);
        // The confirm button is found by its label inside the dialog's decor view; the result code
        // and finishing are checked only after this tap.
        findText(dialog.getWindow().getDecorView(), "确定").performClick();
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
