package com.nio.vomordersdk.model;

/**
 * The place a latitude and longitude lie in, as the order service parses it.
 */
public class LatLngParseResult {
}
