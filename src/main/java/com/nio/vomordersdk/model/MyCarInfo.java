package com.nio.vomordersdk.model;

/**
 * One of the user's cars as the order service lists it.
 */
public class MyCarInfo {
}
