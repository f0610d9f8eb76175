/*
 * Connects the share panel to the share fragment. A picked channel is recorded and starts a
 * storage permission request. When the media scan of the album copy completes, its uri is handed
 * back to the fragment.
 */
package com.calrario.journey.report

import android.Manifest
import android.view.View
import cn.com.evsano.permission.NPermissions
import cn.com.evsano.share.adapter.ItemClickListener
import cn.com.evsano.share.data.ShareItemBean

/** A channel picked in the share panel: storage is asked before the picture is saved and shared. */
class CustomShareClickListener(val fragment: MonthlyReportShareFragment) : ItemClickListener {

    var shareItem: ShareItemBean? = null

    override fun onItemClick(view: View?, item: ShareItemBean, position: Int) {
        // Recorded before the request, so it holds the last picked item whatever the permission
        // outcome.
        shareItem = item
        NPermissions.with(fragment).permissions(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            .request(ShareItemPermissionCallback(this, item))
    }
}

/** The album has both pictures: the album copy's scan hands its address to the page. */
class ScanCompletedListener(private val scanner: ShareImageScanner) : android.media.MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: android.net.Uri?) {
        // Scans of any other path, including the app-private source, are ignored.
        if (path == scanner.targetFile.absolutePath) {
            // Posted to the view so the fragment's handler runs on its UI thread; a fragment
            // without a view gets nothing.
            scanner.fragment.view?.post { scanner.fragment.onImageScanned(uri) }
        }
    }
}
