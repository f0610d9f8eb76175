/*
 * Covers two order sub-pages, the pre-order benefits list and the loan city picker, each launched
 * from a plain host through its own launch call. The benefits page fills a list and a header whose
 * count matches the list. The loan page loads its cities on the first click of the location row
 * and shows them in an AlertDialog. A second click reuses the loaded cities, so its dialog appears
 * at once without a wait.
 */
package com.nio.vomorderuisdk.feature.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomorderuisdk.feature.order.details.LoanInfoActivity;
import com.nio.vomorderuisdk.feature.order.details.PreOrderEquityActivity;
import com.niohouse.orderuisdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.com.evsano.server.BackendServer;

/** An order's pre-order benefits (its model's promotions that have not ended) and its loan city. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void anOrderShowsItsModelsCurrentPromotions() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // PreOrderEquityActivity exposes its launcher through a companion object, so from Java it
        // is reached as Companion.newInstance.
        PreOrderEquityActivity.Companion.newInstance(host, "P3001");
        PreOrderEquityActivity activity = Robolectric.buildActivity(PreOrderEquityActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The two list items are the promotions of the order's model that have not ended; the
        // header below must report the same count.
        CancelAndBankTest.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("ES8 预订权益", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("共2项权益", ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("查看权益细则", ((TextView) activity.findViewById(R.id.tv_detail)).getText().toString());
    }

    @Test
    public void theLoanCityIsPickedFromTheCitiesFetchedOnce() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoanInfoActivity.launch(host, "I2001");
        LoanInfoActivity activity = Robolectric.buildActivity(LoanInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.ll_location).performClick();
        // The first dialog appears only after the cities arrive, so the wait checks both its type
        // and that the list has been built.
        CancelAndBankTest.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, first.getListView().getAdapter().getCount());
        // Item 1 is the second of the three cities, and choosing it writes that city into the
        // location row.
        shadowOf(first).clickOnItem(1);
        assertEquals("北京", ((TextView) activity.findViewById(R.id.tv_location)).getText().toString());

        activity.findViewById(R.id.ll_location).performClick();
        // There is no wait here: the second click must show a new dialog at once, which shows the
        // cities fetched the first time are reused.
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
        assertEquals(3, second.getListView().getAdapter().getCount());
    }
}
