/*
 * Keeps one pending callback in a static field. request stores it and starts the chat picker, and
 * deliver or cancel, called by the picker, answer it. Answering does not clear the field, so the
 * callback stays set until clear and a later deliver or cancel reaches it again.
 */
package cn.com.evsano.user.app.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.evsano.data.api.Callback;

/**
 * The share into a chat under way: the chat picker (ShareSelectActivity) answers the chat picked
 * (a Bundle: "type" 1 a person, 2 a group; "id"; "name") or that it was left.
 */
public final class ShareDataHelper {
    private static Callback pending;

    private ShareDataHelper() {
    }

    /** Opens the chat picker; the answer goes to the callback. */
    public static synchronized void request(Context context, Callback callback) {
        pending = callback;
        Intent intent = new Intent(context, ShareSelectActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static void deliver(Bundle target) {
        Callback callback;
        // The field is read under the class lock, but the callback runs after the lock is
        // released.
        synchronized (ShareDataHelper.class) {
            callback = pending;
        }
        if (callback != null) {
            callback.onSuccess(target);
        }
    }

    static void cancel() {
        Callback callback;
        synchronized (ShareDataHelper.class) {
            callback = pending;
        }
        if (callback != null) {
            // The picker being left without a pick is reported as code -1 with the message
            // "cancelled".
            callback.onFailure(-1, "cancelled");
        }
    }

    public static synchronized void clear() {
        pending = null;
    }
}
