/*
 * LiveEvent is a MutableLiveData whose emit sets the value directly on the main thread and posts
 * it from any other thread.
 */
package com.calrario.common

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A value stream of a view model that its screen observes; emit may be called from any thread. */
class LiveEvent<T> : MutableLiveData<T>() {
    fun emit(value: T) {
        // postValue delivers later on the main thread, and of several posts made before delivery
        // only the latest arrives.
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}

/** The fragment's toast, for callers that pass the fragment. */
fun showToast(fragment: androidx.fragment.app.Fragment, message: String) = fragment.showToast(message)
