/*
 * Tests the bill list reached by its deep link: the first page, a second page loaded by scrolling,
 * closing the tip row, a reload after an UPDATE_BILL message, and the network error overlay with
 * retry. The open helper checks that the link resolves to BillListActivity and returns the
 * controller so a test can pause and resume the page. Rows are read only after a fixed measure and
 * layout, which makes the RecyclerView bind holders at the positions asked for.
 */
package com.nio.vom.feature.bill.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vom.R;
import com.nio.vomcore.VomCore;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.view.recyclerview.MyRecyclerList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** The bill list: pages by cursor, the auto-deduction tip, refresh on an update message, errors. */
@RunWith(RobolectricTestRunner.class)
public class BillListTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
        VomCore.getInstance().setUserAccount("u1001");
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Waits up to 750 passes of 20 ms, about fifteen seconds, pumping the main looper on each
     * pass.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static ActivityController<BillListActivity> open() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://bill.vom/bills")).setPackage(context.getPackageName());
        assertEquals(BillListActivity.class.getName(), context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(BillListActivity.class, intent).setup();
    }

    private static RecyclerView list(BillListActivity activity) {
        return ((MyRecyclerList) activity.findViewById(R.id.mrl_recyclerlayout)).getRecyclerView();
    }

    /**
     * Joins a row's name and amount with a space, giving values such as the battery rent name
     * followed by 980.00.
     */
    private static String billName(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_bill_name)).getText().toString()
                + " " + ((TextView) holder.itemView.findViewById(R.id.tv_bill_amount)).getText();
    }

    @Test
    public void pagesThroughBillsAndDismissesTheTip() throws Exception {
        ActivityController<BillListActivity> controller = open();
        BillListActivity activity = controller.get();
        RecyclerView list = list(activity);
        // The first page holds 5 items: the tip at position 0 and four bills.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_data).getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        assertEquals("电池租用服务费 980.00", billName(list, 1));
        assertEquals("购车尾款 12,000.00", billName(list, 3));

        // Scrolling by 10 pixels loads the next page, whose two bills bring the count to 7. Layout
        // is rerun so that position 6 gets bound.
        list.scrollBy(0, 10);
        await(() -> list.getAdapter().getItemCount() == 7);
        list.layout(0, 0, 1080, 6000);
        assertEquals("电池租用服务费 1,080.00", billName(list, 6));

        // Closing the tip removes position 0, so the count goes from 7 to 6.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_tip_close).performClick();
        assertEquals(6, list.getAdapter().getItemCount());
        // The message is sent while the page is paused. On resume the list reloads from the first
        // page without the tip, leaving 4 bills with the first at position 0.
        controller.pause();
        Messenger.getDefault().send("changed", "UPDATE_BILL");
        controller.resume();
        await(() -> list.getAdapter().getItemCount() == 4);
        list.layout(0, 0, 1080, 6000);
        assertEquals("电池租用服务费 980.00", billName(list, 0));
    }

    @Test
    public void failedFirstPageShowsTheNetworkErrorAndRetries() throws Exception {
        // Stopping the backend before the page opens makes the first load fail, so the overlay
        // shows and the list is gone. Once the backend restarts, a tap on the overlay retries and
        // the list returns with 5 items.
        BackendServer.stop();
        BillListActivity activity = open().get();
        await(() -> activity.getPageOverlay() != null && activity.getPageOverlay().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.mrl_recyclerlayout).getVisibility());
        BackendServer.start();
        activity.getPageOverlay().performClick();
        RecyclerView list = list(activity);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mrl_recyclerlayout).getVisibility());
    }
}
