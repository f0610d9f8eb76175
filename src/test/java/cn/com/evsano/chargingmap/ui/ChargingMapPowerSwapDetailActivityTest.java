/*
 * Drives the swap-station detail screen under Robolectric, with a local back end started before
 * each test and stopped after it. The open helper builds the screen from a view intent carrying a
 * station id. It then blocks until the screen holds its detail data, so later view reads see
 * loaded content. The first test stores a login token first, then checks the card, favouriting,
 * the navigation fallback, the share panel and a swap request that reaches the swap order screen.
 * The second test runs without a token and checks which stations disable the swap button, and that
 * a logged-out tap is sent to login.
 */
package cn.com.evsano.chargingmap.ui;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static cn.com.evsano.chargingpile.ui.ViewWaits.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.com.evsano.account.login.ui.activity.LoginMainActivity;
import cn.com.evsano.chargingpile.data.model.PowerSwapScanData;
import cn.com.evsano.chargingpile.ui.powerswap.ChargingPowerSwapActivity;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A swap station's page: the card, favourites, sharing, navigation and asking for a swap. */
@RunWith(RobolectricTestRunner.class)
public class ChargingMapPowerSwapDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        // Every test reads its stations from this server, so it must be running before any screen
        // is built; tearDown stops it, and the next test starts a new one.
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * The intent is pinned to the app's own package so the link resolves inside it, and setup runs
     * the screen through create, start and resume before the id is used.
     */
    private ChargingMapPowerSwapDetailActivity open(String id) throws InterruptedException {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingmap/powerswap?id=" + id));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ChargingMapPowerSwapDetailActivity page =
                Robolectric.buildActivity(ChargingMapPowerSwapDetailActivity.class, link).setup().get();
        // The detail arrives from the server after setup returns; without this wait the assertions
        // would read views that have not been filled yet.
        await(() -> page.getDetailData() != null);
        return page;
    }

    private String text(ChargingMapPowerSwapDetailActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * commit writes synchronously, so the token is already stored when the screen opens and reads
     * it; the second test never calls this and therefore runs logged out.
     */
    private void logIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE)
                .edit().putString("access_token", "token").commit();
    }

    @Test
    public void showsTheStationKeepsItAndAsksForASwap() throws InterruptedException {
        logIn();
        ChargingMapPowerSwapDetailActivity page = open("PS-0001");
        assertEquals("上海虹桥换电站", text(page, R.id.power_swap_name));
        assertEquals("5/8", text(page, R.id.battery_number));
        assertEquals("可用电池", text(page, R.id.tv_battery));
        assertEquals("2人", text(page, R.id.waiting_count));
        assertEquals("距虹桥火车站 1.5公里", text(page, R.id.distance_description));

        // Favouriting is a server round trip, so the test waits for the detail's collected flag to
        // flip before it reads the confirmation toast.
        page.findViewById(R.id.favorite).performClick();
        await(() -> page.getDetailData().isCollected());
        assertEquals("已收藏，可在我的收藏中查看", ShadowToast.getTextOfLatestToast());

        // The test environment has no map app installed, so navigation ends in this toast and
        // starts no activity.
        page.findViewById(R.id.navigation).performClick();
        assertEquals("未安装地图应用", ShadowToast.getTextOfLatestToast());

        // the share panel sends the station's name and its page's link
        page.findViewById(R.id.share).performClick();
        // The share button opens a popup window, which is taken as the application's latest popup;
        // the clicked row is the parent of the text view carrying the target's label.
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((View) findText(panel.getContentView(), "微信好友").getParent()).performClick();
        // The started activity is a chooser-style intent, and the real send intent travels inside
        // it under EXTRA_INTENT, so it is unwrapped before its text is read.
        Intent send = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("上海虹桥换电站 nio://chargingmap/powerswap?id=PS-0001", send.getStringExtra(Intent.EXTRA_TEXT));

        page.findViewById(R.id.swap).performClick();
        // The swap request is answered asynchronously; peek leaves the intent queued, so the get
        // on the next line still receives it.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(ChargingPowerSwapActivity.class.getName(), order.getComponent().getClassName());
        // The order screen gets the server's answer as a serialized PowerSwapScanData under
        // KEY_DATA, here order PSO000001 with two cars queued ahead.
        PowerSwapScanData data = (PowerSwapScanData) order.getSerializableExtra(ChargingPowerSwapActivity.KEY_DATA);
        assertEquals("PSO000001", data.orderId);
        assertEquals("排队中，前方 2 辆车", data.status);
    }

    @Test
    public void swapOnlyWhereTheStationTakesItAndAfterLogin() throws InterruptedException {
        // Each id stands for a different server-side station state; for the first two the swap
        // button is disabled and the reason text is the server's explanation.
        ChargingMapPowerSwapDetailActivity upgrading = open("PS-0003");
        assertFalse(upgrading.findViewById(R.id.swap).isEnabled());
        assertEquals("站点升级中，暂不支持扫码换电", text(upgrading, R.id.unscanable_reason));

        ChargingMapPowerSwapDetailActivity closed = open("PS-0002");
        assertFalse(closed.findViewById(R.id.swap).isEnabled());
        assertEquals("今日已打烊，明日 07:00 开始营业", text(closed, R.id.unscanable_reason));

        ChargingMapPowerSwapDetailActivity open = open("PS-0001");
        open.findViewById(R.id.swap).performClick();
        // With no stored token, the tap starts the login screen at once, so no wait is needed,
        // unlike the logged-in swap in the first test.
        Intent login = shadowOf(open).getNextStartedActivity();
        assertEquals(LoginMainActivity.class.getName(), login.getComponent().getClassName());
    }
}
