/*
 * A dialog for old bills that loads, with Glide, the image at the URL in its arguments, under a
 * fixed title and message. Its download button first asks for the storage write permission through
 * NPermissions. Saving is left to CheckPermissionBeforeDownloadCallback, which receives this
 * dialog and the same URL.
 */
package com.nio.vom.feature.bill.battery.advanced

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import cn.com.evsano.permission.NPermissions
import com.bumptech.glide.Glide
import com.nio.vom.R
import com.nio.vomuicore.view.dialog.base.BaseDialogFragment

/**
 * An old bill's early repayment is done off the app: shows the picture of how, which can be saved
 * to the gallery once the storage permission is granted.
 */
class OldBillAdvancedRepayAlertDialog : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val imageUrl = requireArguments().getString("image") ?: ""
        // Inflated without a parent because the dialog has no container yet, so the layout root's
        // own layout params are not applied.
        val view = layoutInflater.inflate(R.layout.vom_dialog_old_bill_repay, null)
        Glide.with(requireContext()).load(imageUrl).into(view.findViewById<ImageView>(R.id.iv_image))
        view.findViewById<android.view.View>(R.id.tv_download).setOnClickListener {
            // Each tap makes a new request; the callback decides what happens when the permission
            // is granted or denied.
            NPermissions.with(requireActivity()).permissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .request(CheckPermissionBeforeDownloadCallback(this, imageUrl))
        }
        return AlertDialog.Builder(requireContext()).setTitle(R.string.vom_advanced_title)
            .setMessage(R.string.vom_repayment_old_bill).setView(view).create()
    }

    companion object {
        fun show(manager: FragmentManager, imageUrl: String) {
            OldBillAdvancedRepayAlertDialog().apply { arguments = Bundle().apply { putString("image", imageUrl) } }.showDialog(manager)
        }
    }
}
