/*
 * Holds the certificate choices for a RecyclerView and tracks which one is selected through each
 * item's selected flag. setItems replaces the list. Binding hands each row its item and flag, and
 * sets a ChooseCertificateItemClickListener built from the adapter, the holder and the position.
 * getSelected reads the flag back.
 */
package com.nio.app.certificate.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nio.app.certificate.data.bean.ChooseCertificateItem
import com.nio.app.certificate.ui.view.ChooseCertificateItemView
import com.nio.app.otd.databinding.ItemChooseCertificateBinding

/** The certificates one may pick from; one at most is selected. */
class ChooseCertificateListAdapter : RecyclerView.Adapter<ChooseCertificateListAdapter.ViewHolder>() {

    interface OnItemSelectListener {
        fun onItemSelect()
    }

    private val items = mutableListOf<ChooseCertificateItem>()
    var onItemSelectListener: OnItemSelectListener? = null

    fun getItems(): List<ChooseCertificateItem> = items

    /**
     * Copies into the adapter's own list; null leaves it empty.
     */
    fun setItems(list: List<ChooseCertificateItem>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /** Selects the row, and no other. */
    fun selectItem(position: Int) {
        // With four items and position 2, only item 2 ends true; a position outside the list
        // clears every flag.
        items.forEachIndexed { index, item -> item.selected = index == position }
    }

    /**
     * The first flagged item, or null when none is flagged.
     */
    fun getSelected(): ChooseCertificateItem? = items.firstOrNull { it.selected }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ChooseCertificateItemView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(ItemChooseCertificateBinding(view))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.item = items[position]
        holder.binding.select = items[position].selected
        holder.itemView.setOnClickListener(ChooseCertificateItemClickListener(this, holder, position))
    }

    class ViewHolder(val binding: ItemChooseCertificateBinding) : RecyclerView.ViewHolder(binding.root)
}
