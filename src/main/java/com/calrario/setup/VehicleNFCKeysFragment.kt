/*
 * Preference screen that lists the NFC virtual keys of the vehicle held in the activity-scoped
 * VehicleNFCViewModel. When the activity is created, it requests the key list with model names and
 * hands the result to KeyListWithModelNameCallbackImpl. It then reloads whenever the view model's
 * keysChanged emits. Tapping an NfcKeyItemPreference opens a confirmation dialog, and its positive
 * button goes to DeleteKeyClickListener. The title, summary and brandModel extensions turn key
 * items into display text, and the companion's brandModel builds a device label from brand and
 * model.
 */
package com.calrario.setup

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.preference.Preference
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.common.base.widget.NioProgressDialog
import com.calrario.CalrarioManager
import com.calrario.android.support.v7.preference.KPreferenceFragmentCompat
import com.nio.lib.unlock.tsp.api.NioVirtualKeyManager
import com.nio.lib.unlock.tsp.data.VirtualKeyItem
import com.nio.lib.unlock.tsp.data.VirtualKeyWithModelNameItem
import java.text.SimpleDateFormat

class VehicleNFCKeysFragment : KPreferenceFragmentCompat() {
    /**
     * Debug builds show the full date and time in key summaries, while other builds show only the
     * date; the default locale and time zone apply.
     */
    private val dateFormat = run {
        val pattern = if (CalrarioManager.isDebug()) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd"
        SimpleDateFormat(pattern)
    }

    /**
     * Scoped to the hosting activity, so every fragment of that activity sees the same vehicle id
     * and keysChanged.
     */
    private val nfcViewModel by activityViewModels<VehicleNFCViewModel>()

    private val progressDialog: NioProgressDialog? by lazy(LazyThreadSafetyMode.NONE) { NioProgressDialog(requireContext()) }

    /**
     * Key rows are consumed here and ask for confirmation before deletion; any other preference
     * falls through to the default handling.
     */
    override fun onPreferenceTreeClick(preference: Preference?): Boolean {
        if (preference is NfcKeyItemPreference) {
            CommonAlertDialog.Builder(requireActivity())
                .setMessage("确定删除${preference.title}的NFC钥匙吗？")
                .setPositiveListener(DeleteKeyClickListener(this, preference))
                .create()
                .show()
            return true
        }
        return super.onPreferenceTreeClick(preference)
    }

    /**
     * Prefers the device name and falls back to brandModel when that name is null or empty. Only
     * an expired flag of exactly true appends the suffix, so null counts as not expired.
     */
    fun VirtualKeyWithModelNameItem.title(): String {
        var title = if (deviceName.isNullOrEmpty()) {
            brandModel()
        } else {
            deviceName
        }
        if (expired == true) {
            title += "  已过期"
        }
        return title
    }

    /**
     * Builds "date  nickname" from the creation time, or the start time when there is no creation
     * time. Placeholder text stands in when both times are null or the nickname is empty.
     */
    fun VirtualKeyItem.summary(): String {
        val createTime: Long? = if (this.createTime != null) {
            this.createTime
        } else {
            startTime
        }
        var date = "未知时间"
        if (createTime != null) {
            // Timestamps are in seconds
            val text = dateFormat.format(createTime * 1000)
            date = if (text == null) {
                "未知时间"
            } else {
                text
            }
        }
        val user = if (nickName.isNullOrEmpty()) "示例用户" else nickName
        return "$date  $user"
    }

    fun VirtualKeyItem.brandModel(): String {
        return Companion.brandModel(brand, deviceModel)
    }

    /**
     * Starts the first load once the activity exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        NioVirtualKeyManager.get().loadVirtualKeyListByVehicleIdWithModelName(
            nfcViewModel.vehicleId, KeyListWithModelNameCallbackImpl(this))
        // Observed with viewLifecycleOwner, so reload stops being called once the view is
        // destroyed.
        nfcViewModel.keysChanged.observe(viewLifecycleOwner) { reload() }
    }

    /** The vehicle whose keys are listed. */
    internal fun vehicleId(): String = nfcViewModel.vehicleId

    /** Loads the key list again (and NFC goes off once this phone's key is gone). */
    internal fun reload() {
        // The NFC state is rechecked with an empty callback before the list is fetched again.
        nfcViewModel.checkNfcState { _, _ -> }
        NioVirtualKeyManager.get().loadVirtualKeyListByVehicleIdWithModelName(
            nfcViewModel.vehicleId, KeyListWithModelNameCallbackImpl(this))
    }

    companion object {
        /**
         * Joins brand and model with a space when both are present and uses whichever one is
         * non-empty otherwise. When both are null or empty, it returns a placeholder; for example,
         * a null brand and model "M1" give "M1".
         */
        fun brandModel(brand: String?, deviceModel: String?): String {
            return if (brand.isNullOrEmpty()) {
                if (deviceModel.isNullOrEmpty()) {
                    "未知设备"
                } else {
                    deviceModel.toString()
                }
            } else {
                if (deviceModel.isNullOrEmpty()) {
                    brand
                } else {
                    brand + " " + deviceModel
                }
            }
        }
    }
}
