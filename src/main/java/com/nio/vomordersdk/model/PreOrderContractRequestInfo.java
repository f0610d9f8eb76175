package com.nio.vomordersdk.model;

/**
 * A request to draw up an order's contract before it is signed.
 */
public class PreOrderContractRequestInfo {
}
