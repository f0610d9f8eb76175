/*
 * Declares the single callback through which a failed page asks its host to load again.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

/** Asked to reload after the home page failed to load. */
public interface ErrorRefreshListener {
    void onErrorRefresh();
}
