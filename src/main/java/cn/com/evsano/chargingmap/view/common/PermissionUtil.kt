/*
 * Checks permissions directly with ContextCompat and requests them through NPermissions, reducing
 * the outcome to a granted flag and the list of denied ones.
 */
package cn.com.evsano.chargingmap.view.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import cn.com.evsano.permission.IPermissionCallback
import cn.com.evsano.permission.NPermissions

/** Runtime permissions of the map cards, asked through the app's NPermissions. */
object PermissionUtil {

    /**
     * True only if every one is granted; an empty array gives true.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Asks for the permissions; the callback hears whether all were granted, and those denied. */
    fun requestPermissions(
        activity: Activity,
        permissions: Array<String>,
        callback: (Boolean, List<String>) -> Unit
    ) {
        // A plain Activity is never asked: the callback at once hears that every permission was
        // denied.
        if (activity !is FragmentActivity) {
            callback(false, permissions.toList())
            return
        }
        NPermissions.with(activity).permissions(permissions.toList()).request(object : IPermissionCallback {
            // The second argument of both callbacks is ignored.
            override fun onDenied(list: List<String>, flag: Boolean) {
                callback(false, list)
            }

            override fun onGranted(list: List<String>, flag: Boolean) {
                // A grant always reports an empty denied list.
                callback(true, emptyList())
            }
        })
    }
}
