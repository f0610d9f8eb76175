// Stand-in for the live player SDK's callback helper: tells a callback, if any, of the outcome.
package com.netease.neliveplayer.util;

import com.netease.neliveplayer.sdk.NECallback;

public final class CallbackHelper {
    public static final int FAILED = -1;

    public static <T> void notifySuccess(NECallback<T> callback, T result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public static <T> void notifyFailed(NECallback<T> callback) {
        if (callback != null) {
            callback.onFailed(FAILED);
        }
    }
}
