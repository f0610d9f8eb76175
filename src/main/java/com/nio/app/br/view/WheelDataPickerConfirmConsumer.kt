package com.nio.app.br.view

import io.reactivex.functions.Consumer

/**
 * On any emitted value, passes the picker's selected time to the dialog's listener, if both exist.
 */
class WheelDataPickerConfirmConsumer<T : Any>(private val dialog: WheelDataPickerDialog) : Consumer<T> {
	override fun accept(t: T) {
		dialog.pickerLayout?.getSelectedTime()?.run {
			dialog.listener?.onTimeSelected(this)
		}
	}
}
