/*
 * Shows each LinkDataBean of a group in a HotServiceItemView built from the adapter's context. A
 * null list counts as empty, so no row is ever bound for it.
 */
package com.nio.app.favoritecar.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nio.app.favoritecar.data.bean.LinkDataBean
import com.nio.app.favoritecar.view.HotServiceItemView

/** The services of one group, each opening its link. */
class ServiceItemAdapter(private val context: Context, private val items: List<LinkDataBean>?) : RecyclerView.Adapter<ServiceItemAdapter.ViewHolder>() {

    class ViewHolder(val view: HotServiceItemView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(HotServiceItemView(context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.view.setData(items!![position])

    override fun getItemCount() = items?.size ?: 0
}
