package com.nio.vomcore.api;

import com.nio.vomcore.base.BaseError;

/**
 * The answer of a vom call: its data, or why it failed.
 */
public interface APICallback<T> {
    void onSuccess(T data);

    void onError(BaseError baseError);
}
