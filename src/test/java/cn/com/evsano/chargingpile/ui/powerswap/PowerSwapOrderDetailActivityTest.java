/*
 * Each test opens unpaid order SO001 from its link, waits until the page shows it unpaid with
 * loading finished, opens the coupon dialog from the coupon line and confirms the coupon in the
 * given row. Row 1 brings the fee to zero, and the pay button then settles the order as completed,
 * naming the coupon. Row 0 leaves 42.0, and the pay button opens the pay activity with that amount
 * and the order id.
 */
package cn.com.evsano.chargingpile.ui.powerswap;

import static cn.com.evsano.chargingpile.ui.ViewWaits.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.chargingmap.view.scancharging.ChargingPilePayActivity;
import cn.com.evsano.chargingpile.data.model.ChargingOrderPay;
import cn.com.evsano.chargingpile.ui.common.CouponBottonFragmentDialog;
import cn.com.evsano.map.R;
import cn.com.evsano.server.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The power-swap order page opened by its link: paying with a coupon that covers the order
 * settles it without cash and the page turns to the paid state; a coupon that leaves cash to pay
 * opens the pay screen with the reduced amount.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerSwapOrderDetailActivityTest {

    private PowerSwapOrderDetailActivity activity;

    @After
    public void stop() throws Exception {
        BackendServer.stop();
    }

    /**
     * Casts without a null check, so use it only for views known to be in the layout, or guard
     * first as the wait below does.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void openUnpaidOrderAndPickCoupon(int row) throws Exception {
        BackendServer.start();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingpile/swap_order?order_id=SO001"));
        activity = Robolectric.buildActivity(PowerSwapOrderDetailActivity.class, link).setup().get();
        // The status view is checked for null before it is read, so polling survives the time
        // before it exists; 待支付 means awaiting payment.
        await(() -> activity.findViewById(R.id.tx_order_status) != null && text(R.id.tx_order_status).equals("待支付")
                && activity.findViewById(R.id.loading_content).getVisibility() == View.GONE);
        // 2张可用 says two coupons are usable, matching the two rows the dialog lists.
        assertEquals("2张可用", text(R.id.use_coupon));

        activity.findViewById(R.id.use_coupon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by the tag the activity shows it under; the looper idle above
        // lets the fragment transaction commit first.
        CouponBottonFragmentDialog dialog = (CouponBottonFragmentDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("chargingpile_right_coupon_selection");
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler_view_option);
        // The rows need a layout pass before their view holders exist to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.coupon_checkbox).performClick();
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void couponCoveringTheOrderSettlesItWithoutCash() throws Exception {
        openUnpaidOrderAndPickCoupon(1);
        // The fee text follows the chosen coupon; ¥ 0.0 means this coupon covers the whole order.
        await(() -> text(R.id.tx_power_swap_order_fee).equals("¥ 0.0"));

        activity.findViewById(R.id.bt_power_swap_order).performClick();
        // With nothing left to pay, the pay button completes the order without the pay screen, and
        // the status turns to 已完成, completed.
        await(() -> text(R.id.tx_order_status).equals("已完成"));
        assertEquals("免费换电券", text(R.id.paid_coupon_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_paid_info).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_unpaid_info).getVisibility());
    }

    @Test
    public void couponLeavingCashOpensThePayScreen() throws Exception {
        openUnpaidOrderAndPickCoupon(0);
        // This coupon leaves ¥ 42.0 to pay, which is the amount the pay screen must receive.
        await(() -> text(R.id.tx_power_swap_order_fee).equals("¥ 42.0"));

        activity.findViewById(R.id.bt_power_swap_order).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChargingPilePayActivity.class.getName(), pay.getComponent().getClassName());
        // The reduced amount travels inside a serializable ChargingOrderPay under
        // key_payment_info, and the order id travels as a separate string.
        assertEquals(42.0, ((ChargingOrderPay) pay.getSerializableExtra("key_payment_info")).amount, 0.001);
        assertEquals("SO001", pay.getStringExtra("key_pay_order_id"));
    }
}
