/*
 * Opens the map-resource screen from a link carrying an id and a type, and checks both cards it
 * can show against the local back end. A ChargeStation type fills the charger card: its comments
 * entry expands the drag layout, its list button opens the connector list, navigation falls back
 * to a toast, and close hides the card and finishes the screen. A PowerSwap type fills the short
 * swap card instead, whose detail button opens the swap-station screen.
 */
package cn.com.evsano.chargingmap.ui;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.com.evsano.chargingmap.view.ChargerStationInfoListActivity;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A map resource's page: a charging station's card, or a swap station's short card. */
@RunWith(RobolectricTestRunner.class)
public class ChargingMapResourceDetailActivityKtTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * This helper does not wait for data, so each test awaits its own card becoming visible before
     * reading it.
     */
    private ChargingMapResourceDetailActivityKt open(String query) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingmap/resource?" + query));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(ChargingMapResourceDetailActivityKt.class, link).setup().get();
    }

    private String text(ChargingMapResourceDetailActivityKt page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void chargingStationCardOpensItsListNavigatesAndCloses() throws InterruptedException {
        ChargingMapResourceDetailActivityKt page = open("id=CS-NIO-0001&type=ChargeStation");
        await(() -> page.getChargerCard().getVisibility() == View.VISIBLE);
        assertEquals("虹桥枢纽充电站", text(page, R.id.power_charger_name));
        // The counts read as free over total per connector kind: one of three fast and one of two
        // slow, matching the connector list test for the same station.
        assertEquals("快充 空闲 1/3", text(page, R.id.dc_count));
        assertEquals("慢充 空闲 1/2", text(page, R.id.ac_count));

        // Tapping the comments entry expands the drag layout fully; the last recorded card move
        // then has zero as its second value.
        page.findViewById(R.id.comments_entry).performClick();
        assertTrue(page.getChargerCard().getBinding().dragLayout.isExpanded());
        assertEquals(0, (int) page.getLastCardMove().getSecond());

        page.findViewById(R.id.station_list).performClick();
        Intent list = shadowOf(page).getNextStartedActivity();
        assertEquals(ChargerStationInfoListActivity.class.getName(), list.getComponent().getClassName());

        page.findViewById(R.id.navigation).performClick();
        assertEquals("未安装地图应用", ShadowToast.getTextOfLatestToast());

        // Closing completes through delayed work on the main looper; advancing the looper 300 ms
        // lets it run before the card's visibility and the finishing state are checked.
        page.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, page.getChargerCard().getVisibility());
        assertTrue(page.isFinishing());
    }

    @Test
    public void swapStationShortCardLeadsToItsPage() throws InterruptedException {
        // The type value selects the short swap card rather than the charger card, so only the
        // swap card is awaited and read here.
        ChargingMapResourceDetailActivityKt page = open("id=PS-0001&type=PowerSwap");
        await(() -> page.getSwapCard().getVisibility() == View.VISIBLE);
        assertEquals("上海虹桥换电站", page.getSwapCard().getNameView().getText().toString());
        page.getSwapCard().getDetailButton().performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(ChargingMapPowerSwapDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
