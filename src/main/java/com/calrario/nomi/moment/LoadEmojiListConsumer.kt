/*
 * Rx subscribe hook: when the emoji list load subscribes, it sets the fragment's emoji state view
 * to status 0 and does not keep the disposable.
 */
package com.calrario.nomi.moment

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class LoadEmojiListConsumer (private val fragment:NomiMomentCreateFragment) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        markLoading(t)
    }
    fun markLoading(disposable: Disposable) {
        fragment.emojiStateView.setStatue(0)
    }
}
