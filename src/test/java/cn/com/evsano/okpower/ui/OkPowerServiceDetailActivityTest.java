/*
 * Robolectric tests for the one-key power order detail screen, opened through its order deep link
 * with BackendServer running and both the IO and main-thread Rx schedulers on the calling thread.
 * Rows of the screen's RecyclerView are only created after list() has measured and laid it out at
 * a fixed size, and nested lists need the same treatment before their children can be read. The
 * tests cover an order in progress, a finished order that is rated and paid, and a cancelled
 * order. Row positions are fixed by each order's data, so they are read by index.
 */
package cn.com.evsano.okpower.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.nio.paymentv2.ui.fragment.CommPayFragment;
import com.nio.paymentv2.ui.fragment.SinglePayFragment;

import cn.com.evsano.okpower.R;
import cn.com.evsano.server.BackendServer;

/**
 * Both Rx schedulers are swapped here, so the responses are handled before open() returns and the
 * idle call only has to run posted view work.
 */
@RunWith(RobolectricTestRunner.class)
public class OkPowerServiceDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Depth-first, so the first RecyclerView in child order is returned, which is the outer list
     * when nested lists lie inside its rows.
     */
    private static RecyclerView findList(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The order id goes unencoded into the deep link query, and the idle call runs the view work
     * that follows loading.
     */
    private static OkPowerServiceDetailActivity open(String orderId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://okpower/order?order_id=" + orderId));
        OkPowerServiceDetailActivity screen = Robolectric.buildActivity(OkPowerServiceDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * A RecyclerView creates row views only during layout, so it is measured and laid out at 1080
     * by 6000; the tall height lets every row of these orders be attached, so child indices match
     * adapter positions.
     */
    private static RecyclerView list(OkPowerServiceDetailActivity screen) {
        RecyclerView list = findList(screen.getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    @Test
    public void orderProgressShowsStepsStaffAndFeedbackFromDeepLink() {
        OkPowerServiceDetailActivity screen = open("OK20261214001");
        RecyclerView list = list(screen);
        // four steps, the staff card after the step that names the staff, the feedback block, the group
        assertEquals(7, list.getChildCount());
        assertEquals("Staff assigned", ((TextView) list.getChildAt(1).findViewById(R.id.tv_step_title)).getText().toString());
        View staff = list.getChildAt(2);
        assertEquals("Wang Lei", ((TextView) staff.findViewById(R.id.tv_staff_name)).getText().toString());
        assertEquals(View.VISIBLE, staff.findViewById(R.id.tv_staff_unread).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(R.id.tv_step_remark).getVisibility());

        // the empty photo group is dropped
        RecyclerView feedbacks = list.getChildAt(5).findViewById(R.id.feedbacks);
        assertEquals(1, feedbacks.getAdapter().getItemCount());
        // The nested feedback list has to be measured and laid out in the same way before its
        // rows, and then the grid, exist.
        feedbacks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        feedbacks.layout(0, 0, 1080, 3000);
        RecyclerView grid = feedbacks.getChildAt(0).findViewById(R.id.grid_feedback_images);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        assertEquals(3, grid.getChildCount());
        // Tapping the second photo opens a viewer dialog titled with the position, the total and
        // the file name.
        grid.getChildAt(1).performClick();
        assertNotNull(findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                screen.getString(R.string.okpower_photo_of, 2, 3, "rear.jpg")));

        // calling clears the unread badge and dials the staff member
        staff.findViewById(R.id.tv_staff_contact).performClick();
        assertEquals(View.GONE, staff.findViewById(R.id.tv_staff_unread).getVisibility());
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900001111", dial.getDataString());

        // Tapping the staff card itself, not its contact link, shows a dialog.
        staff.performClick();
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());

        // The join button of the last row changes its text and disables itself once tapped.
        TextView join = list.getChildAt(6).findViewById(R.id.tv_group_join);
        join.performClick();
        assertEquals(screen.getString(R.string.okpower_group_joined), join.getText().toString());
        assertFalse(join.isEnabled());
    }

    @Test
    public void finishedOrderIsRatedOnceAndPaidAndCancelledOrderShowsWhy() throws Exception {
        OkPowerServiceDetailActivity screen = open("OK20261210007");
        RecyclerView list = list(screen);
        // In this finished order the rating entry is in row 3.
        TextView entry = list.getChildAt(3).findViewById(R.id.tv_evaluation_entry);
        assertEquals(screen.getString(R.string.okpower_rate_service), entry.getText().toString());
        entry.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        findByText(rate.getWindow().getDecorView(), screen.getString(R.string.okpower_rate_good)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row is looked up again after a fresh layout because rating rebinds the list; the old
        // reference may no longer show the new text.
        entry = list(screen).getChildAt(3).findViewById(R.id.tv_evaluation_entry);
        assertEquals(screen.getString(R.string.okpower_rated, "good"), entry.getText().toString());
        entry.performClick();
        // Once rated, tapping the entry opens no new dialog, so the latest dialog is still the
        // rating one.
        assertEquals(rate, ShadowDialog.getLatestDialog());

        // the order is still to pay: the pay screen shows the pay service's single payment
        findByText(screen.getWindow().getDecorView(), screen.getString(R.string.okpower_pay_title)).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        // Polls the main looper up to 300 times with 20 ms sleeps, about six seconds, until the
        // pay screen has added a fragment; get(0) below fails if none was added.
        for (int i = 0; i < 300 && payScreen.getSupportFragmentManager().getFragments().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        CommPayFragment fragment = (CommPayFragment) payScreen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof SinglePayFragment);
        // The single-pay fragment carries the unpaid cash of the order, 86.5.
        assertEquals(86.5, fragment.getPayMethodInfo().getUnpaidCash(), 0);

        OkPowerServiceDetailActivity cancelled = open("OK20261208003");
        // For the cancelled order, row 2 holds the reason, and its detail stays hidden until the
        // row is tapped.
        View reason = list(cancelled).getChildAt(2);
        assertEquals("Car not found", ((TextView) reason.findViewById(R.id.tv_cancel_reason)).getText().toString());
        assertEquals(View.GONE, reason.findViewById(R.id.tv_cancel_detail).getVisibility());
        reason.performClick();
        assertEquals(View.VISIBLE, reason.findViewById(R.id.tv_cancel_detail).getVisibility());
    }

    /**
     * Depth-first search returning the first TextView whose characters equal the given text, or
     * null if none does.
     */
    private static View findByText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
