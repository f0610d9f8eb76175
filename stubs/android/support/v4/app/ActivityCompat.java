// Stands for the support library's ActivityCompat as the router (arouter-api) calls it: the app's
// build rewrote the router's support calls to their androidx forms, and the support-v4 r7 jar
// here (for Glide 3) is older. r7's members, plus starting an activity with options.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static boolean invalidateOptionsMenu(Activity activity) {
        activity.invalidateOptionsMenu();
        return true;
    }

    public static boolean startActivities(Activity activity, Intent[] intents) {
        activity.startActivities(intents);
        return true;
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
