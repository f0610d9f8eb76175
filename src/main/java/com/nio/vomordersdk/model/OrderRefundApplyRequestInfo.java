package com.nio.vomordersdk.model;

/**
 * A request for an order's refund.
 */
public class OrderRefundApplyRequestInfo {
}
