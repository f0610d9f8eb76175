/*
 * Tests page tracking and report policy choice. Five started and ended pages are batched into one
 * entry that appears only after the main looper runs, and it moves to the reported list on launch.
 * ReportStrategyManager picks its strategy from imprint values in priority order: defcon, then
 * debug with integrated test, then the client test value, then the cached report policy. setUp
 * calls g.reset() and UMConfigure.init. tearDown clears every imprint key the tests write and
 * turns MLog.DEBUG off, since both are global.
 */
package com.umeng.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.umeng.analytics.pro.ReportStrategyManager;
import com.umeng.analytics.pro.g;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.framework.UMEnvelopeBuild;
import com.umeng.commonsdk.statistics.common.MLog;
import com.umeng.commonsdk.statistics.common.ReportPolicy;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Page durations are batched by five into an envelope kept on the phone; the report policy decides when it counts as reported. */
@RunWith(RobolectricTestRunner.class)
public class PageTrackingTest {

    @Before
    public void setUp() {
        g.reset();
        UMConfigure.init(RuntimeEnvironment.getApplication(), "key", "channel", 1, null);
    }

    @After
    public void tearDown() {
        // Every imprint key written by any test is cleared, so no policy leaks into the next test.
        for (String key : new String[]{"report_policy", "report_interval", "client_test", "defcon", "integrated_test"}) {
            UMEnvelopeBuild.putImprint(key, null);
        }
        MLog.DEBUG = false;
    }

    @Test
    public void fivePagesMakeOneEnvelopeReportedAtLaunch() throws Exception {
        for (int i = 1; i <= 5; i++) {
            MobclickAgent.onPageStart("page" + i);
            MobclickAgent.onPageEnd("page" + i);
        }
        // Ending a page that never started adds nothing: the batch below still holds exactly five
        // pages.
        MobclickAgent.onPageEnd("never-begun");
        g store = g.a(RuntimeEnvironment.getApplication());
        // The batch is built in a posted task, so nothing is pending before the main looper runs.
        assertTrue(store.pending().isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, store.pending().size());
        JSONArray pages = store.pending().get(0).body.getJSONArray("__a");
        assertEquals(5, pages.length());
        // Pages keep the order they ended in, page1 first.
        assertEquals("page1", pages.getJSONObject(0).getString("page_name"));
        assertEquals(2, pages.getJSONObject(4).getInt("type"));
        assertTrue(store.reported().isEmpty());

        // Under the default report-at-launch strategy, a launch moves the pending entry to the
        // reported list.
        store.onLaunch();
        assertTrue(store.pending().isEmpty());
        assertEquals(1, store.reported().size());
    }

    @Test
    public void strategyFollowsDefconThenDebugThenAbTestThenImprint() {
        ReportStrategyManager manager = new ReportStrategyManager();
        assertTrue(manager.getStrategy() instanceof ReportPolicy.ReportAtLaunch);

        UMEnvelopeBuild.putImprint("report_policy", "6");
        UMEnvelopeBuild.putImprint("report_interval", "30");
        // The imprint's report policy only takes effect once loadCachedPolicy is called. The
        // client_test, debug and defcon values below are picked up by getStrategy without a
        // reload.
        manager.loadCachedPolicy();
        ReportPolicy.ReportByInterval byInterval = (ReportPolicy.ReportByInterval) manager.getStrategy();
        // The interval read back is 90000, not the imprinted "30".
        assertEquals(90000, byInterval.getReportInterval());

        UMEnvelopeBuild.putImprint("client_test", "RPT|11");
        assertTrue(manager.getStrategy() instanceof ReportPolicy.ReportQuasiRealtime);

        MLog.DEBUG = true;
        UMEnvelopeBuild.putImprint("integrated_test", "1");
        assertTrue(manager.getStrategy() instanceof ReportPolicy.DebugPolicy);

        UMEnvelopeBuild.putImprint("defcon", "1");
        ReportPolicy.ReportStrategy defcon = manager.getStrategy();
        assertTrue(defcon instanceof ReportPolicy.DefconPolicy);
        // Asking again with the same defcon value returns the same strategy object. A changed
        // value makes a new one.
        assertSame(defcon, manager.getStrategy());
        UMEnvelopeBuild.putImprint("defcon", "2");
        assertNotSame(defcon, manager.getStrategy());
    }

    @Test
    public void imprintIntervalsOutsideTheirRangeFallBackToTheMinimum() {
        ReportStrategyManager manager = new ReportStrategyManager();
        UMEnvelopeBuild.putImprint("report_policy", "11");
        UMEnvelopeBuild.putImprint("report_interval", "7200");
        // Index 1 of the result holds the interval. With policy "11" and interval "7200" imprinted
        // and -1 passed for both, it is 15000, which the test name calls the minimum.
        assertEquals(15000, manager.resolvePolicy(-1, -1)[1]);
        UMEnvelopeBuild.putImprint("report_policy", "4");
        // With policy "4" imprinted, index 0 is the 3 passed as the argument.
        assertEquals(3, manager.resolvePolicy(3, 5)[0]);
    }
}
