/*
 * Shows the same fixed toast for every query failure and never reads the throwable.
 */
package com.calrario.setup

import com.calrario.common.showToast
import io.reactivex.functions.Consumer

internal class VehicleSetupMainFragmentQueryErrorConsumer(
    private val fragment: VehicleSetupMainFragment
): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        fragment.showToast("暂时无法查询")
    }
}
