/*
 * Static helpers for the order screens. They read order status, map refund review and payment
 * statuses to an OrderStatus, and find a bill by type. They also turn a car order status into tab
 * text and open the dialler. None of them keeps any state.
 */
package com.nio.vomorderuisdk.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.nio.vomordersdk.model.OrderBillingInfo;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomorderuisdk.feature.order.OrderStatus;
import com.nio.vomuicore.utils.StrUtil;
import com.nio.vomuicore.utils.context.App;
import com.niohouse.orderuisdk.R;

import java.util.List;

/**
 * Order rules shared by the order screens.
 */
public final class OrderUtil {
    /**
     * Status strings compared against server values; comparisons are exact and case-sensitive.
     */
    private static final String SUCCEED = "SUCCEED";
    private static final String FAILED = "FAILED";

    private OrderUtil() {
    }

    /** A reservation: an order placed before its car can be configured. */
    public static boolean isReservation(OrderDetailsInfo order) {
        return order != null && "RESERVATION".equals(order.getOrderStatus());
    }

    /**
     * A refund's state from its review status and its payment status: a review not yet passed is
     * in progress, a refused review or a failed payment is an exception, a passed review is being
     * paid until the payment succeeds.
     */
    public static OrderStatus toRefundStatus(String verifyStatus, String refundStatus) {
        // Review status is checked before payment status. A review "FAILED" with payment "SUCCEED"
        // is an exception. A review "PENDING" with payment "FAILED" is still in progress. A review
        // "SUCCEED" with payment null is refunding.
        if (FAILED.equals(verifyStatus)) {
            return OrderStatus.REFUND_EXCEPTION;
        }
        if (!SUCCEED.equals(verifyStatus)) {
            return OrderStatus.REFUNDINPROGRESS;
        }
        if (SUCCEED.equals(refundStatus)) {
            return OrderStatus.REFUND_COMPLATE;
        }
        if (FAILED.equals(refundStatus)) {
            return OrderStatus.REFUND_EXCEPTION;
        }
        return OrderStatus.REFUNDING;
    }

    /** The order's bill of the kind (an empty bill, all amounts 0, when it has none). */
    public static OrderBillingInfo findBilling(List<OrderBillingInfo> billing, String type) {
        if (billing != null) {
            for (OrderBillingInfo info : billing) {
                // Null entries are skipped. type itself must not be null, because equals is called
                // on it.
                if (info != null && type.equals(info.getType())) {
                    return info;
                }
            }
        }
        // A new object is returned on each miss, so callers never share one empty bill.
        return new OrderBillingInfo();
    }

    /** What a car order's status reads as on the car tab ("" for an unknown status). */
    public static String toOrderStatusText(String orderStatus) {
        // Null is handled before the switch, which would otherwise throw on a null string.
        if (orderStatus == null) {
            return "";
        }
        switch (orderStatus) {
            case "INTENTION":
                return App.getContext().getString(R.string.otd_order_app_order_status_intention);
            case "PAID":
                return App.getContext().getString(R.string.otd_order_app_order_status_paid);
            case "DELIVERED":
                return App.getContext().getString(R.string.otd_order_app_order_status_delivered);
            default:
                return "";
        }
    }

    /** Opens the dialler with the number. */
    public static void callPhone(Activity activity, String phone) {
        // Does nothing when there is no activity or the number is null or empty.
        if (activity == null || StrUtil.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only prefills the dialler; the user still places the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
