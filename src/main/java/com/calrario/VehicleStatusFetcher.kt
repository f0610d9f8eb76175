/*
 * Fetches a vehicle's summarized status for a Store keyed by IdentityCode, or fails at once when
 * VehicleCacheApi marks status as unavailable.
 */
package com.calrario

import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.data.api.exceptions.ServiceException
import com.calrario.apiServices.vehicleservice.VehicleStateRetrofitApi
import com.calrario.cache.IdentityCode
import com.calrario.common.networkTransformer
import com.nytimes.android.external.store3.base.Fetcher
import io.reactivex.Single
import okio.BufferedSource

class VehicleStatusFetcher<Raw, Key> : Fetcher<BufferedSource, IdentityCode> {
    override fun fetch(key: IdentityCode): Single<BufferedSource> {
        if (!VehicleCacheApi.isStatusUnavailable) {
            // The key's network, VIN and vehicle IDs must all be non-null, or !! throws.
            return key.network!!.createIfAbsent(VehicleStateRetrofitApi::class.java).getSummarizedStatus(
                key.vin!!,
                key.vehicleIds!!
            )
                .compose(networkTransformer())
                .map(vehicleStatusMapper)
                .singleOrError()
        }

        // The failure reaches subscribers through onError as a ServiceException with code -9, not
        // as a thrown exception.
        val exception = BaseModel<Any>().apply {
            result_code = "internal_error"
            message = "No vehicle status"
            display_msg = message
        }
        return Single.error(ServiceException(-9, exception))
    }
}
