/*
 * Two chained observers continue the cover-control setup: on a GATT link they ask whether a cached
 * setting exists, then load the charger's VIN list; both use the fragment's view lifecycle.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting

import android.bluetooth.BluetoothGatt
import androidx.lifecycle.Observer
import com.nio.pe.oss.mypowerhome.library.util.ToastUtils

/**
 * Once the charger is connected, the cached setting is looked up; no link, a toast.
 */
internal class CoverControlBlueToothFragmentInitData1(val fragment: CoverControlBlueToothFragment) : Observer<BluetoothGatt?> {
    override fun onChanged(gatt: BluetoothGatt?) {
        // Null means the connection failed; the chain stops with a toast.
        if (gatt == null) {
            ToastUtils.showToast(fragment.context, "不能连接桩蓝牙")
            return
        }
        fragment.viewModel.hasConfig(fragment.charger?.pilId).observe(fragment.viewLifecycleOwner, CoverControlBlueToothFragmentInitData11(this))
    }
}

/**
 * Then the charger's VIN list is read and shown.
 */
internal class CoverControlBlueToothFragmentInitData11(val outer: CoverControlBlueToothFragmentInitData1) : Observer<Boolean> {
    override fun onChanged(hasConfig: Boolean?) {
        val fragment = outer.fragment
        // Without a charger id the list is never requested, whatever hasConfig says.
        val chargerId = fragment.charger?.pilId ?: return
        fragment.viewModel.getVehicleVinList(chargerId).observe(fragment.viewLifecycleOwner, CoverControlBlueToothFragmentInitData111(this, null))
    }
}
