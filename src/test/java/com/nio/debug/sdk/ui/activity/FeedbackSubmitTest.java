/*
 * Covers creating feedback under Robolectric with BackendServer running. openFromPrompt shows the
 * collector dialog on a bare host activity, clicks its green button, and builds FeedbackActivity
 * from the intent that click started. Tests then fill in the text, add a picture or voice clip,
 * submit, and wait for the activity to finish. They then read the newest processing record from
 * the server over HTTP to see what was stored; withText finds a dialog option by its exact label.
 */
package com.nio.debug.sdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nio.debug.sdk.R;
import com.nio.debug.sdk.ui.dialog.DialogCollector;
import com.nio.debug.sdk.ui.views.AudioBottomView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.com.evsano.base.config.ServerConfig;
import cn.com.evsano.server.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** New feedback from the home's prompt: scene from the words, an album picture uploaded, submitted. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSubmitTest {

    @Before
    public void startServer() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopServer() throws Exception {
        BackendServer.stop();
    }

    /**
     * Fails with "timed out" after 10 s of wall time, idling the main looper between 20 ms sleeps.
     */
    private static void waitUntil(BooleanSupplier check) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!check.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first search that returns the first TextView, in tree order, whose text is equal, or
     * null. Visibility is not checked.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static FeedbackActivity openFromPrompt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The collector dialog is shown on the host, and its green button is expected to start
        // FeedbackActivity.
        DialogCollector.show(host).getDialog().findViewById(R.id.tv_green_btn).performClick();
        return Robolectric.buildActivity(FeedbackActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void feedbackWithAPictureIsSubmitted() throws Exception {
        FeedbackActivity activity = openFromPrompt();
        ((EditText) activity.findViewById(R.id.et_content)).setText("换电站扫码后没有反应");
        // The scene label is read only after 400 ms of looper time have passed since the text was
        // set.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("相关场景：power_swap", ((TextView) activity.findViewById(R.id.tv_scene)).getText().toString());

        File picture = new File(activity.getCacheDir(), "shot.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        activity.findViewById(R.id.iv_add_photo).performClick();
        // Picks the album option from the latest dialog. The activity then starts a request for a
        // result, which the next line answers.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        // receiveResult routes the returned file URI back through the request the activity
        // started, request code included.
        Shadows.shadowOf(activity).receiveResult(Shadows.shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // With one picture picked, the image row holds two children.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.ll_images)).getChildCount());

        activity.findViewById(R.id.tv_submit).performClick();
        // Submission completes asynchronously, so the test polls until the activity finishes
        // itself.
        waitUntil(activity::isFinishing);
        assertEquals("提交成功，感谢你的反馈", ShadowToast.getTextOfLatestToast());
        // pageSize=1 on the processing list returns a single record. The test relies on that first
        // record being the one just submitted.
        String page = new OkHttpClient().newCall(new Request.Builder()
                .url(ServerConfig.getBaseUrl() + "debug/feedback/v1/list?status=processing&page=1&pageSize=1").build()).execute().body().string();
        JsonObject record = JsonParser.parseString(page).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("换电站扫码后没有反应", record.get("content").getAsString());
        assertEquals("power_swap", record.get("scene").getAsString());
        // The stored picture URL starts with the server's base URL rather than a local file path.
        assertTrue(record.getAsJsonArray("images").get(0).getAsString().startsWith(ServerConfig.getBaseUrl()));
    }

    @Test
    public void aVoiceClipIsRecordedPlayedAndSentWithTheFeedback() throws Exception {
        FeedbackActivity activity = openFromPrompt();
        ((EditText) activity.findViewById(R.id.et_content)).setText("导航播报没有声音");
        View hold = activity.findViewById(R.id.audio_control_view);
        TextView play = activity.findViewById(R.id.audio_play_view);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A press released at once leaves nothing to play, and the play view stays gone.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.GONE, play.getVisibility());

        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Holding for 3.5 s of looper time shows 3 whole seconds in the recording label.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("正在录音 3″", ((TextView) activity.findViewById(R.id.tv_recording)).getText().toString());
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("3″ 点击播放", play.getText().toString());
        // the recorder's shadow writes no file
        String clip = ((AudioBottomView) activity.findViewById(R.id.audio_bottom_view)).getAudioPath();
        // Writes bytes at the recorder's path so the file exists, then registers 3000 ms of media
        // for it so the shadow player can prepare the clip.
        Files.write(new File(clip).toPath(), new byte[]{4, 5, 6});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(3000, 0));
        play.performClick();
        // While playing, the label counts the seconds left. After 4 s of looper time the 3 s clip
        // has ended and the label is back to its idle text.
        assertEquals("还剩 3″，点击停止", play.getText().toString());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("3″ 点击播放", play.getText().toString());

        activity.findViewById(R.id.tv_submit).performClick();
        waitUntil(activity::isFinishing);
        String page = new OkHttpClient().newCall(new Request.Builder()
                .url(ServerConfig.getBaseUrl() + "debug/feedback/v1/list?status=processing&page=1&pageSize=1").build()).execute().body().string();
        JsonObject record = JsonParser.parseString(page).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        // The stored record keeps the 3 s duration, and the next line checks that its audio URL
        // was uploaded to the server.
        assertEquals(3, record.get("audioDuration").getAsInt());
        assertTrue(record.get("audio").getAsString().startsWith(ServerConfig.getBaseUrl()));
    }

    @Test
    public void emptyTextStaysAndATextSentBeforeFinishesWithoutError() throws Exception {
        FeedbackActivity activity = openFromPrompt();
        // With empty text, submit only shows the fill-in prompt, and the activity stays open.
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_content)).setText("App 闪退");
        activity.findViewById(R.id.tv_submit).performClick();
        // Once text is present, submit finishes the activity.
        waitUntil(activity::isFinishing);
        // The latest toast is still the earlier prompt, so no further toast appears on this path.
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
    }
}
