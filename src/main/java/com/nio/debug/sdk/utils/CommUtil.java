package com.nio.debug.sdk.utils;

/**
 * Small helpers of the debug SDK.
 */
public class CommUtil {
    private static final double EPSILON = 1e-5;

    /**
     * Equal to within 0.00001.
     */
    public static boolean isEqual(double a, double b) {
        return Math.abs(a - b) < EPSILON;
    }
}
