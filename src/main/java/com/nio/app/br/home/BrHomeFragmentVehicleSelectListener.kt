/*
 * Handles a pick from the vehicle dialog. Null or unchanged picks are ignored, and vehicles the
 * user does not own are rejected. Otherwise it stores the choice, records tracking, clears the
 * current rule and reloads the home data.
 */
package com.nio.app.br.home

import com.nio.app.br.bean.VehicleListItemBean
import com.nio.app.br.view.SelectedVehicleDialog

class BrHomeFragmentVehicleSelectListener(private val fragment: BrHomeFragment) : SelectedVehicleDialog.OnClickListener {

    override fun onVehicleSelected(selectedVehicle: VehicleListItemBean?) {
        if (selectedVehicle == null) return
        // A null current vehicle always counts as a change, even when the new vId is also null.
        if (fragment.currentVehicle != null && fragment.currentVehicle?.vId == selectedVehicle.vId) {
            // 如果没有切换车辆，则跳过
            return
        }
        if (!selectedVehicle.isOwner) {
            fragment.handleDenyPermissionCar()
            return
        }

        fragment.currentVehicle = selectedVehicle
        fragment.selectCarVid = selectedVehicle.vId
        val vehicle = fragment.currentVehicle
        // 埋点
        fragment.trackChooseVehicleSuccess(
                title = "${vehicle?.name} ${vehicle?.plateNumber}",
                isShared = vehicle?.isOwner != true,
                hasOnlyOneVehicle = fragment.vid?.size ?: 0 <= 1
        )
        // The rule is cleared before the blank-vId check, so a vehicle without a vId is still
        // stored and drops the rule, but triggers no reload.
        fragment.currentRule = null
        if (selectedVehicle.vId.isNullOrBlank()) {
            return
        }
        fragment.scrollToTop()
        fragment.model?.loadVehicleHomeData(
                selectedVehicle.vId, null,
                fragment.vid,
                fragment.location?.latitude, fragment.location?.longitude
        )

    }
}
