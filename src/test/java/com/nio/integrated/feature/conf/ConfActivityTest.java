/*
 * Runs the configurator host as a battery rent for a car type, presses next and reads the
 * ConfDetailParams the host hands back. next() does the whole path and stores the controller,
 * which tearDown destroys before stopping the backend stub, so each test calls next() once. The
 * car type decides the outcome: ES6 is saved under an order and NOPE is refused.
 */
package com.nio.integrated.feature.conf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.nio.vomconfuisdk.feature.conf.option.OptionActivityTest;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomuicore.feature.bean.ConfDetailParams;
import com.nio.vomuicore.utils.context.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.com.evsano.server.BackendServer;

/** The host of the configurator: a battery rent's "next" saves the picks, then goes back with its order. */
@RunWith(RobolectricTestRunner.class)
public class ConfActivityTest {
    /**
     * Set by next() and kept so tearDown can destroy the activity.
     */
    private ActivityController<ConfActivity> controller;

    @Before
    public void start() throws Exception {
        App.init(RuntimeEnvironment.getApplication());
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        controller.destroy();
        BackendServer.stop();
    }

    private ConfActivity next(String carType) throws Exception {
        // isBatteryRent makes next save the picks; the params start with no order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfActivity.class)
                .putExtra("carType", carType).putExtra("isBatteryRent", true)
                .putExtra("confDetailParams", new ConfDetailParams(carType, null));
        controller = Robolectric.buildActivity(ConfActivity.class, intent).setup();
        ConfActivity activity = controller.get();
        // The button is looked up on every poll because it shows only after the options load.
        OptionActivityTest.await(() -> activity.findViewById(R.id.btn_next) != null && activity.findViewById(R.id.btn_next).isShown());
        activity.findViewById(R.id.btn_next).performClick();
        OptionActivityTest.await(activity::isFinishing);
        // The result is RESULT_OK even for a refused save; success is carried inside the params.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return activity;
    }

    @Test
    public void aBatteryRentIsSavedUnderAnOrderBeforeGoingBack() throws Exception {
        ConfDetailParams params = (ConfDetailParams) shadowOf(next("ES6")).getResultIntent().getSerializableExtra("confDetailParams");
        assertTrue(params.isSaveSuccess());
        // The order number the backend stub gives a saved ES6 rent.
        assertEquals("BR1001", params.getOrderNo());
    }

    @Test
    public void aConfigurationTheServiceRefusesGoesBackUnsaved() throws Exception {
        ConfDetailParams params = (ConfDetailParams) shadowOf(next("NOPE")).getResultIntent().getSerializableExtra("confDetailParams");
        assertFalse(params.isSaveSuccess());
    }
}
