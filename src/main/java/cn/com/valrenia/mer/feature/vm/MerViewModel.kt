/*
 * Fetches the mall home as a raw JSON map and uses resultCode to choose between the closed notice
 * and the component list. The cart count is fetched separately, and both results land in LiveData
 * that the fragment observes. Both requests are held in one CompositeDisposable, which is cleared
 * with the model.
 */
package cn.com.valrenia.mer.feature.vm

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import cn.com.valrenia.mer.R
import cn.com.valrenia.mer.data.bean.BaseResponse
import cn.com.valrenia.mer.data.bean.server.CloseMallServer
import cn.com.valrenia.mer.data.bean.server.ComponentServerBase
import cn.com.valrenia.mer.data.bean.server.ServerDataCovertToObj
import cn.com.valrenia.mer.lg.utils.MutableListLiveData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.NNetwork
import retrofit.nio.rx2.ioMain
import retrofit2.http.GET

/**
 * The mall home's data: its components (or the closed-mall notice when the mall is closed), a
 * failure flag for the error page, and the cart's goods count.
 */
class MerViewModel(application: Application) : AndroidViewModel(application) {

    interface MerApi {
        /**
         * Returns a raw map reply so that resultCode can be checked before the payload is turned
         * into components.
         */
        @GET("/mall/v1/home")
        fun home(): Observable<Map<String, Any?>>

        @GET("/mall/v1/cart/count")
        fun cartCount(): Observable<BaseResponse<Int>>
    }

    val components = MutableListLiveData<ComponentServerBase>()
    val closed = MutableLiveData<CloseMallServer?>()
    val failed = MutableLiveData<Boolean>()
    val cartCount = MutableLiveData<Int>()

    private val disposables = CompositeDisposable()
    /**
     * A getter, so a new service proxy is created on every access.
     */
    private val api get() = NNetwork.getDefault().create(MerApi::class.java)
    private val toastHelper = ToastHelper(application)

    fun reload() {
        // An error only sets failed; the last components and notice stay as they were.
        disposables.add(api.home().ioMain().subscribe({ reply ->
            failed.value = false
            // failed was just set false, so a success after an error first hides the error page;
            // "mall_closed" then leads to the notice, and any other code leads to the components.
            if (reply["resultCode"] == "mall_closed") {
                closed.value = ServerDataCovertToObj.convertDataCloseMall(reply)
            } else {
                closed.value = null
                val data = reply["resultData"] as? Map<*, *>
                // resultData.components goes to jsonToServerObj; a missing resultData or
                // components gives an empty list, which clears the home.
                components.clearAndAddAll(data?.get("components")?.let { ServerDataCovertToObj.jsonToServerObj(it) } ?: arrayListOf())
            }
        }, { failed.value = true }))
    }

    fun loadCartCount() {
        // A non-success code throws inside the success consumer, which RxJava passes to the error
        // consumer as that exception, whose message may be null.
        disposables.add(api.cartCount().ioMain().subscribe({ reply ->
            if (reply.resultCode != "success") throw IllegalStateException(reply.message)
            cartCount.value = reply.resultData
        }, CartCountErrorConsumer<Int>(this)))
    }

    fun toastHelper(): ToastHelper = toastHelper

    override fun onCleared() {
        // clear disposes pending requests, so no reply writes to LiveData after the model is gone.
        disposables.clear()
    }

    /** Shows a short toast; an empty text shows the mall's default error text. */
    class ToastHelper(private val application: Application) {
        fun show(text: String) {
            // text is non-null, so a null server message must be turned into a string before it
            // reaches here.
            Toast.makeText(application, text.ifEmpty { application.getString(R.string.mer_mall_cart_error) }, Toast.LENGTH_SHORT).show()
        }
    }
}
