/*
 * An eager singleton holding the pay screens' application context, which stays null until
 * initPaySdk runs.
 */
package com.nio.paymentsdk

import android.content.Context

/**
 * The first version of the pay SDK: it keeps the application context the pay screens use.
 */
class NioPaySdk private constructor() {
    var applicationContext: Context? = null
        private set

    fun initPaySdk(context: Context) {
        // Even when an Activity is passed, only its application context is kept, so the Activity
        // is not held.
        applicationContext = context.applicationContext
    }

    companion object {
        private val INSTANCE = NioPaySdk()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
