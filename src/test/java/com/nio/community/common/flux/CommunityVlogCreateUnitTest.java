/*
 * Dispatches video-create actions to the singleton community controller and records each store
 * change. While the shared GlobalValue.isPosting flag is set, a dispatch is only answered with a
 * toast and emits no change. Once the flag is clear, the first change, with the block type,
 * arrives at once; the second arrives after the upload and carries the request, and the flag is
 * cleared again.
 */
package com.nio.community.common.flux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nio.community.common.flux.data.CommunityCreateSuccessData;
import com.nio.community.common.flux.data.CommunityVlogCreateRequestData;
import com.nio.community.editor.common.GlobalValue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.base.flux.actions.Action;
import cn.com.evsano.base.flux.stores.Store;
import cn.com.evsano.server.BackendServer;

/**
 * Publishing a video post through the community store: one at a time; the video goes up, the post
 * is made and the store hears it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityVlogCreateUnitTest {

    private final List<Object> changes = new ArrayList<>();
    /**
     * Records the data of each change in arrival order for the indexed checks below.
     */
    private final Store.OnChangeListener listener = change -> changes.add(change.getData());

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        CommunityFluxController.getInstance().register(listener);
    }

    @After
    public void tearDown() throws Exception {
        CommunityFluxController.getInstance().unregister(listener);
        // The flag is static, so it is reset here, or a later test would find a post still marked
        // as in progress.
        GlobalValue.isPosting = false;
        BackendServer.stop();
    }

    @Test
    public void publishVideoOneAtATime() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "snow.mp4");
        // A few bytes are written so that the video file exists and is not empty.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        CommunityVlogCreateRequestData data = new CommunityVlogCreateRequestData(video.getPath(), "Snow drive");

        // With a post marked as in progress, the dispatch is refused at once: a toast and no
        // change.
        GlobalValue.isPosting = true;
        CommunityFluxController.getInstance().dispatch(new Action(CommunityVlogCreateUnit.VLOG_CREATE_KEY, data));
        assertEquals("A post is still being published", ShadowToast.getTextOfLatestToast());
        assertEquals(0, changes.size());

        GlobalValue.isPosting = false;
        CommunityFluxController.getInstance().dispatch(new Action(CommunityVlogCreateUnit.VLOG_CREATE_KEY, data));
        // The first change is emitted synchronously inside dispatch.
        assertEquals("liteav", ((CommunityCreateSuccessData) changes.get(0)).getBlockType());
        // The loop polls for up to 500 rounds of 10 ms, running main-looper tasks each time, until
        // the second change arrives.
        for (int i = 0; i < 500 && changes.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(data, ((CommunityCreateSuccessData) changes.get(1)).getRequest());
        assertEquals("Your video is published", ShadowToast.getTextOfLatestToast());
        // The flag is cleared once publishing ends.
        assertFalse(GlobalValue.isPosting);
    }
}
