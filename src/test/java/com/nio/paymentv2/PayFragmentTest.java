/*
 * Pays orders through the SDK's pay fragments inside a bare Host activity, with BackendServer
 * started and stopped around each test. open asks the SDK to query a pay order, waits for the
 * order's pay methods or an early end, and adds the fragment type the SDK picks for it. Tests then
 * click methods and the pay button and read the outcome from Host.result, toasts, dialogs or the
 * next started activity.
 */
package com.nio.paymentv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.nio.paymentsdk.R;
import com.nio.paymentsdk.base.INioPayCallBack;
import com.nio.paymentsdk.ui.view.NioPayV2LinearLayout;
import com.nio.paymentv2.bean.PayParams;
import com.nio.paymentv2.bean.QueryOrderPayMethodBean;
import com.nio.paymentv2.ui.activity.TelegraphV2Activity;
import com.nio.paymentv2.ui.fragment.CommPayFragment;
import com.nio.paymentv2.ui.fragment.MultiPayFragment;
import com.nio.paymentv2.ui.fragment.SinglePayFragment;
import com.swwx.paymax.PayResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.com.evsano.server.BackendServer;

/** Paying an order through the SDK's pay fragments: it stays unpaid, as no pay channel is here. */
@RunWith(RobolectricTestRunner.class)
public class PayFragmentTest {

    /** A screen that pays an order, as the app's pay screens do. */
    public static class Host extends FragmentActivity implements INioPayCallBack {
        /**
         * Set by onPayFinished; stays null until the SDK ends a payment, which the await loops
         * poll for.
         */
        PayResult result;

        @Override
        public void onPayFinished(PayResult payResult) {
            result = payResult;
        }
    }

    @Before
    public void start() throws Exception {
        BackendServer.start();
    }

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Waits for whichever comes first, the order's pay methods or a finished result, then adds the
     * fragment with commitNow so its view exists when open returns.
     */
    private static CommPayFragment open(Host host, String payOrderNo) throws Exception {
        PayParams params = new PayParams.Builder().setMerchantNo("M1001").setPayOrderNo(payOrderNo).setTerminalType("APP").build();
        QueryOrderPayMethodBean[] bean = new QueryOrderPayMethodBean[1];
        PaymentSdk.Companion.getInstance().queryPayOrder(host, params, b -> bean[0] = b);
        AutoPaySettingsTest.await(() -> bean[0] != null || host.result != null);
        CommPayFragment fragment = PaymentSdk.Companion.getInstance().getPayFragment(bean[0]);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void aWholeOrderPaymentStaysUnpaid() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // PO20261201001 comes back as a single payment of 360 with two methods, the second being
        // alipay_app.
        CommPayFragment fragment = open(host, "PO20261201001");
        assertTrue(fragment instanceof SinglePayFragment);
        assertEquals(360.0, fragment.getPayMethodInfo().getUnpaidCash(), 0);
        NioPayV2LinearLayout methods = fragment.getView().findViewById(R.id.ll_pay_methods);
        assertEquals(2, methods.getChildCount());
        methods.getChildAt(1).performClick();
        assertEquals("alipay_app", fragment.getPayChannel());

        // With no pay channel to hand off to, the SDK ends with CODE_FAIL and leaves no pay-result
        // subscription behind.
        fragment.getView().findViewById(R.id.btn_pay).performClick();
        AutoPaySettingsTest.await(() -> host.result != null);
        assertEquals(PayResult.CODE_FAIL, host.result.getCode());
        assertEquals(null, fragment.getPayResultDisposable());
    }

    @Test
    public void anUnknownOrderEndsThePayment() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        PayParams params = new PayParams.Builder().setMerchantNo("M1001").setPayOrderNo("PO-none").build();
        // The callback throws if pay methods are ever delivered for this order; the failure must
        // come through host.result instead.
        PaymentSdk.Companion.getInstance().queryPayOrder(host, params, b -> { throw new AssertionError("no order"); });
        AutoPaySettingsTest.await(() -> host.result != null);
        assertEquals(PayResult.CODE_FAIL, host.result.getCode());
        assertEquals("没有这个支付单", host.result.getMsg());
    }

    @Test
    public void aPartPaymentKeepsToTheLimitAndAWireTransferToTheWholeAmount() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // PO20261201002 is a multi-payment order, so its fragment lets a custom amount be typed.
        CommPayFragment fragment = open(host, "PO20261201002");
        assertTrue(fragment instanceof MultiPayFragment);
        View view = fragment.getView();
        view.findViewById(R.id.tv_custom_pay_money).performClick();
        ((EditText) view.findViewById(R.id.et_custom_money)).setText("6000");
        // Paying a custom 6000 is refused with a toast.
        view.findViewById(R.id.btn_pay).performClick();
        assertEquals("请输入不超过待付金额的金额", ShadowToast.getTextOfLatestToast());

        // A wire transfer takes the whole unpaid amount, and its screen says when it has not arrived.
        NioPayV2LinearLayout methods = view.findViewById(R.id.ll_pay_methods);
        assertEquals(3, methods.getChildCount());
        // The third method is the wire transfer; choosing it sets the amount to the whole unpaid
        // 10000, and paying starts TelegraphV2Activity.
        methods.getChildAt(2).performClick();
        assertEquals(10000.0, ((MultiPayFragment) fragment).getAmountView().getAmountMoney().doubleValue(), 0);
        view.findViewById(R.id.btn_pay).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TelegraphV2Activity.class.getName(), intent.getComponent().getClassName());

        // Robolectric only records the started intent, so the transfer screen is built from it by
        // hand.
        TelegraphV2Activity telegraph = Robolectric.buildActivity(TelegraphV2Activity.class, intent).setup().get();
        // The back end has no transfer for the order, so a dialog says so and the screen stays
        // open.
        telegraph.findViewById(R.id.btn_transferred).performClick();
        AutoPaySettingsTest.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("尚未收到您的转账，请稍后再试", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(telegraph.isFinishing());
        // Runs work still queued on the main looper before the test ends.
        ShadowLooper.idleMainLooper();
    }
}
