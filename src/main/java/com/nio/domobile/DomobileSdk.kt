/*
 * One shared instance holds values set at startup. context stays null until init runs, and init
 * keeps the application context rather than the one passed in.
 */
package com.nio.domobile

import android.content.Context

/**
 * What the domobile modules read at app level: the app's context and the host app's version.
 */
class DomobileSdk private constructor() {
    var context: Context? = null
    var appVersion: String? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    companion object {
        val instance = DomobileSdk()
    }
}
