/*
 * Tests the push client's event recording and its request fallback over hosts. DatabaseManager
 * runs tasks on a serial database thread. clearEvents installs a helper factory and deletes every
 * event row. events() advances the main clock past the flush delay and then reads the table in a
 * task on that same thread, blocking on a latch until the read is done. tearDown clears the logger
 * registry, resets the server URL and shuts down the mock server, because these settings are
 * static and would reach later tests.
 */
package com.xiaomi.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Looper;

import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The push SDK keeps device and page-time events in its database; requests fall back over hosts. */
@RunWith(RobolectricTestRunner.class)
public class PushEventsTest {
    /**
     * Only the fallback test creates a server. The other tests leave this null, hence the check in
     * tearDown.
     */
    private MockWebServer server;

    @After
    public void tearDown() throws IOException {
        LoggerRegistry.getInstance().clear();
        MiPushClient.setServerUrl(null);
        if (server != null) {
            server.shutdown();
        }
    }

    private static void clearEvents(Context context) {
        // The factory names each database file "mipush_" + key + ".db". It is set before the
        // delete runs, so the delete goes through it.
        DatabaseManager.getInstance(context).setDbHelperFactory((c, key) -> new DbHelper(c, "mipush_" + key + ".db"));
        // A null selection with no arguments deletes every row of the event table.
        DatabaseManager.getInstance(context).runTask(new DatabaseManager.DeleteTask(DbHelper.EVENT_TABLE, null, null));
    }

    private static List<String> events(Context context) throws InterruptedException {
        // The flush job runs after the configured delay (5 s); its batch goes to the serial db thread,
        // where this read runs after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        List<String> rows = new ArrayList<>();
        CountDownLatch read = new CountDownLatch(1);
        // This task is queued behind the flush batch on the serial thread, so the query sees the
        // flushed rows.
        DatabaseManager.getInstance(context).runTask(new DbTask(DbHelper.EVENT_TABLE) {
            @Override
            public void execute(Context c, SQLiteDatabase db) {
                try (Cursor cursor = db.rawQuery("SELECT category, content FROM event ORDER BY _id", null)) {
                    while (cursor.moveToNext()) {
                        rows.add(cursor.getString(0) + " " + cursor.getString(1));
                    }
                }
                read.countDown();
            }
        });
        // If the read never runs within 10 seconds, the assertion fails rather than returning an
        // empty list.
        assertTrue(read.await(10, TimeUnit.SECONDS));
        return rows;
    }

    @Test
    public void registeredPushKeepsDeviceInfoAndPageTime() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        clearEvents(app);
        // Registering and then pausing a resumed activity yields two rows in order. The first is
        // device info ending with the release, the SDK level and two "off" flags. The second is a
        // page row with the package name, an Activity class and two numbers.
        MiPushClient.registerPush(app, "id", "key");
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        page.pause();

        List<String> rows = events(app);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).startsWith("DEVICE_INFO "));
        assertTrue(rows.get(0).endsWith("|" + Build.VERSION.RELEASE + "|" + Build.VERSION.SDK_INT + "|off|off"));
        assertTrue(rows.get(1).matches("ACTIVITY_PAGE " + app.getPackageName() + "\\|.*Activity:\\d+,\\d+"));

        // Only ACTION_RECEIVE_MESSAGE is handled, and its "message" extra is added to the received
        // list. Any other action returns false.
        assertTrue(MiPushClient.handleIntent(app, new Intent(MiPushClient.ACTION_RECEIVE_MESSAGE).putExtra("message", "hi")));
        assertFalse(MiPushClient.handleIntent(app, new Intent("other")));
        assertEquals(Arrays.asList("hi"), MiPushClient.getReceivedMessages());
    }

    @Test
    public void pauseOfAnotherActivityThanTheFirstResumedReportsNothing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        clearEvents(app);
        // The tracker sees two resumes, then the second activity paused and then the first. The
        // assertion shows that even the first activity's pause is not recorded after this
        // sequence.
        ActivityResumeTracker tracker = new ActivityResumeTracker(app, "");
        Activity first = Robolectric.buildActivity(Activity.class).get();
        Activity second = Robolectric.buildActivity(OtherActivity.class).get();
        tracker.onActivityResumed(first);
        tracker.onActivityResumed(second);
        tracker.onActivityPaused(second);
        tracker.onActivityPaused(first);
        assertTrue(events(app).isEmpty());
    }

    /**
     * A separate subclass, so the two tracked activities have different classes.
     */
    public static class OtherActivity extends Activity {
    }

    @Test
    public void requestFallsBackOverHostsUntilOneAnswers() throws Exception {
        server = new MockWebServer();
        // MockWebServer answers in queue order whatever the path: a 500, then an empty body, then
        // "reg-1". The empty body is counted as a failed attempt, just like the 500.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody(""));
        server.enqueue(new MockResponse().setBody("reg-1"));
        server.start();
        String main = server.url("/register").toString();
        RequestLogger logger = new RequestLogger(Arrays.asList(server.url("/a").toString(), server.url("/b").toString()));
        // The logger is registered under the main URL and holds the two fallback hosts. It records
        // every attempt made for that URL.
        LoggerRegistry.getInstance().register(main, logger);
        MiPushClient.setServerUrl(main);

        MiPushClient.registerPush(RuntimeEnvironment.getApplication(), "id", "key");
        assertEquals("reg-1", MiPushClient.getRegId(null));
        assertEquals(3, logger.getAttempts().size());
        assertFalse(logger.getAttempts().get(0).success);
        assertFalse(logger.getAttempts().get(1).success);
        // Three attempts are made in total. The only success is the third, and it went to the main
        // URL, which received the "reg-1" answer.
        assertTrue(logger.getAttempts().get(2).success);
        assertEquals(main, logger.getAttempts().get(2).url);
    }
}
