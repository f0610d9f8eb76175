/*
 * Builds the module's vehicle caches on first use and supplies the fetchers and mappers that feed
 * them. Each memory store pairs a fetcher, which yields a reply's raw JSON, with a Gson parser
 * that turns it into the cached type, keyed by IdentityCode. The list store comes from its own
 * factory. The mappers turn a service reply into that raw JSON by writing out only its data part.
 */
package com.calrario

import com.calrario.apiServices.VehicleSwitchResponseWrapper
import com.calrario.apiServices.vehicleservice.Config
import com.calrario.cache.IdentityCode
import com.calrario.common.C
import com.calrario.icar.VehicleListApi
import com.calrario.vehiclestatus.bean.VehicleSummarizedStatus
import com.google.gson.reflect.TypeToken
import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.impl.MemoryPolicy
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder2
import com.nytimes.android.external.store3.middleware.GsonParserFactory
import io.reactivex.Single
import io.reactivex.functions.Function
import okio.Buffer
import okio.BufferedSource
import retrofit.nio.NNetwork

/**
 * The vehicle caches: the switchable vehicle list (memory and disk), each car's configuration and
 * its summarized status (memory). Records live ttl seconds; each memory cache keeps maxSize keys.
 */
object VehicleCacheApi {
    const val maxSize: Long = 10
    const val ttl: Long = 300

    /** Set while the status service is known to be down: status reads then fail at once. */
    @Volatile
    var isStatusUnavailable: Boolean = false

    /**
     * Each store is lazy, so its fetcher and policy are built on first access and shared after
     * that.
     */
    val vehicleListStore: Store<VehicleSwitchResponseWrapper, IdentityCode> by lazy { VehicleListStoreFactory.instance() }

    val carConfigStore: Store<Config, IdentityCode> by lazy { memoryStore(CarConfigFetcher<Any, Any>(), Config::class.java) }

    val statusStore: Store<VehicleSummarizedStatus, IdentityCode> by lazy {
        memoryStore(VehicleStatusFetcher<Any, Any>(), VehicleSummarizedStatus::class.java)
    }

    /**
     * Once more than maxSize keys are held, older ones are evicted. A record older than ttl is
     * dropped from memory, so the next get fetches again.
     */
    private fun <T> memoryStore(fetcher: Fetcher<BufferedSource, IdentityCode>, type: Class<T>): Store<T, IdentityCode> =
        StoreBuilder2.parsedWithKey<IdentityCode, BufferedSource, T>()
            .fetcher(fetcher)
            .memoryPolicy(MemoryPolicy.builder().setMemorySize(maxSize).setExpireAfterWrite(ttl).build())
            .parser(GsonParserFactory.createSourceParser(C.gson, type))
            .open()
}

/** A reply's data as the raw JSON record the stores keep. */
private fun dataAsSource(model: cn.com.evsano.base.model.BaseModel<*>): BufferedSource =
    Buffer().writeUtf8(C.gson.toJson(model.data))

/**
 * Typed to the car-config reply, whose data is a raw JsonElement written back out unchanged as
 * JSON.
 */
internal val carConfigMapper = Function<cn.com.evsano.base.model.BaseModel<com.google.gson.JsonElement>, BufferedSource> { dataAsSource(it) }

internal val vehicleStatusMapper = Function<cn.com.evsano.base.model.BaseModel<VehicleSummarizedStatus>, BufferedSource> { dataAsSource(it) }

/** Fetches the vehicles the user can switch between, as the list store's raw record. */
internal class VehicleSwitchFetcher : Fetcher<BufferedSource, IdentityCode> {
    /**
     * Null data becomes an empty list, so the record always holds a vehicles array. singleOrError
     * turns the stream into a Single, which fails if the stream ends with no item or emits more
     * than one.
     */
    override fun fetch(key: IdentityCode): Single<BufferedSource> =
        NNetwork.with().create(VehicleListApi::class.java).getVehicleList()
            .compose(com.calrario.common.networkTransformer())
            .map { Buffer().writeUtf8(C.gson.toJson(VehicleSwitchResponseWrapper(it.data ?: emptyList()))) as BufferedSource }
            .singleOrError()
}

/**
 * A named subclass, so Gson can read the wrapper's full type at runtime.
 */
internal class VehicleSwitchTypeToken : TypeToken<VehicleSwitchResponseWrapper>()
