/*
 * RxJava callbacks for BrIntroduceModel's loads. Each subscription marks the page as loading.
 * Mappers unwrap responses and throw NServiceException on failure, which sends the chain to its
 * error consumer. Success consumers post results and error consumers mark the page failed. Every
 * update goes through postValue, so these may run on any thread.
 */
package com.nio.app.br.introduce

import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListItem
import com.nio.app.br.comm.event.LoadingPageEvent
import com.nio.app.network.BaseResponse
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.json.JSONObject
import retrofit.nio.rx2.Model
import retrofit.nio.rx2.NServiceException

// The pieces of BrIntroduceModel's three loads: the key-value config, the vehicle service's list,
// and the module's own vehicle list.

private fun <T> BaseResponse<T>.dataOrThrow(): T {
    // Success with null data also counts as failure.
    if (isSuccess() && resultData != null) return resultData
    // The exception carries the response's result code and message.
    throw NServiceException(Model<T>(resultCode, message))
}

internal class KeyValueSubscribeConsumer(private val model: BrIntroduceModel) : Consumer<Disposable> {
    /**
     * Runs when the chain is subscribed, before any request result.
     */
    override fun accept(d: Disposable) = model.loadingState.postValue(LoadingPageEvent.START_LOADING)
}

internal object KeyValueMapper : Function<BaseResponse<JSONObject>, JSONObject> {
    override fun apply(t: BaseResponse<JSONObject>): JSONObject = t.dataOrThrow()
}

/** The config answers module, then key, then its value: the first value asked for is the page's text. */
internal class KeyValueSuccessConsumer(private val model: BrIntroduceModel) : Consumer<JSONObject> {
    override fun accept(config: JSONObject) {
        // Loading stops even when no text is found below.
        model.loadingState.postValue(LoadingPageEvent.STOP_LOADING)
        val module = config.keys().asSequence().firstOrNull()?.let { config.optJSONObject(it) }
        // Example: {"battery_rent":{"introduce":{"value":"Hi"}}} gives "Hi". An empty config, or a
        // module without keys, gives null.
        val value = module?.keys()?.asSequence()?.firstOrNull()?.let { module.optJSONObject(it)?.optString("value") }
        // A missing or empty value posts nothing, so the earlier text stays.
        if (!value.isNullOrEmpty()) model.messageData.postValue(value)
    }
}

internal class KeyValueErrorConsumer(private val model: BrIntroduceModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        model.loadingState.postValue(LoadingPageEvent.ERROR)
        // The error's message, possibly null, replaces the page text.
        model.messageData.postValue(e.message)
    }
}

internal class LoadVehiclesSubscribeConsumer(private val model: BrIntroduceModel) : Consumer<Disposable> {
    override fun accept(d: Disposable) = model.loadingState.postValue(LoadingPageEvent.START_LOADING)
}

internal object LoadVehiclesMapper : Function<List<VehicleListItem>, ArrayList<VehicleListItem>> {
    /**
     * Copies the list into a new ArrayList.
     */
    override fun apply(t: List<VehicleListItem>): ArrayList<VehicleListItem> = ArrayList(t)
}

internal class LoadVehiclesErrorConsumer(private val model: BrIntroduceModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Unlike the other error consumers, this posts no message.
        model.loadingState.postValue(LoadingPageEvent.ERROR)
    }
}

internal class FetchCarsSubscribeConsumer(private val model: BrIntroduceModel) : Consumer<Disposable> {
    override fun accept(d: Disposable) = model.loadingState.postValue(LoadingPageEvent.START_LOADING)
}

internal object FetchCarsMapper : Function<BaseResponse<ArrayList<VehicleListItem>>, ArrayList<VehicleListItem>> {
    override fun apply(t: BaseResponse<ArrayList<VehicleListItem>>): ArrayList<VehicleListItem> = t.dataOrThrow()
}

internal class FetchCarsSuccessConsumer(private val model: BrIntroduceModel) : Consumer<ArrayList<VehicleListItem>> {
    /**
     * The unwrapped list is handed to handleVehicleList.
     */
    override fun accept(list: ArrayList<VehicleListItem>) = model.handleVehicleList(list)
}

internal class FetchCarsErrorConsumer(private val model: BrIntroduceModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        model.loadingState.postValue(LoadingPageEvent.ERROR)
        model.messageData.postValue(e.message)
    }
}
