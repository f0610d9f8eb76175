/*
 * Builds the base map screen under Robolectric and checks it only through its views and its map
 * field, draining the main looper before any state is read.
 */
package cn.com.evsano.chargingpile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.com.evsano.map.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The base map screen: the loading cover goes once the map is loaded, the title shows in the toolbar, the zoom buttons step the camera and turn off at the map's bound. */
@RunWith(RobolectricTestRunner.class)
public class TempBaseMapActivityTest {

    @Test
    public void zoomButtonsStepTheCameraUpToTheBound() {
        TempBaseMapActivity activity = Robolectric.buildActivity(TempBaseMapActivity.class).setup().get();
        // Runs the work already posted to the main thread before the loading view is checked;
        // without this step the cover can still be showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
        activity.setTitle("地图");
        assertEquals("地图", ((TextView) activity.findViewById(R.id.fake_toolbar_title)).getText().toString());

        float zoom = activity.map.getCameraPosition().zoom;
        activity.findViewById(R.id.zoom_in_btn).performClick();
        // One tap on zoom in adds exactly one level, so from zoom 10 the camera must read 11; the
        // 0.001 delta absorbs float rounding.
        assertEquals(zoom + 1, activity.map.getCameraPosition().zoom, 0.001);
        View zoomOut = activity.findViewById(R.id.zoom_out_btn);
        // Taps zoom out until the camera reaches the minimum zoom level; each tap must lower the
        // zoom for this loop to end, and at the bound only zoom out is disabled.
        while (activity.map.getCameraPosition().zoom > activity.map.getMinZoomLevel()) {
            zoomOut.performClick();
        }
        assertFalse(zoomOut.isEnabled());
        assertTrue(activity.findViewById(R.id.zoom_in_btn).isEnabled());
    }
}
