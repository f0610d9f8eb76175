/*
 * Reacts to the GATT connection result. A null gatt sets the fragment's status view and shows a
 * toast, while a real gatt starts observing the connected and state LiveData.
 */
package com.nio.pe.oss.mypowerhome.library.view

import android.bluetooth.BluetoothGatt
import androidx.lifecycle.Observer
import com.nio.pe.oss.mypowerhome.library.util.ToastUtils

internal class GattObserver(private val outer: ViewCreatedListener) : Observer<BluetoothGatt?> {
    override fun onChanged(gatt: BluetoothGatt?) {
        if (gatt == null) {
            // 蓝牙连接失败
            outer.fragment.mBinding.statusView.status = 2
            ToastUtils.showToast(outer.fragment.context, "不能连接桩蓝牙")
        } else {
            // The fragment is the lifecycle owner, so these observers stop getting updates once it
            // is destroyed.
            outer.fragment.mViewModel.connectedLiveData.observe(outer.fragment, GattConnectedObserver)
            outer.fragment.mViewModel.stateLiveData.observe(outer.fragment,
                GattStateObserver(this)
            )
        }
    }

}
