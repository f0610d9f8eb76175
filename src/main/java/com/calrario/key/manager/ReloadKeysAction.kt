/*
 * Function object that, when invoked, reloads the fragment's keys with reloadKeys' default
 * arguments.
 */
package com.calrario.key.manager

class ReloadKeysAction(
    private val fragment: VehicleKeyManagerFragment
) : () -> Unit {

    override fun invoke() = reloadKeys()

    private fun reloadKeys() {
        fragment.reloadKeys()
    }
}
