/*
 * Builds an ACTION_VIEW intent from the uri string, limits it to this app's package and starts it.
 * The boolean result says whether any activity took it.
 */
package com.nio.vomuicore.router;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens app routes ("nio://host/path") with an ACTION_VIEW intent that the manifest resolves.
 */
public class UIRouter {
    private static final UIRouter INSTANCE = new UIRouter();

    public static UIRouter getInstance() {
        return INSTANCE;
    }

    /** Returns false when no screen handles the uri. */
    public boolean openUri(Context context, String uri, Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Only activities in this app's package can receive the intent, so another app declaring
        // the same scheme is never chosen.
        intent.setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a context that is not an Activity, such as the
            // application, needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
