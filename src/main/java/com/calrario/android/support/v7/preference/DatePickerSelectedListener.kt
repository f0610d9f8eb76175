/*
 * Forwards every wheel selection to the DatePicker's updateSelection with the selected position,
 * ignoring the picker and data arguments.
 */
package com.calrario.android.support.v7.preference

import com.aigestudio.wheelpicker.WheelPicker

internal class DatePickerSelectedListener(
    private val datePicker: DatePicker
) : WheelPicker.OnItemSelectedListener {
    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        datePicker.updateSelection(position)
    }
}
