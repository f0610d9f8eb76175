/*
 * Builds the Store that loads and caches the vehicle list for each IdentityCode.
 * VehicleSwitchFetcher supplies raw bytes, an optional file persister keeps them on disk, and Gson
 * parses them into VehicleSwitchResponseWrapper. The memory cache and the disk cache take their
 * size and expiry limits from VehicleCacheApi.
 */
package com.calrario

import com.calrario.apiServices.VehicleSwitchResponseWrapper
import com.calrario.cache.IdentityCode
import com.calrario.cache.IdentityCodeAllPathResolver
import com.calrario.common.C
import com.nytimes.android.external.fs3.FileSystemRecordPersister
import com.nytimes.android.external.store3.base.impl.FileSystemFactory2
import com.nytimes.android.external.store3.base.impl.MemoryPolicy
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder2
import com.nytimes.android.external.store3.middleware.GsonParserFactory
import okio.BufferedSource
import java.io.File

internal class VehicleListStoreFactory() : () -> Store<VehicleSwitchResponseWrapper, IdentityCode> {

    companion object {
        val instance: VehicleListStoreFactory = VehicleListStoreFactory()
    }

    fun createStore(): Store<VehicleSwitchResponseWrapper, IdentityCode> {
        val builder = StoreBuilder2.parsedWithKey<IdentityCode, BufferedSource, VehicleSwitchResponseWrapper>()
            .fetcher(VehicleSwitchFetcher())
            .memoryPolicy(
                MemoryPolicy.builder()
                    .setMemorySize(VehicleCacheApi.maxSize)
                    .setExpireAfterWrite(VehicleCacheApi.ttl).build()
            )

        // The external cache directory is preferred, and the internal cacheDir is used when it is
        // null. If both are null, no persister is set, so records live only in memory and are
        // fetched again after expiry.
        val externalCacheDir: File? = CalrarioManager.context.externalCacheDir
        val cacheDir = externalCacheDir ?: CalrarioManager.context.cacheDir

        if (cacheDir != null) {
            builder.persister(
                FileSystemRecordPersister.create(
                    FileSystemFactory2.create(cacheDir),
                    IdentityCodeAllPathResolver(),
                    VehicleCacheApi.maxSize,
                    VehicleCacheApi.ttl
                )
            )
        }

        // networkBeforeStale makes the store go to the network once a persisted record is stale,
        // keeping the stale copy as a fallback.
        return builder.parser(
            GsonParserFactory.createSourceParser<VehicleSwitchResponseWrapper>(
                C.gson,
                VehicleSwitchTypeToken().type
            )
        ).networkBeforeStale().open()
    }

    /**
     * Each call builds a separate Store with its own memory cache, while any disk records in the
     * same directory are shared.
     */
    override fun invoke(): Store<VehicleSwitchResponseWrapper, IdentityCode> {
        return createStore()
    }
}
