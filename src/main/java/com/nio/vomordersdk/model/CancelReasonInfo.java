package com.nio.vomordersdk.model;

/**
 * A reason a user may give for cancelling an order.
 */
public class CancelReasonInfo {
}
