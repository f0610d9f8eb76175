/*
 * Observes the outcome of the auto-auth switch and passes it, null included, to the fragment's
 * onAuthModeSet.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting

import androidx.lifecycle.Observer

/**
 * The answer to an auth-mode change, handed to the page.
 */
class AuthModeSettingBlueToothFragmentOnViewClick1(private val fragment: AuthModeSettingBlueToothFragment) : Observer<Boolean> {
    constructor(outer: AuthModeSettingBlueToothFragmentOnActivityCreated2) : this(outer.fragment)

    override fun onChanged(result: Boolean?) {
        fragment.onAuthModeSet(result)
    }
}
