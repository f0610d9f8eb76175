/*
 * Builds list rows in code for the common adapter. There is a one-text row chosen by item class, a
 * form-item row built on it, and section rows chosen by class and layout type. Each proxy creates
 * a bare view and fills in its text and clicks when the row is bound.
 */
package com.nio.app.br.comm.vhp

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nio.app.br.comm.adapter.BrViewHolderProxy
import com.nio.app.br.comm.vhm.BrCommFormItem
import com.nio.app.br.comm.vhm.BrCommSection
import com.nio.app.br.comm.vhm.BrSection

/** A row of one text for items of one type; a click, where the item has one. */
open class BrTextVhProxy<T : Any>(
    private val type: Class<T>,
    private val text: (T) -> CharSequence,
    private val click: (T) -> (() -> Unit)? = { null }
) : BrViewHolderProxy<T, BrTextVhProxy.TextVh>() {

    class TextVh(val textView: TextView) : RecyclerView.ViewHolder(textView)

    // isInstance also matches subclasses of type; a null item never matches.
    override fun <D> isForItem(item: D): Boolean = type.isInstance(item)

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): TextVh =
        TextVh(TextView(parent.context).apply { setPadding(32, 16, 32, 16) })

    override fun bindViewHolder(item: T, holder: TextVh) {
        holder.textView.text = text(item)
        val action = click(item)
        // When the item has no action, passing null clears the listener that a recycled holder
        // kept from an earlier item.
        holder.textView.setOnClickListener(action?.let { a -> { _: android.view.View -> a() } })
        // This is set after the listener because setting a listener makes the view clickable;
        // turning it off here keeps rows without an action inert.
        holder.textView.isClickable = action != null
    }
}

/**
 * A row shows label and value, for example label "Plate" and value "AB123" give "Plate: AB123";
 * the item's onClick, if any, is its click.
 */
class BrCommFormItemVhProxy : BrTextVhProxy<BrCommFormItem>(BrCommFormItem::class.java, { "${it.label}: ${it.value}" }, { it.onClick })

/** A section: its title, then its rows across (horizontal) or down (vertical). */
abstract class BrCommSectionVhProxy(private val layoutType: BrSection.LayoutType) :
    BrViewHolderProxy<BrCommSection, BrCommSectionVhProxy.SectionVh>() {

    class SectionVh(val layout: LinearLayout) : RecyclerView.ViewHolder(layout)

    // Both section proxies accept BrCommSection, so the layout type must match too. This keeps a
    // horizontal section from being bound into a vertical holder.
    override fun <D> isForItem(item: D): Boolean = item is BrCommSection && item.layoutType == layoutType

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): SectionVh =
        SectionVh(LinearLayout(parent.context).apply {
            // Orientation is fixed when the holder is created; a holder is only reused for its own
            // view type, which always has the same layout.
            orientation = if (layoutType == BrSection.LayoutType.HORIZONTAL) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            // setPadding takes pixels.
            setPadding(32, 16, 32, 16)
        })

    override fun bindViewHolder(item: BrCommSection, holder: SectionVh) {
        // The holder is recycled, so the earlier section's title and rows are removed first;
        // otherwise they would pile up.
        holder.layout.removeAllViews()
        holder.layout.addView(TextView(holder.layout.context).apply { text = item.title })
        item.items.forEach { row ->
            holder.layout.addView(TextView(holder.layout.context).apply {
                text = "${row.label}: ${row.value}"
                // Every row is a new TextView, so a row without onClick has no listener to clear.
                row.onClick?.let { action -> setOnClickListener { action() } }
            })
        }
    }
}

class BrCommHSectionVhProxy : BrCommSectionVhProxy(BrSection.LayoutType.HORIZONTAL)

class BrCommVSectionVhProxy : BrCommSectionVhProxy(BrSection.LayoutType.VERTICAL)
