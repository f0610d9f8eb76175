/*
 * On each subscription, atomically increments the picture view's shared loading counter and copies
 * the new count into its dynaResLoadingCount field.
 */
package com.calrario.widget

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class VehiclePictureViewDynaResUpdateConsumer<T>(private val pictureView: VehiclePictureView) :
    Consumer<Disposable> {
    @Throws(Exception::class)
    override fun accept(t: Disposable?) {
        pictureView.dynaResLoadingCount = pictureView.dynaResLoadingCounter.incrementAndGet()
    }
}
