/*
 * init restores the last saved choices. The mode and charge come from RoutePlanningHeaderView's
 * kept params. The picked kinds come from a Gson list in the "route_planning" preferences. The
 * choices come from the saved filter config. load fetches the battery and fresh choices, and save
 * writes back to both stores. offset is observed forever by OffsetObserver, which is given this
 * view model; onCleared removes that observer and clears the pending requests.
 */
package cn.com.evsano.chargingmap.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingmap.data.MapResourceFilterItemData
import cn.com.evsano.chargingmap.data.MapResourceFilterViewDataFactory
import cn.com.evsano.chargingmap.service.model.VehicleBatteryDataModel
import cn.com.evsano.chargingmap.service.repository.api.ChargingPileApi
import cn.com.evsano.chargingpile.ui.widget.RoutePlanningHeaderView
import cn.com.evsano.chargingpile.utils.VehicleControlUtils
import cn.com.evsano.data.api.NIONetwork
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable

/**
 * The route filter: the start charge (the current vehicle's or a custom one) and the kinds of
 * resource the route may stop at, kept for the route planning's header.
 */
class RoutPlanningFilterActivityViewModel(application: Application) : AndroidViewModel(application) {

    enum class FilterMode {
        CURRENT_VEHICLE,
        CUSTOM
    }

    companion object {
        private const val KEY_TACTICS = "filter_tactics"
    }

    val filterMode = MutableLiveData<FilterMode>()
    val customSoc = MutableLiveData<Int>()
    /** The custom charge's thumb position; its label is placed at [adjustedOffset]. */
    val offset = MutableLiveData<Int>()
    private val adjustedOffset = MutableLiveData<Int>()
    private val offsetObserver = OffsetObserver(this)
    val vehicleBattery = MutableLiveData<VehicleBatteryDataModel?>()
    /**
     * Both derived values come from mapper objects over vehicleBattery. Being mapped LiveData,
     * they compute only while observed.
     */
    val vehicleStartSoc: LiveData<Int> = Transformations.map(vehicleBattery, VehicleStartSoc)
    val hasVehiclePowerConsume: LiveData<Boolean> = Transformations.map(vehicleBattery, HasVehiclePowerConsume)
    val choices = MutableLiveData<List<MapResourceFilterItemData>>()
    val selectedItems = MutableLiveData<List<MapResourceFilterItemData>>()
    private val disposables = CompositeDisposable()

    init {
        // observeForever needs no lifecycle, so the removal in onCleared is what ends this
        // observation.
        offset.observeForever(offsetObserver)
        val kept = RoutePlanningHeaderView.filterParams(application)
        // Any kept mode other than MODE_CUSTOM, including none, means the current vehicle.
        filterMode.value = if (kept["mode"] == RoutePlanningHeaderView.MODE_CUSTOM) FilterMode.CUSTOM else FilterMode.CURRENT_VEHICLE
        // A missing or non-numeric charge falls back to 100: "45" gives 45 and "abc" gives 100.
        customSoc.value = kept["soc"]?.toIntOrNull() ?: 100
        selectedItems.value = prefs().getString(KEY_TACTICS, null)?.let {
            // TacticsToken supplies the list's generic type for Gson. Null entries are dropped,
            // and a missing key gives an empty list.
            Gson().fromJson<List<MapResourceFilterItemData?>?>(it, TacticsToken().type)?.filterNotNull()
        } ?: emptyList()
        // With no saved config, the choices start empty until load replaces them.
        choices.value = MapResourceFilterViewDataFactory.savedFilterData(application)?.filter ?: emptyList()
    }

    fun adjustedOffset(): MutableLiveData<Int> = adjustedOffset

    /** The vehicle's battery and the kinds of resource the back end offers. */
    fun load() {
        disposables.add(NIONetwork.getInstance().createApiService(ChargingPileApi::class.java)
            .getBatteryStatus(mapOf("vehicle_id" to VehicleControlUtils.getVehicleId()))
            .compose(Rx2Helper.handleResult())
            .compose(Rx2Helper.applySchedulers())
            .subscribe({ vehicleBattery.value = it.firstOrNull() }, { vehicleBattery.value = null }))
        disposables.add(MapResourceFilterViewDataFactory.requestFilterConfig(object : MapResourceFilterViewDataFactory.OnMapResourceFilterConfigRequestListener {
            override fun refreshFilterView() {}

            override fun onFilterDataLoaded(dates: MutableList<cn.com.evsano.chargingmap.data.MapresourceFilterViewData>) {
                // Only the first filter group is taken. An empty answer keeps the current choices.
                dates.firstOrNull()?.let { choices.value = it.filter }
            }
        }))
    }

    /** A kind picked again is put back. */
    fun selectFilterItem(data: MapResourceFilterItemData) {
        val items = selectedItems.value.orEmpty()
        // Matching uses the item's equals. Picking A with [A, B] gives [B], and picking C gives
        // [A, B, C]; minus removes only the first match.
        selectedItems.value = if (items.contains(data)) items - data else items + data
    }

    /** Keeps the choices where the route planning's header reads them. */
    fun save(context: Context) {
        val custom = filterMode.value == FilterMode.CUSTOM
        val battery = vehicleBattery.value
        val params = HashMap<String, String>()
        params["mode"] = if (custom) RoutePlanningHeaderView.MODE_CUSTOM else "vehicle"
        // Custom mode sends customSoc. Otherwise the vehicle's start charge is sent, or 100 when
        // it has none.
        params["soc"] = (if (custom) customSoc.value else vehicleStartSoc.value ?: 100).toString()
        // Series "1" sends "84" and "2" sends "100". Any other series, or no battery at all, sends
        // "70".
        params["battery_cap"] = when (battery?.batteryCapSeries) { "1" -> "84"; "2" -> "100"; else -> "70" }
        // Items whose value is null are skipped. Values "a" and "b" give "a,b", and nothing picked
        // gives "".
        params["resource_types"] = selectedItems.value.orEmpty().mapNotNull { it.value }.joinToString(",")
        RoutePlanningHeaderView.saveFilterParams(context, params)
        // The whole items are stored as JSON so that init can restore them. apply writes in the
        // background.
        prefs().edit().putString(KEY_TACTICS, Gson().toJson(selectedItems.value.orEmpty())).apply()
    }

    private fun prefs() = getApplication<Application>().getSharedPreferences("route_planning", Context.MODE_PRIVATE)

    override fun onCleared() {
        offset.removeObserver(offsetObserver)
        // Disposes the pending load requests, so their results no longer arrive.
        disposables.clear()
    }
}
