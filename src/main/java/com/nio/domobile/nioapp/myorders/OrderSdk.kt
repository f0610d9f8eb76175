/*
 * Reads the installed app's version name through the DomobileSdk context.
 */
package com.nio.domobile.nioapp.myorders

import com.nio.domobile.DomobileSdk

/**
 * The my-orders module's view of the app.
 */
object OrderSdk {

    /**
     * The installed app's version name, "" when it cannot be read.
     */
    fun appVersionInfo(): String {
        val context = DomobileSdk.instance.context ?: return ""
        // Without a context, or when the package lookup throws, the answer is an empty string.
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
