/*
 * Exercises the configuration detail page with the backend stub and a TestScheduler in place of
 * the computation scheduler, so timers move only when the test moves clock. Pages are opened from
 * deep links, and pickBattery drives the power dialog. The host activity is built from the intent
 * the page started, and its result is fed back with receiveResult. A rent picked on one page is
 * seen by a page opened later, so that state outlives the activity. The share tests check the
 * chooser text and the poster timeout.
 */
package com.nio.integrated.feature.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.integrated.R;
import com.nio.integrated.feature.conf.ConfActivity;
import com.nio.integrated.feature.payment.CarPayActivity;
import com.nio.paymentv2.ui.fragment.CommPayFragment;
import com.nio.vomconfuisdk.feature.conf.option.OptionActivityTest;
import com.nio.vomuicore.utils.context.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import cn.com.evsano.server.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The configuration detail page: the battery changed in its power dialog (a bought one configured on
 * the car-config host without an order), a battery rent kept and, on the page opened again,
 * configured there and its saved order paid, and its shares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class GeneralActivityTest {
    /**
     * Every computation-scheduled task lands here. triggerActions runs the tasks that are due, and
     * advanceTimeBy moves virtual time.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void start() throws Exception {
        App.init(RuntimeEnvironment.getApplication());
        BackendServer.start();
        // Set after the server starts and cleared in stop(), so no test sees another test's clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void stop() throws Exception {
        RxJavaPlugins.reset();
        BackendServer.stop();
    }

    /**
     * The query is appended as is, so keys such as car_type and unique_key reach the page
     * unencoded.
     */
    private static GeneralActivity open(String query) {
        return Robolectric.buildActivity(GeneralActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nio://integrated.vom/general?" + query))).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * A RecyclerView's children are only the rows laid out, and the tall w400dp-h1600dp screen
     * gives room for more of them. Throws AssertionError when no row has the title.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i).findViewById(R.id.tv_title)).equals(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Picks in the page's power dialog a capacity (null keeps it) and a purchase way, and confirms. */
    private static void pickBattery(View power, String capacity, String way) throws InterruptedException {
        power.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first child list holds the capacities, which are 3 rows, and the second holds the
        // purchase ways, which are 2 rows.
        ViewGroup lists = dialog.findViewById(R.id.viewPowerAndCapacity);
        OptionActivityTest.await(() -> ((RecyclerView) lists.getChildAt(0)).getChildCount() == 3);
        if (capacity != null) {
            row((RecyclerView) lists.getChildAt(0), capacity).performClick();
            // Waits until the clicked capacity shows as selected before a way is picked.
            OptionActivityTest.await(() -> row((RecyclerView) lists.getChildAt(0), capacity).isSelected());
        }
        OptionActivityTest.await(() -> ((RecyclerView) lists.getChildAt(1)).getChildCount() == 2);
        row((RecyclerView) lists.getChildAt(1), way).performClick();
        dialog.findViewById(R.id.btn_sure).performClick();
        // Confirming closes the dialog; the page label is checked by the caller afterwards.
        OptionActivityTest.await(() -> !dialog.isShowing());
    }

    @Test
    public void theBatteryIsChangedInThePowerDialog() throws Exception {
        GeneralActivity activity = open("car_type=ES6");
        View power = activity.findViewById(R.id.power_conf_view);
        RecyclerView list = activity.findViewById(R.id.rv_conf);
        // The starting label is 70 kWh bought, and the list must have rows before the dialog is
        // used.
        OptionActivityTest.await(() -> text(power).equals("70 kWh · 购买电池") && list.getChildCount() > 1);
        pickBattery(power, null, "租用电池");
        OptionActivityTest.await(() -> text(power).equals("70 kWh · 租用电池"));
        pickBattery(power, "100 kWh", "购买电池");
        OptionActivityTest.await(() -> text(power).equals("100 kWh · 购买电池"));

        // Bought, not rented: the host shows it, saves no order and no pay page opens.
        activity.findViewById(R.id.btn_change).performClick();
        // Robolectric does not launch the host, so it is built by hand from the started intent.
        Intent change = shadowOf(activity).getNextStartedActivity();
        ConfActivity host = Robolectric.buildActivity(ConfActivity.class, change).setup().get();
        OptionActivityTest.await(() -> text(host.findViewById(com.nio.vomconfuisdk.nio.R.id.tv_battery)).equals("电池：100 kWh · 购买电池"));
        host.findViewById(com.nio.vomconfuisdk.nio.R.id.btn_next).performClick();
        OptionActivityTest.await(host::isFinishing);
        // Feeds the host's result back to the page as if the host had returned.
        shadowOf(activity).receiveResult(change, Activity.RESULT_OK, shadowOf(host).getResultIntent());
        // A bought battery saves no order, so nothing more is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aRentPickedInThePowerDialogWithTheCapacityKeptIsConfiguredOnTheHostAndItsSavedOrderIsPaid() throws Exception {
        GeneralActivity first = open("car_type=ES6");
        View power = first.findViewById(R.id.power_conf_view);
        OptionActivityTest.await(() -> text(power).equals("70 kWh · 购买电池"));
        pickBattery(power, null, "租用电池");
        OptionActivityTest.await(() -> text(power).equals("70 kWh · 租用电池"));

        // opened again, the kept rent goes to the host without the dialog
        GeneralActivity activity = open("car_type=ES6");
        OptionActivityTest.await(() -> text(activity.findViewById(R.id.power_conf_view)).equals("70 kWh · 租用电池"));
        activity.findViewById(R.id.btn_change).performClick();
        // This time the host is started for a result, and it carries the kept capacity as
        // powerCapacity without the dialog being opened.
        Intent change = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Collections.singletonMap("F00004", "B70"), change.getSerializableExtra("powerCapacity"));
        ConfActivity host = Robolectric.buildActivity(ConfActivity.class, change).setup().get();
        OptionActivityTest.await(() -> text(host.findViewById(com.nio.vomconfuisdk.nio.R.id.tv_battery)).equals("电池：70 kWh · 租用电池"));
        host.findViewById(com.nio.vomconfuisdk.nio.R.id.btn_next).performClick();
        OptionActivityTest.await(host::isFinishing);
        shadowOf(activity).receiveResult(change, Activity.RESULT_OK, shadowOf(host).getResultIntent());
        Intent pay = shadowOf(activity).getNextStartedActivity();
        // A saved rent makes the page open the pay link with the order number from the host's
        // result.
        assertEquals("nio://integrated.vom/car_pay?order_no=BR1001", pay.getDataString());
        CarPayActivity carPay = Robolectric.buildActivity(CarPayActivity.class, pay).setup().get();
        // Reaching CommPayFragment shows that the pay link opens for that order.
        OptionActivityTest.await(() -> carPay.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof CommPayFragment);
    }

    @Test
    public void aMiniProgramShareCarriesTheKeyWhoseQrCodeTheSavedPageShows() throws Exception {
        GeneralActivity activity = open("car_type=ES6");
        OptionActivityTest.await(() -> ((RecyclerView) activity.findViewById(R.id.rv_conf)).getChildCount() > 1);
        activity.findViewById(R.id.btn_share_wechat).performClick();
        OptionActivityTest.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The share goes out as a chooser, and the text to share is inside its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The link carries CONF1, the key of the saved configuration.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("h5/vom/conf-share?uniqueKey=CONF1"));

        GeneralActivity saved = open("car_type=ES6&unique_key=CONF1");
        // Runs the tasks queued on clock at the current virtual time without advancing it.
        clock.triggerActions();
        // The QR code holds the deep link of the saved page itself.
        OptionActivityTest.await(() -> text(saved.findViewById(R.id.tv_qr_code))
                .equals("nio://integrated.vom/general?car_type=ES6&unique_key=CONF1"));
    }

    @Test
    public void aPosterShareWithoutACallBackIn15SecondsFails() throws Exception {
        GeneralActivity activity = open("car_type=ES6");
        activity.findViewById(R.id.btn_share_moments).performClick();
        WebView web = activity.findViewById(R.id.web_share);
        OptionActivityTest.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("conf-poster?uniqueKey=CONF1"));
        // advanceTimeBy fires only actions already scheduled on clock, so the timeout must be
        // queued before virtual time moves.
        Thread.sleep(300);
        // At 14 of the 15 seconds, no error toast has appeared.
        clock.advanceTimeBy(14, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // The 15th second passes with no callback from the poster page, so the share fails with
        // share_error_info.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        OptionActivityTest.await(() -> activity.getString(R.string.share_error_info).equals(ShadowToast.getTextOfLatestToast()));
    }
}
