/*
 * Receives the key manager's list reply for VehicleNFCKeysFragment and rebuilds its preference
 * screen, with one NfcKeyItemPreference per key.
 */
package com.calrario.setup

import com.nio.lib.unlock.tsp.api.NioVirtualKeyManager
import com.nio.lib.unlock.tsp.data.VirtualKeyWithModelNameItem

/** Fills the key list page with the loaded keys, one row each; a failed load shows no keys. */
internal class KeyListWithModelNameCallbackImpl(
    private val fragment: VehicleNFCKeysFragment
) : NioVirtualKeyManager.KeyListWithModelNameCallback {

    override fun onSuccess(keys: List<VirtualKeyWithModelNameItem>) {
        // With no screen there is nothing to fill. removeAll runs first so that a reload does not
        // stack new rows on top of the old ones.
        val screen = fragment.preferenceScreen ?: return
        screen.removeAll()
        with(fragment) {
            for (item in keys) {
                screen.addPreference(NfcKeyItemPreference(requireContext(), item).apply {
                    title = item.title()
                    summary = item.summary()
                })
            }
        }
    }

    override fun onFail(code: Int, message: String?) {
        fragment.preferenceScreen?.removeAll()
    }
}
