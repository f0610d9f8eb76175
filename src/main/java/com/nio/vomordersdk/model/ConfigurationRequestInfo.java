package com.nio.vomordersdk.model;

/**
 * A request to change an order's car configuration.
 */
public class ConfigurationRequestInfo {
}
