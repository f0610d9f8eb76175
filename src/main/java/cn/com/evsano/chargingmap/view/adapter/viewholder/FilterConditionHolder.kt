/*
 * Recycler view holder for one filter-condition row: it shows the item's name and, when the item
 * is marked selected, a checkmark and a different text colour. initViews looks up the name and
 * checkmark views and attaches a click listener built around this holder. bind then stores the
 * item and redraws the row, so the views must be looked up before bind runs or the null-checked
 * calls skip them. The stored item is private and is read back through the companion's getItem.
 */
package cn.com.evsano.chargingmap.view.adapter.viewholder

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.com.evsano.chargingmap.view.adapter.FilterConditionAdapter.FilterItem
import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder
import cn.com.evsano.map.R

class FilterConditionHolder constructor(
        context: Context?,
        layoutId: Int,
        val listener: Listener?
) : BaseRecyclerViewHolder<FilterItem>(context, layoutId) {

    /** Told the sort of a tapped row. */
    interface Listener {
        fun onSortSelected(sort: cn.com.evsano.chargingmap.viewmodel.MapViewModel.Sort?)
    }

    companion object {
        /**
         * Gives outside code, such as the click listener holding this holder, the item last passed
         * to bind; it is null before the first bind.
         */
        fun getItem(holder: FilterConditionHolder): FilterItem? {
            return holder.item
        }
    }

    private var nameView: TextView? = null
    private var checkmarkView: View? = null
    private var item: FilterItem? = null

    override fun getLayoutId() = R.layout.chargingmap_filter_condition_item

    override fun createHolder(): BaseRecyclerViewHolder<*> {
        return FilterConditionHolder(context, viewType, listener)
    }

    override fun bind(position: Int, item: FilterItem?, viewType: Int, parent: ViewGroup?) {
        this.item = item
        nameView?.text = item?.name
        // A null item counts as unselected, so a recycled row hides the checkmark unless the new
        // item is selected.
        if (item != null && item.selected) {
            nameView?.setTextColor(Color.parseColor("#00BEBE"))
            checkmarkView?.visibility = View.VISIBLE
        } else {
            nameView?.setTextColor(Color.parseColor("#363C54"))
            checkmarkView?.visibility = View.GONE
        }
    }

    override fun initViews() {
        nameView = itemView.findViewById(R.id.name)
        checkmarkView = itemView.findViewById(R.id.checkmark)
        itemView.setOnClickListener(FilterConditionClickListener(this))
    }
}
