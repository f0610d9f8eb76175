/*
 * Opens the system's location settings screen from an activity.
 */
package com.nio.location.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/** The location library's helpers. */
public class LocationUtils {

    /** Opens the system's location settings; the answer comes back under requestCode. */
    public static void openGpsSettings(Activity activity, int requestCode) {
        // startActivityForResult throws ActivityNotFoundException when no app on the device
        // handles this settings action.
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
