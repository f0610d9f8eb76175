/*
 * Forwards a failed song search to the view model's error stream, then logs it at debug level
 * under the "song" tag.
 */
package com.calrario.nomi.moment.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

class LoadMoreErrorConsumer(
    private val viewModel: NomiSongSearchViewModel
) : Consumer<Throwable> {
    override fun accept(t: Throwable) = logSearchError(t)

    private fun logSearchError(e: Throwable) {
        viewModel.error.emit(e)
        Timber.tag("song").d(e)
    }
}
