/*
 * Holds route planning screen state as LiveData and fetches power swap and charger details from
 * ChargingMapRepository, passing the current route id with each request. Favorite toggles go to a
 * lazily created CollectionRepository together with the swapInfo or selectedCharger LiveData.
 * combinedCards merges sort option and recall info changes through two observers attached in init.
 * hasFilter and currentPoiDescription are derived from filterItems and recallInfo. setRouteId must
 * be called before a fetch for the id to be sent.
 */
package cn.com.evsano.chargingmap.viewmodel

import android.app.Application
import android.content.res.AssetManager

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingmap.data.MapResourceFilterItemData
import cn.com.evsano.chargingmap.service.model.AroundResource
import cn.com.evsano.chargingmap.service.model.PowerCharger
import cn.com.evsano.chargingmap.service.model.RecallInfo
import cn.com.evsano.chargingmap.service.model.ResourceType
import cn.com.evsano.chargingmap.service.repository.ChargingMapRepository
import cn.com.evsano.chargingmap.service.repository.response.CollectionRepository
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo
import cn.com.evsano.chargingpile.data.model.PowerSwapScanData
import cn.com.evsano.common.base.storage.BaseData

class RoutePlanningViewModel(application: Application) : AndroidViewModel(application) {
    private val assets: AssetManager = application.assets

    /**
     * Read at call time by getPowerSwap and loadCharger; until setRouteId is called it is passed
     * as null.
     */
    private var routeId: String? = null
    /**
     * Built on first access through the given initializer, not when the view model is constructed.
     */
    private val collectionRepository: CollectionRepository by lazy(CollectionRepositoryInitializer.initializer)

    private val chargingMapRepository = ChargingMapRepository()

    private val aroundPowerResources: MutableLiveData<MutableList<AroundResource.Power>> =
        MutableLiveData()

    private val recallInfo: MutableLiveData<RecallInfo> = MutableLiveData()
    private val combinedCards = MediatorLiveData<MutableList<BaseData>>()
    private val sortOption = MutableLiveData<Sort>()

    enum class Sort {
        DEFAULT,
        AIR,
        TIME,
        DISTANCE,

    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so sortOption and
     * recallInfo must stay above this block. The mediator only listens to its sources while
     * combinedCards itself has an active observer.
     */
    init {
        combinedCards.addSource(sortOption, RoutePlanningSortObserver(this))
        combinedCards.addSource(recallInfo, RoutePlanningRecallObserver(this))
    }

    private val requestParams = mutableMapOf<String, Any>()
    private var filterItems = MutableLiveData<List<MapResourceFilterItemData>>()
    /**
     * This map, like currentPoiDescription, runs its mapper only while it has an active observer,
     * once for each new source value.
     */
    private val hasFilter: LiveData<Boolean> = Transformations.map(filterItems, HasFilterMapper())


    private val currentPoiDescription: LiveData<String> =
        Transformations.map(recallInfo, CurrentPoiDescriptionMapper())

    /**
     * Passes the swapInfo LiveData itself, not its current value, to the repository.
     */
    fun observeFavorite(resourceId: String, resourceType: ResourceType): LiveData<Boolean> {
        return collectionRepository.updatePowerSwapCollection(resourceId, resourceType, swapInfo)
    }


    /**
     * Sends the route id, the coordinates and a fixed "route" argument; each result passes through
     * PowerSwapFunction before reaching the caller.
     */
    fun getPowerSwap(powerSwapId: String, lat: Double?, lng: Double?): LiveData<Result<PowerSwapInfo>> {
        val powerSwapLiveData = chargingMapRepository.getPowerSwap(powerSwapId, routeId, lat, lng, "route")
        return Transformations.map(
            powerSwapLiveData,
            PowerSwapFunction(this)
        )
    }

    fun getRecallInfo(): MutableLiveData<RecallInfo> {
        return recallInfo
    }

    fun setRouteId(routeId: String?) {
        this.routeId = routeId
    }

    fun scanPowerSwap(powerSwapId: String): LiveData<Result<PowerSwapScanData>> {
        return chargingMapRepository.getPowerSwapScanData(powerSwapId)
    }

    fun observeChargerFavorite(resourceId: String, resourceType: ResourceType): LiveData<Boolean> {
        return collectionRepository.updatePowerChargerCollection(resourceId, resourceType, selectedCharger)
    }

    /**
     * Successful results are also written to selectedCharger, but only while the returned LiveData
     * is observed. Failures pass through unchanged and leave selectedCharger as it was.
     */
    fun loadCharger(groupId: String, lat: Double?, lng: Double?): LiveData<Result<PowerCharger>> {
        val powerSwapLiveData =
            chargingMapRepository.getPowerCharger(groupId, routeId, null, null, false, lat, lng, "route")
        return Transformations.map<Result<PowerCharger>, Result<PowerCharger>>(
            powerSwapLiveData,
            object : androidx.arch.core.util.Function<Result<PowerCharger>, Result<PowerCharger>> {
                override fun apply(input: Result<PowerCharger>): Result<PowerCharger> {
                    if (input is Result.Success) {
                        getSelectedCharger().value = input.data
                    }
                    return input
                }

            })
    }

    fun getCombinedCards(): MediatorLiveData<MutableList<BaseData>> {
        return combinedCards
    }

    fun getSortOption(): MutableLiveData<Sort> {
        return sortOption
    }

    companion object {
        private const val DISTANCE_KEY = "distance"
        private const val LATITUDE_KEY = "latitude"
        private const val LONGITUDE_KEY = "longitude"
    }

    private val selectedCharger: MutableLiveData<PowerCharger> = MutableLiveData()

    fun getSelectedCharger(): MutableLiveData<PowerCharger> {
        return selectedCharger
    }

    private val swapInfo = MutableLiveData<PowerSwapInfo>()
    fun getSwapInfo(): MutableLiveData<PowerSwapInfo> {
        return swapInfo
    }


}
