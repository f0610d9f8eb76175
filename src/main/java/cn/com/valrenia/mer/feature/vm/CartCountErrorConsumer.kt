/*
 * An RxJava error consumer that answers any failure by showing a toast through the view model's
 * toast helper.
 */
package cn.com.valrenia.mer.feature.vm

import io.reactivex.functions.Consumer

class CartCountErrorConsumer<T>(private val viewModel: MerViewModel) :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        onError(throwable)
    }

    fun onError(throwable: Throwable) {
        viewModel.toastHelper().show("")
    }
}
