/*
 * Keeps the request's context, fixed at construction; subclasses decide what onCode and onResult
 * do with arguments shaped like ResultCallback2's two callbacks.
 */
package app.callback.impl;

import android.content.Context;

/**
 * The caller's side of a request: the context it was made in and where its codes and result go.
 */
public abstract class CallbackOwner {
    public final Context context;

    protected CallbackOwner(Context context) {
        this.context = context;
    }

    public abstract void onCode(int statusCode, int ordinal, String logMsg);

    public abstract void onResult(int status, String msg, int statusCode, Object result, String logMsg);
}
