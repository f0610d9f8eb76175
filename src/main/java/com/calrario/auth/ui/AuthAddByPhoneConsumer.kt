/*
 * An Rx consumer that ignores the emitted item and calls the activity's onAddClicked.
 */
package com.calrario.auth.ui

import io.reactivex.functions.Consumer

internal class AuthAddByPhoneConsumer(private val activity: AuthAddByPhoneActivity) : Consumer<Any> {
    override fun accept(o: Any) {
        activity.onAddClicked()
    }
}
