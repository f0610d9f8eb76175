/*
 * Resolves the location-picker link, confirms once while the map is still far from any served
 * place, and expects the page to stay open. It then searches for a place through the POI search
 * page and hands that page's result back by hand. A second confirm must finish the page with the
 * address, area code and guide text as its result. The controller is kept so the activity can be
 * shut down before the back end stops.
 */
package cn.com.evsano.chargingpile.ui;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static cn.com.evsano.chargingpile.ui.ViewWaits.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.com.evsano.chargingmap.ui.PoiSearchActivity;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The add-station location picker: a place searched, confirmed where stations may be added, handed back. */
@RunWith(RobolectricTestRunner.class)
public class LocationSelectionActivityTest {
    /**
     * Kept so tearDown can take the activity through pause, stop and destroy.
     */
    private ActivityController<LocationSelectionActivity> picker;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // picker is null when the test failed before building the activity. Only then is the
        // shutdown skipped.
        if (picker != null) {
            picker.pause().stop().destroy();
        }
        BackendServer.stop();
    }

    @Test
    public void searchedPlaceIsConfirmedAndHandedBack() throws InterruptedException {
        Intent started = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingpile/location_selection"));
        assertEquals(LocationSelectionActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started, 0).activityInfo.name);
        picker = Robolectric.buildActivity(LocationSelectionActivity.class, started).setup();
        LocationSelectionActivity page = picker.get();
        View confirm = ((CommonNavigationBarView) page.findViewById(R.id.header)).optTextView;

        // The map starts far from any served place: confirming keeps the page open.
        confirm.performClick();
        // Waits until confirm is clickable before checking that the page has not finished.
        await(confirm::isClickable);
        assertFalse(page.isFinishing());

        page.findViewById(R.id.search_bar).performClick();
        // The search bar starts the POI search page. Robolectric only records that intent, so the
        // page is built from it by hand.
        Intent search = shadowOf(page).getNextStartedActivity();
        assertEquals(PoiSearchActivity.class.getName(), search.getComponent().getClassName());
        PoiSearchActivity searchPage = Robolectric.buildActivity(PoiSearchActivity.class, search).setup().get();
        EditText input = searchPage.findViewById(R.id.search_input);
        input.setText("虹桥");
        // The search runs when the keyboard's search action reaches the input. The result row's
        // parent is clicked because findText returns the text view itself.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = searchPage.getWindow().getDecorView();
        await(() -> findText(root, "虹桥火车站") != null);
        ((View) findText(root, "虹桥火车站").getParent()).performClick();
        ShadowActivity searchShadow = shadowOf(searchPage);
        // Results are not delivered between activities that were built separately. The search
        // page's result code and intent are passed to the picker by hand, and the address field
        // then shows the chosen place.
        shadowOf(page).receiveResult(search, searchShadow.getResultCode(), searchShadow.getResultIntent());
        assertEquals("虹桥火车站", ((EditText) page.findViewById(R.id.et_address)).getText().toString());

        // From the chosen place, confirming finishes the page with RESULT_OK. The result carries
        // the address, the area code and the guide text.
        confirm.performClick();
        await(page::isFinishing);
        ShadowActivity shadow = shadowOf(page);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("虹桥火车站", result.getStringExtra("address"));
        assertEquals("310100", result.getStringExtra("areaCode"));
        assertEquals("上海市闵行区申贵路 1500 号", result.getStringExtra("guide"));
    }
}
