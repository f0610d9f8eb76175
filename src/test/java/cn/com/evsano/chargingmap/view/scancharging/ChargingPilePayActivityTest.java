/*
 * Opens ChargingPilePayActivity for a connector served by BackendServer and checks both outcomes.
 * For C1 the prepay order loads, its amount is shown, and tapping pay finishes the screen with
 * RESULT_PAY_PENDING. For C2 the screen shows a toast and finishes without user action.
 */
package cn.com.evsano.chargingmap.view.scancharging;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Scan-to-charge prepay: a free connector's prepay order is shown and paying leaves it unpaid; a busy one closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class ChargingPilePayActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    private ChargingPilePayActivity open(String connectorId) {
        // The connector id travels under the extra key "key_connector_id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargingPilePayActivity.class).putExtra("key_connector_id", connectorId);
        return Robolectric.buildActivity(ChargingPilePayActivity.class, intent).setup().get();
    }

    @Test
    public void freeConnectorShowsThePrepayAndPayingLeavesItUnpaid() throws InterruptedException {
        ChargingPilePayActivity page = open("C1");
        // The loading view going to GONE marks the order as loaded.
        await(() -> page.loadingView.getVisibility() == View.GONE);
        // Views are reached by position under the loading view's parent: index 1 is the amount
        // text and index 2 the pay button, so reordering that layout breaks these lookups.
        LinearLayout root = (LinearLayout) page.loadingView.getParent();
        assertEquals("充电预存 ¥ 50.00", ((TextView) root.getChildAt(1)).getText().toString());

        ((Button) root.getChildAt(2)).performClick();
        // Paying without completing the payment sets RESULT_PAY_PENDING and finishes the screen.
        assertEquals(ChargingPilePayActivity.RESULT_PAY_PENDING, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void busyConnectorSaysSoAndCloses() throws InterruptedException {
        ChargingPilePayActivity page = open("C2");
        // The busy connector finishes the screen without any click.
        await(page::isFinishing);
        assertEquals("充电桩暂不可用", ShadowToast.getTextOfLatestToast());
    }
}
