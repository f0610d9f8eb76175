/*
 * Forwards a tap to the holder's listener with the sort of the holder's current item; a null item
 * sends null.
 */
package cn.com.evsano.chargingmap.view.adapter.viewholder

import android.view.View

/** A tap on a sort row: the holder's listener is told the row's sort. */
internal class FilterConditionClickListener(private val holder: FilterConditionHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.onSortSelected(FilterConditionHolder.getItem(holder)?.sort)
    }
}
