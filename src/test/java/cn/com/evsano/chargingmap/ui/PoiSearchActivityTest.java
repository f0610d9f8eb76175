/*
 * Checks the map's search screen from the map's search entry through to the map camera. The search
 * helper types words and fires the keyboard's search action. The screen then shows either an empty
 * layout or two adapters, one of destinations and one of resources, held by its fragment. Picking
 * a destination finishes the screen with a selected code and a location string. Handing that
 * result back to the map moves its camera to the picked place.
 */
package cn.com.evsano.chargingmap.ui;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static cn.com.evsano.chargingpile.ui.ViewWaits.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.com.evsano.chargingmap.view.MapActivity;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The map's search: destinations and resources found by the words typed, one picked for the map. */
@RunWith(RobolectricTestRunner.class)
public class PoiSearchActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * onEditorAction with IME_ACTION_SEARCH stands in for the keyboard's search key, which is what
     * starts the query; setting the text alone searches nothing.
     */
    private void search(PoiSearchActivity page, String words) {
        EditText input = page.findViewById(R.id.search_input);
        input.setText(words);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void mapSearchFindsPlacesAndStationsAndHandsThePickBack() throws InterruptedException {
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        map.findViewById(R.id.search_entry).performClick();
        Intent started = shadowOf(map).getNextStartedActivity();
        assertEquals(PoiSearchActivity.class.getName(), started.getComponent().getClassName());

        // The search screen is built from the exact intent the map started, so it sees whatever
        // extras the map put in.
        PoiSearchActivity page = Robolectric.buildActivity(PoiSearchActivity.class, started).setup().get();
        View root = page.getWindow().getDecorView();
        // Words the server has no match for show the empty layout, which a later search with
        // results hides again.
        search(page, "不存在的地方");
        await(() -> page.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);

        search(page, "虹桥");
        // Both adapters fill from one query: two resources, which are awaited, and two
        // destinations, which are then already present.
        await(() -> page.getFragment().getResourceAdapter().getItemCount() == 2);
        assertEquals(View.GONE, page.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.hint_bar).getVisibility());
        assertEquals(2, page.getFragment().getDestinationAdapter().getItemCount());

        // Rows are found by their visible text and clicked through their parent, the view that
        // holds the click handler.
        await(() -> findText(root, "虹桥火车站") != null);
        ((View) findText(root, "虹桥火车站").getParent()).performClick();
        ShadowActivity shadow = shadowOf(page);
        assertTrue(page.isFinishing());
        assertEquals(PoiSearchActivity.RESULT_CODE_SELECTED, shadow.getResultCode());
        String location = shadow.getResultIntent().getStringExtra(PoiSearchActivity.KEY_POI_LOCATION);
        // The location is longitude first, then latitude: in 121.3200,31.1945 the second value is
        // the latitude the map camera must end on.
        assertEquals("121.3200,31.1945", location);

        // The map only moves once the result is delivered to it; the same result intent the search
        // screen set is passed through unchanged.
        shadowOf(map).receiveResult(started, PoiSearchActivity.RESULT_CODE_SELECTED, shadow.getResultIntent());
        assertEquals(31.1945, map.getMapView().getMap().getCameraPosition().target.latitude, 1e-6);
    }
}
