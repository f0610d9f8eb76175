package com.nio.vomordersdk.model;

/**
 * What a refund request gave.
 */
public class RefundApplyResult {
}
