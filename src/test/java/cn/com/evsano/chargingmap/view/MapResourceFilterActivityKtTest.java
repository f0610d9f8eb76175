/*
 * Checks the map's resource filter from the map's filter entry through to the map's list. The map
 * first lists two resources. The filter screen loads the kinds the service offers, and selecting
 * swap stations then confirming returns RESULT_OK. Once that result reaches the map, only the swap
 * station is left in its list.
 */
package cn.com.evsano.chargingmap.view;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static cn.com.evsano.chargingpile.ui.ViewWaits.findText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.com.evsano.chargingmap.service.model.RecommendResource;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map's filter: the kinds the service offers; picking swap stations keeps only those on the map. */
@RunWith(RobolectricTestRunner.class)
public class MapResourceFilterActivityKtTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void pickingSwapStationsKeepsOnlyThemOnTheMap() throws InterruptedException {
        // No soc is given, so no low-battery notice is added and the two items are both resources.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingmap/map?lat=31.1960&lng=121.3190"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        MapActivity map = Robolectric.buildActivity(MapActivity.class, link).setup().get();
        await(() -> map.getResourceAdapter().getItemCount() == 2);

        map.findViewById(R.id.filter_entry).performClick();
        Intent started = shadowOf(map).getNextStartedActivity();
        MapResourceFilterActivityKt filter = Robolectric.buildActivity(MapResourceFilterActivityKt.class, started).setup().get();
        View root = filter.getWindow().getDecorView();
        // The kinds arrive from the server, so the swap-station option is awaited, and the loading
        // view is hidden by then.
        await(() -> findText(root, "换电站") != null);
        assertEquals(View.GONE, filter.findViewById(R.id.loading_view).getVisibility());
        findText(root, "换电站").performClick();
        // Tapping an option marks it selected; confirm, not the tap, is what ends the screen with
        // RESULT_OK.
        assertEquals(true, findText(root, "换电站").isSelected());
        filter.findViewById(R.id.confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());

        // The map gets a null data intent, so the chosen kinds reach it by a route other than the
        // result's extras, and it reloads its list when the result arrives.
        shadowOf(map).receiveResult(started, Activity.RESULT_OK, null);
        await(() -> map.getResourceAdapter().getItemCount() == 1);
        // The remaining item is read at position zero, since without a notice the first station is
        // the first item.
        assertEquals("PS-0001", ((RecommendResource) map.getResourceAdapter().getDataList().get(0)).getId());
    }
}
