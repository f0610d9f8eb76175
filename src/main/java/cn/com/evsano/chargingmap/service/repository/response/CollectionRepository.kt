/*
 * Sends add-favourite and remove-favourite requests for a map resource and turns each one-shot Rx
 * answer into a LiveData that receives a single (succeeded, message) pair. collect and
 * cancelCollect both go through answer, which applies the shared result check and schedulers and
 * picks the message. The two update methods choose one of those calls from the held object's
 * current isCollected flag and flip that flag on success. The request goes out as soon as a method
 * is called, whether or not anyone observes the result.
 */
package cn.com.evsano.chargingmap.service.repository.response

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import cn.com.evsano.chargingmap.service.model.PowerCharger
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.chargingmap.service.model.ResourceType
import cn.com.evsano.data.api.NIONetwork
import cn.com.evsano.data.api.exceptions.ServiceException
import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The user's favourite map resources (stations and swap stations). Each call answers once with
 * whether it succeeded and, when not, the message to show.
 */
class CollectionRepository {

    /**
     * Both calls use the same path and differ only in the HTTP verb; the type is sent as the enum
     * constant's name, so ResourceType.PowerSwap is sent as "PowerSwap".
     */
    interface CollectionApi {
        @POST("pe/app/collection/v1/power")
        fun collect(@Query("resource_id") resourceId: String, @Query("resource_type") resourceType: String): Observable<BaseModel<Any>>

        @DELETE("pe/app/collection/v1/power")
        fun cancelCollect(@Query("resource_id") resourceId: String, @Query("resource_type") resourceType: String): Observable<BaseModel<Any>>
    }

    /**
     * A getter, so a new service proxy is created from the shared network instance on every
     * access.
     */
    private val api: CollectionApi
        get() = NIONetwork.getInstance().createService(CollectionApi::class.java)

    fun collect(resourceId: String, resourceType: ResourceType): LiveData<Pair<Boolean, String>> =
        answer(api.collect(resourceId, resourceType.name), "添加收藏失败")

    fun cancelCollect(resourceId: String, resourceType: ResourceType): LiveData<Pair<Boolean, String>> =
        answer(api.cancelCollect(resourceId, resourceType.name), "取消收藏失败")

    /**
     * Flips the favourite state of the swap station held in [info]: on success the held info takes
     * the new state and it is answered (the old one on failure).
     */
    fun updatePowerSwapCollection(resourceId: String, resourceType: ResourceType, info: MutableLiveData<PowerSwapInfo>): LiveData<Boolean> {
        // A null holder value or a null flag counts as not collected, so that case sends an add
        // request.
        val was = info.value?.isCollected == true
        return Transformations.map(if (was) cancelCollect(resourceId, resourceType) else collect(resourceId, resourceType)) {
            // The flag is changed on the held object itself without setValue, so observers of info
            // are not told. Transformations.map only runs this block while the returned LiveData
            // is observed, so an unobserved call sends the request but leaves info unchanged.
            // Example: was = true and the removal succeeds, so isCollected becomes false and false
            // is answered; if it fails, true is answered.
            if (it.first) info.value?.isCollected = !was
            if (it.first) !was else was
        }
    }

    /** The same for the charging station held in [charger]. */
    fun updatePowerChargerCollection(resourceId: String, resourceType: ResourceType, charger: MutableLiveData<PowerCharger>): LiveData<Boolean> {
        val was = charger.value?.isCollected == true
        return Transformations.map(if (was) cancelCollect(resourceId, resourceType) else collect(resourceId, resourceType)) {
            // Callers may wrap the very charger they display, so this flip changes that object in
            // place.
            if (it.first) charger.value?.isCollected = !was
            if (it.first) !was else was
        }
    }

    /**
     * On success the pair is (true, ""). On any error the message comes from a ServiceException's
     * model when that message is non-empty, and otherwise from failure.
     */
    private fun answer(call: Observable<BaseModel<Any>>, failure: String): LiveData<Pair<Boolean, String>> {
        val result = MutableLiveData<Pair<Boolean, String>>()
        call.compose(Rx2Helper.applyResultCheck())
            .compose(Rx2Helper.applySchedulers())
            .subscribe({ result.value = Pair(true, "") }, { e ->
                val msg = (e as? ServiceException)?.model?.message
                result.value = Pair(false, if (msg.isNullOrEmpty()) failure else msg)
            })
        return result
    }
}
