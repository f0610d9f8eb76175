/*
 * A single shared Observer of a nullable Int that hands each emitted value to onValueChanged.
 */
package cn.com.evsano.chargingpile.ui

import androidx.lifecycle.Observer

internal class LocationSelectionInitDataObserver : Observer<Int?> {

  companion object {

    val instance = LocationSelectionInitDataObserver()
  }

  override fun onChanged(integer: Int?) {
    onValueChanged(integer)
  }

  fun onValueChanged(value: Int?) {

  }
}
