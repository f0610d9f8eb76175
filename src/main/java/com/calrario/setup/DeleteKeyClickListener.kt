/*
 * Handles the confirm button of the delete dialog for one key row. It closes the dialog and asks
 * the key manager to delete that key of the fragment's vehicle. On success it toasts and reloads
 * the list; on failure it toasts the server's message, or a fixed fallback when there is none.
 */
package com.calrario.setup

import android.content.DialogInterface
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import com.calrario.common.showToast
import com.nio.lib.unlock.tsp.api.NioVirtualKeyManager

/** Confirms deleting a phone key: the key is deleted and the list reloaded. */
internal class DeleteKeyClickListener(
    private val fragment: VehicleNFCKeysFragment,
    private val preference: NfcKeyItemPreference
) : CommonAlertDialog.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val vehicleId = fragment.vehicleId()
        NioVirtualKeyManager.get().deleteVirtualKey(vehicleId, preference.item.keyId, object : NioVirtualKeyManager.ResultCallback {
            override fun onSuccess() {
                fragment.showToast("NFC钥匙已删除")
                fragment.reload()
            }

            override fun onFail(code: Int, message: String?) {
                fragment.showToast(message ?: "删除失败")
            }
        })
    }
}
