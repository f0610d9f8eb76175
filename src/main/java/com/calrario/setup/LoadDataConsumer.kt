/*
 * When virtual key load data arrives, marks NFC as enabled in the step's view model without
 * reading the data.
 */
package com.calrario.setup

import com.nio.lib.unlock.tsp.data.VirtualKeyLoadData
import io.reactivex.functions.Consumer

internal class LoadDataConsumer(private val parent: Nfc0Step) : Consumer<VirtualKeyLoadData> {
    override fun accept(data: VirtualKeyLoadData) {
        parent.viewModel.setNfcEnabled(true)
    }
}
