/*
 * Robolectric tests for the one-key power main screen, opened through its vehicle deep link with
 * BackendServer running and RxJava IO work on the calling thread. Each test opens the screen for
 * one vehicle and clicks through its panel, bubble, time picker, service dialogs and entrust flow.
 * Started activities are read back from the shadow activity, and results from other screens are
 * fed back with receiveResult. idle() must follow any click whose effect is posted to the main
 * looper. The last test covers the states for an open order, a weak GPS signal and a car without
 * the service.
 */
package cn.com.evsano.okpower.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.deeplinkhandler.OkPowerSelectProtocolOrEntrustActivity;
import cn.com.evsano.okpower.ui.view.NewSelectedServiceDialog;
import cn.com.evsano.okpower.ui.view.OkPowerEntrustListActivity;
import cn.com.evsano.okpower.ui.view.OkPowerMainLayout;
import cn.com.evsano.server.BackendServer;

/**
 * The expected titles, order ids and messages depend on the vehicle id each test opens, so each
 * test keeps to the ids it names.
 */
@RunWith(RobolectricTestRunner.class)
public class OkPowerMainActivityTest {

    @Before
    public void setUp() throws Exception {
        // The trampoline runs IO-scheduled work right away on the calling thread, so results are
        // only posted to the main looper; reset() in tearDown keeps the handler from leaking into
        // other tests.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The server runs for each test and is stopped in tearDown, before the scheduler hooks are
        // reset.
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        RxJavaPlugins.reset();
    }

    /**
     * Runs every task queued on the main looper, which is where screen updates posted by callbacks
     * land.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The vehicle id is appended unencoded to the deep link query; setup() takes the activity
     * through create, start and resume before the idle call drains its posted work.
     */
    private static OkPowerMainActivity open(String vehicleId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://okpower/main?vehicle_id=" + vehicleId));
        OkPowerMainActivity screen = Robolectric.buildActivity(OkPowerMainActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, which fails the test at that point.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given string, or null if none does; contentEquals compares the characters of any
     * CharSequence, styled text included.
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

    private static void tap(Dialog dialog, String text) {
        // findByText returns null when the text is absent, so this line then throws and fails the
        // test at the missing button.
        findByText(dialog.getWindow().getDecorView(), text).performClick();
        idle();
    }

    @Test
    public void panelShowsThePlaceAndTheRewardAndCallsWithAPack() {
        OkPowerMainActivity screen = open("V1001");
        OkPowerMainLayout panel = screen.findViewById(R.id.ok_power_main);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.okpower_subscription_container).getVisibility());
        assertEquals("Lujiazui Tower Garage", text(screen, R.id.tv_parking_title));
        assertEquals("Yincheng Road, Tower B, B2", text(screen, R.id.tv_parking_detail));
        // the card with its call button lies inside the window, under the tips
        int[] call = new int[2];
        screen.findViewById(R.id.btn_call).getLocationInWindow(call);
        int bottom = call[1] + screen.findViewById(R.id.btn_call).getHeight();
        // The top must lie below the height of the tips pager and the bottom must lie within the
        // decor view's height.
        assertTrue(call[1] > screen.findViewById(R.id.vp_tips).getHeight() && bottom <= screen.getWindow().getDecorView().getHeight());
        // the car, and the centre of the pick-up area from the parking lot's map
        assertEquals(2, panel.getMap().getMapScreenMarkers().size());
        // three tips with content, going round
        assertEquals(5, ((ViewPager) screen.findViewById(R.id.vp_tips)).getAdapter().getCount());

        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_bubble).getVisibility());
        assertEquals("Call for 01:00 to 05:00 and earn 50 credits", text(screen, R.id.tv_bubble));
        // Confirming the reward bubble copies its start time into the time field, hence the check
        // on its ending.
        screen.findViewById(R.id.btn_bubble_confirm).performClick();
        idle();
        assertTrue(text(screen, R.id.tv_select_time).endsWith("01:00"));

        screen.findViewById(R.id.btn_call).performClick();
        idle();
        // getLatestDialog gives the most recently shown dialog, so it must be read right after the
        // click that opens it.
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(choose instanceof NewSelectedServiceDialog);
        tap(choose, "10-service pack");
        tap(choose, screen.getString(android.R.string.ok));

        // getNextStartedActivityForResult takes the next started-for-result intent off the queue,
        // here the order progress screen with request code 253.
        ShadowActivity.IntentForResult order = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(OkPowerCurrentProceedOrderActivity.class.getName(), order.intent.getComponent().getClassName());
        assertEquals(253, order.requestCode);
        assertTrue(order.intent.getStringExtra(OkPowerServiceDetailActivity.EXTRA_ORDER_ID).startsWith("OK"));
    }

    @Test
    public void aCallAtAPickedTimeWaitsForTheOrderStillToPay() {
        OkPowerMainActivity screen = open("V1002");
        // no reward here: the bubble recommends a resource nearby
        assertEquals("A free supercharger is 300 m away", text(screen, R.id.tv_bubble));

        screen.findViewById(R.id.tv_select_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The wheel is found by position, as the first child of the first child of the dialog's
        // content view, so this breaks if the picker layout changes.
        NumberPicker wheel = (NumberPicker) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        String[] times = wheel.getDisplayedValues();
        int index = 0;
        // Finds the first displayed value ending in " 10:00"; with no such value the index runs
        // off the array and the test fails.
        while (!times[index].endsWith(" 10:00")) {
            index++;
        }
        // setValue takes the index as the value, which lines up with the displayed values only
        // while the wheel's minimum is zero.
        wheel.setValue(index);
        tap(picker, screen.getString(android.R.string.ok));
        assertEquals(times[index], text(screen, R.id.tv_select_time));

        // entrusted power is set for this car, so the call warns first
        screen.findViewById(R.id.btn_call).performClick();
        idle();
        // The warning is dismissed with the go-on button, and the service dialog then becomes the
        // latest dialog.
        tap(ShadowDialog.getLatestDialog(), screen.getString(R.string.ok_power_go_on));
        Dialog choose = ShadowDialog.getLatestDialog();
        // Confirming without a choice only shows a toast and keeps this dialog open, so the same
        // dialog is used again below.
        tap(choose, screen.getString(android.R.string.ok));
        assertEquals(screen.getString(R.string.ok_power_you_not_select_service_package), ShadowToast.getTextOfLatestToast());
        tap(choose, "Pay after use");
        tap(choose, screen.getString(android.R.string.ok));

        // Choosing pay after use leads to a pay dialog whose pay button starts the detail screen
        // for the order still to pay.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(findByText(pay.getWindow().getDecorView(), screen.getString(R.string.ok_power_pay_order)) != null);
        tap(pay, screen.getString(R.string.pe_okpower_pay));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(OkPowerServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("OK20261210007", detail.getStringExtra(OkPowerServiceDetailActivity.EXTRA_ORDER_ID));
    }

    @Test
    public void entrustedPowerNeedsTheRulesReadTheAgreementSignedAndAValidRule() {
        OkPowerMainActivity screen = open("V1001");
        screen.findViewById(R.id.entrust).performClick();
        idle();
        TextView entrust = screen.findViewById(R.id.tv_entrust);
        assertEquals("Read the rules and agree to entrust power", entrust.getText().toString());

        // first the help page with the rules
        entrust.performClick();
        idle();
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertTrue(help.getDataString().contains("/pe/onekeyhelp/static/powerhelp.html"));
        assertTrue(help.getDataString().endsWith("vehicle_id=V1001"));
        // The protocol activity is set up from its deep link and then dropped; only what its setup
        // does before the next tap matters here.
        Robolectric.buildActivity(OkPowerSelectProtocolOrEntrustActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("nio://okpower/entrust_protocol"))).setup();

        // then the agreement, whose version is not yet agreed on this phone
        entrust.performClick();
        // The second tap on the same text starts the agreement screen for a result, with request
        // code 917.
        ShadowActivity.IntentForResult agreement = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(917, agreement.requestCode);
        EntrustAgreementActivity agreementScreen = Robolectric.buildActivity(EntrustAgreementActivity.class, agreement.intent).setup().get();
        agreementScreen.findViewById(R.id.btn_agree).performClick();
        idle();
        assertEquals(EntrustAgreementActivity.RESULT_SET_RULES, shadowOf(agreementScreen).getResultCode());
        // receiveResult hands the main screen the agreement's result as if that screen had
        // finished, with no data intent.
        shadowOf(screen).receiveResult(agreement.intent, EntrustAgreementActivity.RESULT_SET_RULES, null);

        // then a rule, checked by the service
        Intent add = shadowOf(screen).getNextStartedActivityForResult().intent;
        OkPowerAddEntrustActivity addScreen = Robolectric.buildActivity(OkPowerAddEntrustActivity.class, add).setup().get();
        ((EditText) addScreen.findViewById(R.id.et_soc_below)).setText("5");
        ((EditText) addScreen.findViewById(R.id.et_entrust_time)).setText("23:30");
        // A level of 5 is refused with the range toast and nothing is saved; 30 is accepted below.
        addScreen.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("Choose a charge level from 10% to 90%", ShadowToast.getTextOfLatestToast());
        ((EditText) addScreen.findViewById(R.id.et_soc_below)).setText("30");
        addScreen.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals(OkPowerAddEntrustActivity.RESULT_SAVED, shadowOf(addScreen).getResultCode());
        // The saved result sent back makes the main screen recount its rules, shown after the idle
        // call.
        shadowOf(screen).receiveResult(add, OkPowerAddEntrustActivity.RESULT_SAVED, null);
        idle();
        assertEquals("1 rules set", entrust.getText().toString());

        // Once a rule exists, the set-rule link starts the entrust list screen for a result.
        screen.findViewById(R.id.tv_set_rule).performClick();
        assertEquals(OkPowerEntrustListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void panelStatesForAnOpenOrderAWeakSignalAndACarWithoutTheService() {
        // For this vehicle the screen starts the progress screen of the open order on its own,
        // without any click.
        OkPowerMainActivity withOrder = open("V1003");
        Intent progress = shadowOf(withOrder).getNextStartedActivityForResult().intent;
        assertEquals(OkPowerCurrentProceedOrderActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals("OK20261214001", progress.getStringExtra(OkPowerServiceDetailActivity.EXTRA_ORDER_ID));

        // A weak GPS signal shows its message and disables the call button.
        OkPowerMainActivity weak = open("V1004");
        assertEquals(weak.getString(R.string.ok_power_car_weak_gps), text(weak, R.id.tv_message));
        assertFalse(weak.findViewById(R.id.btn_call).isEnabled());

        // For a car without the service, a dialog explains why, and its acknowledge button
        // finishes the screen.
        OkPowerMainActivity none = open("V2001");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(findByText(dialog.getWindow().getDecorView(), "One-key power is not offered in this car's city yet.") != null);
        tap(dialog, none.getString(R.string.ok_power_i_know));
        assertTrue(none.isFinishing());
    }
}
