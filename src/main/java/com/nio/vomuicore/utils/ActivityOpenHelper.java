/*
 * Static-only wrapper that turns the uri into its string form and hands it to DeepLinkManager.
 */
package com.nio.vomuicore.utils;

import android.content.Context;
import android.net.Uri;

import cn.com.evsano.link.DeepLinkManager;

/**
 * Opens an app link (nio://...) from a vom page through the app's deep links.
 */
public final class ActivityOpenHelper {
    private ActivityOpenHelper() {
    }

    /** False when nothing in the app handles the link. */
    public static boolean open(Context context, Uri uri) {
        // A null uri returns false without calling DeepLinkManager.
        return uri != null && DeepLinkManager.open(context, uri.toString());
    }
}
