/*
 * Reads a resource id and type from the launching link and shows one of two cards: the swap card
 * for type PowerSwap, or, for any other type, the charger card plus a comments fragment. Both
 * cards report back to this activity as their listener. Navigation choices are passed on to
 * ChargingMapNaviRequestListener, favourite taps go through CollectionRepository, and card moves
 * are recorded in lastCardMove. Network loads are held in one CompositeDisposable that onDestroy
 * clears.
 */
package cn.com.evsano.chargingmap.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.com.evsano.chargingmap.service.model.PowerCharger
import cn.com.evsano.chargingmap.service.model.ResourceType
import cn.com.evsano.chargingmap.service.repository.response.CollectionRepository
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingmap.view.common.PowerChargerCardView
import cn.com.evsano.chargingmap.view.common.PowerSwapCloneCardView
import cn.com.evsano.chargingpile.ChooseNaviDialog
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.data.model.NaviParaOption
import cn.com.evsano.chargingpile.ui.ChargerCommentFragment
import cn.com.evsano.common.base.utils.ToastUtil
import cn.com.evsano.map.R
import io.reactivex.disposables.CompositeDisposable

/**
 * A map resource's page (nio://chargingmap/resource?id=..&type=ChargeStation|PowerSwap): a charging
 * station's card with its comments, or a swap station's short card. Closing the card closes the page.
 */
class ChargingMapResourceDetailActivityKt : AppCompatActivity(), PowerChargerCardView.Listener,
    PowerSwapCloneCardView.Listener {

    var chooseNaviDialog: ChooseNaviDialog? = null
        private set
    lateinit var chargerCard: PowerChargerCardView
        private set
    lateinit var swapCard: PowerSwapCloneCardView
        private set
    /** The latest move of a card, old and new tops. */
    var lastCardMove: Pair<Int, Int>? = null
        private set
    private val naviRequestListener = ChargingMapNaviRequestListener(this)
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chargingmap_activity_resource_detail)
        // Created before the id check, so it exists even when the page has no resource to show.
        chooseNaviDialog = ChooseNaviDialog(this)
        chargerCard = findViewById(R.id.power_charger_card)
        swapCard = findViewById(R.id.power_swap_clone_card)
        chargerCard.listener = this
        swapCard.listener = this
        // Without an id, both cards stay without data and no request is sent.
        val id = intent.data?.getQueryParameter("id") ?: return
        // Any type other than exactly "PowerSwap", including a missing one, takes the charger
        // path.
        if (intent.data?.getQueryParameter("type") == "PowerSwap") {
            disposables.add(PEApi.fetchPowerSwapInfo(id)
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe({
                    // The swap card is made visible only once data arrives; on failure it is left
                    // as laid out and a toast appears.
                    swapCard.visibility = View.VISIBLE
                    swapCard.setPowerSwap(it)
                }, { ToastUtil.showToast(this, R.string.charging_map_network_exception) }))
        } else {
            // the card's comments section (CommentsClickListener scrolls to it) holds the station's comments
            if (savedInstanceState == null) {
                // On recreation the fragment manager restores the fragment already added, so
                // adding it again would stack a second copy.
                supportFragmentManager.beginTransaction().add(R.id.map_resource_detail_comments, ChargerCommentFragment.newInstance(id, "")).commit()
            }
            // A response with no station leaves the card untouched.
            disposables.add(PEApi.fetchChargerStationDetail(id, "map")
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe({ it.station?.let { station -> chargerCard.setCharger(station) } },
                    { ToastUtil.showToast(this, R.string.charging_map_network_exception) }))
        }
    }

    override fun onNavigate(option: NaviParaOption) {
        naviRequestListener.onNaviOptionSelected(option)
    }

    /** The card's "收藏": the station kept among the favourites or taken off, the card showing which. */
    override fun onFavoriteClicked(selectedCharger: PowerCharger?) {
        val charger = selectedCharger ?: return
        // The MutableLiveData wraps this very charger, so a successful change flips its
        // isCollected in place. Observing with this activity makes the mapping run, and the card
        // is redrawn from the same object either way, so it shows the old state after a failure. A
        // new repository is made for each tap.
        CollectionRepository().updatePowerChargerCollection(charger.id, ResourceType.ChargeStation, MutableLiveData(charger))
            .observe(this, Observer { chargerCard.setCharger(charger) })
    }

    override fun onCardPositionChanged(oldPosition: Int, newPosition: Int) {
        lastCardMove = Pair(oldPosition, newPosition)
    }

    override fun onCardClosed() {
        finish()
    }

    override fun onDestroy() {
        // Drops pending loads so their callbacks never reach a finished page.
        disposables.clear()
        super.onDestroy()
    }
}
