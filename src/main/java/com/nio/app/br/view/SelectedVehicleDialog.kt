/*
 * Lists the vehicles in an AlertDialog, one row each, and passes the tapped one to the listener.
 */
package com.nio.app.br.view

import android.app.AlertDialog
import android.content.Context
import com.nio.app.br.bean.VehicleListItemBean

/** The vehicle picker of the battery-rental home: one row a vehicle, name and plate. */
class SelectedVehicleDialog(
    private val context: Context,
    private val vehicles: List<VehicleListItemBean>,
    private val listener: OnClickListener
) {
    interface OnClickListener {
        fun onVehicleSelected(selectedVehicle: VehicleListItemBean?)
    }

    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setItems(vehicles.map { "${it.name} ${it.plateNumber}" }.toTypedArray()) { dialog, which ->
            dialog.dismiss()
            // which is the row index, and the rows follow the order of vehicles, so it picks the
            // matching vehicle; the dialog closes first.
            listener.onVehicleSelected(vehicles[which])
        }
        .show()
}
