/*
 * Receives the result of an asynchronous call; onSuccess is the only method an implementer must
 * write.
 */
package com.nio.vomcore.api;

import com.nio.vomcore.base.BaseError;

/**
 * The answer of a vom call: its data, or why it failed. Callers answer failures in one of two
 * forms: onError with the back end's error, or onFailure with a code and a message (onError passes
 * on to onFailure).
 */
public interface APICallback<T> {
    /** Why a call failed, for onFailure. */
    enum Code { SERVER_ERROR, NETWORK_ERROR }

    void onSuccess(T data);

    /**
     * Maps every back-end error to SERVER_ERROR with its message; the error's code is not passed
     * on.
     */
    default void onError(BaseError baseError) {
        onFailure(Code.SERVER_ERROR, baseError.getMessage());
    }

    /**
     * Does nothing by default, so failures are ignored unless this is overridden.
     */
    default void onFailure(Code code, String message) {
    }
}
