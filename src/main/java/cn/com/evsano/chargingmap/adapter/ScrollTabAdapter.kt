/*
 * Holds its own copy of the tabs and the selected index. setData replaces both and resets the
 * selection to the first tab. A tap moves the selection, redraws every row and calls the listener.
 */
package cn.com.evsano.chargingmap.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo

/**
 * The battery capacity tabs of a swap station card, one text a tab; the chosen tab is dark, the
 * others grey. Tapping a tab chooses it and tells the listener its position.
 */
class ScrollTabAdapter : RecyclerView.Adapter<ScrollTabAdapter.TabHolder>() {
    private val tabs = ArrayList<PowerSwapInfo.BatteryCapType>()
    /**
     * An index into tabs; it stays 0 for an empty list, where it matches no row.
     */
    private var selected = 0
    private var onItemClick: ((Int) -> Unit)? = null

    class TabHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    fun setData(list: List<PowerSwapInfo.BatteryCapType>) {
        tabs.clear()
        tabs.addAll(list)
        selected = 0
        notifyDataSetChanged()
    }

    override fun getItemCount() = tabs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder {
        val text = TextView(parent.context)
        val pad = (8 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad / 2, pad, pad / 2)
        text.textSize = 13f
        return TabHolder(text)
    }

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        holder.text.text = tabs[position].batteryCapDesc
        holder.text.setTextColor(Color.parseColor(if (position == selected) "#363C54" else "#9A9CA4"))
        holder.text.setOnClickListener {
            // Reads adapterPosition at tap time because rows may have moved since binding;
            // NO_POSITION means the row is being removed, so the tap is ignored.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            selected = pos
            // Refreshes the whole list so the old tab turns grey and the new one turns dark.
            notifyDataSetChanged()
            // Called even when the tapped tab was already selected.
            onItemClick?.invoke(pos)
        }
    }
}
