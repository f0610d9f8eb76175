/*
 * A flatMap step that sends the callback's key, value and extra, with the given key string, to
 * BiometricApi.initBioAccessKey. After each response is passed on, it stores that key through
 * AccessKeySavedConsumer.
 */
package com.calrario.auth.ui

import cn.com.evsano.pinguarder.security.network.BiometricApi
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit.nio.rx2.Model

internal class AccessKeyInitFunction(private val callback: SecurityManagerActivity.AuthenticationCallback) : Function<String, Observable<Model<Void>>> {

    override fun apply(bioMd5: String): Observable<Model<Void>> =
            BiometricApi.initBioAccessKey(
                    callback.key,
                    callback.value,
                    callback.extra,
                    bioMd5
            ).doAfterNext(AccessKeySavedConsumer(bioMd5))
}
