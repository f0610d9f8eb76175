/*
 * An identity function that publishes each Bluetooth info it passes, including null, to the view
 * model's info LiveData and then returns it unchanged.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel

import androidx.arch.core.util.Function
import com.nio.pe.oss.mypowerhome.library.model.bluetooth.BlueToothInfo

internal class BlueToothInfoFunction(private val viewModel: BlueToothViewModel) : Function<BlueToothInfo, BlueToothInfo> {
    override fun apply(blueToothInfo: BlueToothInfo?): BlueToothInfo? {
        viewModel.getBlueToothInfoLiveData().value = blueToothInfo
        return blueToothInfo
    }
}
