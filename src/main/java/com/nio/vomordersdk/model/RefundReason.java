package com.nio.vomordersdk.model;

/**
 * A reason a user may give for a refund.
 */
public class RefundReason {
}
