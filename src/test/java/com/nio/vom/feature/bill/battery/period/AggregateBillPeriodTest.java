/*
 * Opens the aggregated-bill period page by its deep link and checks what loads for a known bill id
 * and an unknown one. The open helper verifies that the link resolves to
 * AggregateBillPeriodActivity before building the activity. Each test waits for the asynchronous
 * load instead of asserting right after setup, because the rows or the error overlay appear only
 * later.
 */
package com.nio.vom.feature.bill.battery.period;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vom.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** The periods of an aggregated bill, opened by its link; an unknown bill shows the load error. */
@RunWith(RobolectricTestRunner.class)
public class AggregateBillPeriodTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls up to 250 times, idling the main looper and sleeping 20 ms on each pass, then fails
     * with "timed out" if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static AggregateBillPeriodActivity open(String billId) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://bill.vom/aggregate_period?billId=" + billId)).setPackage(context.getPackageName());
        assertEquals(AggregateBillPeriodActivity.class.getName(), context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(AggregateBillPeriodActivity.class, intent).setup().get();
    }

    @Test
    public void listsThePeriodsWithTheirStatus() throws Exception {
        AggregateBillPeriodActivity activity = open("AGG2023Q3");
        LinearLayout periods = activity.findViewById(R.id.ll_periods);
        // Each period is one TextView child of ll_periods. Four rows are expected for this bill;
        // the first reads as paid and the fourth as awaiting payment.
        await(() -> periods.getChildCount() == 4);
        assertEquals("第1期 2023-07 已支付", ((TextView) periods.getChildAt(0)).getText().toString());
        assertEquals("第4期 2023-11 待支付", ((TextView) periods.getChildAt(3)).getText().toString());
    }

    @Test
    public void unknownBillShowsTheLoadError() throws Exception {
        AggregateBillPeriodActivity activity = open("NOPE");
        // The overlay may still be null, so it is null-checked before its visibility is read. Its
        // text is the retry prompt for a failed load.
        await(() -> activity.getPageOverlay() != null && activity.getPageOverlay().getVisibility() == View.VISIBLE);
        assertEquals("加载失败，点击重试", activity.getPageOverlay().getText().toString());
    }
}
