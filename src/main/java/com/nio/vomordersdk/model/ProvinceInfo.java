package com.nio.vomordersdk.model;

/**
 * A province of the order service.
 */
public class ProvinceInfo {
}
