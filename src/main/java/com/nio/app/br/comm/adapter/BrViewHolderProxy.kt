/*
 * Base for per-item-type RecyclerView delegates: isForItem decides whether this proxy handles an
 * item, createViewHolder builds a holder, and bindViewHolder fills it with a T.
 */
package com.nio.app.br.comm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BrViewHolderProxy<T, VH : RecyclerView.ViewHolder> {

    /**
     * Generic over D rather than T, so any item can be tested before it is treated as a T.
     */
    abstract fun <D> isForItem(item: D): Boolean

    fun createViewHolder(context: Context, parent: ViewGroup): VH {
        val inflater = LayoutInflater.from(context)
        return onCreateViewHolder(inflater, parent)
    }

    abstract fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): VH

    abstract fun bindViewHolder(item: T, holder: VH)
}
