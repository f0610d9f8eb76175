/*
 * Checks the saved-routes screen against the local back end, both when opened by link and when
 * opened directly. The list loads three routes, and a long press offers a menu whose first item
 * removes a route. Tapping a route opens route planning for a result. Taking the route out of
 * favourites there sends a result code back, which drops that route from the list.
 */
package cn.com.evsano.chargingmap.ui;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static cn.com.evsano.chargingpile.ui.ViewWaits.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.chargingpile.RoutePlanningActivity;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The saved routes by link: listed from the back end, and one removed through the context menu. */
@RunWith(RobolectricTestRunner.class)
public class RouteCollectionActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void savedRoutesAreListedAndOneIsRemoved() throws InterruptedException {
        // No package is set on this link, unlike the other link-opened screens, and the screen
        // still loads its list from the server.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingmap/route_collection"));
        RouteCollectionActivity page = Robolectric.buildActivity(RouteCollectionActivity.class, link).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The count is awaited first, then the row text, since the adapter can hold items before
        // the row views show their text.
        await(() -> list.getAdapter().getItemCount() == 3);
        View root = page.getWindow().getDecorView();
        await(() -> findText(root, "南京南站") != null);

        ((View) findText(root, "南京南站").getParent()).performLongClick();
        // The long press opens an alert dialog, and its first item is the removal; the count
        // falling from three to two confirms the server accepted it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertNull(findText(root, "南京南站"));
    }

    @Test
    public void aTappedRouteIsPlannedAgainAndTakingItOffThereDropsIt() throws InterruptedException {
        RouteCollectionActivity page = Robolectric.buildActivity(RouteCollectionActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        View root = page.getWindow().getDecorView();
        await(() -> findText(root, "上海虹桥站") != null);
        ((View) findText(root, "上海虹桥站").getParent()).performClick();
        // The tap uses a start for result, so the intent has to be taken as an IntentForResult and
        // later answered with that same intent.
        ShadowActivity.IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();

        RoutePlanningActivity route = Robolectric.buildActivity(RoutePlanningActivity.class, opened.intent).setup().get();
        TextView collect = route.findViewById(R.id.route_card_collect);
        // The planning screen fetches the route's collected state itself, so the label is awaited
        // before it is toggled.
        await(() -> "已收藏".equals(collect.getText().toString()));
        // The origin handed to planning is the saved route's start, in the same longitude,latitude
        // order the search screen uses.
        assertEquals("121.3191,31.1961", route.getHeaderView().getMaprequestparams().get("origin"));
        collect.performClick();
        await(() -> "收藏路线".equals(collect.getText().toString()));
        // Un-collecting sets 812 as the planning screen's result code; the list screen reacts to
        // that code with no data intent.
        assertEquals(812, shadowOf(route).getResultCode());
        shadowOf(page).receiveResult(opened.intent, 812, null);
        // The count drops right away when the result is received, while the row's text leaving the
        // view tree is awaited.
        assertEquals(2, list.getAdapter().getItemCount());
        await(() -> findText(root, "上海虹桥站") == null);
    }
}
