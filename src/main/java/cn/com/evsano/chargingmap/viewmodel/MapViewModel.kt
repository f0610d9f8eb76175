/*
 * Keeps the map list as LiveData. The resources from the last successful load, the sort and the
 * charge all feed one mediator, which rebuilds the cards whenever any of them changes.
 * sortSelected follows currentSort through SortObserver, which is handed this view model.
 * loadResources sends the sort and the joined type filter and returns a one-shot success flag. The
 * types are a plain field, read only when a load starts.
 */
package cn.com.evsano.chargingmap.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingmap.service.model.RecommendResource
import cn.com.evsano.chargingmap.service.repository.ChargingMapRepository
import cn.com.evsano.chargingmap.view.adapter.FilterConditionAdapter
import cn.com.evsano.chargingmap.viewholder.LowBatteryNotice
import cn.com.evsano.common.base.storage.BaseData
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * The charging map's state: the resources around the map's centre, the chosen sort, and the car's
 * charge; the cards list puts a low-charge notice first and the resources in the chosen order.
 */
class MapViewModel(application: Application) : AndroidViewModel(application) {

    enum class Sort {
        DEFAULT, DISTANCE, PRICE
    }

    companion object {
        /** At or below this charge (%) the list leads with the low-charge notice. */
        const val LOW_SOC = 20
    }

    private val repository = ChargingMapRepository()
    private val currentSort = MutableLiveData(Sort.DEFAULT)
    private val forceSelected = MutableLiveData(false)
    private val sortSelected = MediatorLiveData<Boolean>()
    private val resources = MutableLiveData<List<RecommendResource>>()
    private val soc = MutableLiveData<Int?>()
    /**
     * The mediator listens to its sources only while cards has an active observer. Until the list
     * screen observes it, combineCards never runs.
     */
    private val cards = MediatorLiveData<MutableList<BaseData>>()
    /** The kinds of resource the filter keeps (all when none). */
    private var types: List<String> = emptyList()

    init {
        sortSelected.addSource(currentSort, SortObserver(this))
        // One observer serves all three sources and ignores the value it is given. Any change
        // rebuilds the whole list from the current values.
        val combine = Observer<Any?> { cards.value = combineCards() }
        cards.addSource(resources, combine)
        cards.addSource(currentSort, combine)
        cards.addSource(soc, combine)
    }

    fun currentSort(): MutableLiveData<Sort> = currentSort

    fun forceSelected(): MutableLiveData<Boolean> = forceSelected

    fun sortSelected(): MutableLiveData<Boolean> = sortSelected

    fun resources(): LiveData<List<RecommendResource>> = resources

    fun cards(): LiveData<MutableList<BaseData>> = cards

    fun setTypes(values: List<String>) {
        // Changing the types does not reload anything; the new list is used by the next
        // loadResources.
        types = values
    }

    fun setSoc(value: Int?) {
        soc.value = value
    }

    fun filterItems(): List<FilterConditionAdapter.FilterItem> = listOf(
        FilterConditionAdapter.FilterItem("智能推荐", Sort.DEFAULT),
        FilterConditionAdapter.FilterItem("距离最近", Sort.DISTANCE),
        FilterConditionAdapter.FilterItem("价格最低", Sort.PRICE)
    ).onEach { it.selected = it.sort == currentSort.value }

    /**
     * Asks for the resources around a place in the current sort; the answer tells whether they
     * came (on failure the last ones stay).
     */
    fun loadResources(center: LatLng): LiveData<Boolean> {
        val sort = currentSort.value ?: Sort.DEFAULT
        val result = MediatorLiveData<Boolean>()
        val answer = repository.getResources(center.latitude, center.longitude, sort.name,
            if (types.isEmpty()) null else types.joinToString(","))
        result.addSource(answer) {
            result.removeSource(answer)
            if (it is Result.Success) {
                // A success with null data clears the list. A failure leaves the last resources in
                // place.
                resources.value = it.data ?: emptyList()
            }
            // A failure still publishes false, so the caller gets an answer either way.
            result.value = it is Result.Success
        }
        return result
    }

    private fun combineCards(): MutableList<BaseData> {
        val list = resources.value ?: emptyList()
        val cards = mutableListOf<BaseData>()
        val charge = soc.value
        // The notice is added only when the charge is known and is at most 20. A charge of 20 adds
        // it, 21 does not, and null never does. Its second value tells whether any resources are
        // loaded.
        if (charge != null && charge <= LOW_SOC) {
            cards.add(LowBatteryNotice(charge, list.isNotEmpty()))
        }
        // Only DISTANCE is sorted here. DEFAULT and PRICE keep the order of the answer. sortedWith
        // returns a new list and leaves resources untouched.
        cards.addAll(if (currentSort.value == Sort.DISTANCE) list.sortedWith(DistanceComparator()) else list)
        return cards
    }
}
