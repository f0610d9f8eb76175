/*
 * Holds small rules that the order and configuration screens share. These are car type checks that
 * ignore case, splitting a configuration text, and a null-aware comparison of strings.
 */
package com.nio.vomuicore.utils;

/**
 * Rules on orders and configurations shared by the vom screens.
 */
public final class OrderAndConfUtils {
    private OrderAndConfUtils() {
    }

    public static boolean isES6(String carType) {
        // Calling equalsIgnoreCase on the literal makes a null car type give false instead of
        // throwing.
        return "ES6".equalsIgnoreCase(carType);
    }

    public static boolean isES8(String carType) {
        return "ES8".equalsIgnoreCase(carType);
    }

    /** The gift letter comes with the ES6 and ES8 orders. */
    public static boolean supportsGiftLetter(String carType) {
        return isES6(carType) || isES8(carType);
    }

    /** The names of a configuration given as one comma-separated text. */
    public static java.util.List<String> getConfigurationList(String configuration) {
        // Splits on commas with no trimming, so "a, b" gives "a" and " b". The list from
        // Arrays.asList cannot grow or shrink, while the empty case gives a growable ArrayList.
        return configuration == null || configuration.isEmpty() ? new java.util.ArrayList<>()
                : java.util.Arrays.asList(configuration.split(","));
    }

    /** Two ids or codes are the same when both are null or both hold the same text. */
    public static boolean isSame(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
