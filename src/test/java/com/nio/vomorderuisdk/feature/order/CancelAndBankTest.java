/*
 * Covers the refund bank picker and the intention-order cancel under Robolectric, with
 * BackendServer started and stopped around each test. Each screen is opened through its static
 * launch from a plain host activity and built from the intent that launch started. The bank picker
 * returns the tapped bank in its result intent. The cancel screen needs a reason before it
 * submits, and the back end refuses a second cancel of the same order.
 */
package com.nio.vomorderuisdk.feature.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nio.vomorderuisdk.feature.order.bank.BankInfoModel;
import com.nio.vomorderuisdk.feature.order.bank.SeleAccountBankActivity;
import com.nio.vomorderuisdk.feature.order.cancel.intention.CancelIntentionActivity;
import com.niohouse.orderuisdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** The refund bank choice and the intention order's cancel, on the back end's orders. */
@RunWith(RobolectricTestRunner.class)
public class CancelAndBankTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls up to 750 times with a main-looper idle and a 20 ms sleep between checks, then
     * asserts.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void aPickedBankGoesBackToTheCaller() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the picker for order I2001 with CCB as the current bank.
        SeleAccountBankActivity.launch(host, "I2001", "CCB", 7);
        Intent intent = shadowOf(host).getNextStartedActivity();
        SeleAccountBankActivity activity = Robolectric.buildActivity(SeleAccountBankActivity.class, intent).setup().get();
        LinearLayout banks = activity.findViewById(R.id.ll_banks);
        await(() -> banks.getChildCount() == 3);
        // The current bank is preselected as the second of the three rows, after the row that
        // turns out to be ICBC.
        assertTrue(banks.getChildAt(1).isSelected());
        assertEquals("工商银行", ((TextView) banks.getChildAt(0)).getText().toString());

        banks.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        // The result intent carries the tapped bank as a parcelable under EXTRA_BANK, with its
        // selected flag set.
        BankInfoModel bank = shadowOf(activity).getResultIntent().getParcelableExtra(SeleAccountBankActivity.EXTRA_BANK);
        assertEquals("ICBC", bank.getId());
        assertTrue(bank.isSele());
    }

    @Test
    public void anIntentionOrderIsCancelledOnceForAReason() throws Exception {
        CancelIntentionActivity activity = open("I2001");
        RadioGroup reasons = activity.findViewById(R.id.rg_reason);
        await(() -> reasons.getChildCount() == 3);
        // Submitting with no reason picked only shows a toast.
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        reasons.getChildAt(1).performClick();
        activity.findViewById(R.id.tv_submit).performClick();
        // The first cancel goes through and finishes the screen.
        await(activity::isFinishing);

        // Reopening the same order and submitting again brings the already-cancelled toast, and
        // the screen stays open.
        CancelIntentionActivity again = open("I2001");
        RadioGroup reasonsAgain = again.findViewById(R.id.rg_reason);
        await(() -> reasonsAgain.getChildCount() == 3);
        reasonsAgain.getChildAt(0).performClick();
        again.findViewById(R.id.tv_submit).performClick();
        await(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    /**
     * Builds the cancel screen from the intent its static launch starts, so the order id extra is
     * set as callers set it.
     */
    private static CancelIntentionActivity open(String orderId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CancelIntentionActivity.launch(host, orderId);
        return Robolectric.buildActivity(CancelIntentionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }
}
