/*
 * Supplies NIONetwork clients for TSP calls and sets up the two-way TLS client. When
 * CalrarioManager enables two-way mode, getNetwork returns the two-way instance; otherwise it
 * returns the default one. A missing two-way instance is reported to Sentry with the messages
 * gathered in TSPNetworkEventBuilder, and createTwowayClient adds its creation errors to those
 * messages. createTwowayClient uses PinManager's progressing flag as a guard. The flag is set when
 * the Completable is built and cleared on success, on error, or when an exception is thrown inside
 * subscribe.
 */
package com.calrario.common

import android.content.Context

import cn.com.evsano.base.config.ServerConfig
import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.data.api.DefaultNIOClientParamConfig
import cn.com.evsano.data.api.NIONetwork
import cn.com.evsano.data.api.NIOTspTwoWayTLSPublicHostConfig
import cn.com.evsano.data.api.TwoWayNioNetwork
import cn.com.evsano.pinguarder.PinManager

import com.calrario.CalrarioManager
import com.calrario.utils.SentryReporter

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.sentry.event.Event
import io.sentry.event.EventBuilder
import io.sentry.event.interfaces.ExceptionInterface

import java.util.UUID

object TspNioNetworkHelper {

    /**
     * Builds a local response with a random request id and server_time in seconds; for example,
     * 1700000000123 ms / 1000 gives 1700000000.
     */
    fun buildResponseModel(resultCode: String = "success"): BaseModel<Void?> {
        return BaseModel<Void?>().apply {
            request_id = UUID.randomUUID().toString()
            result_code = resultCode
            server_time = System.currentTimeMillis() / 1000
        }
    }

    private fun recordNetworkError(throwable: Throwable) {
        TSPNetworkEventBuilder.addMessage("create tsp network error: $throwable ")
    }

    fun getNetwork(): NIONetwork? {
        return if (CalrarioManager.isTwoWayNetworkEnabled()) {
            val instance = NIONetwork.getTwoWayInstance()
            if (instance == null) {
                try {
                    // This Throwable exists only to carry the current stack trace into the Sentry
                    // event.
                    val throwable = Throwable()
                    SentryReporter.report(
                        EventBuilder()
                            .withMessage(TSPNetworkEventBuilder.buildMessage())
                            .withLevel(Event.Level.INFO)
                            .withSentryInterface(ExceptionInterface(throwable))
                    )

                } catch (th: Throwable) {
                    // reporting failures are ignored
                }
            }
            // In two-way mode this may be null; getTspRetrofit then falls back to the default
            // client.
            instance
        } else {
            NIONetwork.getInstance()
        }
    }

    fun createTwowayClient(context: Context): Completable? {
        // When a two-way instance already exists, this returns an already-completed Completable
        // and leaves the pin flag untouched.
        return if (NIONetwork.hasTwoWayInstance()) {
            Completable.create { it.onComplete() }
        } else {
            // Returns null while another creation is in progress, so callers must handle a null
            // result.
            if (PinManager.isPinProgressing()) {
                return null
            }
            PinManager.setPinProgressing(true)

            Completable.create(object : CompletableOnSubscribe {
                override fun subscribe(complete: CompletableEmitter) {
                    try {
                        // createClient's success and error paths both clear the flag before
                        // signalling the outer emitter.
                        TwoWayNioNetwork.createClient(
                            context,
                            DefaultNIOClientParamConfig.create(context, ServerConfig.SERVER_TYPE),
                            NIOTspTwoWayTLSPublicHostConfig.forServerType(ServerConfig.SERVER_TYPE).host()
                        ).subscribe({
                            PinManager.setPinProgressing(false)
                            complete.onComplete()
                        }, {
                            PinManager.setPinProgressing(false)
                            complete.onError(it)
                        })
                    } catch (e: Exception) {
                        recordNetworkError(e)
                        PinManager.setPinProgressing(false)
                        complete.onError(e)
                    }
                }
            })
        }

    }

    /** The TSP client: the two-way one when there is one, else the default. */
    fun getTspRetrofit(): NIONetwork = getNetwork() ?: getDefaultNetwork()

    fun getDefaultNetwork(): NIONetwork {
        return NIONetwork.getInstance()
    }
}
