/*
 * load starts a request and returns a new MutableLiveData at once, filling it later exactly once.
 * A successful reply becomes Result.Success with its data, or an empty list when the data is null.
 * An unsuccessful reply becomes Result.Error wrapping it in a ServiceException with code 200. A
 * failed call keeps a ServiceException as the error and maps anything else to Result.unknownError.
 */
package cn.com.evsano.powerposters.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingpile.data.model.BannerActivityModel
import cn.com.evsano.data.api.exceptions.ServiceException
import cn.com.evsano.powerposters.api.PostersApi
import retrofit.nio.NNetwork

/** Loads the power-swap banners; each load answers once in its own live data. */
class PostersRepository {

    /**
     * Each call creates a fresh LiveData and request; observers of an earlier call see nothing
     * from this one.
     */
    fun load(request: PosterRequest): LiveData<Result<List<BannerActivityModel>>> {
        val result = MutableLiveData<Result<List<BannerActivityModel>>>()
        NNetwork.getDefault().create(PostersApi::class.java)
            .posters(request.businessModule, request.resourceId, request.resourceType, request.latitude, request.longitude)
            .compose(Rx2Helper.applySchedulers())
            .subscribe({ reply ->
                result.value = if (reply.isSuccess) Result.Success(reply.data ?: emptyList()) else Result.Error(ServiceException(200, reply))
            }, { error ->
                result.value = if (error is ServiceException) Result.Error(error) else Result.unknownError()
            })
        return result
    }
}
