/*
 * Maps the order service's status string onto the kinds of card the car tab can show.
 */
package com.nio.vomorderuisdk.feature.cartab.state;

/**
 * Where the user stands with a car, which picks the car tab's card: a saved configuration and no
 * order (INTENTION_BEFORE), an intention order before its money is fully paid (PRE_FORCE), another
 * order not yet paid (INTENTION_PAY), a paid order being delivered (BUYING_PAID).
 */
public enum MyCarStatus {
    INTENTION_BEFORE, INTENTION_PAY, PRE_FORCE, BUYING_PAID;

    /** The status of a car order by the order service's status. */
    public static MyCarStatus ofOrderStatus(String orderStatus) {
        // Only the exact strings INTENTION and PAID are singled out; any other value, null
        // included, falls through to INTENTION_PAY, and INTENTION_BEFORE is never returned here.
        if ("INTENTION".equals(orderStatus)) {
            return PRE_FORCE;
        }
        if ("PAID".equals(orderStatus)) {
            return BUYING_PAID;
        }
        return INTENTION_PAY;
    }
}
