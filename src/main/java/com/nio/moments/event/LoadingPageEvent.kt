/*
 * Posted through LiveData; DiscListViewModel posts START_LOADING and LOAD_ERROR.
 */
package com.nio.moments.event

/** What a discover page's loading view shows. */
enum class LoadingPageEvent {
    START_LOADING,
    STOP_LOADING,
    LOAD_ERROR
}
