/*
 * Declares the one callback, onTokenError, which receives the failing call's BaseError.
 */
package com.nio.vomcore.api;

import com.nio.vomcore.base.BaseError;

/**
 * Called when a vom call needs a signed-in user and there is none (or the token expired); the app
 * sets it to send the user to sign in.
 */
public interface APITokenErrorHandler {
    void onTokenError(BaseError error);
}
