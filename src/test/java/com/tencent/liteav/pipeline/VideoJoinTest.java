/*
 * Tests the video joiner's timing, the speed table, the frame worker's release and the preview
 * seek. SpeedManager is a shared singleton, so each test sets its own segments and tearDown resets
 * it. The join test feeds three frames through VideoJoinGenerator and reads what its
 * CodecProcessor encoded. The worker test syncs with the worker's handler thread before it counts
 * cached frames. The seek test checks that seeks are posted to the given looper.
 */
package com.tencent.liteav.pipeline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.liteav.data.Frame;
import com.tencent.liteav.editer.FrameEditer;
import com.tencent.liteav.model.EditTypes;
import com.tencent.liteav.speed.SpeedManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The video joiner's frame loop with speed changes, the frame worker's release and the preview seek. */
@RunWith(RobolectricTestRunner.class)
public class VideoJoinTest {

    @After
    public void tearDown() {
        SpeedManager.getInstance().reset();
    }

    @Test
    public void joinEncodesEachFrameAtItsSpedUpTimeUntilTheEnd() {
        // Segment bounds are in milliseconds, while frame times are in microseconds. Frame 500000
        // µs is expected at 250 ms, which is 500 / 2. Frame 1500000 µs is expected at 1000 ms,
        // which is 1000 / 2 for the first segment plus 500 at normal speed. The second segment is
        // never reached.
        SpeedManager.getInstance().setSegments(new ArrayList<>(Arrays.asList(
                new EditTypes.SpeedSegment(0, 1000, 4), new EditTypes.SpeedSegment(2000, 3000, 1))));
        CodecProcessor encoder = new VideoJoinGenerator().join(0, Arrays.asList(
                new Frame(720, 1280, 0, false), new Frame(720, 1280, 500000, false), new Frame(720, 1280, 1500000, false)));
        List<long[]> encoded = encoder.getEncoded();
        assertEquals(3, encoded.size());
        // The first frame at time 0 keeps output time 0 in index 3. Indices 1 and 2 carry the
        // frame's 720 × 1280 size.
        assertArrayEquals(new long[]{0, 720, 1280, 0}, encoded.get(0));
        assertEquals(250, encoded.get(1)[3]);
        assertEquals(1000, encoded.get(2)[3]);
        assertTrue(encoder.isEnded());
    }

    @Test
    public void speedOfATimeAndTheMappedTimeOfLaterSegments() {
        SpeedManager speed = SpeedManager.getInstance();
        speed.setSegments(new ArrayList<>(Arrays.asList(new EditTypes.SpeedSegment(1000, 2000, 1))));
        // The segment's start instant, 1000000 µs, still reads 1.0, so the slowed range begins
        // after it.
        assertEquals(1.0f, speed.getSpeedAt(1000000), 0f);
        assertEquals(0.5f, speed.getSpeedAt(1500000), 0f);
        // At 0.5 speed, the one second from 1 s to 2 s lasts two seconds. So 2000000 maps to
        // 1000000 + 2000000 = 3000000. Later times shift by that extra second, so 3500000 maps to
        // 4500000. Times before the segment, such as 500000, stay as they are.
        assertEquals(3000000, speed.computeMappedTime(2000000));
        assertEquals(4500000, speed.computeMappedTime(3500000));
        assertEquals(500000, speed.computeMappedTime(500000));
        // setSegments replaces the whole list. With this single segment, hasSpeedChange reports
        // false.
        speed.setSegments(new ArrayList<>(Arrays.asList(new EditTypes.SpeedSegment(0, 500, 2))));
        assertTrue(!speed.hasSpeedChange());
    }

    @Test
    public void releasedWorkerDropsItsFramesAndThread() throws Exception {
        FrameEditer editer = new FrameEditer();
        FrameWorker worker = new FrameWorker(editer, Arrays.asList(new Frame(1, 1, 0, false), new Frame(1, 1, 1000, false)));
        worker.readNext();
        worker.readNext();
        CountDownLatch read = new CountDownLatch(1);
        // The handler runs its queue in order, so once this posted countdown has run, both
        // readNext requests queued before it have finished.
        worker.getHandler().post(read::countDown);
        assertTrue(read.await(5, TimeUnit.SECONDS));
        assertEquals(2, worker.cachedFrames());

        Thread thread = worker.getThread();
        // release(true) ends the thread, empties the cache and releases the reader. The later
        // process call shows that a frame reaching the editer after release is not cached.
        worker.release(true);
        thread.join(5000);
        assertTrue(!thread.isAlive());
        assertEquals(0, worker.cachedFrames());
        assertTrue(worker.mReader.isReleased());
        editer.process(0, new Frame(1, 1, 2000, false));
        assertEquals(0, worker.cachedFrames());
    }

    @Test
    public void seekRunsOnThePlayersThread() {
        List<Integer> seeks = new ArrayList<>();
        // seek only posts to the looper, so the list stays empty until the main looper is idled.
        new PlaybackController(Looper.getMainLooper(), seeks::add).seek(4200);
        assertTrue(seeks.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(4200), seeks);
    }
}
