/*
 * Runs the post editor end to end against a locally started backend. It publishes text on a topic
 * and then queries the server to see the topic count change, shows that a refused picture is
 * marked and blocks another publish, and records a video that passes through the cutter before it
 * is posted. Activities that the editor starts are caught as intents, built by hand, and their
 * results are passed back through receiveResult in the order the real screens would return them.
 * awaitToast polls until the expected toast appears, and the shared isPosting flag is reset after
 * each test.
 */
package com.nio.community.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import cn.com.evsano.chargingpile.ui.ViewWaits;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.common.widget.gridimage.GridImageView;
import cn.com.evsano.common.widget.gridimage.ReviewedGridImage;
import cn.com.evsano.liteav.videoeditor.VideoEditerActivity;
import cn.com.evsano.liteav.videorecord.VideoRecordActivity;
import cn.com.evsano.server.BackendServer;

import com.nio.community.R;
import com.nio.community.editor.common.GlobalValue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The post editor opened on a topic: the topic is written in, words follow, and publishing sends
 * the post through the community store; the editor closes and the topic gains the post. A picture
 * the server refuses comes back marked; a recorded video comes back cut, attached and posted.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityCreateActivityTest {
    /**
     * The server's base URL from start, to which request paths are appended directly.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = BackendServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("access_token", "t").putString("account_id", "10001").commit();
    }

    @After
    public void tearDown() throws Exception {
        GlobalValue.isPosting = false;
        BackendServer.stop();
    }

    private static void awaitToast(String text) throws Exception {
        // The loop polls for up to 500 rounds, each a 10 ms sleep plus 20 ms of main-looper time.
        for (int i = 0; i < 500 && !ShadowToast.showedToast(text); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The expected text is used as the failure message.
        assertTrue(text, ShadowToast.showedToast(text));
    }

    /** A video recorded for 5 s from the editor comes back through the cutter with its cover, is attached and posted. */
    @Test
    public void recordedVideoIsCutAndAttached() throws Exception {
        // The permissions are granted up front, so the recorder starts without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        ActivityController<CommunityCreateActivity> controller = Robolectric.buildActivity(CommunityCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityCreateActivity.class)).setup();
        CommunityCreateActivity activity = controller.get();
        ViewWaits.findText(activity.findViewById(R.id.community_create_bottom_input), "Video").performClick();
        // This intent is kept because receiveResult needs the same intent to route the recorder's
        // result back to the editor.
        Intent record = shadowOf(activity).getNextStartedActivity();
        VideoRecordActivity recorder = Robolectric.buildActivity(VideoRecordActivity.class, record).setup().get();
        View button = recorder.findViewById(cn.com.evsano.liteav.videoeditor.R.id.btn_record);
        button.performClick();
        // Advancing the looper by 5 seconds between the two clicks makes the recording 5 seconds
        // long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        button.performClick();

        // Stopping the recording makes the recorder start the cutter.
        Intent cut = shadowOf(recorder).getNextStartedActivity();
        VideoEditerActivity cutter = Robolectric.buildActivity(VideoEditerActivity.class, cut).setup().get();
        cutter.findViewById(cn.com.evsano.liteav.videoeditor.R.id.btn_generate).performClick();
        ViewWaits.await(cutter::isFinishing);
        // The cutter's result must reach the recorder first; only then does the recorder finish
        // and hold a result for the editor.
        shadowOf(recorder).receiveResult(cut, Activity.RESULT_OK, shadowOf(cutter).getResultIntent());
        assertTrue(recorder.isFinishing());
        shadowOf(activity).receiveResult(record, Activity.RESULT_OK, shadowOf(recorder).getResultIntent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.community_create_video).getVisibility());
        // A video attachment shows the video view and hides the picture grid.
        assertEquals(View.GONE, activity.findViewById(R.id.community_create_grid_image).getVisibility());
        ((CommonNavigationBarView) activity.findViewById(R.id.navigation_bar)).optTextView.performClick();
        awaitToast("Your video is published");
        // Taking the activity through its remaining lifecycle stops it from leaking into the next
        // test.
        controller.pause().stop().destroy();
    }

    /** Posted with the community kept in step: a refused picture is marked and holds the next publish. */
    @Test
    public void refusedPictureIsMarked() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "refused.jpg");
        Files.write(picture.toPath(), "blocked picture".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityCreateActivity.class)
                .putExtra("is_need_syn", true).putExtra("images", "[\"" + picture.getPath() + "\"]");
        ActivityController<CommunityCreateActivity> controller = Robolectric.buildActivity(CommunityCreateActivity.class, intent).setup();
        CommunityCreateActivity activity = controller.get();
        View publish = ((CommonNavigationBarView) activity.findViewById(R.id.navigation_bar)).optTextView;

        publish.performClick();
        awaitToast("A picture breaks the community rules");
        GridImageView grid = activity.findViewById(R.id.community_create_grid_image);
        // The server's refusal marks the first grid picture as violating.
        assertTrue(((ReviewedGridImage) grid.getImages().get(0)).isViolate());
        publish.performClick();
        // While a marked picture remains, publishing is stopped in the editor with a toast, and
        // the editor stays open.
        assertEquals("Remove the pictures marked as against the rules first", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void publishPostOnTopic() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityCreateActivity.class)
                .putExtra("resourceType", "ugc_post").putExtra("topic_id", "101").putExtra("topic_name", "Winter range");
        ActivityController<CommunityCreateActivity> controller = Robolectric.buildActivity(CommunityCreateActivity.class, intent).setup();
        CommunityCreateActivity activity = controller.get();
        EditText edit = activity.findViewById(R.id.community_create_evaluation_edit_view);
        assertEquals("#Winter range# ", edit.getText().toString());
        edit.getText().append("Snow on the pass");

        ((CommonNavigationBarView) activity.findViewById(R.id.navigation_bar)).optTextView.performClick();
        awaitToast("Posted");
        // The finish happens after the toast, so the looper is given 200 ms more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
        // The topic search is read straight from the backend, and it should now report a
        // post_count of 421 for the topic.
        String topics = new OkHttpClient().newCall(new Request.Builder()
                .url(base + "app/api/community/v1/topics/search?keyword=winter").build()).execute().body().string();
        assertTrue(topics, topics.contains("\"post_count\":421"));
        controller.pause().stop().destroy();
    }
}
