/*
 * Exercises MarkerManager against a real Tencent map view inside a Robolectric activity, feeding
 * it MarkerData parsed from JSON. Each test adds markers, reads them back through the id lookups
 * and then clears them, so the lookups and the map's on-screen marker count must agree after every
 * step. The z-index and alpha checks pin the draw order and the overlap dimming that addMarkers
 * and refreshMarkerIcons work out from the zoom they are given. The around-resource test polls the
 * main looper, because tag markers only become findable after a delayed post.
 */
package cn.com.evsano.chargingmap.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.com.evsano.chargingmap.service.model.AroundResource;
import cn.com.evsano.chargingmap.service.model.RecommendResource;
import cn.com.evsano.map.android.ui.IconGenerator;

import com.google.gson.Gson;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Station markers on the map: drawn by kind and level, found by id, overlaps dimmed by zoom. */
@RunWith(RobolectricTestRunner.class)
public class MarkerManagerTest {
    /**
     * Gson's fromJson reads leniently, so the unquoted keys and single-quoted strings in the test
     * JSON parse.
     */
    private final Gson gson = new Gson();
    private TencentMap map;
    private MarkerManager manager;

    @Before
    public void setUp() {
        // A fully set-up activity gives MapView its context, and each test gets a fresh map and
        // manager, so no marker carries over between tests.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        map = new MapView(activity).getMap();
        manager = new MarkerManager(map, activity, new IconGenerator(activity), new IconGenerator(activity),
                new IconGenerator(activity));
    }

    /**
     * Wraps a RecommendResource in MarkerData with a null power and a false flag; the
     * around-resource test fills the other slot instead.
     */
    private MarkerManager.MarkerData recommend(String json) {
        return new MarkerManager.MarkerData(gson.fromJson(json, RecommendResource.class), null, false);
    }

    @Test
    public void closeSwapAndStationDimOneOfThemUntilZoomedIn() {
        MarkerManager.MarkerData swap = recommend("{id:'PS1',type:'PowerSwap',location:'121.47,31.23',"
                + "recommendation_level:'HIGH',is_current_useful:true}");
        MarkerManager.MarkerData station = recommend("{id:'CS1',type:'ChargeStation',operator_id:'NIO',"
                + "location:'121.47,31.2304',recommendation_level:'HIGH',is_current_useful:true}");
        MarkerManager.MarkerData far = recommend("{id:'CS2',type:'ChargeStation',operator_id:'NIO',"
                + "location:'121.50,31.25',recommendation_level:'GENERAL',is_current_useful:true,recommend_reason_tag:'快充'}");
        // At zoom 14 the swap and the first station, 0.0004 degrees of latitude apart, overlap on
        // screen, while the third lies well clear of both.
        manager.addMarkers(Arrays.asList(swap, station, far), 14f);

        assertEquals(3, map.getMapScreenMarkers().size());
        Marker swapMarker = manager.findMarkerById("PS1");
        Marker stationMarker = manager.findMarkerById("CS1");
        Marker farMarker = manager.findMarkerById("CS2");
        // The swap is drawn above the HIGH-level station (1200 over 1000), and the GENERAL-level
        // station sits below both at 900.
        assertEquals(1200f, swapMarker.getZIndex(), 0f);
        assertEquals(1000f, stationMarker.getZIndex(), 0f);
        assertEquals(900f, farMarker.getZIndex(), 0f);
        // Asserting on the product leaves open which of the overlapping pair is dimmed, as long as
        // their alphas multiply to 0.5.
        assertEquals(0.5f, swapMarker.getAlpha() * stationMarker.getAlpha(), 0f);
        assertEquals(1f, farMarker.getAlpha(), 0f);
        // a marker with a reason tag is anchored left of centre, so its icon part sits on the point
        assertEquals(0.2f, farMarker.getOptions().getAnchorU(), 0f);

        // At zoom 19.5 the same two points no longer overlap, so redrawing the icons lifts the
        // dimming and both return to full alpha.
        manager.refreshMarkerIcons(19.5f);
        assertEquals(1f, swapMarker.getAlpha() * stationMarker.getAlpha(), 0f);

        // Clearing empties the map and the id index together, so the lookup afterwards returns
        // null.
        manager.clearMarkers();
        assertTrue(map.getMapScreenMarkers().isEmpty());
        assertNull(manager.findMarkerById("PS1"));
    }

    @Test
    public void fakeSwapIsFoundBeforeTheRegularMarkerOfTheSameId() {
        MarkerManager.MarkerData fake = recommend("{id:'PS9',type:'FAKEPOWER_SWAP',location:'121.40,31.20',"
                + "recommendation_level:'HIGH',is_current_useful:true}");
        MarkerManager.MarkerData regular = recommend("{id:'PS9',type:'PowerSwap',location:'121.40,31.20',"
                + "recommendation_level:'HIGH',is_current_useful:true}");
        // Both entries share id PS9 and the regular one is added first, yet each lookup keeps to
        // its own kind.
        manager.addMarkers(Arrays.asList(regular, fake), 14f);

        // A marker's tag is the very MarkerData passed in, hence assertSame rather than
        // assertEquals.
        assertSame(fake, manager.findFakeMarkerById("PS9").getTag());
        assertSame(regular, manager.findMarkerById("PS9").getTag());
        // An empty id matches no marker, even with markers present.
        assertNull(manager.findMarkerById(""));
    }

    @Test
    public void aroundResourcesJoinTheTagMarkersAfterAShortDelay() throws InterruptedException {
        AroundResource.Power merged = gson.fromJson("{id:'M1',type:'ChargeStation',location:'121.41,31.21',"
                + "merged:true,charger_total_number:12,is_current_useful:true}", AroundResource.Power.class);
        // A merged around-resource goes in with a null RecommendResource, the other slot from
        // recommend.
        manager.updateAroundResource(Collections.singletonList(new MarkerManager.MarkerData(null, merged, false)));

        // The marker is on the map at once, but the tag-marker lookup does not see it yet.
        assertEquals(1, map.getMapScreenMarkers().size());
        assertNull(manager.findTagMarkerById("M1"));
        // Polls for up to 2 s, sleeping 20 ms and idling the main looper each round so the delayed
        // post can run. If it never runs, the lookup on the next line returns null and the test
        // fails there.
        long until = System.currentTimeMillis() + 2000;
        while (manager.findTagMarkerById("M1") == null && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(merged, ((MarkerManager.MarkerData) manager.findTagMarkerById("M1").getTag()).power());

        // An empty map afterwards shows the around marker was the only marker drawn and that
        // clearTagMarkers removed it.
        manager.clearTagMarkers();
        assertTrue(map.getMapScreenMarkers().isEmpty());
    }
}
