/*
 * Opens the pay result screen after a failed payment and checks what it offers for each pay type.
 * Each case builds the activity from intent extras through open, then asserts labels and
 * visibility, and checks that a click finishes the screen.
 */
package com.nio.integrated.feature.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nio.integrated.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pay result page after a failed payment: the reason, the detail link by pay type, retry. */
@RunWith(RobolectricTestRunner.class)
public class PayResultActivityTest {

    /**
     * Always a failure, with paid set to false, a fixed error message and a fixed order number;
     * only the pay type and the aggregation flag vary.
     */
    private static PayResultActivity open(int payType, boolean aggregation) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class)
                .putExtra("paid", false).putExtra("errorMsg", "余额不足").putExtra("orderNo", "B2026")
                .putExtra("payType", payType).putExtra("isAggregationBill", aggregation);
        return Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();
    }

    @Test
    public void aFailedBillPaymentLinksToItsBill() {
        PayResultActivity activity = open(1, false);
        assertEquals("余额不足", ((TextView) activity.findViewById(R.id.tv_error_msg)).getText().toString());
        TextView detail = activity.findViewById(R.id.tv_order_detail);
        assertEquals("查看账单", detail.getText().toString());
        // With pay type 1 and no aggregation, the single retry button stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_pay_again_one).getVisibility());
        detail.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOrderPaymentOffersItsOrderAndAnAggregatedBillOnlyRetry() {
        // Pay type 3 labels the detail link as an order, where type 1 labels it as a bill.
        assertEquals("查看订单", ((TextView) open(3, false).findViewById(R.id.tv_order_detail)).getText().toString());
        PayResultActivity activity = open(0, true);
        // For an aggregated bill the two-button row is hidden and only the single retry button is
        // left.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_two).getVisibility());
        activity.findViewById(R.id.tv_pay_again_one).performClick();
        assertTrue(activity.isFinishing());
        // Retrying from this screen finishes it without starting another activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
