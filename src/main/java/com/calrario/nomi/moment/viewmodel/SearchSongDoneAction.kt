/*
 * Clears the song search view model's loading state whenever the action runs.
 */
package com.calrario.nomi.moment.viewmodel

import io.reactivex.functions.Action

class SearchSongDoneAction(
    private val viewModel: NomiSongSearchViewModel
) : Action {
    override fun run() {
        viewModel.loadingState.emit(false)
    }
}
