/*
 * Maps each item type of the order detail list to a view holder proxy, with isForItem deciding
 * which items a proxy serves. Plain text rows reuse BrTextVhProxy with a lambda that picks the
 * text, and the phase title also passes a click lambda. The pickup and return cards share
 * BrOdCardVhProxy's title, subtitle and button layout and differ only in how they bind. The
 * operation row builds two buttons and sends the primary click to the BrOdOperationEvent given to
 * its constructor. The overdue row adds a click listener on top of the plain text binding.
 */
package com.nio.app.br.order.detail.vhp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nio.app.br.comm.adapter.BrViewHolderProxy
import com.nio.app.br.comm.vhp.BrTextVhProxy
import com.nio.app.br.order.detail.event.BrOdOperationEvent
import com.nio.app.br.order.detail.vhm.OdOperation
import com.nio.app.br.order.detail.vhm.OdOverduePayment
import com.nio.app.br.order.detail.vhm.OdPhaseCardPreview
import com.nio.app.br.order.detail.vhm.OdPhaseQueueInfo
import com.nio.app.br.order.detail.vhm.OdPhaseTitle
import com.nio.app.br.order.detail.vhm.OdState
import com.nio.app.br.order.detail.vhm.facade.OdPhaseCardPickup
import com.nio.app.br.order.detail.vhm.facade.OdPhaseCardReturn
import com.nio.app.br.order.detail.vhm.facade.OdPhaseLog

/**
 * The title and the subtitle are joined by a newline into the one text view.
 */
class BrOdStateVhProxy : BrTextVhProxy<OdState>(OdState::class.java, { "${it.title}\n${it.subtitle}" })

/**
 * This is the only text proxy here that passes a second lambda, which hands the item's onClick to
 * BrTextVhProxy for the row.
 */
class BrOdPhaseTitleVhProxy : BrTextVhProxy<OdPhaseTitle>(OdPhaseTitle::class.java, { it.title }, { it.onClick })

class BrOdPhaseLogVhProxy : BrTextVhProxy<OdPhaseLog>(OdPhaseLog::class.java, { it.logText })

class BrOdPhaseQueueInfoVhProxy : BrTextVhProxy<OdPhaseQueueInfo>(OdPhaseQueueInfo::class.java, { it.text })

class BrOdPhaseCardPreviewVhProxy : BrTextVhProxy<OdPhaseCardPreview>(OdPhaseCardPreview::class.java, { it.text })

/** A card of a title, a subtitle and one button. */
abstract class BrOdCardVhProxy<T : Any>(private val type: Class<T>) : BrViewHolderProxy<T, BrOdCardVhProxy.CardVh>() {

    // Holds the three views made in onCreateViewHolder, so bindViewHolder can set them directly
    // without looking them up.
    class CardVh(view: LinearLayout, val title: TextView, val subtitle: TextView, val button: Button) : RecyclerView.ViewHolder(view)

    // Matching uses Class.isInstance, so subclasses of type are shown with this card too.
    override fun <D> isForItem(item: D): Boolean = type.isInstance(item)

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): CardVh {
        val context = parent.context
        val title = TextView(context)
        val subtitle = TextView(context)
        val button = Button(context)
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Padding is in pixels: 32 on the left and right, 16 on the top and bottom.
            setPadding(32, 16, 32, 16)
            addView(title)
            addView(subtitle)
            addView(button)
        }
        return CardVh(layout, title, subtitle, button)
    }
}

class BrOdPhaseCardPickupVhProxy : BrOdCardVhProxy<OdPhaseCardPickup>(OdPhaseCardPickup::class.java) {
    override fun bindViewHolder(item: OdPhaseCardPickup, holder: CardVh) {
        holder.title.text = item.title
        // A null station leaves the subtitle empty.
        holder.subtitle.text = item.station?.address
        holder.button.text = item.buttonText
        // The button is hidden when there is no onPickupClick. The listener is still set below,
        // but a view that is GONE gets no clicks.
        holder.button.visibility = if (item.onPickupClick == null) View.GONE else View.VISIBLE
        // A new listener on every bind replaces the one left from the item this recycled holder
        // showed before.
        holder.button.setOnClickListener(PickupOnlyClickListener(item))
    }
}

class BrOdPhaseCardReturnVhProxy : BrOdCardVhProxy<OdPhaseCardReturn>(OdPhaseCardReturn::class.java) {
    override fun bindViewHolder(item: OdPhaseCardReturn, holder: CardVh) {
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
        holder.button.text = item.buttonText
        // Enabled follows the item's flag, so the button can be visible but refuse clicks.
        holder.button.isEnabled = item.isEnabled
        // onConfirm may be null, and the click then does nothing.
        holder.button.setOnClickListener { item.onConfirm?.invoke() }
    }
}

/** The order's buttons: the primary (pay) where there is one, and the secondary (cancel). */
class BrOdOperationVhProxy(val operationEvent: BrOdOperationEvent) : BrViewHolderProxy<OdOperation, BrOdOperationVhProxy.OrderOperationVh>() {

    /**
     * Carries its proxy, so code that is given only the holder can reach the proxy as well.
     */
    class OrderOperationVh(view: LinearLayout, val proxy: BrOdOperationVhProxy, val primary: Button, val secondary: Button) : RecyclerView.ViewHolder(view)

    override fun <D> isForItem(item: D): Boolean = item is OdOperation

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): OrderOperationVh {
        val primary = Button(parent.context)
        val secondary = Button(parent.context)
        val layout = LinearLayout(parent.context).apply {
            // Secondary is added first, so with LinearLayout's default horizontal orientation it
            // sits to the left of primary.
            addView(secondary)
            addView(primary)
        }
        return OrderOperationVh(layout, this, primary, secondary)
    }

    override fun bindViewHolder(item: OdOperation, holder: OrderOperationVh) {
        holder.primary.text = item.primaryText
        // With no primaryText there is no primary button. The secondary follows the same rule
        // below.
        holder.primary.visibility = if (item.primaryText == null) View.GONE else View.VISIBLE
        // The primary click goes straight to the event object from the constructor. The item is
        // not passed along.
        holder.primary.setOnClickListener { operationEvent.onPrimaryClick() }
        holder.secondary.text = item.secondaryText
        holder.secondary.visibility = if (item.secondaryText == null) View.GONE else View.VISIBLE
        holder.secondary.setOnClickListener(OrderOperationBindClickListener(holder))
    }
}

class BrOdOverduePaymentVhProxy(private val onPay: View.OnClickListener) :
    BrTextVhProxy<OdOverduePayment>(OdOverduePayment::class.java, { it.text }) {
    override fun bindViewHolder(item: OdOverduePayment, holder: TextVh) {
        // super sets the text first. Then the whole row becomes clickable with the listener handed
        // to the constructor.
        super.bindViewHolder(item, holder)
        holder.textView.setOnClickListener(onPay)
    }
}
