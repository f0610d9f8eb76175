/*
 * Each call builds a fresh Retrofit client, runs the request on the io scheduler and turns its one
 * answer into a LiveData; pairCharger parses the raw body into a Pair of success flag and
 * PowerHomeException, while the other two map errors to a fail status before the shared result
 * observer sees them.
 */
package com.nio.pe.oss.mypowerhome.library.service.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import cn.com.evsano.base.config.ServerConfig
import com.google.gson.JsonParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The home-charger requests to the app's back end (at ServerConfig's base URL); answers arrive on
 * the main thread as LiveData.
 */
class PowerHomeRepository private constructor(private val application: Application) {

    /**
     * A new Retrofit instance and API proxy per request, with the base URL read anew each time.
     */
    private fun api(): PowerHomeApi = Retrofit.Builder()
        .baseUrl(ServerConfig.getBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(PowerHomeApi::class.java)

    /** Pairs the charger with this phone; true with result "success", else the server's reason. */
    fun pairCharger(pilId: String, clientId: String?): LiveData<android.util.Pair<Boolean, PowerHomeException>> {
        // Given to both the body consumer and the error handler; the map below parses what it
        // holds.
        val body = MutableLiveData<String>()
        api().pair(pilId, mapOf("client_id" to clientId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UrlEncodeResponseConsumer(body), JsonPostErrorHandler(body))
        return Transformations.map(body) { json ->
            val answer = try {
                JsonParser.parseString(json).asJsonObject
            } catch (e: RuntimeException) {
                null
            }
            // Unparseable text gives a null object and so result code "internal_error" with an
            // empty message; e.g. {"result_code":"success"} gives (true, code "success", message
            // "").
            val code = answer?.get("result_code")?.asString ?: "internal_error"
            val message = answer?.get("message")?.asString ?: ""
            // The exception is built on success too, so its code can be read either way.
            android.util.Pair.create(code == "success", PowerHomeException(code, message))
        }
    }

    /** Sets the charger's auth mode; true once the charger has done it, false if it failed. */
    fun setAuthMode(pilId: String, autoAuth: Boolean): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // An error becomes the item {"status":"fail"}, so the observer gets one item instead of
        // onError.
        api().setAuthMode(pilId, mapOf("auto_auth" to autoAuth))
            .onErrorReturnItem(mapOf<Any, Any?>("status" to "fail"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CommandExecutionResultObserver(result))
        return result
    }

    /** Turns the charger's active vehicle identification on or off; true once done. */
    fun setVehicleIdentification(deviceId: String, chargerNo: String?, enabled: Boolean): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // Same error mapping as setAuthMode; a null chargerNo is left out of the JSON, since the
        // default Gson skips nulls.
        api().setVehicleIdentification(deviceId, mapOf("charger_no" to chargerNo, "enabled" to enabled))
            .onErrorReturnItem(mapOf<Any, Any?>("status" to "fail"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CommandExecutionResultObserver(result))
        return result
    }

    companion object {
        /**
         * Double-checked locking on this volatile field; only the first Application passed is
         * kept, and later ones are ignored.
         */
        @Volatile
        private var instance: PowerHomeRepository? = null

        @JvmStatic
        fun getInstance(application: Application): PowerHomeRepository =
            instance ?: synchronized(this) {
                instance ?: PowerHomeRepository(application).also { instance = it }
            }
    }
}
