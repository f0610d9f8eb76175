/*
 * Checks the return-trip screen, which plans the way back from a destination. The planning screen
 * is built with a destination and a start, and the test waits until it knows the charge left on
 * arrival. The back button must pass that charge on in the route parameters. The second test feeds
 * a RoutePlanBackRequestCallback canned plans directly. A plan delivered while the screen is alive
 * fills its card and opens a tapped stop's resource link. A plan delivered after the screen is
 * destroyed leaves the card as it was.
 */
package cn.com.evsano.chargingmap.ui;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static cn.com.evsano.chargingpile.ui.ViewWaits.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.HashMap;

import cn.com.evsano.chargingpile.RoutePlanningActivity;
import cn.com.evsano.chargingpile.data.model.RoutePlanningData;
import cn.com.evsano.chargingpile.utils.VehicleControlUtils;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The route's return trip, its stops opening their stations, and a plan answered after its screen closed left alone. */
@RunWith(RobolectricTestRunner.class)
public class RoutePlanBackAcitivityKtTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void plansTheWayBackWithTheArrivalCharge() throws InterruptedException {
        // A vehicle id is set before the planning screen is built; the arrival charge this test
        // waits on comes from the plan computed for that vehicle.
        VehicleControlUtils.setVehicleId("V1");
        RoutePlanningActivity route = Robolectric.buildActivity(RoutePlanningActivity.class, new Intent()
                .putExtra(RoutePlanningActivity.EXTRA_POI_LOCATION, "120.2130,30.2910")
                .putExtra(RoutePlanningActivity.EXTRA_START_LOCATION, "121.3191,31.1961")).setup().get();
        // The arrival charge stays zero until the plan arrives, so a positive value marks that
        // planning finished.
        await(() -> route.getDestRemainSoc() > 0);
        route.findViewById(R.id.route_back).performClick();
        Intent started = shadowOf(route).getNextStartedActivity();
        // route_params is a serialized HashMap, and its soc entry is the arrival charge turned
        // into a string, so both sides compare as the same text.
        assertEquals(String.valueOf(route.getDestRemainSoc()), ((HashMap<?, ?>) started.getSerializableExtra("route_params")).get("soc"));

        RoutePlanBackAcitivityKt back = Robolectric.buildActivity(RoutePlanBackAcitivityKt.class, started).setup().get();
        // the charge on arrival reaches the start again without a stop
        await(() -> back.getCardView().getAdapter().getItemCount() == 2);
        assertNotNull(findText(back.getWindow().getDecorView(), "出发地"));
        findText(back.getWindow().getDecorView(), "我的位置").performClick();
        // Tapping the my-location entry starts nothing, unlike a stop, which opens its station.
        assertNull(shadowOf(back).getNextStartedActivity());
    }

    @Test
    public void aPlanAnsweredAfterTheScreenClosedIsDropped() {
        // This screen is built with no extras, since the test drives the plan through the callback
        // instead of the server.
        ActivityController<RoutePlanBackAcitivityKt> controller = Robolectric.buildActivity(RoutePlanBackAcitivityKt.class).setup();
        RoutePlanBackRequestCallback callback = new RoutePlanBackRequestCallback(controller.get());
        // A plan with one PowerSwap suggested point gives the card exactly one item.
        callback.onRoutePlanSuccess(new Gson().fromJson("{\"plans\":[{\"route\":{},\"suggest_points\":[{\"id\":\"PS-0004\",\"type\":\"PowerSwap\",\"name\":\"嘉兴\"}]}]}", RoutePlanningData.class));
        assertEquals(1, controller.get().getCardView().getAdapter().getItemCount());
        // Idling the main looper lets the card lay out its rows so the stop's name can be found
        // and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        findText(controller.get().getWindow().getDecorView(), "嘉兴").performClick();
        // The stop's id and type go into the resource link that the map-resource screen opens.
        assertEquals("nio://chargingmap/resource?id=PS-0004&type=PowerSwap", shadowOf(controller.get()).getNextStartedActivity().getDataString());

        // After destroy, the same callback's second delivery would give two items; the count
        // staying at one shows the callback drops answers for a destroyed screen.
        controller.destroy();
        callback.onRoutePlanSuccess(new Gson().fromJson("{\"plans\":[{\"route\":{},\"suggest_points\":[{\"id\":\"start\"},{\"id\":\"termination\"}]}]}", RoutePlanningData.class));
        assertEquals(1, controller.get().getCardView().getAdapter().getItemCount());
    }
}
