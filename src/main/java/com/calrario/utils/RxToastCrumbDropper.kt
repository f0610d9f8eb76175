/*
 * Registers one subscribe hook each for Observable, Single, Completable and Flowable with
 * RxJavaPlugins. Each setter replaces any hook set earlier for that type.
 */
package com.calrario.utils

import io.reactivex.plugins.RxJavaPlugins

// Installs the RxJava subscribe hooks
fun hookRxToastCrumbThrower() {
    RxJavaPlugins.setOnObservableSubscribe(HookRxToastCrumbThrower1)
    RxJavaPlugins.setOnSingleSubscribe(HookRxToastCrumbThrower2)
    RxJavaPlugins.setOnCompletableSubscribe(HookRxToastCrumbThrower3)
    RxJavaPlugins.setOnFlowableSubscribe(HookRxToastCrumbThrower4)
}
