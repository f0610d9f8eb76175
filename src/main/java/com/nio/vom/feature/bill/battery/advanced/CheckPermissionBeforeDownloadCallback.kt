/*
 * Permission-request callback for the advanced-repay alert dialog: when granted, it has the
 * hosting RepaymentManagementActivity, if that is the host, save the image at imageUrl to the
 * gallery, then dismisses the dialog; denial changes nothing.
 */
package com.nio.vom.feature.bill.battery.advanced

import cn.com.evsano.permission.IPermissionCallback
import com.nio.vom.feature.bill.repayment.RepaymentManagementActivity

class CheckPermissionBeforeDownloadCallback internal constructor(
    private val dialog: OldBillAdvancedRepayAlertDialog,
    private val imageUrl: String
) : IPermissionCallback {

    override fun onGranted(permissions: List<String>, forever: Boolean) {
        (dialog.activity as? RepaymentManagementActivity)?.downloadImageToGallery(imageUrl)
        dialog.dismiss()
    }

    override fun onDenied(permissions: List<String>, neverAsk: Boolean) {
        // do nothing
    }
}
