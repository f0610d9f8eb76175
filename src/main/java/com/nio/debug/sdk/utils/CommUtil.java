/*
 * Static helpers shared by the SDK: a tolerant double compare, one shared Gson, null-safe
 * emptiness and int parsing, and two EventBus posts meant for the host app.
 */
package com.nio.debug.sdk.utils;

import com.google.gson.Gson;
import com.nio.debug.sdk.utils.event.DebugEvent;
import com.nio.debug.sdk.utils.event.DebugEventType;

import org.greenrobot.eventbus.EventBus;

import java.util.Collection;

/**
 * Small helpers of the debug SDK.
 */
public class CommUtil {
    private static final double EPSILON = 1e-5;
    /**
     * One instance is reused by every caller instead of a new Gson being built each time.
     */
    private static final Gson GSON = new Gson();

    /**
     * Equal to within 0.00001.
     */
    public static boolean isEqual(double a, double b) {
        return Math.abs(a - b) < EPSILON;
    }

    public static Gson getGson() {
        return GSON;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The number in a server text; 0 when there is none.
     */
    public static int toInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed, so " 42 " gives 42. "4.2" or a number outside the
            // int range throws, and the catch turns that into 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Hands a user action that leaves the SDK (the topic's posts) to the host app on the EventBus.
     */
    public static void onUserAction() {
        EventBus.getDefault().post(new DebugEvent(DebugEventType.USER_ACTION));
    }

    public static void openUserPage(String userId) {
        // The user id travels as the event's payload.
        EventBus.getDefault().post(new DebugEvent(DebugEventType.OPEN_USER_PAGE, userId));
    }
}
