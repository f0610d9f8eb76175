/*
 * Only the four constants exist, declared in the order the comment lists.
 */
package com.nio.vomorderuisdk.feature.order;

/**
 * Where a car order's refund stands: under review, approved and being paid, failed, or paid.
 */
public enum OrderStatus {
    REFUNDINPROGRESS, REFUNDING, REFUND_EXCEPTION, REFUND_COMPLATE
}
