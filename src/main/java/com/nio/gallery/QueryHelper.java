/*
 * Nothing runs until subscription, and each subscription opens a new cursor that the subscriber
 * must close.
 */
package com.nio.gallery;

import android.content.Context;
import android.database.Cursor;

import io.reactivex.Observable;

/**
 * Runs a {@link Query} when subscribed; the open cursor is handed on.
 */
public final class QueryHelper {
    private QueryHelper() {
    }

    public static Observable<Cursor> query(Context context, Query query) {
        return Observable.fromCallable(() -> query.query(context.getContentResolver()));
    }
}
