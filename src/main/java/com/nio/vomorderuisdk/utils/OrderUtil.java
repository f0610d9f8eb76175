package com.nio.vomorderuisdk.utils;

import com.nio.vomorderuisdk.feature.order.OrderStatus;

/**
 * Order rules shared by the order screens.
 */
public final class OrderUtil {
    private static final String SUCCEED = "SUCCEED";
    private static final String FAILED = "FAILED";

    private OrderUtil() {
    }

    /**
     * A refund's state from its review status and its payment status: a review not yet passed is
     * in progress, a refused review or a failed payment is an exception, a passed review is being
     * paid until the payment succeeds.
     */
    public static OrderStatus toRefundStatus(String verifyStatus, String refundStatus) {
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
}
