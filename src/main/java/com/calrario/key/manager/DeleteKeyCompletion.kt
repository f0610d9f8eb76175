/*
 * RxJava Action that reloads the fragment's key list, passing false.
 */
package com.calrario.key.manager

import io.reactivex.functions.Action

class DeleteKeyCompletion(
    private val fragment: VehicleKeyManagerFragment
) : Action {

    override fun run() {
        fragment.reloadKeys(false)
    }
}
