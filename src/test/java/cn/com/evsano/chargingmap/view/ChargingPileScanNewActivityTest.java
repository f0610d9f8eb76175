/*
 * Checks the scan-to-charge screen by typing connector codes and submitting them. The submit
 * control is taken as the second child of the code field's parent, so the tests depend on that
 * layout. A free connector's code starts the prepay screen with the connector id. An offline one
 * shows a CommonAlertDialog and starts nothing. A code whose station needs a newer app shows an
 * AlertDialog, and its positive button ends the screen.
 */
package cn.com.evsano.chargingmap.view;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import cn.com.evsano.chargingmap.view.scancharging.ChargingPilePayActivity;
import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Scan-to-charge: a free pile's code opens the prepay page with its connector; an offline one is told in a dialog; too old an app leaves. */
@RunWith(RobolectricTestRunner.class)
public class ChargingPileScanNewActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void goodCodeOpensThePrepayAndAnOfflineOneIsTold() throws InterruptedException {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingmap/scan"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ChargingPileScanNewActivity scan = Robolectric.buildActivity(ChargingPileScanNewActivity.class, link).setup().get();
        // codeView is read as a field, so the test types into the same field the submit control
        // reads from.
        scan.codeView.setText("C1");
        ((ViewGroup) scan.codeView.getParent()).getChildAt(1).performClick();
        // The code is checked on the server first, so the test waits with peek and then takes the
        // same intent with get.
        await(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent pay = shadowOf(scan).getNextStartedActivity();
        assertEquals(ChargingPilePayActivity.class.getName(), pay.getComponent().getClassName());
        // The prepay screen learns which connector to charge only from the key_connector_id extra,
        // which carries the typed code unchanged.
        assertEquals("C1", pay.getStringExtra("key_connector_id"));

        scan.codeView.setText("C4");
        ((ViewGroup) scan.codeView.getParent()).getChildAt(1).performClick();
        // The offline answer is told in a CommonAlertDialog, which is why the type is checked and
        // not just any dialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof CommonAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void aStationAskingANewerAppSaysSoAndTheScreenLeaves() throws InterruptedException {
        // This screen is built without a link, and submitting still reaches the server.
        ChargingPileScanNewActivity scan = Robolectric.buildActivity(ChargingPileScanNewActivity.class).setup().get();
        scan.codeView.setText("K1");
        ((ViewGroup) scan.codeView.getParent()).getChildAt(1).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.isFinishing());
    }
}
