/*
 * Every method has an empty default body, so an implementer overrides only the outcomes it cares
 * about. Each method gets a type string and a Bundle of extras from the caller.
 */
package cn.com.evsano.share.iinterface;

import android.os.Bundle;

/**
 * Told how a share through a channel went: done, cancelled or failed (some callers name them
 * start, complete and error); each does nothing unless the callback wants it.
 */
public interface IShareCallback {
    default void onShareSuccess(String type, Bundle extras) {
    }

    default void onShareCancel(String type, Bundle extras) {
    }

    default void onShareFail(String type, Bundle extras) {
    }

    default void onShareStart(String type, Bundle extras) {
    }

    default void onShareComplete(String type, Bundle extras) {
    }

    default void onShareError(String type, Bundle extras) {
    }
}
