/*
 * Observes the vehicle list and rebuilds the fragment's VIN adapter from it. The adapter is
 * cleared and refreshed on every change, then refilled from the new list.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting

import android.util.Log

import androidx.lifecycle.Observer

import cn.com.evsano.base.utils.GsonCore

import com.nio.pe.oss.mypowerhome.library.model.Vehicle
import com.nio.pe.oss.mypowerhome.library.view.adapter.VehicleVinAdapter

internal class CoverControlBlueToothFragmentInitData111(val outer: CoverControlBlueToothFragmentInitData11, val vin: Long?) : Observer<List<Vehicle>> {

    fun updateVehicleList(l: List<Vehicle>?){
        // This logs the vin captured at construction, not the incoming list.
        Log.e("dddd", "vin list:" + GsonCore.toJson(vin))
        CoverControlBlueToothFragment.getAdapter(outer.outer.fragment)?.clear()

        // Notifying right after clearing means a null or empty list still leaves the view showing
        // no rows.
        CoverControlBlueToothFragment.getAdapter(outer.outer.fragment)?.notifyDataSetChanged()

        // Rows are added only for a non-empty list, and a missing adapter makes every step a
        // no-op.
        if (null != l && l.size > 0) {
            CoverControlBlueToothFragment.getAdapter(outer.outer.fragment)?.addData(VehicleVinAdapter.VehicleData.fromVehicles(l))
        }
    }
    override fun onChanged(t: List<Vehicle>?) {
        updateVehicleList(t)
    }
}
