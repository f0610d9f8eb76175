/*
 * Builder-style helper: from(context) creates it, and setText and setType store the shared text
 * and its MIME type. share then sends an ACTION_SEND intent through a chooser that has no title.
 */
package com.nio.share.system;

import android.content.Context;
import android.content.Intent;

/** Shares through the system's share sheet. */
public class ShareSystemHelper {
    private final Context context;
    private String text;
    private String type;

    private ShareSystemHelper(Context context) {
        this.context = context;
    }

    public static ShareSystemHelper from(Context context) {
        return new ShareSystemHelper(context);
    }

    public ShareSystemHelper setText(String text) {
        this.text = text;
        return this;
    }

    public ShareSystemHelper setType(String type) {
        this.type = type;
        return this;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity. An Activity context starts the chooser in its own task.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
