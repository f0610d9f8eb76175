/*
 * Base list adapter: subclasses supply the row layout and a holder factory. onBindViewHolder is
 * not implemented here, so binding stays with the subclasses.
 */
package com.nio.vomorderuisdk.feature.deliverCity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are inflated from layoutId and held by the holder newViewHolder makes;
 * data is the list shown.
 */
abstract class CommonRecyclerViewAdapter<T, VH : BaseViewHolder>(data: List<T>?) : RecyclerView.Adapter<VH>() {

    /**
     * Assigning a new list does not notify the RecyclerView here; the caller has to do that.
     */
    open var data: List<T>? = data

    abstract val layoutId: Int

    abstract fun newViewHolder(itemView: View): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        newViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = data?.size ?: 0
}
