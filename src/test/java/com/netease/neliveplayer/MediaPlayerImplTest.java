/*
 * Creates the live player through NELivePlayer.create, attaches listeners that append strings to a
 * list, and calls prepareAsync, whose events are delivered when the main looper runs. The first
 * test checks the event order for a playable source. It also checks that release restores the
 * default uncaught-exception handler seen before create. The second test checks that a push
 * address is refused and that an empty source takes the error path.
 */
package com.netease.neliveplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.neliveplayer.sdk.NELivePlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live player as the app creates it: a source prepares, its listeners hear it, release ends it. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerImplTest {

    @Test
    public void aSourcePreparesStartsAndReleaseGivesBackTheCrashHandler() throws Exception {
        // Kept from before create so that release can be checked to put back this same handler.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        NELivePlayer player = NELivePlayer.create(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        player.setOnBufferingUpdateListener((p, percent) -> events.add("buffer " + percent));
        player.setOnPreparedListener(p -> {
            events.add("prepared " + p.getDuration());
            p.start();
        });
        player.setOnInfoListener((p, what, extra) -> events.add("info " + what));
        assertTrue(player.setDataSource("https://vod.example/7002.m3u8"));
        player.prepareAsync();
        // Before the looper runs, nothing is prepared yet, so the duration reads -1.
        assertEquals(-1, player.getDuration());
        shadowOf(Looper.getMainLooper()).idle();
        // Buffering at 0, 50 and 100, then prepared with duration 0, then the info event that
        // follows the start made inside the prepared listener.
        assertEquals(Arrays.asList("buffer 0", "buffer 50", "buffer 100", "prepared 0", "info 3"), events);
        assertTrue(player.isPlaying());

        player.release();
        assertSame(before, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void aPushAddressIsRefusedAndAnEmptySourceEndsThePlayWithAnError() throws Exception {
        NELivePlayer player = NELivePlayer.create(RuntimeEnvironment.getApplication());
        assertFalse(player.setDataSource("rtmp://p1.live.media.example/live/7001"));
        List<String> events = new ArrayList<>();
        // The listener records the error and returns false; the expected events show completion
        // following the error, with no prepared event.
        player.setOnErrorListener((p, what, extra) -> events.add("error " + what) && false);
        player.setOnCompletionListener(p -> events.add("completed"));
        player.setOnPreparedListener(p -> events.add("prepared"));
        assertTrue(player.setDataSource(""));
        player.prepareAsync();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("error -10001", "completed"), events);
        player.release();
    }
}
