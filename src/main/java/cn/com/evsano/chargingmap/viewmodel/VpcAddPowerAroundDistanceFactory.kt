/*
 * Zero-argument factory that returns a new, empty MutableLiveData<Double> on every call, so each
 * caller gets its own distance holder.
 */
package cn.com.evsano.chargingmap.viewmodel

import androidx.lifecycle.MutableLiveData

internal object VpcAddPowerAroundDistanceFactory : () -> MutableLiveData<Double> {
    override fun invoke(): MutableLiveData<Double> {
        return createDistanceLiveData()
    }

    fun createDistanceLiveData(): MutableLiveData<Double> {
        return MutableLiveData()
    }


}
