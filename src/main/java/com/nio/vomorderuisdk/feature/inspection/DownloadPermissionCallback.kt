/*
 * Permission callback for saving an inspection photo. Once permission is granted, it loads the
 * image at url as a bitmap through Glide, writes it to a JPEG file and shows a toast. A denial
 * only shows a toast.
 */
package com.nio.vomorderuisdk.feature.inspection

import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import android.widget.Toast
import cn.com.evsano.permission.IPermissionCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.niohouse.orderuisdk.R
import java.io.File
import java.io.FileOutputStream

/**
 * With the storage permission granted, saves the photo at url as a JPEG in the app's pictures
 * folder; without it, says so.
 */
internal class DownloadPermissionCallback(private val activity: Activity, private val url: String?) : IPermissionCallback {

    override fun onGranted(list: List<String>, flag: Boolean) {
        // With no url nothing is loaded and no toast appears.
        if (url.isNullOrEmpty()) {
            return
        }
        Glide.with(activity).load(url).asBitmap().into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>?) {
                // The app-specific external pictures folder, or internal files when the external
                // one is unavailable.
                val folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
                // The name comes from the url's hash read as unsigned, so the same url always
                // writes the same file: a hash of -1 becomes 4294967295.
                val file = File(folder, "inspection_" + url.hashCode().toUInt() + ".jpg")
                // Quality 90; use closes the stream even if compress throws.
                FileOutputStream(file).use { resource.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                Toast.makeText(activity, activity.getString(R.string.otd_order_image_saved), Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDenied(list: List<String>, flag: Boolean) {
        Toast.makeText(activity, activity.getString(R.string.otd_order_image_no_permission), Toast.LENGTH_SHORT).show()
    }
}
