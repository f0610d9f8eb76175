/*
 * Opens the car pay screen from an order link and feeds it pay results through onPayFinished. The
 * user account on the shared VomCore singleton is swapped for a test account and restored
 * afterwards, inside the backend stub's lifetime. Screens are told apart by the fragment in
 * fl_content, polled with a local await.
 */
package com.nio.integrated.feature.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nio.integrated.R;
import com.nio.paymentv2.ui.fragment.CommPayFragment;
import com.nio.vomcore.VomCore;
import com.swwx.paymax.PayResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import cn.com.evsano.server.BackendServer;

/** Paying a car order from its link: the pay screen of the order's amount, then success or the failed page. */
@RunWith(RobolectricTestRunner.class)
public class CarPayActivityTest {

    /**
     * Holds the account from before the test; stop() puts it back so the singleton is left as
     * found.
     */
    private String account;

    @Before
    public void start() throws Exception {
        BackendServer.start();
        account = VomCore.getInstance().getUserAccount();
        VomCore.getInstance().setUserAccount("13800000002");
    }

    @After
    public void stop() throws Exception {
        VomCore.getInstance().setUserAccount(account);
        BackendServer.stop();
    }

    /**
     * Polls up to 300 times, idling the main looper and sleeping 20 ms each round, which is about
     * 6 seconds. The final check fails with "timed out".
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static CarPayActivity open(String orderNo) {
        // The pay method is fixed in the link along with the order number.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://integrated.vom/car_pay?order_no=" + orderNo + "&pay_method=wechat_app"));
        return Robolectric.buildActivity(CarPayActivity.class, link).setup().get();
    }

    private static Fragment shown(CarPayActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void aCarOrderIsPaidOnItsPayScreenAndThenShowsItsCar() throws Exception {
        CarPayActivity activity = open("CT2001");
        await(() -> shown(activity) instanceof CommPayFragment);

        // Success swaps in the succeed fragment, whose view exists only after the transaction
        // runs; this is why the wait also checks getView.
        activity.onPayFinished(PayResult.makeResult(PayResult.CODE_SUCCESS, 0, -1, ""));
        await(() -> shown(activity) instanceof CarOrderSucceedFragment && shown(activity).getView() != null);
        shown(activity).getView().findViewById(R.id.tv_order_detail).performClick();
        // Order detail opens the order's link and closes the pay screen.
        assertEquals("nio://order.vom/detail?orderNo=CT2001", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedPaymentOpensTheResultPageAndAnOrderWithoutDetailShowsAnError() throws Exception {
        CarPayActivity activity = open("CT2001");
        await(() -> shown(activity) instanceof CommPayFragment);
        // A failure opens PayResultActivity with the given message as errorMsg instead of swapping
        // the fragment.
        activity.onPayFinished(PayResult.makeResult(PayResult.CODE_FAIL, 0, 0, "余额不足"));
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("余额不足", result.getStringExtra("errorMsg"));

        CarPayActivity unknown = open("NOPE");
        // An order the backend stub does not know gets an overlay with the load error.
        await(() -> unknown.getPageOverlay() != null);
        assertEquals("订单信息获取失败", unknown.getPageOverlay().getText().toString());
    }
}
