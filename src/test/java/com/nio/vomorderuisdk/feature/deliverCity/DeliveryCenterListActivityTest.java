/*
 * Checks the delivery-centre picker under Robolectric, with BackendServer running around each
 * test. The picker is launched through its static launch with a city id and the currently chosen
 * centre id, then loads that city's centres into a RecyclerView, marks the chosen one and flags
 * closed ones. A tap on an open centre posts it on the Messenger under SELECT_DELIVERY_CENTER and
 * finishes the screen; a tap on a closed one does nothing. The other tests cover a launch without
 * a network and a failed load retried from the page overlay.
 */
package com.nio.vomorderuisdk.feature.deliverCity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean;
import com.nio.vomuicore.messenger.Messenger;
import com.niohouse.orderuisdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** The delivery-centre picker: a city's centres, the chosen one marked, a pick returned. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryCenterListActivityTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls up to 750 times, idling the main looper and sleeping 20 ms between checks, then fails
     * with "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Goes through the static launch so the city and centre extras are set as callers set them,
     * then builds the picker from the intent that launch started.
     */
    private static DeliveryCenterListActivity launch(String cityId, String centerId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DeliveryCenterListActivity.launch(host, cityId, centerId);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(DeliveryCenterListActivity.class, intent).setup().get();
    }

    /**
     * Lays the list out at an exact 1080 by 4000 before looking up the holder; without a layout
     * pass RecyclerView has no holders and the lookup returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheCitysCentresAndReturnsThePickedOne() throws Exception {
        DeliveryCenterListActivity activity = launch("310100", "dc102");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("选择交付中心", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        View chosen = row(list, 1);
        assertEquals("上海浦东交付中心", ((TextView) chosen.findViewById(R.id.tv_delivery_name)).getText().toString());
        // Row 1 matches the centre id passed in and carries the chosen-state circle drawable.
        assertEquals(R.drawable.otd_order_ic_circle_state, shadowOf(((android.widget.ImageView) chosen.findViewById(R.id.iv_circle)).getDrawable()).getCreatedFromResId());
        // Row 2 is a closed centre and shows its closed marker.
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.ll_close).getVisibility());

        List<DeliveryCenterBean> picked = new ArrayList<>();
        // Collects what the picker posts; it is registered before the taps and unregistered right
        // after, so no receiver outlives the test.
        Messenger.getDefault().register(this, "SELECT_DELIVERY_CENTER", DeliveryCenterBean.class, picked::add);
        row(list, 2).performClick();
        // A closed centre is ignored, so the screen stays open and nothing is posted.
        assertFalse("a closed centre is not picked", activity.isFinishing());
        row(list, 0).performClick();
        Messenger.getDefault().unregister(this);
        assertTrue(activity.isFinishing());
        assertEquals(1, picked.size());
        assertEquals("dc101", picked.get(0).getId());
        // The posted bean belongs to the tapped row and has its default flag set.
        assertTrue(picked.get(0).getDefault());
    }

    @Test
    public void withoutNetworkOnlyToasts() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the static launch only shows a toast and starts nothing, so the
        // host sees no intent.
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DeliveryCenterListActivity.launch(host, "310100", null);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(app.getString(R.string.app_vom_no_data3), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoadShowsTheErrorAndRetries() throws Exception {
        // The back end is stopped before the launch, so the first load fails and the page overlay
        // appears.
        BackendServer.stop();
        DeliveryCenterListActivity activity = launch("340100", null);
        await(() -> activity.getPageOverlay() != null && activity.getPageOverlay().getVisibility() == View.VISIBLE);
        BackendServer.start();
        // Once the back end is restarted, tapping the overlay retries the load; this city has one
        // centre, and the overlay hides.
        activity.getPageOverlay().performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.getPageOverlay().getVisibility());
    }
}
