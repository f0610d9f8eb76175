/*
 * Shows one swap station in a PowerSwapCardView, taking the station's id from the start intent's
 * extra or from the launching link's query. onCreate wires the card to an option listener and
 * defers the connector's onViewConnected with post. handleViewConnected loads the station into
 * detailData, which the option listener reads for sharing and changes in place for favourites
 * before updateCollectState redraws it. Pending loads are dropped in onDestroy.
 */
package cn.com.evsano.chargingmap.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingmap.view.common.PowerSwapCardView
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo
import cn.com.evsano.map.R
import io.reactivex.disposables.CompositeDisposable

/**
 * A power-swap station's page (nio://chargingmap/powerswap?id=SPOT): the station card, opened
 * expanded. Once the card is connected the station is loaded; the card's swap button asks for a
 * swap here (after login), its star keeps the station among the favourites.
 */
class ChargingMapPowerSwapDetailActivity : AppCompatActivity() {

    companion object {
        const val KEY_ID = "id"

        /**
         * Puts the id under KEY_ID, the same key onCreate reads first.
         */
        @JvmStatic
        fun start(context: Context, spotId: String) {
            val intent = Intent(context, ChargingMapPowerSwapDetailActivity::class.java)
            intent.putExtra(KEY_ID, spotId)
            context.startActivity(intent)
        }
    }

    lateinit var cardView: PowerSwapCardView
        private set
    val powerSwapClickListener = ChargingMapPowerSwapDetailClickListener(this)
    var spotId: String? = null
        private set
    var detailData: PowerSwapInfo? = null
        private set
    private var collectTipShown = false
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chargingmap_activity_powerswap_detail)
        // An explicit extra wins; a link supplies the id as its query parameter instead. When both
        // are missing, spotId stays null and the load and the swap request then do nothing.
        spotId = intent.getStringExtra(KEY_ID) ?: intent.data?.getQueryParameter(KEY_ID)
        cardView = findViewById(R.id.power_swap_card)
        cardView.setListener(ChargingMapPowerSwapDetailOptListener(this))
        val connector = ChargingMapPowerSwapDetailConnector(this)
        // post runs the callback after the current message, once the view is attached to the
        // window.
        cardView.post { connector.onViewConnected() }
    }

    /** Shows the card and loads the station into it. */
    fun handleViewConnected() {
        val id = spotId ?: return
        cardView.showPowerSwapCard(id, true)
        cardView.setLoading(true)
        disposables.add(
            PEApi.fetchPowerSwapInfo(id)
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe({
                    // Kept so later redraws, sharing and favourite changes work on the loaded
                    // station; it stays null until the first success.
                    detailData = it
                    cardView.hideLoading()
                    cardView.setPowerSwap(it)
                }, {
                    // On failure the card only gets setLoadingState(true, null), and detailData
                    // keeps its previous value.
                    cardView.setLoadingState(true, null)
                })
        )
    }

    /** Asks the swap service for a swap at this station; the answer opens the swap order. */
    fun requestChargingPowerSwap(context: Context) {
        val id = spotId ?: return
        PEApi.operatePowerSwap(id)
            .compose(Rx2Helper.handleResult())
            .compose(Rx2Helper.applySchedulers())
            .subscribe(PowerSwapScanObserver(context))
    }

    fun updateCollectState() {
        // Redraws from detailData, so any change already made to its isCollected shows on the
        // card.
        cardView.setPowerSwap(detailData)
    }

    fun isCollectTipShown(): Boolean = collectTipShown

    fun showCollectTip() {
        // A plain field, so it starts false again when the activity is created anew.
        collectTipShown = true
        Toast.makeText(this, "已收藏，可在我的收藏中查看", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Clears pending loads before the view goes away, so their callbacks never touch a
        // destroyed card.
        disposables.clear()
        super.onDestroy()
    }
}
