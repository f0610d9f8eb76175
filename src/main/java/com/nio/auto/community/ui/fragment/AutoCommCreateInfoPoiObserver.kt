/*
 * Observes POI selections and, for shown ones, stores the POI on the fragment and writes its name
 * into the POI row.
 */
package com.nio.auto.community.ui.fragment

import androidx.lifecycle.Observer
import com.nio.auto.community.R
import com.nio.auto.community.ui.view.CustomItemClickNextView
import com.nio.datamodel.channel.PoiBean

internal class AutoCommCreateInfoPoiObserver<T>(private val fragment: AutoCommCreateInfoFragment) :
    Observer<PoiBean> {
    override fun onChanged(it: PoiBean?) {
        onPoiChanged(it)
    }

    private fun onPoiChanged(it: PoiBean?) {
        // Null or hidden POIs leave the earlier selection and label untouched.
        if (it == null || it.isNotShow()) {
            return
        }
        fragment.selectedPoi = it
        val address = fragment.requireView().findViewById<CustomItemClickNextView>(R.id.auto_comm_activity_poi)
        address.setRightText(it.name)
    }
}
