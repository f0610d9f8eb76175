/*
 * Opens the charging history through its deep link and checks paging. The first load shows ten
 * orders, scrolling to the end loads two more, and a further scroll adds nothing. Each test starts
 * the back end itself, so the failure case can start it and stop it again before the activity
 * opens. await polls like the other UI tests, but lays the list out at 1080x600, so RecyclerView
 * binds rows and responds to scrolling.
 */
package cn.com.evsano.chargingpile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The charging history by its link: the first page of orders, the next page on scrolling, and a failed load. */
@RunWith(RobolectricTestRunner.class)
public class ChargingHistoryFragmentTest {

    private ChargingHistoryActivity activity;

    private RecyclerView list;

    /**
     * Builds the activity from the link and keeps its list. It must run before await, which lays
     * out list.
     */
    private void open() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingpile/history"));
        link.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        activity = Robolectric.buildActivity(ChargingHistoryActivity.class, link).setup().get();
        list = activity.findViewById(R.id.recycler_view_history);
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 600);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void pagesThroughOrdersNewestFirst() throws Exception {
        BackendServer.start();
        open();
        // The first page holds ten orders, with Xujiahui Center first. Once it is shown the
        // loading indicator is hidden.
        await(() -> list.getAdapter().getItemCount() == 10);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Xujiahui Center", ((TextView) first.findViewById(R.id.tv_history_station)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.pb_history_loading).getVisibility());

        // A scroll far larger than the content moves to the last row, and reaching it loads the
        // next page, 10 + 2 = 12. The second scroll then finds no more orders, so 12 stays the
        // total.
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 12);
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void failedLoadShowsTheMessage() throws Exception {
        BackendServer.start();
        // The back end is stopped before the page opens, so the load fails. The message view
        // becomes visible and the list stays empty.
        BackendServer.stop();
        open();
        TextView message = activity.findViewById(R.id.tv_history_message);
        await(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
