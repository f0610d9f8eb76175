/*
 * Fetches a vehicle's car configuration over the network for a Store keyed by IdentityCode,
 * converting the response to a BufferedSource through carConfigMapper.
 */
package com.calrario

import com.calrario.apiServices.LifestyleApi
import com.calrario.cache.IdentityCode
import com.calrario.common.networkTransformer
import com.nytimes.android.external.store3.base.Fetcher
import io.reactivex.Single
import okio.BufferedSource
import retrofit.nio.NNetwork

class CarConfigFetcher<Raw, Key> : Fetcher<BufferedSource, IdentityCode> {
    override fun fetch(key: IdentityCode): Single<BufferedSource> {
        return NNetwork.with()
            .create(LifestyleApi::class.java).getCarConfig(
                key.vin!!,
                key.get(IdentityCode.seriesCodeKey())!!,
                key.get(IdentityCode.accessTokenKey())!!
            )
            .compose(networkTransformer())
            .map(carConfigMapper)
            .singleOrError()
    }
}
