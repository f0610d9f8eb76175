/*
 * Drives ParkingFeeAddCarActivityKt through its deep link. The test picks a province on the popup
 * keyboard, types the rest of the plate, submits, and then opens the page a second time. The
 * submit button is enabled only once both parts are filled in, and the submitted plate must be
 * prefilled on the next visit.
 */
package cn.com.evsano.chargingmap.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import cn.com.evsano.map.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The parking-fee plate page: province from its keyboard, plate typed, submit hands back and keeps it. */
@RunWith(RobolectricTestRunner.class)
public class ParkingFeeAddCarActivityKtTest {

    /**
     * Checks that the deep link resolves to this activity before building it, so a manifest
     * mismatch fails here. The looper is idled so any work posted during setup has run.
     */
    private Activity open() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingmap/parking_fee_add_car"));
        assertEquals(ParkingFeeAddCarActivityKt.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        Activity page = Robolectric.buildActivity(ParkingFeeAddCarActivityKt.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void provinceAndTypedPlateAreHandedBackAndKeptForTheNextVisit() {
        Activity page = open();
        // With no plate yet, submit starts disabled.
        assertFalse(page.findViewById(R.id.option_three).isEnabled());

        page.findViewById(R.id.option_one).performClick();
        PopupWindow keyboard = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Province keys are found by a view tag equal to their character.
        keyboard.getContentView().findViewWithTag("沪").performClick();
        ((EditText) page.findViewById(R.id.plate_number)).setText("a12345");
        // Idling lets the text change and the key press take effect: the keyboard closes and
        // submit becomes enabled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(keyboard.isShowing());
        assertTrue(page.findViewById(R.id.option_three).isEnabled());

        page.findViewById(R.id.option_three).performClick();
        assertTrue(page.isFinishing());
        assertEquals(ParkingFeeAddCarActivityKt.Companion.getResultCodeAddCar(), shadowOf(page).getResultCode());
        // The typed "a12345" comes back upper-cased and prefixed with the chosen province, giving
        // "沪A12345".
        assertEquals("沪A12345", shadowOf(page).getResultIntent()
                .getStringExtra(ParkingFeeAddCarActivityKt.Companion.getPlateNumberKey()));

        // A new instance shows the kept plate and starts with submit already enabled.
        Activity again = open();
        assertEquals("沪A12345", ((EditText) again.findViewById(R.id.plate_number)).getText().toString());
        assertTrue(again.findViewById(R.id.option_three).isEnabled());
    }
}
