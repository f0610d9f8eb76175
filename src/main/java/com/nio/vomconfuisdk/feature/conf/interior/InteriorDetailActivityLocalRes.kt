/*
 * Builds an android.resource URI string from the package, type and entry names of the default icon
 * mipmap; invoke() returns the same string, so this object can be passed wherever a
 * String-producing function is expected.
 */
package com.nio.vomconfuisdk.feature.conf.interior

import android.net.Uri
import com.nio.vomconfuisdk.nio.R

internal class InteriorDetailActivityLocalRes(private val activity: InteriorDetailActivity) : () -> String {
    fun getResourceUri(): String {
        val resId = R.mipmap.icon_default_normal
        val packageName = activity.resources.getResourcePackageName(resId)
        val typeName = activity.resources.getResourceTypeName(resId)
        val entryName = activity.resources.getResourceEntryName(resId)
        return Uri.parse("android.resource" + "://" + packageName + '/' + typeName + '/' + entryName).toString()
    }

    override fun invoke(): String {
        return getResourceUri()
    }
}
