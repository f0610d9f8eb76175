package cn.com.evsano.chargingpile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.evsano.data.api.NIONetwork
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The web container's data: a page's fetch of a back-end address goes through the app's network. */
class ReverseSwapViewModel : ViewModel() {

    interface FetchApi {
        @GET
        fun fetch(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): Observable<ResponseBody>
    }

    private val disposables = CompositeDisposable()

    /** The reply's body as text, or null when the fetch failed. */
    fun fetchData(url: String, params: Map<String, Any>): LiveData<String?> {
        val result = MutableLiveData<String?>()
        disposables.add(NIONetwork.getInstance().createApiService(FetchApi::class.java).fetch(url, params)
            .subscribeOn(Schedulers.io())
            .subscribe({ result.postValue(it.string()) }, { result.postValue(null) }))
        return result
    }

    override fun onCleared() {
        disposables.clear()
    }
}
