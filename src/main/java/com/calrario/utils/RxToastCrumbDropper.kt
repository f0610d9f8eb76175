package com.calrario.utils

import io.reactivex.plugins.RxJavaPlugins

// Installs the RxJava subscribe hooks
fun hookRxToastCrumbThrower() {
    RxJavaPlugins.d(HookRxToastCrumbThrower1)
    // This replaces any Single subscribe hook set earlier, and a later setter overrides it.
    RxJavaPlugins.setOnSingleSubscribe(HookRxToastCrumbThrower2)
    RxJavaPlugins.c(HookRxToastCrumbThrower3)
    RxJavaPlugins.a(HookRxToastCrumbThrower4)
}
