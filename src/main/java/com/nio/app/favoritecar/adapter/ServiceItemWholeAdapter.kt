/*
 * Outer list of service groups in which each row shows a group title above a nested two-column
 * grid of that group's items. setGroups replaces the whole list and redraws it. Binding creates a
 * fresh ServiceItemAdapter for each row, and the itemAdapter field keeps only the one bound last.
 */
package com.nio.app.favoritecar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nio.app.favoritecar.R
import com.nio.app.favoritecar.data.bean.ServicesGroupBean
import com.nio.vomorderuisdk.feature.adapter.BAdapter
import com.nio.vomuicore.utils.DeviceUtil
import com.nio.vomuicore.view.recyclerview.divider.SpaceItemDivider

class ServiceItemWholeAdapter(private val context: Context) : BAdapter<ServiceItemWholeAdapter.ViewHolder>() {
    /**
     * setGroups copies the caller's items into this list, so later changes to the caller's list
     * are not seen here.
     */
    private val groups = arrayListOf<ServicesGroupBean>()
    private var itemAdapter: ServiceItemAdapter? = null
    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var itemView = LayoutInflater.from(parent.context).inflate(R.layout.favorite_car_service_view,
                parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (groups == null) {
            return
        }
        // A position past the end of the list leaves that row as it was.
        if (position < groups!!.size) {
            var bean = groups!![position]
            holder.titleView.text = bean.headerTitle
            this.itemAdapter = ServiceItemAdapter(context, bean.items)
            // Items fill two columns left to right, so five items give three rows.
            holder.recyclerView.layoutManager = GridLayoutManager(context, 2)
            holder.recyclerView.addItemDecoration(SpaceItemDivider(0, DeviceUtil.dp2px(0f), 2))
            holder.recyclerView.adapter = this.itemAdapter
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView = itemView.findViewById(R.id.title)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }

    fun setGroups(groups: List<ServicesGroupBean>) {
        this.groups.clear()
        this.groups.addAll(groups)
        notifyDataSetChanged()
    }
}
