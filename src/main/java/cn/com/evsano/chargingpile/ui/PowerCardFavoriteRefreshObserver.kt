/*
 * An Observer of a nullable Boolean. Every emission, null included, refreshes the card view found
 * through the parent fragment's binding, and the emitted value is not read.
 */
package cn.com.evsano.chargingpile.ui

import androidx.lifecycle.Observer
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo

internal class PowerCardFavoriteRefreshObserver(
  private val key: String, private val listener: PowerCardSwapCloneListener,
  private val info: PowerSwapInfo
) : Observer<Boolean?> {

  override fun onChanged(isFavorite: Boolean?) {
    refresh(isFavorite)
  }

  fun refresh(isFavorite: Boolean?) {
    PowerCardFragment.getBinding(listener.parent.fragment).cardView.refresh()
  }
}
