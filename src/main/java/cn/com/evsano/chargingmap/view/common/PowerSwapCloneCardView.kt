/*
 * Builds its layout in code: a white, padded column of name, queue line and detail button inside a
 * DragUpDownLayout2 that fills the card. setPowerSwap keeps the info and the station id. Tapping
 * the name toggles the drag layout between collapsed and expanded, and the detail button opens the
 * station page with the kept id. Moves reach listener through SwapCloneCardViewPositionListener.
 */
package cn.com.evsano.chargingmap.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.evsano.chargingmap.ui.ChargingMapPowerSwapDetailActivity
import cn.com.evsano.chargingmap.ui.common.DragUpDownLayout2
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo

/**
 * A swap station's short card on a resource page: its name, queue and address, and the way to the
 * station's own page. The listener hears the card's moves.
 */
class PowerSwapCloneCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface Listener {
        fun onCardPositionChanged(oldPosition: Int, newPosition: Int)
    }

    var listener: Listener? = null
    val dragLayout = DragUpDownLayout2(context)
    val nameView = TextView(context)
    val queueView = TextView(context)
    val detailButton = Button(context)
    private var spotId: String? = null
    private var info: PowerSwapInfo? = null

    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        val pad = (16 * resources.displayMetrics.density).toInt()
        content.setPadding(pad, pad, pad, pad)
        // Opaque white.
        content.setBackgroundColor(0xFFFFFFFF.toInt())
        nameView.textSize = 18f
        content.addView(nameView)
        content.addView(queueView)
        detailButton.text = "换电站详情"
        content.addView(detailButton)
        dragLayout.addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        addView(dragLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        dragLayout.setListener(SwapCloneCardViewPositionListener(this))
        // A collapsed card expands; otherwise it collapses.
        nameView.setOnClickListener { dragLayout.setExpanded(dragLayout.isCollapsed()) }
        // Before setPowerSwap, or with no swap_detail id, the button does nothing.
        detailButton.setOnClickListener { spotId?.let { ChargingMapPowerSwapDetailActivity.start(context, it) } }
    }

    fun setPowerSwap(info: PowerSwapInfo) {
        this.info = info
        spotId = info.swap_detail?.id
        // For example, a favourite named "A" shows "A（已收藏）"; a missing name gives just the suffix
        // or nothing.
        nameView.text = (info.swap_detail?.name ?: "") + if (info.isCollected) "（已收藏）" else ""
        // A missing queue count shows "-", and a missing address shows nothing.
        queueView.text = "排队 ${info.waitInLine ?: "-"} 人 · ${info.swap_detail?.address ?: ""}"
    }

    /** Shows the kept info again (its favourite state may have changed). */
    fun refresh() {
        // Does nothing before the first setPowerSwap.
        info?.let { setPowerSwap(it) }
    }
}
