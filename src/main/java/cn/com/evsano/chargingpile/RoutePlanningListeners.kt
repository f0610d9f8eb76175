/*
 * Callbacks for the route planning screen's charger and swap cards. Each reaches the screen's
 * views and view model through the RoutePlanningActivity it is given. ResourceCardViewListener3
 * routes the swap card's actions back to the screen, and RetryObserver does the same for a charger
 * load.
 */
package cn.com.evsano.chargingpile

import androidx.lifecycle.Observer
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingmap.service.model.PowerCharger
import cn.com.evsano.chargingmap.service.model.ResourceType
import cn.com.evsano.chargingmap.ui.sharePowerSwap
import cn.com.evsano.chargingmap.view.common.PowerSwapCardView
import cn.com.evsano.chargingmap.statistics.ResourceCardEvent

/** A charging station loaded for the route's card is shown in it; a failure shows the error layout. */
internal class RetryObserver(private val listener: PowerChargerListener) : Observer<Result<PowerCharger>> {
    override fun onChanged(result: Result<PowerCharger>?) {
        // Only data counts: a result with no data, including a null result, is treated as a
        // failure.
        val charger = result?.data
        if (charger != null) {
            listener.activity.chargerCardView?.setCharger(charger)
        } else {
            // Failure is reported with both arguments set to 0.
            listener.onLoadFailed(0, 0)
        }
    }
}

/** The route planning's swap station card: its favourite and share buttons and closing. */
internal class ResourceCardViewListener3(val activity: RoutePlanningActivity) : PowerSwapCardView.Listener {
    override fun reportFavorite(favorite: Boolean) {
        // The id comes from the swap info the view model holds. When none is loaded, the tap does
        // nothing.
        val id = activity.viewModel.getSwapInfo().value?.swap_detail?.id ?: return
        // The loading view shows while the favourite change is observed. FavoriteChangedObserver
        // receives this listener to finish the change.
        activity.getmLoadingView()?.show()
        activity.viewModel.observeFavorite(id, ResourceType.PowerSwap).observe(activity, FavoriteChangedObserver<Any>(this))
    }

    override fun onCardClosed() {
        // The selection is dropped before the cards are hidden, so a later retry or navigation
        // finds no stop.
        activity.resetMapState()
        activity.hideResourceCard()
    }

    override fun onRefreshData() {
        // Reloads the card for the swap station it already shows, if one is loaded.
        activity.viewModel.getSwapInfo().value?.swap_detail?.id?.let { activity.openPowerSwap(it) }
    }

    /**
     * The drag, expand, image, scan and report callbacks do nothing on this screen.
     */
    override fun onDragExpend() {}
    override fun onDragExpended() {}
    override fun onDragShrink() {}
    override fun onDragShrunk() {}
    override fun onClickExpand() {}
    override fun onClickShrink() {}
    override fun onClickShare(isFavorite: Boolean) {
        // Shares the loaded swap detail, which is null when none is loaded.
        sharePowerSwap(activity, activity.viewModel.getSwapInfo().value?.swap_detail)
    }
    override fun onReport(resourceCardEvent: ResourceCardEvent?) {}
    override fun onJumpScan(resourceCardEvent: ResourceCardEvent?) {}
    override fun onClickTopImage(resourceCardEvent: ResourceCardEvent?) {}
    override fun onClickImage(resourceCardEvent: ResourceCardEvent?) {}
    override fun onClickedBrowseMoreOpeningHours() {}
    override fun hideMap(resourceCardEvent: ResourceCardEvent?) {}
}
