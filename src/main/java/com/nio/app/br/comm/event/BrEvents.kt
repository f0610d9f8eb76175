/*
 * Defines the loading states that the models publish. BrLiveData's post goes through postValue, so
 * it can be called off the main thread, and only the last value posted before delivery is seen.
 */
package com.nio.app.br.comm.event

import androidx.lifecycle.MutableLiveData

/** The whole-page loading state: loading, shown, or failed with a retry. */
enum class LoadingPageEvent { START_LOADING, STOP_LOADING, ERROR }

/** The progress overlay over a page that is already shown. */
enum class ProgressLoadingEvent { SHOWN, HIDDEN }

/** Live data that the battery-rental models post to from any thread. */
class BrLiveData<T> : MutableLiveData<T>() {
    fun post(value: T?) = postValue(value)
}
