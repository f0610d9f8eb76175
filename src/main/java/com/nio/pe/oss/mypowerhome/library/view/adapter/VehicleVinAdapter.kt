/*
 * Holds a list of VehicleData made from Vehicle objects and binds each row's name and VIN suffix.
 * Data arrives through clear and addData, and only addData notifies the RecyclerView.
 */
package com.nio.pe.oss.mypowerhome.library.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nio.pe.oss.mypowerhome.library.R
import com.nio.pe.oss.mypowerhome.library.model.Vehicle

/**
 * The cars a charger opens the charge-port cover for: name and the last four VIN characters.
 */
class VehicleVinAdapter : RecyclerView.Adapter<VehicleVinAdapter.Holder>() {
    private val items = ArrayList<VehicleData>()

    class VehicleData(val name: String?, val vinSuffix: String) {
        companion object {
            fun fromVehicles(vehicles: List<Vehicle>): List<VehicleData> = vehicles.map {
                val vin = it.vin ?: ""
                // Keeps the last four characters, so "ABC123456" gives "3456"; a VIN of four or
                // fewer characters is kept whole, and a null VIN gives an empty suffix.
                VehicleData(it.name, if (vin.length > 4) vin.substring(vin.length - 4) else vin)
            }
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.vehicle_name)!!
        val vin: TextView = view.findViewById(R.id.vehicle_vin)!!
    }

    fun clear() {
        // No notify call is made here, so the view learns of the removal only from a later notify.
        items.clear()
    }

    fun addData(data: List<VehicleData>) {
        val start = items.size
        items.addAll(data)
        // Notifies only the appended range: 3 items added to 5 notify positions 5 to 7.
        notifyItemRangeInserted(start, data.size)
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    fun getItem(position: Int): VehicleData = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.powerhome_vehicle_vin_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = items[position].name
        holder.vin.text = items[position].vinSuffix
    }
}
