/*
 * Dismiss hook for the manager dialog that calls the dialog's onDelete listener only if the delete
 * button has set isDelete.
 */
package com.nio.app.certificate.ui.view.dialog

import com.nio.vomuicore.view.picker.listener.OnDismissListener

internal class DeleteOnDismissListener(private val dialog: MyCertificateManagerDialog) : OnDismissListener {

    override fun onDismiss(view: Any?) {
        if (dialog.isDelete) dialog.mListener?.onDelete()
    }
}
