/*
 * Checks a charging station's connector list screen against the local back end. The open helper
 * goes through the screen's companion start method from a bare caller activity, and builds the
 * list screen from the intent that start produced. One station has live state: counts, a soon-free
 * line, per-connector states and the operator phone button. Another station has totals only, and
 * an unknown id ends in a toast. The last test grants location and simulates a GPS fix, then taps
 * a row's parking-lock control and checks the refusal dialog.
 */
package cn.com.evsano.chargingmap.view;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.chargingpile.ui.ViewWaits;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A station's connector list: AC and DC counts, connectors soon free, each connector, the operator's phone. */
@RunWith(RobolectricTestRunner.class)
public class ChargerStationInfoListActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * Going through Companion.start, rather than building the intent by hand, makes the test cover
     * the extras start writes: the group id and a longitude,latitude string.
     */
    private Activity open(String groupId) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChargerStationInfoListActivity.Companion.start(caller, groupId, "121.47,31.23");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(ChargerStationInfoListActivity.class, intent).setup().get();
    }

    private String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheConnectorsWithTheirCounts() throws InterruptedException {
        Activity page = open("CS-NIO-0001");
        RecyclerView list = page.findViewById(R.id.connector_item_adapter);
        // Five rows for this station match its one-of-three DC and one-of-two AC counts shown on
        // the map card.
        await(() -> list.getAdapter().getItemCount() == 5);

        assertEquals("1", text(page, R.id.charging_info_dc_available));
        assertEquals("3", text(page, R.id.charging_info_dc_total));
        assertEquals("1", text(page, R.id.charging_info_ac_available));
        assertEquals("2", text(page, R.id.charging_info_ac_total));
        // The soon-free line counts connectors expected to free up, here one.
        assertEquals("1个充电桩即将空闲", text(page, R.id.charging_info_connector_status));
        assertEquals(View.GONE, page.findViewById(R.id.loading_view).getVisibility());
        // A RecyclerView only creates child rows when laid out; measuring and laying it out at a
        // fixed 1080 by 1920 makes the rows reachable through getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Row states come from the server: the second row is charging at 93 percent, and the
        // fourth is offline.
        assertEquals("充电中 93%", ((TextView) list.getChildAt(1).findViewById(R.id.connector_state)).getText().toString());
        assertEquals("离线", ((TextView) list.getChildAt(3).findViewById(R.id.connector_state)).getText().toString());

        ((CommonNavigationBarView) page.findViewById(R.id.title_bar)).optIconView.performClick();
        // The navigation bar's option icon starts a dial intent carrying the operator's number, so
        // nothing is called without the user.
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void totalsOnlyWithoutLiveStateAndAToastForAnUnknownStation() throws InterruptedException {
        // This station reports totals only, so the available counts, the AC line and the soon-free
        // line are hidden.
        Activity page = open("CS-OTHER-0002");
        RecyclerView list = page.findViewById(R.id.connector_item_adapter);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, page.findViewById(R.id.charging_info_ac_lt).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.charging_info_dc_available).getVisibility());
        // The DC label switches to a total label, trailing space included, which the assertion
        // needs to match exactly.
        assertEquals("直流总数 ", text(page, R.id.charging_info_dc_text));
        assertEquals("2", text(page, R.id.charging_info_dc_total));
        assertEquals(View.GONE, page.findViewById(R.id.charging_info_connector_status).getVisibility());

        // The screen for an id the server does not know is not kept; only the toast it raises is
        // awaited.
        open("CS-NONE");
        await(() -> "充电站不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRowsParkingLockFarFromTheSpotIsRefusedInADialogItsButtonCloses() throws InterruptedException {
        // Location permission and an enabled GPS provider with a fresh fix give the screen a
        // device position before it opens, which the lock check measures against.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
        Activity page = open("CS-NIO-0001");
        RecyclerView list = page.findViewById(R.id.connector_item_adapter);
        await(() -> list.getAdapter().getItemCount() == 5);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The second row, shown as charging in the first test, has no lock control at all.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.connector_lock).getVisibility());

        // The first row's lock tap is refused with a dialog asking to act within 200 metres of the
        // spot, so no lock command is sent.
        list.getChildAt(0).findViewById(R.id.connector_lock).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ViewWaits.findText(dialog, "请在车位200米内操作降锁") != null);
        // The dialog's confirm button only closes it, which is checked through the latest dialog
        // no longer showing.
        ViewWaits.findText(dialog, "我知道了").performClick();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
