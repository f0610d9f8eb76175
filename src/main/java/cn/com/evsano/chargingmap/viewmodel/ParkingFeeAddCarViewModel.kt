/*
 * Holds the plate form's fields as LiveData that the page reads and writes directly. onPlateInput
 * keeps the typed number and the submit state in step. fullPlate composes the plate to hand back
 * from the province and the number.
 */
package cn.com.evsano.chargingmap.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The parking-fee plate page: the province picked, the plate typed, the note and what may be changed. */
class ParkingFeeAddCarViewModel : ViewModel() {
    val isNioResource = MutableLiveData<Boolean>()
    val deductNote = MutableLiveData<String>()
    val displayNote = MutableLiveData<String>()
    val plateProvince = MutableLiveData<String>()
    val plateNumber = MutableLiveData<String>()
    val plateEditable = MutableLiveData<Boolean>()
    val submitEnabled = MutableLiveData<Boolean>()

    /** A new page: no province picked, no plate typed. */
    fun loadData() {
        plateProvince.value = ""
        plateNumber.value = ""
    }

    fun onPlateInput(text: String) {
        // An equal text is not set again, so observers are not notified twice for the same plate.
        if (text != plateNumber.value) plateNumber.value = text
        // Submit depends only on typed text. A missing province does not disable it; fullPlate
        // then returns null.
        submitEnabled.value = text.isNotEmpty()
    }

    /**
     * The plate to hand back: a plate that starts with its province (a passed or cached one) as it
     * is, else the picked province before the typed part; null while either is missing.
     */
    fun fullPlate(): String? {
        val plate = plateNumber.value.orEmpty()
        // A first character above 127, that is anything outside ASCII such as a Chinese province
        // character, means the plate already carries its province. "沪A12345" is returned as is.
        // Picked "沪" with typed "A12345" also gives "沪A12345".
        if (plate.isNotEmpty() && plate[0].code > 127) return plate
        val province = plateProvince.value.orEmpty()
        return if (province.isEmpty() || plate.isEmpty()) null else province + plate
    }
}
