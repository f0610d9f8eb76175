/*
 * Checks that the video screen, launched through FeedbackVideoActivity.start, is handed the given
 * file URI and plays only after its player is prepared. The start intent is captured from a bare
 * host activity and used to build the video activity. That activity's VideoView shadow exposes
 * both the URI and the prepared listener.
 */
package com.nio.debug.sdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import com.nio.debug.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVideoView;

/** A feedback's video: it plays once the player is prepared. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackVideoTest {

    @Test
    public void videoPlaysWhenThePlayerIsReady() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackVideoActivity.start(host, "file:///sdcard/feedback/1.mp4");
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        FeedbackVideoActivity activity = Robolectric.buildActivity(FeedbackVideoActivity.class, intent).setup().get();
        VideoView video = activity.findViewById(R.id.video_view);
        ShadowVideoView player = Shadows.shadowOf(video);
        assertEquals("file:///sdcard/feedback/1.mp4", player.getVideoURIString());
        // Robolectric never prepares media by itself, so the listener the activity registered is
        // fired by hand; the idle then runs whatever it posted to the main looper before isPlaying
        // is read.
        player.getOnPreparedListener().onPrepared(null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isPlaying());
    }
}
