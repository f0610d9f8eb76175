/*
 * Exercises the short-video flow: recording with granted permissions hands a file to the cutter,
 * the cutter trims to a range and returns the generated file, and a failed generate offers to
 * leave. editor builds the editor activity from a path and a duration in milliseconds, and
 * clickText finds and clicks dialog buttons by their text. Generating finishes off the main
 * thread, so both tests poll with short sleeps, idling the main looper, until the editor finishes
 * or a dialog appears.
 */
package cn.com.evsano.liteav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.com.evsano.liteav.videoeditor.R;
import cn.com.evsano.liteav.videoeditor.VideoEditerActivity;
import cn.com.evsano.liteav.videoeditor.cutter.FixedSizeVideoEditView;
import cn.com.evsano.liteav.videorecord.VideoRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    /**
     * The duration extra is in milliseconds; a null path is also accepted here and used for the
     * failing case.
     */
    private static VideoEditerActivity editor(String path, long duration) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoEditerActivity.class)
                .putExtra("video_path", path).putExtra("video_duration", duration);
        return Robolectric.buildActivity(VideoEditerActivity.class, intent).setup().get();
    }

    /**
     * Depth-first walk clicking the first TextView whose text matches; it keeps looking if that
     * click is not handled, and returns false when no match was clicked.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void recordingAfterPermissionsLeadsToTheCutterWhichCutsAndHandsBackTheVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting both permissions up front lets recording start on the first click without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        VideoRecordActivity record = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        Button button = record.findViewById(R.id.btn_record);
        // The first click starts recording and the label becomes 完成; the second click, 30 ms
        // later, stops it and starts the editor with the recorded file's path.
        button.performClick();
        assertEquals("完成", button.getText().toString());
        Thread.sleep(30);
        button.performClick();
        Intent cut = shadowOf(record).getNextStartedActivity();
        assertEquals(VideoEditerActivity.class.getName(), cut.getComponent().getClassName());
        assertTrue(new File(cut.getStringExtra("video_path")).isFile());

        File source = new File(app.getCacheDir(), "source.mp4");
        Files.write(source.toPath(), new byte[]{1, 2, 3, 4});
        // A separate four-byte source file for the cutter; a 10000 ms video shows as 10s picked.
        VideoEditerActivity editor = editor(source.getPath(), 10000);
        TextView picked = editor.findViewById(R.id.tv_picked_duration);
        assertEquals("已选取10s", picked.getText().toString());
        ((FixedSizeVideoEditView) editor.findViewById(R.id.video_cutter)).setCutRange(2000, 4600);
        // The range 2000 to 4600 ms is 2600 ms, shown as 3s, so the label rounds to the nearest
        // second rather than truncating; play state is 1 after the cut.
        assertEquals("已选取3s", picked.getText().toString());
        assertEquals(1, editor.getPlayState());

        editor.findViewById(R.id.btn_generate).performClick();
        // Polls up to 100 times at 20 ms until the editor finishes with its result.
        for (int i = 0; i < 100 && !editor.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        File out = new File(shadowOf(editor).getResultIntent().getStringExtra("video_path"));
        // The output has the same 4 bytes as the source.
        assertEquals(4, out.length());
    }

    @Test
    public void aFailedGenerateOffersToLeave() throws Exception {
        // With a null path the generate fails and a dialog appears, which is polled for the same
        // way.
        VideoEditerActivity editor = editor(null, 5000);
        editor.findViewById(R.id.btn_generate).performClick();
        Dialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        // Choosing 放弃 finishes the editor with RESULT_CANCELED.
        assertTrue(clickText(dialog.getWindow().getDecorView(), "放弃"));
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }
}
