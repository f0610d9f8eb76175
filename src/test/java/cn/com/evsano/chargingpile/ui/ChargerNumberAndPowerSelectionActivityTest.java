/*
 * Resolves the charger-selection link to its activity and changes the quick charger count through
 * the picker fragment. It then reads the result the screen sets when its navigation bar action is
 * tapped. The quick charger number is returned as edited, the quick charger power comes back as 1
 * without being touched, and the slow charger number is left out entirely.
 */
package cn.com.evsano.chargingpile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.map.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Adding a station: the caller opens the count-and-power screen for a result and gets the values back. */
@RunWith(RobolectricTestRunner.class)
public class ChargerNumberAndPowerSelectionActivityTest {

    @Test
    public void editsQuickChargersAndReturnsAllValues() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingpile/charger_selection"));
        assertEquals(ChargerNumberAndPowerSelectionActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        ChargerNumberAndPowerSelectionActivity screen =
                Robolectric.buildActivity(ChargerNumberAndPowerSelectionActivity.class, intent).setup().get();

        // Before any edit, the slow charger's setting control is already visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_slow_charger_setting).getVisibility());

        screen.findViewById(R.id.iv_quick_charger_setting).performClick();
        // The click adds the picker fragment through a transaction. Idling the main looper commits
        // it, so findFragmentByTag can find it and requireView does not throw.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((ChargerNumberAndPowerSelectionView) screen.getSupportFragmentManager()
                .findFragmentByTag("charger_amount_and_power_picker")).requireView();
        ((NumberPicker) dialog.findViewById(R.id.np_charger_number)).setValue(6);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("6", ((TextView) screen.findViewById(R.id.tv_quick_charger_number_value)).getText().toString());

        ((CommonNavigationBarView) screen.findViewById(R.id.navigation_bar)).optTextView.performClick();
        // Nothing is started here, so the result is read from the shadow activity.
        // getSerializableExtra returns an Object, so the boxed Integer 6 only equals an Integer
        // extra. A Long 6 would fail this assertion.
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals(6, result.getSerializableExtra("quick_charger_number"));
        assertEquals(1, result.getSerializableExtra("quick_charger_power"));
        assertNull(result.getSerializableExtra("slow_charger_number"));
    }
}
