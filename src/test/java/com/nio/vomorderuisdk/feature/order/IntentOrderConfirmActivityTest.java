/*
 * Drives the intention-order confirm page for an order built locally from JSON and passed through
 * the page's launch call. The test waits for the amount to load, then checks the notice dialog. It
 * then confirms with owner details, which first shows the protocol dialog. Agreeing in that dialog
 * submits the order and finishes the page. Dialogs are read back through ShadowDialog's latest
 * dialog, so each one must be dismissed or replaced before the next is read.
 */
package com.nio.vomorderuisdk.feature.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomorderuisdk.feature.order.intention.IntentOrderConfirmActivity;
import com.nio.vomuicore.utils.DoubleUtil;
import com.nio.vomuicore.view.dialog.CommonAlertDialog;
import com.niohouse.orderuisdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.server.BackendServer;

/** The intention order confirm: amount left, notice, protocol agreed in its dialog, owner written. */
@RunWith(RobolectricTestRunner.class)
public class IntentOrderConfirmActivityTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void anIntentionOrderIsConfirmedOnceTheProtocolIsAgreed() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson fills only order_no and order_status here; every other field of the order is left
        // at its default.
        OrderDetailsInfo order = new Gson().fromJson("{\"order_no\":\"I2003\",\"order_status\":\"intention_unconfirmed\"}", OrderDetailsInfo.class);
        IntentOrderConfirmActivity.launch(host, order);
        IntentOrderConfirmActivity activity = Robolectric.buildActivity(IntentOrderConfirmActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView amount = activity.findViewById(R.id.tv_pay_amount);
        // The expected amount goes through the same DoubleUtil.format that the page uses, so the
        // check does not depend on the exact number format.
        CancelAndBankTest.await(() -> DoubleUtil.format(3000.0).equals(amount.getText().toString()));

        activity.findViewById(R.id.iv_info).performClick();
        CancelAndBankTest.await(() -> ShadowDialog.getLatestDialog() instanceof CommonAlertDialog);
        assertEquals("意向金在交付前可随时申请退还。", ((CommonAlertDialog) ShadowDialog.getLatestDialog()).getMessageView().getText().toString());
        // Dismissing the notice keeps getLatestDialog from returning it when the protocol dialog
        // is looked up below.
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) activity.findViewById(R.id.et_owner_name)).setText("李四");
        ((EditText) activity.findViewById(R.id.et_owner_phone)).setText("13800001111");
        // Confirming without having agreed shows the protocol dialog instead of submitting.
        activity.findViewById(R.id.tv_confirm).performClick();
        Dialog protocol = ShadowDialog.getLatestDialog();
        assertEquals("请先阅读并同意《意向金协议》", ((CommonAlertDialog) protocol).getMessageView().getText().toString());
        ((CommonAlertDialog) protocol).getRightButton().performClick();
        CancelAndBankTest.await(activity::isFinishing);
        assertEquals("意向订单已确认", ShadowToast.getTextOfLatestToast());
        // The protocol dialog must be closed once the order is confirmed.
        assertTrue(!protocol.isShowing());
    }
}
