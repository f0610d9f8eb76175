/*
 * Exercises the three POI screens (city picker, address search and saved places) against the
 * BackendServer back end, with Rx work run synchronously on the trampoline scheduler. Lists are
 * read through texts(), which forces a measure and layout pass on a RecyclerView so its rows exist
 * as children, then pulls one TextView per row. findList and findByText walk the view tree depth
 * first, for a list or a label that has no id used here. Results passing between screens are
 * checked through the intents an activity starts and the result it sets, with receiveResult
 * feeding a picked value back.
 */
package cn.com.evsano.poi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.com.evsano.common.base.widget.SideBar;
import cn.com.evsano.poi.R;
import cn.com.evsano.poi.data.api.PoiOkRequest;
import cn.com.evsano.poi.data.model.City;
import cn.com.evsano.poi.data.model.LocationPoi;
import cn.com.evsano.poi.data.model.OkPowerPoi;
import cn.com.evsano.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PoiScreensTest {

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void idle() {
        // Runs what is queued on the main looper, so posted adapter updates and dialogs appear
        // before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // An exact size of 1080 by 6000 is tall enough for every row these tests expect, and only
        // laid-out rows become children of a RecyclerView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    private static List<String> texts(RecyclerView list, int id) {
        laidOut(list);
        List<String> out = new ArrayList<>();
        // Child order is screen order, so with the list unscrolled the returned texts follow the
        // adapter from its first row.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    private static RecyclerView findList(View root) {
        // The search is depth first and the first match wins: the first RecyclerView in child
        // order is returned, or null if the tree has none.
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findByText(View root, String text) {
        // contentEquals compares the CharSequence without converting it to a String; the first
        // TextView whose text matches exactly is returned.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cityPickerSortsGroupsAndReturnsTheTappedCity() {
        PoiCityListActivity screen = Robolectric.buildActivity(PoiCityListActivity.class).setup().get();
        idle();
        RecyclerView list = findList(screen.getWindow().getDecorView());
        List<String> names = texts(list, R.id.tv_city_name);
        // Cities are grouped by initial letter with the catch-all group last: Beijing opens the
        // list, Other closes it, and within H, Hangzhou precedes Hefei at positions 3 and 4.
        assertEquals("Beijing", names.get(0));
        assertEquals("Other", names.get(names.size() - 1));
        assertEquals(List.of("Hangzhou", "Hefei"), names.subList(3, 5));
        // The side bar is the second child of the list's grandparent, and its letters follow the
        // groups, ending in #.
        SideBar sideBar = (SideBar) ((ViewGroup) list.getParent().getParent()).getChildAt(1);
        assertEquals(List.of("B", "C", "G", "H", "N", "S", "W", "#"), sideBar.getCharacters());

        // Tapping the Other row picks nothing and leaves the screen open; tapping Hefei finishes
        // it with RESULT_OK and that city's code as the result extra.
        list.getChildAt(names.size() - 1).performClick();
        assertFalse(screen.isFinishing());
        list.getChildAt(names.indexOf("Hefei")).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("340100", shadowOf(screen).getResultIntent().getStringExtra(City.KEY_CITY_CODE));
    }

    @Test
    public void searchFromDeepLinkSortsByDistanceAndFollowsThePickedCity() {
        // The deep link carries the keyword and the city, and the extra carries the point that
        // distances are measured from.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://poi/search?keyword=park&city=Shanghai"))
                .putExtra("okpower_poi_search_location", new PoiOkRequest("Shanghai", 31.19, 121.32));
        PoiAddressSearchActivity screen = Robolectric.buildActivity(PoiAddressSearchActivity.class, intent).setup().get();
        idle();
        RecyclerView list = screen.findViewById(R.id.rv_search_result);
        // The expected results are ordered nearest first from that point.
        assertEquals(List.of("Hongqiao Station Parking P9", "Jing'an Temple Mall Parking", "Century Park North Gate"),
                texts(list, R.id.tv_poi_name));

        // Choosing another city goes through the city picker. receiveResult plays back its answer,
        // and the list is refilled with Beijing results for the same keyword.
        screen.findViewById(R.id.tv_search_city).performClick();
        Intent cityPicker = shadowOf(screen).getNextStartedActivity();
        assertEquals(PoiCityListActivity.class.getName(), cityPicker.getComponent().getClassName());
        shadowOf(screen).receiveResult(cityPicker, Activity.RESULT_OK,
                new Intent().putExtras(new City("Beijing", "110100", "B").toBundle()));
        assertEquals(List.of("Sanlitun Park Garage", "Wangjing Park Parking"), texts(list, R.id.tv_poi_name));

        // The second Beijing row is returned as an OkPowerPoi under EXTRA_POI, and the screen
        // finishes.
        list.getChildAt(1).performClick();
        OkPowerPoi picked = shadowOf(screen).getResultIntent().getParcelableExtra(PoiSearchFragment.EXTRA_POI);
        assertEquals("P2002", picked.getPoiId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void savedPlacesAddEditDeleteAndSelect() {
        PoiLocationListActivity screen = Robolectric.buildActivity(PoiLocationListActivity.class).setup().get();
        idle();
        RecyclerView list = screen.findViewById(R.id.rv_locations);
        assertEquals(List.of("Home", "Office garage"), texts(list, R.id.tv_location_label));

        // home's label is fixed: shown, not editable
        list.getChildAt(0).findViewById(R.id.tv_location_edit).performClick();
        idle();
        Dialog home = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_location_label_desc).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.et_location_label_desc).getVisibility());
        home.findViewById(R.id.iv_close).performClick();
        idle();

        // add: choose the address by search, the label follows it
        findByText(screen.getWindow().getDecorView(), screen.getString(R.string.poi_add)).performClick();
        idle();
        Dialog add = ShadowDialog.getLatestDialog();
        // The address row leaves the dialog open and starts the search; the returned place fills
        // both the address and the label.
        add.findViewById(R.id.rl_location_address).performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(PoiAddressSearchActivity.class.getName(), search.getComponent().getClassName());
        OkPowerPoi poi = new OkPowerPoi.Builder().poiId("P3001").name("West Lake Park Parking").city("Hangzhou").build();
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra(PoiSearchFragment.EXTRA_POI, poi));
        assertEquals("West Lake Park Parking", ((TextView) add.findViewById(R.id.tv_location_address)).getText().toString());
        assertEquals("West Lake Park Parking", ((EditText) add.findViewById(R.id.et_location_label_desc)).getText().toString());
        // Saving appends the new place after the existing ones.
        add.findViewById(R.id.save_btn).performClick();
        idle();
        assertEquals(List.of("Home", "Office garage", "West Lake Park Parking"), texts(list, R.id.tv_location_label));

        // edit a label
        list.getChildAt(1).findViewById(R.id.tv_location_edit).performClick();
        idle();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_location_label_desc)).setText("Work");
        // Saving an edit changes that row's label in place.
        edit.findViewById(R.id.save_btn).performClick();
        idle();
        assertEquals(List.of("Home", "Work", "West Lake Park Parking"), texts(list, R.id.tv_location_label));

        // delete, confirmed
        list.getChildAt(2).findViewById(R.id.tv_location_delete).performClick();
        idle();
        Dialog alert = ShadowDialog.getLatestDialog();
        // The confirm button is found by its delete text, because the alert's buttons carry no id
        // used here.
        findByText(alert.getWindow().getDecorView(), screen.getString(R.string.poi_delete)).performClick();
        idle();
        assertEquals(List.of("Home", "Work"), texts(list, R.id.tv_location_label));

        // confirm with nothing chosen opens the search; with a place chosen returns it
        screen.findViewById(R.id.btn_confirm_location).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(PoiAddressSearchActivity.class.getName(), started.getComponent().getClassName());
        // Row 1 is now the renamed office entry, whose POI id is P1001; choosing it makes confirm
        // return it as a LocationPoi and finish the screen.
        list.getChildAt(1).performClick();
        screen.findViewById(R.id.btn_confirm_location).performClick();
        LocationPoi chosen = shadowOf(screen).getResultIntent().getParcelableExtra(LocationPoi.KEY_POI);
        assertNotNull(chosen);
        assertEquals("P1001", chosen.getPoiId());
        assertTrue(screen.isFinishing());
    }
}
