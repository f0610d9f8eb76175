/*
 * Each loader asks the repository once and relays only the first answer. A mediator adds the
 * repository's LiveData, removes it on the first value and publishes a mapped form, so later
 * emissions of that source are ignored. mapConfig is lazy: the config request starts only when
 * something first reads it.
 */
package cn.com.evsano.chargingmap.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingmap.service.model.LocationDetail
import cn.com.evsano.chargingmap.service.repository.ChargingMapRepository
import cn.com.evsano.chargingmap.view.MarkerManager.MarkerData
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * The location picker's data: the around distance from the back end's map config, the resources
 * within it around the map centre, and the detail of a confirmed place.
 */
class LocationSelectionVIewModel : ViewModel() {
    private val repository = ChargingMapRepository()

    /**
     * Holds the factory's starting value until mapConfig's answer overwrites it.
     */
    val aroundDistance: MutableLiveData<Double> = VpcAddPowerAroundDistanceFactory()

    /** The configured distance in metres; once it comes, [aroundDistance] holds it. */
    val mapConfig: LiveData<Int?> by lazy {
        val config = MediatorLiveData<Int?>()
        val answer = repository.aroundDistance()
        config.addSource(answer) {
            config.removeSource(answer)
            // The metres become a double, so 3000 becomes 3000.0. When no value came,
            // aroundDistance keeps its old value, but mapConfig still publishes null.
            it.data?.let { metres -> aroundDistance.value = metres.toDouble() }
            config.value = it.data
        }
        config
    }

    fun loadAroundResources(radius: Double, center: LatLng): LiveData<List<MarkerData>> {
        val result = MediatorLiveData<List<MarkerData>>()
        // The radius is not sent. The request uses the default sort and no type filter, and the
        // radius is applied here to the answer.
        val answer = repository.getResources(center.latitude, center.longitude, "DEFAULT", null)
        result.addSource(answer) {
            result.removeSource(answer)
            result.value = (it.data ?: emptyList())
                .filter { resource -> (resource.distance ?: 0.0) <= radius }
                .map { resource -> MarkerData(resource, null) }
        }
        return result
    }

    fun loadLocationDetail(lat: Double, lng: Double): LiveData<LocationDetail?> {
        val result = MediatorLiveData<LocationDetail?>()
        val answer = repository.locationDetail(lat, lng)
        result.addSource(answer) {
            result.removeSource(answer)
            // Any answer that is not a success publishes null.
            result.value = (it as? Result.Success)?.data
        }
        return result
    }
}
