/*
 * Singleton RxJava Action whose only effect when run is a debug log line.
 */
package com.calrario.widget

import io.reactivex.functions.Action

import timber.log.Timber

object ResourceLoadedAction : Action {
    override fun run() {
        Timber.d("resource loaded")
    }
}
