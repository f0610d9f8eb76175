/*
 * Routes charger card events to the activity. Closing the card resets the map and hides it, and
 * navigation and load failures go to activity handlers. Retry and favorite actions call the view
 * model and update the card from the LiveData they return.
 */
package cn.com.evsano.chargingpile

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import cn.com.evsano.base.AccountManagerLogin
import cn.com.evsano.chargingmap.service.model.PowerCharger
import cn.com.evsano.chargingmap.view.common.PowerChargerCardView

internal class PowerChargerListener(internal val activity: RoutePlanningActivity) :
    PowerChargerCardView.Listener {

    override fun onCardExpanded() {
    }


    override fun onCardCollapsed() {

    }

    /**
     * Both arguments are ignored; the error layout is made visible before refreshErrorLayout runs.
     */
    override fun onLoadFailed(listener: Int, resId: Int) {
        activity.showSecondErrorLayout?.visibility = View.VISIBLE
        activity.refreshErrorLayout()
    }

    override fun onCardClosed() {
        activity.resetMapState()
        activity.hideResourceCard()
    }

    override fun onNavigateClicked() {
        activity.handleNavigate()
    }

    /**
     * Nothing happens when login is required or the id is null. Without a selected marker or
     * marker position, lat and lng stay null and the request carries no coordinates.
     */
    override fun onRetry(charger_id: String?) {
        if (AccountManagerLogin.requiresLogin()) return
        if (charger_id != null) {
            activity.chargerCardView?.showLoading()
            var lat: Double? = null
            var lng: Double? = null
            if (activity.getSelectedMarker() != null) {
                if (activity.getSelectedMarker()?.position != null) {

                    lat = activity.getSelectedMarker()?.position?.latitude
                    lng = activity.getSelectedMarker()?.position?.longitude
                }

            }

            // Observing is what makes loadCharger's mapping run and store the charger in
            // selectedCharger. Each retry adds a new observer tied to the activity's lifecycle.
            activity.viewModel.loadCharger(charger_id, lat, lng).observe(
                activity,
                RetryObserver(this)
            )
        }

    }

    /**
     * The loading view is shown first; the favorite request is sent only for a charger with a
     * non-empty id and a non-null type.
     */
    override fun onFavoriteClicked(selectedCharger: PowerCharger?) {
        activity.getmLoadingView()?.show()
        selectedCharger?.run {
            if (!TextUtils.isEmpty(id) && selectedCharger.type != null) {
                activity.viewModel
                    .observeChargerFavorite(selectedCharger.id, selectedCharger.type)
                    .observe(activity, object : Observer<Boolean> {
                        // Each emission refreshes the power swap card from swapInfo and hides
                        // loading. isFavorite is not read; the charging card shows the station's
                        // new state, which the repository set on it.
                        override fun onChanged(isFavorite: Boolean?) {
                            activity.getPowerSwapCardView()?.setPowerSwap(activity.viewModel.getSwapInfo().value)
                            activity.chargerCardView?.setCharger(selectedCharger)
                            activity.getmLoadingView()?.hide()
                        }
                    })
            }
        }
    }

}
