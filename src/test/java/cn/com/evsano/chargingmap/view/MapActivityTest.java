/*
 * Checks the charging map screen opened by a link with a position and a battery level, against the
 * local back end. The low level puts a low-battery notice at the top of the resource list, so
 * stations start at position one. Markers, the title count and the list all come from the same
 * answer. The price chip reorders the list, and both a list row and a marker open a station card
 * by resource link.
 */
package cn.com.evsano.chargingmap.view;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static cn.com.evsano.chargingpile.ui.ViewWaits.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.com.evsano.chargingmap.service.model.RecommendResource;
import cn.com.evsano.chargingmap.viewholder.LowBatteryNotice;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The charging map: markers and list of what is around, sorted by the chips, opening a card. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * Reads a list item's id by position, casting it to RecommendResource; position zero holds the
     * notice when the battery is low, so it is never read here.
     */
    private String idAt(MapActivity map, int position) {
        return ((RecommendResource) map.getResourceAdapter().getDataList().get(position)).getId();
    }

    @Test
    public void lowChargeListsWhatIsAroundSortsByPriceAndOpensACard() throws InterruptedException {
        // soc=15 is the level the notice quotes, as in the 15 percent text awaited further down.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingmap/map?lat=31.1960&lng=121.3190&soc=15"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        MapActivity map = Robolectric.buildActivity(MapActivity.class, link).setup().get();
        // Three items are the notice plus two stations, matching the title's count of two and the
        // two markers on the map.
        await(() -> map.getResourceAdapter().getItemCount() == 3);
        View root = map.getWindow().getDecorView();
        assertTrue(map.getResourceAdapter().getDataList().get(0) instanceof LowBatteryNotice);
        assertEquals("CS-NIO-0001", idAt(map, 1));
        assertEquals("附近 2 个补能站", map.getTitleView().getText().toString());
        assertEquals(2, map.getMapView().getMap().getMapScreenMarkers().size());
        await(() -> findText(root, "电量仅剩 15%，请尽快补能") != null);

        ((View) findText(root, "价格最低").getParent()).performClick();
        await(() -> "PS-0001".equals(idAt(map, 1)));
        assertTrue(map.getViewModel().sortSelected().getValue());

        await(() -> findText(root, "上海虹桥换电站") != null);
        ((View) findText(root, "上海虹桥换电站").getParent()).performClick();
        Intent card = shadowOf(map).getNextStartedActivity();
        assertEquals("nio://chargingmap/resource?id=PS-0001&type=PowerSwap", card.getDataString());

        // The marker is found by the station's id through the companion's marker manager, and
        // clicking it opens the same kind of resource link as a list row.
        map.getMapView().getMap().performMarkerClick(MapActivity.Companion.getMarkerManager(map).findMarkerById("CS-NIO-0001"));
        assertEquals("nio://chargingmap/resource?id=CS-NIO-0001&type=ChargeStation",
                shadowOf(map).getNextStartedActivity().getDataString());
    }
}
