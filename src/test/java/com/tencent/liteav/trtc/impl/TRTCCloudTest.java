/*
 * Tests TRTCCloudImpl through its shared instance: entering a room, remote members and their
 * views, leaving with the microphone's wait, routing events to the listener, and passing settings
 * on to the audio engine, renderers and encoder. cloud() fetches the shared instance and attaches
 * a listener that logs each callback as a short string in heard. Each test then checks the order
 * and content of callbacks by comparing that list. Much of the work is posted to the main looper,
 * hence idle() after each batch of calls. tearDown destroys the shared instance, so the next test
 * starts with no members or sub clouds.
 */
package com.tencent.liteav.trtc.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.TextureView;

import com.tencent.liteav.audio.TXAudioEffectManagerImpl;
import com.tencent.liteav.audio.TXCAudioEngine;
import com.tencent.liteav.audio.a_2;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloud$TRTCViewMargin;
import com.tencent.trtc.TRTCCloudDef$TRTCAudioFrameCallbackFormat;
import com.tencent.trtc.TRTCCloudDef$TRTCPublishCDNParam;
import com.tencent.trtc.TRTCCloudDef$TRTCVideoEncParam;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The TRTC cloud's tasks: members, remote views, leaving with the microphone's wait, event routing, settings. */
@RunWith(RobolectricTestRunner.class)
public class TRTCCloudTest {
    /**
     * JUnit makes a new test object for each test, so every test starts with an empty list.
     * Entries appear in the order callbacks arrive.
     */
    private final List<String> heard = new ArrayList<>();

    @After
    public void tearDown() {
        TRTCCloud.destroySharedInstance();
    }

    /**
     * The cast requires sharedInstance to return the implementation class. setListener replaces
     * any earlier listener on the shared instance.
     */
    private TRTCCloudImpl cloud() {
        TRTCCloudImpl cloud = (TRTCCloudImpl) TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication());
        cloud.setListener(new TRTCCloudListener() {
            @Override public void onExitRoom(int reason) { heard.add("exit " + reason); }
            @Override public void onRemoteUserLeaveRoom(String userId, int reason) { heard.add("left " + userId); }
            @Override public void onEvent(String userId, int event, Bundle param) { heard.add("event " + userId + " " + event); }
            @Override public void onStartPublishCDNStream(int err, String errMsg) { heard.add("cdn " + err); }
            @Override public void onScreenCaptureStopped(int reason) { heard.add("screen stopped"); }
            @Override public void onTryToReconnect() { heard.add("reconnect"); }
        });
        return cloud;
    }

    /**
     * Runs the main-looper tasks that are already due but does not move the clock, so delayed
     * tasks stay queued. The exit test advances the clock separately for those.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void remoteUserIsShownLeavesAndTheRoomIsLeftAfterTheMicrophone() {
        TRTCCloudImpl cloud = cloud();
        cloud.enterRoom("me");
        // 77 is the stream id bob joins with. The later audio check looks it up as the string
        // "77".
        cloud.onAVMemberEnter("bob", 77);
        TXCloudVideoView view = new TXCloudVideoView(RuntimeEnvironment.getApplication());
        // The margin is set before any view is started for bob. The ratios read back from the view
        // show it is applied once the view starts.
        cloud.setDebugViewMargin("bob", new TRTCCloud$TRTCViewMargin(0.1f, 0.2f, 0.3f, 0.4f));
        idle();
        cloud.startRemoteView("bob", TRTCCloudImpl.STREAM_MAIN, view);
        idle();
        assertEquals("bob", view.getUserId());
        assertTrue(view.getChildAt(0) instanceof TextureView);
        assertArrayEquals(new float[]{0.1f, 0.2f, 0.3f, 0.4f}, view.getLogMarginRatio(), 0f);
        TRTCRoomInfo$UserInfo bob = cloud.getRoomInfo().getUser("bob");
        assertTrue(bob.mainRender.render.isRendering());

        // A member exit reports only the "left" callback. It also stops bob's render, removes him
        // from the room info and removes remote stream listeners for his id.
        cloud.onAVMemberExit("bob", 77, 0);
        idle();
        assertEquals(List.of("left bob"), heard);
        assertFalse(bob.mainRender.render.isRendering());
        assertNull(cloud.getRoomInfo().getUser("bob"));
        assertFalse(a_2.a().has("77"));
        assertFalse(TXCAudioEngine.getInstance().hasRemoteStreamListeners("77"));

        // With the microphone marked started, exitRoom does not report at once. A plain idle adds
        // nothing, and "exit 0" only arrives after the clock moves 2 seconds.
        cloud.getRoomInfo().setMicStarted(true);
        cloud.exitRoom();
        idle();
        assertEquals(List.of("left bob"), heard);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("left bob", "exit 0"), heard);
        // Once the room is left, a further member exit produces no callback, so the list keeps its
        // two entries.
        cloud.onAVMemberExit("late", 5, 0);
        idle();
        assertEquals(2, heard.size());
    }

    @Test
    public void eventsOfRemoteUsersAndOfTheLocalUserAreRouted() {
        TRTCCloudImpl cloud = cloud();
        cloud.enterRoom("me");
        // Tiny id 42 becomes the local user's id. An event whose EVT_USERID is "42" therefore
        // reaches the listener under the local name "me".
        cloud.onRecvTinyIdAndToken(42, new byte[]{1});
        Bundle remote = new Bundle();
        remote.putString("EVT_USERID", "bob");
        cloud.onEvent(2003, remote);
        Bundle self = new Bundle();
        self.putString("EVT_USERID", "42");
        cloud.onEvent(1003, self);
        // The expected list has no entry for this event, so a null bundle produces no callback.
        // Connection loss is reported as a reconnect attempt.
        cloud.onEvent(1004, null);
        cloud.onConnectionLost();
        idle();
        assertEquals(List.of("event bob 2003", "event me 1003", "reconnect"), heard);
    }

    @Test
    public void settingsReachTheEngine() {
        TRTCCloudImpl cloud = cloud();
        cloud.enterRoom("me");
        cloud.onAVMemberEnter("bob", 9);
        cloud.startRemoteView("bob", TRTCCloudImpl.STREAM_MAIN, new TXCloudVideoView(RuntimeEnvironment.getApplication()));
        cloud.setVoiceChangerType(3);
        TRTCCloudDef$TRTCAudioFrameCallbackFormat format = new TRTCCloudDef$TRTCAudioFrameCallbackFormat();
        format.sampleRate = 48000;
        format.channel = 2;
        format.samplesPerCall = 960;
        cloud.setCapturedRawAudioFrameCallbackFormat(format);
        cloud.setAudioQuality(2);
        // The argument is 1, but the field is expected to hold 3, so the setter converts the value
        // rather than storing it.
        cloud.setPriorRemoteVideoStreamType(1);
        cloud.setRemoteViewFillMode("bob", TRTCCloudImpl.STREAM_MAIN, 1);
        TRTCCloudDef$TRTCVideoEncParam enc = new TRTCCloudDef$TRTCVideoEncParam();
        cloud.setVideoEncoderParam(enc);
        cloud.muteLocalVideo(true);
        cloud.enableLimitDecCache(true);
        // Publishing with default parameters reports error 0 to the listener.
        cloud.startPublishCDNStream(new TRTCCloudDef$TRTCPublishCDNParam());
        // Stopping a screen capture that was never started adds no callback. Only after
        // startScreenCapture does the stop report "screen stopped".
        cloud.stopScreenCapture();
        idle();
        assertEquals(3, TXAudioEffectManagerImpl.getInstance().getVoiceChangerType());
        assertArrayEquals(new int[]{48000, 2, 960}, TXCAudioEngine.getInstance().getCaptureDataCallbackFormat());
        assertEquals(2, TXCAudioEngine.getInstance().getAudioQuality());
        assertEquals(3, cloud.mPriorStreamType);
        TRTCRoomInfo$UserInfo bob = cloud.getRoomInfo().getUser("bob");
        assertEquals(1, bob.mainRender.render.getRenderMode());
        assertTrue(bob.mainRender.render.isLimitDecCache());
        assertSame(enc, cloud.getVideoEncoderParam());
        assertTrue(cloud.isLocalVideoMuted());
        assertEquals(List.of("cdn 0"), heard);

        cloud.startScreenCapture(true);
        cloud.stopScreenCapture();
        // After this call, bob's render config has enableHWVUI set.
        cloud.setRemoteRenderConfigChanged();
        idle();
        assertEquals(List.of("cdn 0", "screen stopped"), heard);
        assertTrue(bob.mainRender.render.getConfig().enableHWVUI);

        TRTCStatistics statistics = new TRTCStatistics();
        // onStatistics fills remoteArray with the remote users present, here only bob.
        cloud.onStatistics(statistics);
        assertEquals("bob", statistics.remoteArray.get(0).userId);

        List<Bitmap> snapshots = new ArrayList<>();
        cloud.snapshotVideo("bob", TRTCCloudImpl.STREAM_MAIN, snapshots::add);
        // An unknown user still gets a callback, with a null bitmap, so two snapshots arrive and
        // the second is null.
        cloud.snapshotVideo("nobody", TRTCCloudImpl.STREAM_MAIN, snapshots::add);
        TRTCCloudImpl sub = cloud.createSubCloud();
        sub.enterRoom("me-too");
        // Destroying the sub cloud, even after it entered a room, brings the sub cloud count back
        // to zero.
        cloud.destroySubCloud(sub);
        idle();
        assertEquals(2, snapshots.size());
        assertNull(snapshots.get(1));
        assertEquals(0, cloud.getSubCloudCount());
    }
}
