/*
 * Checks the route filter page opened from RoutePlanningActivity and its effect on the route. The
 * route first takes its start charge from vehicle V1 through the back end, and the filter page
 * shows that value. The test then switches to a custom charge, clamps an offset, picks a stop kind
 * and confirms. The kept parameters are read back and delivered to the route as a result, which
 * makes it plan again. ViewWaits.await polls each asynchronous step.
 */
package cn.com.evsano.chargingmap.view;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.HashMap;

import cn.com.evsano.chargingmap.viewmodel.RoutPlanningFilterActivityViewModel;
import cn.com.evsano.chargingpile.RoutePlanningActivity;
import cn.com.evsano.chargingpile.ui.widget.RoutePlanningHeaderView;
import cn.com.evsano.chargingpile.utils.VehicleControlUtils;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The route's filter: the vehicle's start charge or a custom one, the kinds to stop at; the route plans again with them. */
@RunWith(RobolectricTestRunner.class)
public class RoutPlanningFilterActivityTest {

    /**
     * A fresh back end for each test, stopped after it.
     */
    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void customChargeAndPickedKindsPlanTheRouteAgain() throws InterruptedException {
        // The vehicle id makes the route ask the back end for this vehicle's charge, which gives
        // 50.
        VehicleControlUtils.setVehicleId("V1");
        RoutePlanningActivity route = Robolectric.buildActivity(RoutePlanningActivity.class, new Intent()
                .putExtra(RoutePlanningActivity.EXTRA_POI_LOCATION, "120.2130,30.2910")
                .putExtra(RoutePlanningActivity.EXTRA_START_LOCATION, "121.3191,31.1961")).setup().get();
        // The header keeps soc as an Integer, so it is compared with Integer.valueOf(50); a String
        // "50" would never match.
        await(() -> Integer.valueOf(50).equals(route.getHeaderView().getMaprequestparams().get("soc")));
        route.findViewById(R.id.route_header_filter).performClick();
        // The filter page is built from the intent the route itself started, so it carries
        // whatever the route put into it.
        Intent filter = shadowOf(route).getNextStartedActivity();
        RoutPlanningFilterActivity page = Robolectric.buildActivity(RoutPlanningFilterActivity.class, filter).setup().get();
        TextView socText = page.findViewById(R.id.filter_soc_text);
        ViewGroup kinds = page.findViewById(R.id.filter_resource_tags);
        // Waits until both stop kinds are listed and the label shows the vehicle's 50%.
        await(() -> kinds.getChildCount() == 2 && "出发电量 50%".equals(socText.getText().toString()));

        ((ViewGroup) page.findViewById(R.id.filter_soc_tags)).getChildAt(1).performClick();
        // The second charge tag switches the view model to CUSTOM mode.
        assertEquals(RoutPlanningFilterActivityViewModel.FilterMode.CUSTOM, page.getViewModel().getFilterMode().getValue());
        ((SeekBar) page.findViewById(R.id.filter_custom_soc)).setProgress(40);
        // Moving the seek bar updates the label at once, with no wait.
        assertEquals("出发电量 40%", socText.getText().toString());
        // An offset of 151 is clamped, and adjustedOffset gives 100.
        page.getViewModel().getOffset().setValue(151);
        assertEquals(100, (int) page.getViewModel().adjustedOffset().getValue());
        // Only the second kind ends up picked, which is why resource_types is kept as just
        // "PowerSwap".
        kinds.getChildAt(1).performClick();
        assertTrue(kinds.getChildAt(1).isSelected());

        page.findViewById(R.id.filter_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Confirming stores the filter; filterParams reads it back with every value as a String.
        HashMap<String, String> kept = RoutePlanningHeaderView.filterParams(page);
        assertEquals("custom", kept.get("mode"));
        assertEquals("40", kept.get("soc"));
        assertEquals("PowerSwap", kept.get("resource_types"));
        // Handing RESULT_OK back makes the route reload the kept filter and plan again, with soc
        // now the Integer 40.
        shadowOf(route).receiveResult(filter, Activity.RESULT_OK, null);
        await(() -> Integer.valueOf(40).equals(route.getHeaderView().getMaprequestparams().get("soc")));
        assertEquals("PowerSwap", route.getHeaderView().getMaprequestparams().get("resource_types"));
    }
}
