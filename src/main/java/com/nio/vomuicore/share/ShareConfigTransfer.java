package com.nio.vomuicore.share;

import android.app.Activity;

/**
 * Hands the app's share set-up to the vom screens: the activity a share starts from.
 */
public final class ShareConfigTransfer {
    private static final ShareConfigTransfer INSTANCE = new ShareConfigTransfer();

    private ShareConfigTransfer() {
    }

    public static ShareConfigTransfer getInstance() {
        return INSTANCE;
    }

    /** The share action's host for a share started from activity. */
    public Activity NSAction(Activity activity) {
        return activity;
    }
}
