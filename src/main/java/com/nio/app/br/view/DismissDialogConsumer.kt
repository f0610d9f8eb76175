package com.nio.app.br.view

import io.reactivex.functions.Consumer

/**
 * Rx consumer that dismisses the given city dialog on any emitted value.
 */
class DismissDialogConsumer<T : Any>(private val dialog: SelectedCityFragmentDialog) : Consumer<T> {
	override fun accept(t: T) {
		dialog.dismiss()
	}
}
