package com.nio.vomordersdk.model;

/**
 * One configuration of an order's car.
 */
public class OrderConfigurationInfo {
}
