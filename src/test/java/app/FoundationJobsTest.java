/*
 * Exercises app helpers under Robolectric with the test application's context. It covers the
 * access limiter and its stored counters, prefix removal in the preferences cache, signed-URL
 * building, the callback wrapper's optional decoding, the bounded executor's size limit, and a
 * statistical type's property.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.callback.impl.CallbackOwner;
import app.callback.impl.CallbackWrapper;
import app.model.status.StatisticalType;
import app.net.sign.SignedUrlBuilder;
import app.security.limit.AccessLimiter;
import app.storage.prefs.PrefsCache;
import app.thread.pool.BoundedExecutor;

@RunWith(RobolectricTestRunner.class)
public class FoundationJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void accessLimitAllows31CallsAWindowThenResetsAfterTenMinutes() {
        // Thirty-one checks in a row pass, each followed by countAccess; the thirty-second check,
        // made with the count at 31, is refused.
        for (int i = 0; i < 31; i++) {
            assertTrue("call " + i, AccessLimiter.isAccessAllowed(context));
            AccessLimiter.countAccess(context);
        }
        assertFalse(AccessLimiter.isAccessAllowed(context));
        // Backdating the stored window start by 600001 ms, one millisecond past ten minutes, makes
        // the next check pass and resets the stored count to zero.
        PrefsCache.putLong(context, "access_limit_time", System.currentTimeMillis() - 600001L);
        assertTrue(AccessLimiter.isAccessAllowed(context));
        assertEquals(0L, (long) PrefsCache.getLong2(context, "access_limit_count"));
    }

    @Test
    public void prefsCacheStoresAndRemovesByPrefix() {
        assertTrue(PrefsCache.putString(context, "token_a", "x"));
        PrefsCache.putString(context, "token_b", "y");
        PrefsCache.putString(context, "other", "z");
        PrefsCache.putLong(context, "n", null);
        assertEquals(0L, (long) PrefsCache.getLong2(context, "n"));
        // Removes only the keys starting with token_; getString2 then returns an empty string for
        // them, while other keeps its value.
        PrefsCache.removeByPrefix(context, "token_");
        assertEquals("", PrefsCache.getString2(context, "token_a"));
        assertEquals("", PrefsCache.getString2(context, "token_b"));
        assertEquals("z", PrefsCache.getString2(context, "other"));
    }

    @Test
    public void signedUrlKeepsSortedArgumentsAndSkipsReservedOnes() {
        // The sorted keys run _t, a, b, empty, file, nothing, sign, text. The expected prefix
        // a=1&b=2&sign= therefore shows _t skipped before a, and empty, file and nothing skipped
        // between b and the signature.
        TreeMap<String, Object> args = new TreeMap<>();
        args.put("b", 2);
        args.put("a", "1");
        args.put("_t", "x");
        args.put("sign", "old");
        args.put("file", "f");
        args.put("empty", "");
        args.put("nothing", null);
        args.put("text", "null");
        String url = SignedUrlBuilder.buildSignedUrl("https://host", "/path", args);
        assertTrue(url, url.startsWith("https://host/path?a=1&b=2&sign="));
        // A copy of the same map gives the identical URL, so the signature is deterministic for
        // equal arguments.
        assertEquals(url, SignedUrlBuilder.buildSignedUrl("https://host", "/path", new TreeMap<>(args)));
        // A null host with null arguments yields null rather than an exception.
        assertNull(SignedUrlBuilder.buildSignedUrl(null, "/path", null));
    }

    @Test
    public void callbackDecryptsOnlySuccessWhenTagIsOnAndReportsFailure() {
        List<Object[]> results = new ArrayList<>();
        CallbackOwner owner = new CallbackOwner(context) {
            @Override
            public void onCode(int statusCode, int ordinal, String logMsg) {
                results.add(new Object[]{statusCode, ordinal, logMsg});
            }

            @Override
            public void onResult(int status, String msg, int statusCode, Object result, String logMsg) {
                results.add(new Object[]{status, msg, statusCode, result});
            }
        };
        String sealed = Base64.encodeToString("{\"phone\":\"138****0000\"}".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        CallbackWrapper wrapper = new CallbackWrapper(owner, "quickLogin");

        // Before the tag is made loggable, a successful result reaches the owner still encoded.
        wrapper.notifyResult(0, "ok", 0, sealed, "");
        assertEquals(sealed, results.get(0)[3]);

        // Making the quickLogin tag loggable at DEBUG turns on decoding for successful results.
        ShadowLog.setLoggable("quickLogin", Log.DEBUG);
        wrapper.notifyResult(0, "ok", 0, sealed, "");
        assertEquals("{\"phone\":\"138****0000\"}", results.get(1)[3]);
        // A payload that is not valid Base64 turns the success into status 1, with code 302001 and
        // the wrapper's fixed message.
        wrapper.notifyResult(0, "ok", 0, "%%not sealed%%", "");
        assertEquals(1, results.get(2)[0]);
        assertEquals("SDK解密异常", results.get(2)[1]);
        assertEquals(302001, results.get(2)[2]);
        // A non-zero status is passed through without decoding, even while the tag is loggable.
        wrapper.notifyResult(2, "failed", 7, "%%", "");
        assertEquals("%%", results.get(3)[3]);
        wrapper.notifyCode(5, 1, "log");
        assertEquals(5, results.get(4)[0]);
    }

    @Test
    public void boundedExecutorRunsTasksAndRejectsPoolsOver256() throws Exception {
        // Two threads run five tasks, and the latch proves every task ran within five seconds.
        BoundedExecutor executor = new BoundedExecutor(2);
        CountDownLatch done = new CountDownLatch(5);
        for (int i = 0; i < 5; i++) executor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        try {
            // 257 is the first size over the limit, so the constructor must throw
            // IllegalArgumentException.
            new BoundedExecutor(257);
            throw new AssertionError("a pool over 256 was made");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void statisticalTypeReadsItsPropertyFromTheHostFile() {
        assertEquals("1", new StatisticalType("STATISTICAL", 0).getStatisticalProperty());
    }
}
