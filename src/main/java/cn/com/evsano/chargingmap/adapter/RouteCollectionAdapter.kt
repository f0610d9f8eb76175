/*
 * Registers one Holder for view type 0; createHolder makes more holders that share the same
 * context and listener. Each holder keeps the route it last bound, and its click handlers pass
 * that route to the listener.
 */
package cn.com.evsano.chargingmap.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import cn.com.evsano.chargingmap.data.RouteCollectionItemData
import cn.com.evsano.common.base.adapter.BaseRecyclerAdapter
import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder
import cn.com.evsano.map.R

/** The saved routes, one row each (start, then end); a tap or a long press tells the listener the row's route. */
class RouteCollectionAdapter(context: Context, listener: OnItemClickListener) :
    BaseRecyclerAdapter<RouteCollectionItemData>() {

    interface OnItemClickListener {
        fun onItemClick(item: RouteCollectionItemData)

        fun onItemLongClick(item: RouteCollectionItemData)
    }

    init {
        addHolder(0, Holder(context, listener))
    }

    private class Holder(context: Context, private val listener: OnItemClickListener) :
        BaseRecyclerViewHolder<RouteCollectionItemData>(context, 0) {
        /**
         * Null until bind runs, so a tap before binding does nothing.
         */
        private var item: RouteCollectionItemData? = null

        /**
         * Each new holder gets the same context and listener as this one.
         */
        override fun createHolder() = Holder(context, listener)

        override fun getLayoutId() = R.layout.charging_pile_resource_collection_item

        override fun initViews() {
            // false: the long press goes on to the list's context menu
            itemView.setOnClickListener { item?.let(listener::onItemClick) }
            itemView.setOnLongClickListener { item?.let(listener::onItemLongClick); false }
        }

        override fun bind(position: Int, data: RouteCollectionItemData, viewType: Int, parent: ViewGroup?) {
            // Kept so the click handlers set up in initViews report the route this row shows now.
            item = data
            itemView.findViewById<TextView>(R.id.name).text = data.startName
            // A Kotlin template turns a null end name into the text "null", so such a row shows "→
            // null".
            itemView.findViewById<TextView>(R.id.description).text = "→ ${data.endName}"
        }
    }
}
