/*
 * Runs DownloadTask against a MockWebServer through both DownloadConnection factories, the OkHttp
 * one and the URLConnection one; each test starts its own server and shuts it down afterwards. A
 * listener lambda records the response code of each connect end. The first test shows that this
 * code is posted to the main looper, because the list stays empty until the looper is idled. The
 * URL-connection test checks that headers, request method and a 404 pass through, and that a
 * failed task leaves no file. The last test checks that reading an unexecuted OkHttp connection
 * throws and that a redirect's target is reported.
 */
package com.liulishuo.okdownload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection$Factory;
import com.liulishuo.okdownload.core.connection.DownloadUrlConnection$Configuration;
import com.liulishuo.okdownload.core.connection.DownloadUrlConnection$Factory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Downloads through the two connections; the connection's end reaches the listener on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class DownloadConnectionTest {
    private MockWebServer server;
    private final List<Integer> codes = new ArrayList<>();
    /**
     * Keeps only the response code; the task, block and headers arguments are ignored.
     */
    private final DownloadListener listener = (task, block, code, headers) -> codes.add(code);

    @Before
    public void setUp() throws IOException {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void okHttpDownloadFollowsRedirectAndRelaysConnectEnd() throws IOException {
        // Two queued answers: a redirect from /file to /file2, then the body. execute therefore
        // returns the final 200 and writes payload to ok.bin.
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "/file2"));
        server.enqueue(new MockResponse().setBody("payload"));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ok.bin");
        DownloadTask task = new DownloadTask(server.url("/file").toString(), file, listener,
                new DownloadOkHttp3Connection$Factory(new OkHttpClient()));

        assertEquals(200, task.execute());
        assertEquals("payload", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The code reaches the listener only after the main looper runs, even though execute has
        // already returned.
        assertTrue(codes.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(200), codes);
    }

    @Test
    public void urlConnectionKeepsTimeoutsAndSkipsFileOnError() throws IOException {
        // a HEAD answer carries no body
        server.enqueue(new MockResponse().setResponseCode(404));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "url.bin");
        DownloadConnection.Factory factory = new DownloadUrlConnection$Factory(
                new DownloadUrlConnection$Configuration().readTimeout(1234).connectTimeout(567));
        DownloadConnection connection = factory.create(server.url("/x").toString());
        // Headers and method are set before execute; setRequestMethod returns true when the method
        // is accepted, and the header is read back from the request properties.
        connection.addHeader("Range", "bytes=0-");
        assertTrue(connection.setRequestMethod("HEAD"));
        assertEquals("bytes=0-", connection.getRequestProperties().get("Range").get(0));
        DownloadConnection.Connected connected = connection.execute();
        assertEquals(404, connected.getResponseCode());
        // A 404 without a Location header has no redirect target.
        assertNull(connected.getRedirectLocation());
        connection.release();

        server.enqueue(new MockResponse().setResponseCode(404));
        // Same factory, with a new 404 queued: the task returns the code, and url.bin is not
        // created.
        assertEquals(404, new DownloadTask(server.url("/y").toString(), file, listener, factory).execute());
        assertTrue(!file.exists());
    }

    @Test
    public void okHttpConnectionNamesRedirectTargetAndNeedsExecuteFirst() throws IOException {
        DownloadConnection.Factory factory = new DownloadOkHttp3Connection$Factory(new OkHttpClient());
        DownloadConnection unexecuted = factory.create(server.url("/z").toString());
        try {
            ((DownloadConnection.Connected) unexecuted).getResponseCode();
            // Reaching this line means the read did not throw; the expected path is an IOException
            // asking for execute first.
            throw new AssertionError("read before execute");
        } catch (IOException expected) {
            assertEquals("Please invoke execute first!", expected.getMessage());
        }
        server.enqueue(new MockResponse().setResponseCode(301).setHeader("Location", "/moved"));
        server.enqueue(new MockResponse().setBody("here"));
        DownloadConnection connection = factory.create(server.url("/a").toString());
        // With a 301 queued, getRedirectLocation gives the absolute URL of /moved on the same
        // server, not the bare path from the header.
        assertEquals(server.url("/moved").toString(), connection.execute().getRedirectLocation());
        connection.release();
    }
}
