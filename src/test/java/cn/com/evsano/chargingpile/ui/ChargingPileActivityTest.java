/*
 * Drives the charging session page, opened by its order link, against the in-process back end.
 * Each order id selects a different situation: CS001 starts at once, CS002 must be prepaid first,
 * and CS003 has a parking lock to lower. All waiting goes through ViewWaits.await, and each test
 * starts the back end itself before the page is built. The lock test first logs in through the SMS
 * flow and places the device near the spot.
 */
package cn.com.evsano.chargingpile.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.chargingmap.view.scancharging.ChargingPilePayActivity;
import cn.com.evsano.chargingpile.ui.feedback.ChargingPileFeedbackActivity;
import cn.com.evsano.map.R;
import cn.com.evsano.server.AccountHandler;
import cn.com.evsano.server.BackendServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The charging session by its link: the order's notice and red packet, the start button (a charge
 * that starts at once, one that is prepaid first), the progress explanation and the feedback form
 * with the red packet's activity, the parking lock lowered from the pile's view.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingPileActivityTest {

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * The link carries the order id as its query parameter. The activity is taken through setup,
     * so it is resumed and its loads have started.
     */
    private ChargingPileActivity open(String orderId) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingpile/charging?order_id=" + orderId));
        return Robolectric.buildActivity(ChargingPileActivity.class, link).setup().get();
    }

    @Test
    public void startsTheChargeExplainsItAndOpensFeedback() throws Exception {
        BackendServer.start();
        ChargingPileActivity activity = open("CS001");
        TextView start = activity.findViewById(R.id.tv_start_charging);
        View redPacket = activity.findViewById(R.id.charging_red_packet);
        TextView notice = activity.findViewById(R.id.top_notice_action_bar);
        // The start label and the red packet come from separate loads, so both are awaited
        // together. The notice is awaited on its own afterwards.
        ViewWaits.await(() -> "开始充电".contentEquals(start.getText()) && redPacket.getVisibility() == View.VISIBLE);
        ViewWaits.await(() -> notice.getVisibility() == View.VISIBLE);
        assertEquals("本站今晚22:00-24:00检修", notice.getText().toString());
        // Before charging starts, the progress view stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.charging_progress_view).getVisibility());

        // After the click, the state label turns to charging and the start button disappears.
        start.performClick();
        TextView state = activity.findViewById(R.id.tv_charging_state);
        ViewWaits.await(() -> "充电中".contentEquals(state.getText()));
        assertEquals(View.GONE, start.getVisibility());

        activity.findViewById(R.id.charging_progress_desc).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The explanation dialog's text joins two parts with blank lines between them. findText
        // must match that whole string exactly.
        View message = ViewWaits.findText(dialog.getWindow().getDecorView(), "BMS 允许最大电流 250A\n\n\n车辆已连接，等待开始充电");
        assertEquals(View.VISIBLE, message.getVisibility());
        dialog.dismiss();

        // Feedback receives the order id as its record info and the red packet's id as its
        // activity info.
        activity.findViewById(R.id.tv_charging_feedback).performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChargingPileFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("CS001", feedback.getStringExtra(ChargingPileFeedbackActivity.KEY_RECORD_INFO));
        assertEquals("RP-1", feedback.getStringExtra(ChargingPileFeedbackActivity.KEY_ACTIVE_INFO));
    }

    @Test
    public void prepaidChargeOpensThePrepayment() throws Exception {
        BackendServer.start();
        ChargingPileActivity activity = open("CS002");
        TextView start = activity.findViewById(R.id.tv_start_charging);
        // For a prepaid order the button shows a different label. Tapping it starts the payment
        // page with the order's connector id instead of charging.
        ViewWaits.await(() -> "预存费用并充电".contentEquals(start.getText()));
        start.performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChargingPilePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("C-002-1", pay.getStringExtra("key_connector_id"));
    }

    @Test
    public void lowersTheParkingLockNearTheSpot() throws Exception {
        BackendServer.start();
        // Main-thread work from the login calls runs at once on the calling thread. Otherwise it
        // would wait on the looper, which the blocked test thread never idles. reset restores the
        // default afterwards so the page uses the real main scheduler.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        LoginHttpCore.sendSmsCode("13800000001").blockingSubscribe();
        // The SMS code is read back from the back end's account handler, and the returned login is
        // saved as the current account.
        AccountManager.getInstance().saveLogin(LoginHttpCore.login("13800000001", AccountHandler.lastSmsCode("13800000001")).blockingFirst());
        RxAndroidPlugins.reset();
        // The fine location permission is granted and an enabled GPS provider is given a fresh fix
        // near the spot. The button to lower the lock is only awaited after this.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.1961);
        here.setLongitude(121.3191);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);

        ChargingPileActivity activity = open("CS003");
        View lock = activity.findViewById(R.id.btn_lower_parking_lock);
        ViewWaits.await(() -> lock.getVisibility() == View.VISIBLE);
        lock.performClick();
        // Success is reported with a toast, and the lock's progress indicator is hidden again.
        ViewWaits.await(() -> "操作成功，请等待地锁完全降下".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.pb_lower_parking_lock).getVisibility());
    }
}
