/*
 * Drives the early-repayment pages under Robolectric, with a backend that each test starts and
 * stops. A plan bean or the repayment deep link opens AdvancedRepayActivity. The tests read the
 * start period, end period, dates and total derived from the plan, change the period count by
 * shortcut, by typing or by clearing, then press pay and check the payment intent and the result
 * dialog. Every asynchronous step goes through await, which pumps the main looper, so each
 * assertion runs only after the page has reacted. The last test covers a plan whose early-repay
 * tap opens no page and shows a dialog that saves a picture.
 */
package com.nio.vom.feature.bill.battery.advanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nio.vom.R;
import com.nio.vom.domian.bean.RepayManagerBean;
import com.nio.vom.feature.bill.repayment.RepaymentManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/**
 * Early repayment: the car's plan (nio://bill.vom/repayment), then choose the periods, see amount
 * and dates (a typed count over a shortcut's stays), order, pay, and the result; an old bill's
 * picture of how to repay off the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvancedRepayTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls the condition up to 250 times, idling the main looper and sleeping 20 ms on each pass,
     * so a wait lasts about five seconds. The final assertTrue turns a condition that is still
     * false into a test failure.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Reads the text of the view with this id in the activity; that view must be a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void choosePeriodsOrderAndPay() throws Exception {
        // A bare host activity exists only to call start; the intent it launches is captured and
        // replayed into a real AdvancedRepayActivity.
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The plan has 8 periods remaining at 980.00 each, with period 5 due in 202311. Every
        // expectation below derives from these four values.
        RepayManagerBean plan = new RepayManagerBean(new RepayManagerBean.Bill("8", "980.00", "5", "202311"), new RepayManagerBean.Car("LJ1EEASP0N4000001"));
        AdvancedRepayActivity.Companion.start(host, plan);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<AdvancedRepayActivity> controller = Robolectric.buildActivity(AdvancedRepayActivity.class, intent).setup();
        AdvancedRepayActivity activity = controller.get();

        // With 8 left, the count defaults to all 8. The test expects the 12 shortcut hidden and
        // the 3 shortcut shown. Periods 5 to 12 end in 2024/06, which is 2023/11 plus seven
        // months, and cost 8 × 980.00 = 7,840.00.
        assertEquals("8", text(activity, R.id.et_periods));
        assertEquals(View.GONE, activity.findViewById(R.id.rb_periods_12).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rb_periods_3).getVisibility());
        assertEquals("第5期", text(activity, R.id.tv_periods_start));
        assertEquals("第12期", text(activity, R.id.tv_periods_end));
        assertEquals("2024/06", text(activity, R.id.tv_periods_end_date));
        assertTrue(text(activity, R.id.tv_periods_hint).endsWith("7,840.00"));
        // The tip appears asynchronously, so it is awaited before its text is compared.
        await(() -> activity.findViewById(R.id.tv_advanced_tip).getVisibility() == View.VISIBLE);
        assertEquals("每期980.00元，剩余8期", text(activity, R.id.tv_advanced_tip));

        EditText periods = activity.findViewById(R.id.et_periods);
        // Appending would make 83, more than the 8 remaining, and the test expects the text to
        // stay 8.
        periods.getText().append("3");
        assertEquals("8", periods.getText().toString());
        // The 3 shortcut rewrites the count to periods 5, 6 and 7. That ends in 2024/01 and costs
        // 3 × 980.00 = 2,940.00.
        activity.findViewById(R.id.rb_periods_3).performClick();
        assertEquals("3", periods.getText().toString());
        assertEquals("第7期", text(activity, R.id.tv_periods_end));
        assertEquals("2024/01", text(activity, R.id.tv_periods_end_date));
        assertTrue(text(activity, R.id.tv_periods_hint).endsWith("2,940.00"));

        // The payment page is started from the application, so it is awaited on the application's
        // shadow. Its intent must carry the three periods' total and a payment id request.
        activity.findViewById(R.id.tv_pay).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("nio://CommPayRoute", pay.getDataString());
        assertEquals(2940.0, pay.getDoubleExtra("payAmount", 0), 0);
        assertNotNull(pay.getParcelableExtra("paymentIdRequestInfo"));

        // The result broadcast is sent while the page is paused, as it would be behind the payment
        // page. After resume and one looper pass, the success dialog is expected under its
        // class-name tag.
        controller.pause();
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(new Intent("AdvancedRepayResult").putExtra("payResult", true));
        controller.resume();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(AdvancedRepaySucceedAlertDialog.class.getName()));
    }

    @Test
    public void clearingTheCountDisablesPaying() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // This plan has 3 remaining, a next period of 0 and no date. The test expects period 1 as
        // the start, -- as its date, and the 6 shortcut hidden because 6 exceeds the 3 left.
        AdvancedRepayActivity.Companion.start(host, new RepayManagerBean(new RepayManagerBean.Bill("3", "980.00", "0", null), new RepayManagerBean.Car("LJ1EEASP0N4000001")));
        AdvancedRepayActivity activity = Robolectric.buildActivity(AdvancedRepayActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.rb_periods_6).getVisibility());
        assertEquals("第1期", text(activity, R.id.tv_periods_start));
        assertEquals("--", text(activity, R.id.tv_periods_start_date));
        // Clearing the count leaves nothing to pay, so pay must be disabled, the tv_periods view
        // shown and the end period reset to --.
        activity.findViewById(R.id.fl_clear).performClick();
        assertFalse(activity.findViewById(R.id.tv_pay).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_periods).getVisibility());
        assertEquals("--", text(activity, R.id.tv_periods_end));
    }

    /**
     * Opens the plan by its deep link after checking that the package manager resolves the link to
     * RepaymentManagementActivity. It then waits for the early-repay entry to become visible,
     * which the tests treat as the sign that the plan has loaded.
     */
    private static RepaymentManagementActivity openPlan(String vin) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://bill.vom/repayment?vin=" + vin)).setPackage(context.getPackageName());
        assertEquals(RepaymentManagementActivity.class.getName(), context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        RepaymentManagementActivity activity = Robolectric.buildActivity(RepaymentManagementActivity.class, intent).setup().get();
        await(() -> activity.findViewById(R.id.tv_early_repay).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void planOpensEarlyRepayment() throws Exception {
        // This VIN's plan matches the first test's bean: 8 periods left at 980.00 each, with
        // period 5 due in 2023/11.
        RepaymentManagementActivity management = openPlan("LJ1EEASP0N4000001");
        assertEquals("剩余8期，每期980.00元", text(management, R.id.tv_plan));
        assertEquals("下次还款：第5期 2023/11", text(management, R.id.tv_next));
        assertEquals("电汇转账 请于每月10日前转账至合同账户", text(management, R.id.tv_remittance));
        management.findViewById(R.id.tv_early_repay).performClick();
        Intent intent = shadowOf(management).getNextStartedActivity();
        AdvancedRepayActivity activity = Robolectric.buildActivity(AdvancedRepayActivity.class, intent).setup().get();
        assertEquals("8", text(activity, R.id.et_periods));
        assertEquals("第5期", text(activity, R.id.tv_periods_start));
        assertEquals("2023/11", text(activity, R.id.tv_periods_start_date));
        // The typed 2 is set after the 6 shortcut and must win: periods 5 and 6, paid as 2 ×
        // 980.00 = 1960.0.
        activity.findViewById(R.id.rb_periods_6).performClick();
        ((EditText) activity.findViewById(R.id.et_periods)).setText("2");
        assertEquals("2", text(activity, R.id.et_periods));
        assertEquals("第6期", text(activity, R.id.tv_periods_end));
        activity.findViewById(R.id.tv_pay).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(1960.0, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDoubleExtra("payAmount", 0), 0);
    }

    @Test
    public void oldBillPictureIsSavedOnceStorageIsGranted() throws Exception {
        // For this VIN the tap starts no activity; the old-bill dialog is expected instead.
        RepaymentManagementActivity management = openPlan("LJ1EEASP0N4000003");
        management.findViewById(R.id.tv_early_repay).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(management).getNextStartedActivity());
        DialogFragment dialog = (DialogFragment) management.getSupportFragmentManager().findFragmentByTag(OldBillAdvancedRepayAlertDialog.class.getName());
        // Storage is granted before download is tapped. The confirming toast is then awaited, and
        // the dialog must no longer be added.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.getDialog().findViewById(R.id.tv_download).performClick();
        await(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isAdded());
    }
}
