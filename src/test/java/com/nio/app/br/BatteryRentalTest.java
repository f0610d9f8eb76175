/*
 * Opens the battery rental screens by deep link or intent against BackendServer and drives them by
 * the text they show. RxJava's io and main schedulers are set to trampoline, so each backend call
 * and its view update run on the test thread before a click returns. Both location permissions are
 * granted up front. Helpers find views by their exact text, click and then idle the main looper,
 * and lay views out twice on a 1080 by 4000 screen so that lists and pagers bind their items.
 * After each test the server is stopped and the Rx plugins are reset.
 */
package com.nio.app.br;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.server.BackendServer;
import com.nio.app.br.api.BrServiceProvider;
import com.nio.app.br.bean.PickupStationItemBean;
import com.nio.app.br.home.BrHomeActivity;
import com.nio.app.br.home.BrHomeFragment;
import com.nio.app.br.map.BatteryMapActivity;
import com.nio.app.br.order.detail.BrOdActivity;
import com.nio.app.br.order.fee.BrOrderFeeActivity;
import com.nio.app.br.pay.BrPayActivity;
import com.nio.app.br.rule.BrRuleActivity;
import com.nio.app.br.station.BrStationActivity;
import com.nio.app.br.station.time.BrStationTimeActivity;
import com.nio.fd.comweb.FDBaseWebActivity;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Battery rental, screen by screen, against the back end. */
@RunWith(RobolectricTestRunner.class)
public class BatteryRentalTest {

    @Before
    public void setUp() throws Exception {
        // Trampoline runs each subscription at once on the calling thread, so nothing waits on a
        // background thread in these tests.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Granted before any screen starts, so the code that checks these permissions finds them
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        // Resetting restores the default schedulers for any later test in the same process.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void idle() {
        // Runs every task queued on the main looper, including posts made by the screens while
        // handling a click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view under root showing exactly text, or null. */
    private static View find(View root, String text) {
        // Depth first, children in order, so the first match wins. The text must equal the whole
        // shown text, line breaks included, as in the two-line status and station entries.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(View root, String text) {
        View view = find(root, text);
        // Fails with the searched text when nothing matches, instead of a null pointer on the
        // click.
        assertNotNull("no view " + text, view);
        view.performClick();
        idle();
    }

    /** Lays the view out on a phone-sized screen, twice, so that pagers and lists fill in. */
    private static void layout(View root) {
        // On the first pass adapters and pagers attach their items, which idle lets finish; the
        // second pass measures and lays out those new children.
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            idle();
        }
    }

    /** Clicks the item of a list dialog that shows text. */
    private static void clickItem(android.widget.ListView items, String text) {
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Items are compared through String.valueOf, so each adapter item must print exactly
            // as the shown text.
            if (text.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                // Both position and id are i, and no row view is passed; the looper is idled so
                // the dialog's answer is handled before returning.
                items.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    private static View dialogRoot() {
        // The decor view of the most recent dialog, so that find can search its text.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static <T extends Activity> T open(Class<T> type, String link) {
        // ACTION_VIEW with the link as data, the way the screens are reached by deep link. Idling
        // afterwards lets the first load finish before the caller looks.
        T screen = Robolectric.buildActivity(type, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        idle();
        return screen;
    }

    @Test
    public void homeShowsTheIntroductionAndOwnedVehicleAndOrdersAtThePickedStation() {
        BrHomeActivity home = open(BrHomeActivity.class, "nio://br/home");
        BrHomeFragment page = (BrHomeFragment) home.getSupportFragmentManager().findFragmentByTag("BrHomeFragment");
        assertTrue(page.introduceView.getText().toString().startsWith("Rent a battery by the day"));
        assertEquals("ES8 A12345", page.vehicleView.getText().toString());

        // A vehicle shared with the user is refused and the shown one stays.
        page.chooseButton.performClick();
        idle();
        // Picking ES6 B54321 brings up the owner-only message in a dialog, and the vehicle view
        // keeps ES8 A12345.
        clickItem(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), "ES6 B54321");
        assertTrue(find(dialogRoot(), "Only the owner of this vehicle can rent a battery for it") != null);
        assertEquals("ES8 A12345", page.vehicleView.getText().toString());

        // The return time from the wheel, then the station: the order is made and opens.
        page.returnTimeView.performClick();
        idle();
        // The return-time wheel is a child dialog fragment of the page; confirming without turning
        // it takes the time it shows.
        DialogFragment wheel = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("WheelDataPickerDialog");
        ((com.nio.app.br.view.WheelDataPickerDialog) wheel).confirmView.performClick();
        idle();
        assertTrue(page.returnTimeView.getText().toString().startsWith("Return at "));
        page.orderButton.performClick();
        // Ordering first opens the station picker for the shown vehicle, whose id is v1.
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(BrStationActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("v1", pick.getStringExtra("vehicle_id"));
        // The picker's answer is delivered by hand with request code 10242 and station s1. The
        // page then creates the order and opens its detail by link, order BR2001 here.
        page.onActivityResult(10242, Activity.RESULT_OK, new Intent().putExtra("resource_id", "s1"));
        idle();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals("nio://br/order_detail?order_id=BR2001", detail.getDataString());
    }

    @Test
    public void returningEarlyAsksFirstThenSwapsAtTheStationPicked() {
        // A last known GPS fix is set so the return flow has a position to send with the swap.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.1885);
        here.setLongitude(121.4372);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        BrOdActivity screen = open(BrOdActivity.class, "nio://br/order_detail?order_id=BR1001");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        layout(list);
        // The order state and the payment state are shown as two lines of one view.
        assertTrue(find(list, "In use\nPaid") != null);

        click(list, "Return the battery");
        // The return time is five hours away: the tip asks first.
        click(dialogRoot(), "Return now");
        // Return now opens the station picker for the order's vehicle, v3.
        Intent stations = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrStationActivity.class.getName(), stations.getComponent().getClassName());
        assertEquals("v3", stations.getStringExtra("vehicle_id"));

        // Station s2 is handed back to the order fragment with request code 10243, as the picker
        // would return it. The swap then runs, and the list is laid out again to show the returned
        // state.
        PickupStationItemBean station = new PickupStationItemBean("s2", "Xuhui Station", "8 Caoxi Road", 310100, null, null);
        screen.getSupportFragmentManager().findFragmentByTag("BrOdFragment")
                .onActivityResult(10243, Activity.RESULT_OK, new Intent().putExtra("item_station", (android.os.Parcelable) station));
        idle();
        layout(list);
        assertTrue(find(list, "Returned\nPaid") != null);
        assertTrue(find(list, "Battery returned at Xuhui Station") != null);
    }

    @Test
    public void stationsByCityThenATimeTabPicksThePickup() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BrStationActivity.class)
                .putExtra("vehicle_id", "v1").putExtra("option_type", com.nio.app.br.comm.vhm.ServicePhase.PICKUP);
        // Opened for pickup for vehicle v1; the count line shows six stations before a city is
        // picked.
        BrStationActivity stations = Robolectric.buildActivity(BrStationActivity.class, start).setup().get();
        idle();
        View root = stations.getWindow().getDecorView();
        layout(root);
        assertTrue(find(root, "6 stations") != null);

        stations.cityView.performClick();
        idle();
        DialogFragment cities = (DialogFragment) stations.getSupportFragmentManager().findFragmentByTag("SelectedCityFragmentDialog");
        // Picking Beijing reloads the stations for that city, leaving one.
        click(cities.requireView(), "Beijing");
        layout(root);
        assertTrue(find(root, "1 stations") != null);
        // Clicking a station entry queues the time screen's intent, which is then used to build
        // that screen.
        click(root, "Chaoyang Station\n9 Jianguo Road");
        Intent times = shadowOf(stations).getNextStartedActivity();
        assertEquals(BrStationTimeActivity.class.getName(), times.getComponent().getClassName());

        BrStationTimeActivity timePage = Robolectric.buildActivity(BrStationTimeActivity.class, times).setup().get();
        idle();
        View timeRoot = timePage.getWindow().getDecorView();
        layout(timeRoot);
        TextView name = timePage.findViewById(R.id.tv_station_name);
        assertEquals("Chaoyang Station", name.getText().toString());
        assertTrue(find(timeRoot, "Today") != null);
        TextView time = timePage.findViewById(R.id.tv_station_time);
        // Clicking the time sets RESULT_OK with the station id s7 as resource_id, the extra the
        // home page reads from the picker's answer.
        time.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(timePage).getResultCode());
        assertEquals("s7", shadowOf(timePage).getResultIntent().getStringExtra("resource_id"));

        // The way there: the web page of the station, and the map apps (none installed here).
        timePage.findViewById(R.id.tv_navigation).performClick();
        // Navigation opens the station's web page, with the name form-encoded in the URL, a space
        // becoming a plus.
        Intent web = shadowOf(timePage).getNextStartedActivity();
        assertEquals(FDBaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra(FDBaseWebActivity.EXTRA_URL).contains("name=Chaoyang+Station"));
    }

    @Test
    public void sendToCarFromTheOrdersPickupTitle() {
        // A new order for v1 is created through the service so that its detail shows a pickup
        // title to tap.
        String id = BrServiceProvider.INSTANCE.createOrder("v1", "s1", null).blockingFirst().getOrderId();
        BrOdActivity screen = open(BrOdActivity.class, "nio://br/order_detail?order_id=" + id);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        layout(list);
        click(list, "Pickup");
        // Tapping Pickup shows the navigation options as a dialog fragment whose list holds the
        // send-to-car entry.
        DialogFragment chooser = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("BrNavOptDialog");
        assertNotNull(chooser);
        clickItem(((androidx.appcompat.app.AlertDialog) chooser.getDialog()).getListView(), "Send to my car");
        assertEquals("Sent to your car", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feeInvoiceRenewalRulesAndMap() {
        Intent fee = new Intent(RuntimeEnvironment.getApplication(), BrOrderFeeActivity.class).putExtra("order_id", "BR1001");
        BrOrderFeeActivity page = Robolectric.buildActivity(BrOrderFeeActivity.class, fee).setup().get();
        idle();
        View root = page.getWindow().getDecorView();
        // The fee screen for BR1001 shows the amounts due and paid, and the invoice state, as
        // plain text.
        assertTrue(find(root, "Payable 50.00, paid 50.00") != null);
        assertTrue(find(root, "No invoice yet") != null);
        click(root, "Rental periods");
        // Rental periods opens the fee detail as a fragment tagged BrFeeDetailEvent.
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("BrFeeDetailEvent"));

        click(root, "Renew the rental");
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(BrPayActivity.class.getName(), pay.getComponent().getClassName());
        // Renewal opens payment with a pay order number built from the order id, PAYBR1001-1 here.
        assertEquals("PAYBR1001-1", pay.getStringExtra("pay_order_no"));

        BrRuleActivity rules = Robolectric.buildActivity(BrRuleActivity.class).setup().get();
        idle();
        assertTrue(rules.textView.getText().toString().startsWith("The renter keeps the battery"));

        Intent map = new Intent(RuntimeEnvironment.getApplication(), BatteryMapActivity.class).putExtra("vehicle_id", "v1");
        // The map screen for v1 lists its stations as text with their coordinates.
        BatteryMapActivity mapPage = Robolectric.buildActivity(BatteryMapActivity.class, map).setup().get();
        assertTrue(mapPage.stationsView.getText().toString().startsWith("Jing'an Station (31.229, 121.448)"));
        mapPage.backView.performClick();
        // Back finishes the map screen.
        assertTrue(mapPage.isFinishing());
    }

    @Test
    public void backEndRules() {
        // Only the owner rents; one open rental a vehicle; the pay amount is the amount due.
        assertEquals("4003", refusal(() -> BrServiceProvider.INSTANCE.createOrder("v2", null, null).blockingFirst()));
        // 4003 for v2, a vehicle the user does not own, and 4009 for v3, which already has an open
        // rental, BR1001, the order the return test uses.
        assertEquals("4009", refusal(() -> BrServiceProvider.INSTANCE.createOrder("v3", null, null).blockingFirst()));
        String id = BrServiceProvider.INSTANCE.createOrder("v1", "s1", null).blockingFirst().getOrderId();
        // 50.0 is due on the new order: paying 10.0 is refused with 4002, and paying 50.0 returns
        // a pay order number made of PAY and the order id.
        assertEquals("4002", refusal(() -> BrServiceProvider.INSTANCE.payOrder(10.0, id, null).blockingFirst()));
        assertTrue(BrServiceProvider.INSTANCE.payOrder(50.0, id, null).blockingFirst().getPayOrderNo().startsWith("PAY" + id));
        // Unpaid (the payment answers unpaid): the battery cannot be taken.
        assertEquals("4009", refusal(() -> BrServiceProvider.INSTANCE.swapBattery(id,
                com.nio.app.br.bean.request.BrSwapBody.SwapType.PICKUP, new com.nio.app.br.bean.response.BrLocation(31.229, 121.448), "s1").blockingFirst()));
        // Too far from the station to return there.
        assertEquals("4005", refusal(() -> BrServiceProvider.INSTANCE.swapBattery("BR1001",
                com.nio.app.br.bean.request.BrSwapBody.SwapType.RETURN, new com.nio.app.br.bean.response.BrLocation(39.9, 116.4), "s2").blockingFirst()));
        // Pages of five after the last one seen.
        com.nio.app.br.bean.PickupStationsBean first = BrServiceProvider.INSTANCE.getStations("v1", com.nio.app.br.comm.vhm.ServicePhase.RETURN, null, null).blockingFirst();
        // 7 stations in all, 5 on the first page, so the second page, asked for after
        // first.getLastId, holds the remaining 2 and has no more.
        assertEquals(7, first.getTotalCount());
        assertTrue(first.getHasMore());
        com.nio.app.br.bean.PickupStationsBean second = BrServiceProvider.INSTANCE.getStations("v1", com.nio.app.br.comm.vhm.ServicePhase.RETURN, first.getLastId(), null).blockingFirst();
        assertEquals(2, second.getList().size());
        assertTrue(!second.getHasMore());
    }

    /**
     * Runs a call that is expected to fail and returns the backend's result code from the
     * NServiceException that blockingFirst wraps.
     */
    private static String refusal(Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            // blockingFirst wraps the checked refusal.
            return ((retrofit.nio.rx2.NServiceException) e.getCause()).resultCode();
        }
        // Reached only when the call returned normally, which fails the test.
        throw new AssertionError("not refused");
    }
}
