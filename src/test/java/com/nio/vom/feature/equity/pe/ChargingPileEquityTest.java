/*
 * Checks the charging-pile equity screen end to end. A view link carrying a vehicle identifier
 * must resolve to ChargingPileEquityActivity, which is then built with that intent. The test waits
 * for the item list to fill before it reads the vehicle label and the first item. Clicking confirm
 * must raise an AlertDialog with the success message, and that dialog's positive button must put
 * the activity into finishing. BackendServer is started before each test and stopped after it.
 */
package com.nio.vom.feature.equity.pe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** Claiming a vehicle's charging-pile equity: the items, the claim's alert, whose button closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class ChargingPileEquityTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls up to 250 times, each round running the main looper's due tasks and then sleeping 20
     * ms, so work posted back from other threads gets a chance to land. That is about 5 s of real
     * waiting (250 × 20 ms) before the final check fails with "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void claimShowsTheAlertAndItsButtonClosesTheScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this application, so the next line proves that an
        // activity in this app's own package handles the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://bill.vom/charging_pile_equity?vin=LJ1EEASP0N4000001")).setPackage(context.getPackageName());
        assertEquals(ChargingPileEquityActivity.class.getName(), context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        ChargingPileEquityActivity activity = Robolectric.buildActivity(ChargingPileEquityActivity.class, intent).setup().get();
        LinearLayout items = activity.findViewById(R.id.ll_items);
        await(() -> items.getChildCount() == 2);
        assertEquals("ES8 沪A12345", ((TextView) activity.findViewById(R.id.tv_vehicle)).getText().toString());
        assertEquals("家充桩: 一台", ((TextView) items.getChildAt(0)).getText().toString());

        activity.findViewById(R.id.tv_confirm).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("领取成功，将为您安排充电桩安装", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(activity.isFinishing());
    }
}
