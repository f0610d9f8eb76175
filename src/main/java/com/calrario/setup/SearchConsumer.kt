/*
 * When a virtual key search result arrives, turns NFC on in the view model without reading the
 * result.
 */
package com.calrario.setup

import com.nio.lib.unlock.tsp.data.VirtualKeySearch
import io.reactivex.functions.Consumer

internal class SearchConsumer(
    private val viewModel: VehicleNFCViewModel
) : Consumer<VirtualKeySearch> {
    override fun accept(t: VirtualKeySearch) {
        viewModel.setNfcEnabled(true)
    }
}
