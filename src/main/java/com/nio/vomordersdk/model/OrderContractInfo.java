package com.nio.vomordersdk.model;

/**
 * A contract of an order.
 */
public class OrderContractInfo {
}
