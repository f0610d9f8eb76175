/*
 * Wraps a few system services for activities: whether a network is connected, opening this app's
 * details page in the system settings, and hiding the soft keyboard. hideSoftKeyboard is a second
 * name for hideSoftInput.
 */
package cn.com.evsano.common.base.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * System helpers: the network state, the soft keyboard and the app's settings page.
 */
public class AndroidSysUtil {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, gives false.
        return info != null && info.isConnected();
    }

    /** The app's page in the system settings, where its permissions are granted. */
    public static void gotoAppSettings(Activity activity) {
        // The package URI names this app's own package, so the settings page opens on this app.
        activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With nothing focused, the decor view's window token still names the window whose
            // keyboard is closed.
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hide the keyboard however it was shown.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideSoftInput(activity);
    }
}
