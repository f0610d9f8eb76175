package com.nio.vomordersdk.model;

/**
 * A change to an order.
 */
public class OrderRequestInfo {
}
