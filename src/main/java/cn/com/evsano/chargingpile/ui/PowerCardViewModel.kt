/*
 * Loads swap station info and changes stations' favourite state for the resource card.
 * getPowerSwap starts a fresh request each call and maps each answer through
 * PowerCardViewModelGetPowerSwapFunction. favorite gives one LiveData per station id, which
 * setFavorite updates, together with the copy kept in store, only when the back end reports
 * success.
 */
package cn.com.evsano.chargingpile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingmap.service.model.ResourceType
import cn.com.evsano.chargingmap.service.repository.response.CollectionRepository
import cn.com.evsano.chargingmap.service.repository.response.ResultValueNullSubscriber
import cn.com.evsano.chargingmap.service.repository.response.ResultValueSubscriber
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo

/**
 * The picker's resource card: a swap station's info as loaded (kept in [store] by id) and its
 * favourite state, which the card's favourite button changes through the back end.
 */
class PowerCardViewModel : ViewModel() {
    val store = Store()
    private val favorites = HashMap<String, MutableLiveData<Boolean>>()
    private val collections by lazy { CollectionRepository() }

    fun getPowerSwap(id: String): LiveData<Result<PowerSwapInfo>> {
        val answer = MutableLiveData<Result<PowerSwapInfo>>()
        // The subscribers publish the request's outcome into answer, and the mediator below maps
        // every value that answer gets.
        PEApi.fetchPowerSwapInfo(id)
            .compose(Rx2Helper.handleResult())
            .compose(Rx2Helper.applySchedulers())
            .subscribe(ResultValueSubscriber(answer) { it }, ResultValueNullSubscriber(answer))
        val function = PowerCardViewModelGetPowerSwapFunction(this)
        val result = MediatorLiveData<Result<PowerSwapInfo>>()
        result.addSource(answer) { result.value = function.apply(it) }
        return result
    }

    /**
     * One LiveData per id, created on first request and reused, so every observer of an id sees
     * setFavorite's changes; it has no value until a change succeeds.
     */
    fun favorite(id: String): LiveData<Boolean> = favorites.getOrPut(id) { MutableLiveData() }

    /** Adds or removes the kept station among the favourites; the answer is the back end's (done, message). */
    fun setFavorite(id: String, favorite: Boolean): LiveData<Pair<Boolean, String>> {
        val answer = if (favorite) collections.collect(id, ResourceType.PowerSwap)
        else collections.cancelCollect(id, ResourceType.PowerSwap)
        val result = MediatorLiveData<Pair<Boolean, String>>()
        result.addSource(answer) {
            // Only the first answer is taken, after which the mediator stops following the
            // repository's LiveData.
            result.removeSource(answer)
            // On failure neither store nor favourites change, and the pair is still passed on so
            // the caller can show the message. Example: setFavorite("42", true) succeeding sets
            // the kept info's isCollected and favorite("42") to true.
            if (it.first) {
                store.get(id)?.isCollected = favorite
                favorites.getOrPut(id) { MutableLiveData() }.value = favorite
            }
            result.value = it
        }
        return result
    }

    class Store {
        private val infos = HashMap<String, PowerSwapInfo>()

        fun save(info: PowerSwapInfo) {
            // Info without a swap_detail id is not kept, and a later save for the same id replaces
            // the earlier one.
            info.swap_detail?.id?.let { infos[it] = info }
        }

        fun get(id: String): PowerSwapInfo? = infos[id]
    }
}
