/*
 * Binds one recommended resource to a list row. initViews finds the three text views and attaches
 * a single click handler. bind then swaps in the current item. The click always sends whichever
 * resource was bound last. createHolder returns a fresh holder that has the same context, view
 * type and listener.
 */
package cn.com.evsano.chargingmap.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import cn.com.evsano.chargingmap.service.model.RecommendResource
import cn.com.evsano.chargingmap.view.common.DistanceUtil
import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder
import cn.com.evsano.common.base.storage.BaseData
import cn.com.evsano.map.R

/** A row of the map's resource list: its name, distance and reason; a tap goes to the listener. */
class RecommendResourceHolder(context: Context, viewType: Int, private val listener: Listener?) :
    BaseRecyclerViewHolder<BaseData>(context, viewType) {

    interface Listener {
        fun onRecommendResourceClick(recommendResource: RecommendResource?)
    }

    private var resource: RecommendResource? = null
    private var nameView: TextView? = null
    private var distanceView: TextView? = null
    private var tagView: TextView? = null

    override fun createHolder(): BaseRecyclerViewHolder<*> = RecommendResourceHolder(context, viewType, listener)

    override fun getLayoutId(): Int = R.layout.chargingmap_recommend_resource_item

    override fun initViews() {
        nameView = itemView.findViewById(R.id.name)
        distanceView = itemView.findViewById(R.id.description)
        tagView = itemView.findViewById(R.id.tag_text)
        // The handler reads the field when the click happens, not when it is attached. A recycled
        // row therefore reports its current item, or null if the bound data was not a
        // RecommendResource.
        itemView.setOnClickListener { listener?.onRecommendResourceClick(resource) }
    }

    override fun bind(position: Int, data: BaseData?, viewType: Int, parent: ViewGroup?) {
        // Data of any other type blanks the row: the name becomes null and the other two texts
        // become empty.
        resource = data as? RecommendResource
        // Flags the resource object itself as shown each time it is bound.
        resource?.isshow = true
        nameView?.text = resource?.name
        // A missing distance gives an empty text, not a formatted zero.
        distanceView?.text = resource?.distance?.let { DistanceUtil.format(it) } ?: ""
        tagView?.text = resource?.recommendReasonTag ?: ""
    }
}
