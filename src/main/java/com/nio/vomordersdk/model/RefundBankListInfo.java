package com.nio.vomordersdk.model;

/**
 * The banks a refund can be paid to.
 */
public class RefundBankListInfo {
}
