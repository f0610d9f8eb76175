package cn.com.evsano.chargingmap.ui;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static cn.com.evsano.chargingpile.ui.ViewWaits.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import java.util.HashMap;

import cn.com.evsano.chargingpile.data.model.RoutePlanningData;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The return trip of a route, and a plan answered after its screen closed left alone. */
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
        Activity route = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, Object> out = new HashMap<>();
        out.put("origin", "121.3191,31.1961");
        out.put("destination", "120.2130,30.2910");
        out.put("battery_cap", "70");
        RoutePlanBackAcitivityKt.Companion.start(route, out, 77);
        Intent started = shadowOf(route).getNextStartedActivity();

        RoutePlanBackAcitivityKt back = Robolectric.buildActivity(RoutePlanBackAcitivityKt.class, started).setup().get();
        // 77% reaches the start again without a stop
        await(() -> back.getCardView().getAdapter().getItemCount() == 2);
        assertNotNull(findText(back.getWindow().getDecorView(), "出发地"));
    }

    @Test
    public void aPlanAnsweredAfterTheScreenClosedIsDropped() {
        ActivityController<RoutePlanBackAcitivityKt> controller = Robolectric.buildActivity(RoutePlanBackAcitivityKt.class).setup();
        RoutePlanBackRequestCallback callback = new RoutePlanBackRequestCallback(controller.get());
        callback.onRoutePlanSuccess(new Gson().fromJson("{\"plans\":[{\"route\":{},\"suggest_points\":[{\"id\":\"start\"}]}]}", RoutePlanningData.class));
        assertEquals(1, controller.get().getCardView().getAdapter().getItemCount());

        controller.destroy();
        callback.onRoutePlanSuccess(new Gson().fromJson("{\"plans\":[{\"route\":{},\"suggest_points\":[{\"id\":\"start\"},{\"id\":\"termination\"}]}]}", RoutePlanningData.class));
        assertEquals(1, controller.get().getCardView().getAdapter().getItemCount());
    }
}
