/*
 * An observer for string results that ignores every value.
 */
package com.nio.pe.oss.mypowerhome.library.view

import androidx.lifecycle.Observer

internal object ResultObserver: Observer<String> {
    override fun onChanged(t: String?) {

    }

}
