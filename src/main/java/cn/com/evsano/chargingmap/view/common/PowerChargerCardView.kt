/*
 * Inflates the card layout into itself and wires its buttons in init. setCharger later fills the
 * fields and keeps the PowerCharger for the favourite and navigation buttons, which do nothing
 * until then. The drag layout reports moves through CardViewPositionListener. Closing resets the
 * drag layout and then runs CloseCardRunnable after a delay. Every event going out passes through
 * the single optional listener.
 */
package cn.com.evsano.chargingmap.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import cn.com.evsano.chargingmap.service.model.PowerCharger
import cn.com.evsano.chargingpile.data.model.NaviParaOption
import cn.com.evsano.map.R
import cn.com.evsano.map.databinding.ChargingmapViewPowerChargerCardBinding

/**
 * A charging station's card: name, address, fast and slow chargers free of total, tips, the
 * comments section; it opens the station's connector list, navigates, keeps the station among the
 * favourites (its listener's onFavoriteClicked), and closes. Pulled up it
 * shows all; the listener hears its moves and its closing.
 */
class PowerChargerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Every method has an empty default except onCardClosed, inherited from CloseCardListener, so
     * implementers must write only that one.
     */
    interface Listener : CloseCardListener {
        fun onCardPositionChanged(oldPosition: Int, newPosition: Int) {}

        fun onNavigate(option: NaviParaOption) {}

        fun onCardExpanded() {}

        fun onCardCollapsed() {}

        fun onLoadFailed(listener: Int, resId: Int) {}

        fun onNavigateClicked() {}

        fun onRetry(charger_id: String?) {}

        fun onFavoriteClicked(selectedCharger: PowerCharger?) {}
    }

    /**
     * Inflated with attach true, so the layout is already a child of this card when init runs.
     */
    val binding: ChargingmapViewPowerChargerCardBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chargingmap_view_power_charger_card, this, true)
    var listener: Listener? = null
    var chargerId: String? = null
        private set
    /**
     * Uninitialised until setCharger, and reading it earlier throws, which is why the click
     * handlers check isInitialized first.
     */
    lateinit var charger: PowerCharger
        private set

    init {
        binding.header.setOnClickListener(BindingClickListener(this))
        binding.dragLayout.setListener(CardViewPositionListener(this))
        binding.commentsEntry.setOnClickListener(CommentsClickListener(this))
        binding.close.setOnClickListener(InitView1(this))
        binding.favorite.setOnClickListener { if (::charger.isInitialized) listener?.onFavoriteClicked(charger) }
        binding.navigation.setOnClickListener {
            if (!::charger.isInitialized) return@setOnClickListener
            // A station without a position gives no navigation and no callbacks.
            val point = charger.getPosition() ?: return@setOnClickListener
            val option = NaviParaOption().endName(charger.name).endPoint(point)
            option.mAddress = charger.address
            // onNavigate gets the option first, then onNavigateClicked is called for the same tap.
            listener?.onNavigate(option)
            listener?.onNavigateClicked()
        }
    }

    fun setCharger(charger: PowerCharger) {
        this.charger = charger
        chargerId = charger.id
        binding.powerChargerName.text = charger.name
        binding.address.text = charger.address
        // A null isCollected counts as not a favourite.
        binding.favorite.text = if (charger.isCollected == true) "已收藏" else "收藏"
        // For example, 3 free of 10 shows "快充 空闲 3/10"; an unknown count shows "-".
        binding.dcCount.text = "快充 空闲 ${charger.chargerFreeDC ?: "-"}/${charger.chargerTotalDC ?: "-"}"
        binding.acCount.text = "慢充 空闲 ${charger.chargerFreeAC ?: "-"}/${charger.chargerTotalAC ?: "-"}"
        // The listener is replaced each time, so it carries the current station.
        binding.stationList.setOnClickListener(ChargerClickListener(this, charger))
        binding.tipsView.setTips(charger.tips, charger.openingHour, charger.fee, null)
        // A null total shows 0.
        binding.commentsCount.text = "评价（${charger.commentTotal ?: "0"}）"
        visibility = View.VISIBLE
    }

    /** Shows the card while its station loads. */
    fun showLoading() {
        // Only the name changes; the other fields keep the previous station's values until
        // setCharger.
        binding.powerChargerName.text = "加载中…"
        visibility = View.VISIBLE
    }

    /** Puts the card back in place, then hides it and tells the listener. */
    fun closeCard() {
        binding.dragLayout.reset()
        // Hides the card 300 ms after the reset call.
        postDelayed(CloseCardRunnable(this), 300)
    }
}
