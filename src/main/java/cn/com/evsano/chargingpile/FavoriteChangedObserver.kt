/*
 * On each favorite emission, redraws the power swap card from the view model's swapInfo and hides
 * loading, ignoring the value.
 */
package cn.com.evsano.chargingpile

import androidx.lifecycle.Observer

internal class FavoriteChangedObserver<T>(val owner: ResourceCardViewListener3) : Observer<Boolean> {

    override fun onChanged(isFavorite: Boolean?) {
        owner.activity.getPowerSwapCardView()?.setPowerSwap(owner.activity.viewModel.getSwapInfo().value)
        owner.activity.getmLoadingView()?.hide()
    }
}
