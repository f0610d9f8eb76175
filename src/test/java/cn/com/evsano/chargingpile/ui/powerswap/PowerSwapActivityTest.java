/*
 * Opens the swap activity from its deep link against the local back end and reads its state only
 * through views, polling because the data arrives asynchronously. The first test reads the queue
 * for order SO004, taps the single banner and expects the H5 activity with that banner's URL. It
 * then cancels the order through the API and waits for the activity to start the order page on its
 * own. The second test opens order SO005 and follows the knowledge view to its H5 page.
 */
package cn.com.evsano.chargingpile.ui.powerswap;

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

import cn.com.evsano.chargingpile.data.api.PEApi;
import cn.com.evsano.chargingpile.ui.shareh5.ChargingPileShareH5Activity;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The swap pages opened by their link: the queue (the user's number and the cars in line, the
 * queue reminder, a banner opening its page, and the hand-off to the order page once the order
 * leaves the queue, here cancelled), and the swap in progress with its knowledge page.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerSwapActivityTest {

    /**
     * Each test sets this before the helpers use it; text() reads every view from it.
     */
    private PowerSwapActivity activity;

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Same polling as the shared wait, but with 300 rounds of 20 ms, about six seconds.
     */
    private void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private String text(int id) {
        View view = activity.findViewById(id);
        // Returns an empty string for a view not in the current layout, so a wait on a view that
        // appears later keeps polling instead of throwing.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    @Test
    public void showsTheQueueAndHandsOffWhenTheOrderLeavesIt() throws Exception {
        BackendServer.start();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingpile/swap?order_id=SO004"));
        activity = Robolectric.buildActivity(PowerSwapActivity.class, link).setup().get();
        // Waits on both the count and the reminder text, so none of the asserts below races either
        // load.
        await(() -> text(R.id.swap_waiting_count).equals("2人") && text(R.id.queue_hint_content).length() > 0);
        assertEquals("7", text(R.id.swap_my_number));
        assertEquals("05", text(R.id.swap_no));
        assertEquals("07", text(R.id.scond_swap_no));
        // The user's number 07 sits in the second slot, so only that slot shows the mine icon and
        // its state, and the first slot's icon is gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scond_mine_icon).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.first_mine_icon).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scond_swap_no_state).getVisibility());
        assertEquals("前方有车辆插队时会提醒您", text(R.id.queue_hint_content));

        RecyclerView banners = activity.findViewById(R.id.recycler_view);
        // The banner list fills separately from the queue, so the test waits for its one item
        // before laying the list out.
        await(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 1);
        banners.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        banners.layout(0, 0, 1080, 600);
        banners.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChargingPileShareH5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.example.org/week", page.getStringExtra("url"));

        // blockingFirst waits until the back end confirms the cancel. The order changes behind the
        // screen's back, so the activity has to notice the change itself.
        PEApi.cancelSwap("SO004").blockingFirst();
        // peek leaves the intent in place, so getNextStartedActivity on the next line can still
        // take it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(PowerSwapOrderDetailActivity.class.getName(), order.getComponent().getClassName());
    }

    @Test
    public void swappingOrderShowsTheSwapAndItsKnowledgePage() throws Exception {
        BackendServer.start();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingpile/swap?order_id=SO005"));
        activity = Robolectric.buildActivity(PowerSwapActivity.class, link).setup().get();
        await(() -> text(R.id.swap_station_name).equals("Jing'an Swap Station"));
        assertEquals("沪A·K2468", text(R.id.swap_vehicle_plate));
        // The swapping view's animation is set only after the order loads, so the test waits for
        // it before tapping the knowledge view.
        await(() -> activity.findViewById(R.id.animation_view).getAnimation() != null);

        activity.findViewById(R.id.knowledge_view).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChargingPileShareH5Activity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("pe/h5/swap_knowledge"));
    }
}
