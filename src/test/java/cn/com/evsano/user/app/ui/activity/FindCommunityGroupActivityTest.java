/*
 * Tests FindCommunityGroupActivity against a local BackendServer. setUp grants both location
 * permissions and simulates a GPS fix before the screen is built, so the first list is already
 * sorted by distance from that point. The type and region pickers are built from the intents the
 * screen records, then answered through answer(). The filters stack: the region is chosen while
 * the type filter is still set, and reset clears both.
 */
package cn.com.evsano.user.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.com.evsano.account.area.ui.AreaSelectActivity;
import cn.com.evsano.im.R;
import cn.com.evsano.server.BackendServer;

/**
 * Find groups: with location granted, groups near the user come nearest first; the type picker
 * narrows them, a region with no such group shows the empty state, and reset brings all back.
 */
@RunWith(RobolectricTestRunner.class)
public class FindCommunityGroupActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    /**
     * Up to 300 rounds of 10 ms, draining the main looper between checks.
     */
    private static void await(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String firstName(RecyclerView list) {
        // Reads the first laid-out row, so it needs at least one child view.
        return ((TextView) list.getChildAt(0).findViewById(R.id.group_name)).getText().toString();
    }

    /** Answers the picker the screen started with the picker's own result. */
    private static void answer(Activity host, Activity picker) {
        ShadowActivity shadowPicker = shadowOf(picker);
        // getNextStartedActivityForResult removes the intent it returns; the test only peeks at
        // the queue beforehand, so the intent is still there for this call to use.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, shadowPicker.getResultCode(), shadowPicker.getResultIntent());
    }

    @Test
    public void nearestFirstThenFilters() throws Exception {
        FindCommunityGroupActivity activity = Robolectric.buildActivity(FindCommunityGroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindCommunityGroupActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // Six groups come back before any filter is applied.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Shanghai Owners Club", firstName(list));
        // The nearest row shows its distance and member count in one line.
        assertEquals("0.0 km · 356 members", ((TextView) list.getChildAt(0).findViewById(R.id.tv_group_member_count)).getText().toString());
        assertEquals("Pudong Photo Walks", ((TextView) list.getChildAt(1).findViewById(R.id.group_name)).getText().toString());

        // type picker: "Parents" (it opens once the group types have come)
        await(() -> {
            // Clicks again on every round, because the picker only opens once the group types have
            // arrived; clicks before that record no start.
            activity.findViewById(R.id.item_type).performClick();
            return shadowOf(activity).peekNextStartedActivityForResult() != null;
        });
        // Peeks so the intent stays queued for answer() to use.
        Intent pick = shadowOf(activity).peekNextStartedActivityForResult().intent;
        CommunityGroupTypeActivity types = Robolectric.buildActivity(CommunityGroupTypeActivity.class, pick).setup().get();
        ListView typeList = types.findViewById(R.id.recycler_view);
        // Position 3 in the type list is the one the comment above names.
        typeList.performItemClick(typeList.getChildAt(3), 3, 3);
        ((cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView) types.findViewById(R.id.navigation_bar)).optTextView.performClick();
        answer(activity, types);
        // Waits until both the adapter and the laid-out rows shrink to the single matching group.
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("Suzhou Family Drives", firstName(list));
        // The type label shows how many types are chosen.
        assertEquals("1 types", ((TextView) activity.findViewById(R.id.item_type)).getText().toString());

        // region picker: Beijing has no parents' group
        activity.findViewById(R.id.item_region).performClick();
        AreaSelectActivity areas = Robolectric.buildActivity(AreaSelectActivity.class, shadowOf(activity).peekNextStartedActivityForResult().intent).setup().get();
        // The region list is the first child of the picker's content view.
        ListView regions = (ListView) ((android.view.ViewGroup) areas.findViewById(android.R.id.content)).getChildAt(0);
        await(() -> regions.getAdapter().getCount() == 5 && regions.getChildCount() > 0);
        // Position 1 is Beijing, as the label asserted below shows.
        regions.performItemClick(regions.getChildAt(1), 1, 1);
        answer(activity, areas);
        // The type filter still holds, so a region with no such group brings up the empty layout.
        await(() -> activity.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals("Beijing", ((TextView) activity.findViewById(R.id.item_region)).getText().toString());

        activity.findViewById(R.id.tv_reset).performClick();
        // Reset restores all six groups, shows the list again and returns the type label to
        // "Filter".
        await(() -> list.getAdapter().getItemCount() == 6 && list.getVisibility() == View.VISIBLE);
        assertEquals("Filter", ((TextView) activity.findViewById(R.id.item_type)).getText().toString());
    }
}
