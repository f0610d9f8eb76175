/*
 * Registers one holder type, whose clicks go through FilterConditionAdapterListener, and then
 * loads the items.
 */
package cn.com.evsano.chargingmap.view.adapter

import android.content.Context
import cn.com.evsano.chargingmap.view.adapter.viewholder.FilterConditionHolder
import cn.com.evsano.chargingmap.viewmodel.MapViewModel
import cn.com.evsano.common.base.adapter.BaseRecyclerAdapter
import cn.com.evsano.common.base.storage.BaseData

/**
 * The map's sort chips: a tapped chip becomes the one selected and the listener is told its sort.
 */
class FilterConditionAdapter(context: Context, items: List<FilterConditionAdapter.FilterItem>, var listener: FilterConditionHolder.Listener?) :
    BaseRecyclerAdapter<FilterConditionAdapter.FilterItem>() {

    companion object {
        const val VIEW_TYPE_FILTER = 0
    }

    /**
     * This is a read-only view of the adapter's list, which the click listener walks to reset each
     * item's selected flag.
     */
    val datas: List<FilterItem?>
        get() = dataList

    init {
        // The holder is added before the data so that view type 0, which every FilterItem reports,
        // already has a holder.
        addHolder(VIEW_TYPE_FILTER, FilterConditionHolder(context, VIEW_TYPE_FILTER, FilterConditionAdapterListener(this)))
        setDataList(items)
    }

    class FilterItem(val name: String, val sort: MapViewModel.Sort?) : BaseData {

        /**
         * selected is changed only by the click listener and is left out of equals and hashCode.
         */
        var selected: Boolean = false

        override fun getViewType(): Int {
            return VIEW_TYPE_FILTER
        }

        /**
         * Two items with the same name and sort are equal even when only one is selected.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is FilterItem) {
                return name == other.name && sort == other.sort
            }
            return false
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (sort?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "FilterItem(name=$name, sort=$sort)"
        }


    }
}
