package com.nio.vomordersdk.model;

/**
 * A reason for cancelling a service-pack order.
 */
public class ServicePackOrderCancelReason {
}
