/*
 * Consumer that passes the installed app's version name and a gate version name to the view model
 * for comparison.
 */
package com.calrario.setup

import android.content.pm.PackageInfo
import com.calrario.control.nfc.NFCGateInfo
import io.reactivex.functions.Consumer

internal class NfcCheckVersionConsumer(
    private val viewModel: VehicleNFCAppViewModel,
    private val packageInfo: PackageInfo
) : Consumer<NFCGateInfo> {

    override fun accept(t: NFCGateInfo) {
        // The installed version comes first and the gate's versionName second.
        viewModel.compareVersion(packageInfo.versionName, t.versionName)
    }

}
