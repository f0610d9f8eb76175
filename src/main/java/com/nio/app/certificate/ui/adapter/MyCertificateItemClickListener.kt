/*
 * Opens the management page for the certificate at a row's position, passing its type under
 * EXTRA_TYPE.
 */
package com.nio.app.certificate.ui.adapter

import android.content.Intent
import android.view.View
import com.nio.app.certificate.ui.feature.management.MyCertificateManagementActivity

/** A tapped certificate opens its management page. */
internal class MyCertificateItemClickListener(private val adapter: MyCertificateListAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The list is read at click time, using the position fixed when the listener was made.
        val certificate = adapter.getCertificates()[position]
        v.context.startActivity(Intent(v.context, MyCertificateManagementActivity::class.java)
            .putExtra(MyCertificateManagementActivity.EXTRA_TYPE, certificate.type))
    }
}
